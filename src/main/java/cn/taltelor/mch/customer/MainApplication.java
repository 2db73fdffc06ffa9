package cn.taltelor.mch.customer;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.facebook.react.ReactApplication;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;
import com.tencent.qcloud.tuikit.tuichat.config.CustomMessageConfig;

import java.util.Arrays;
import java.util.List;

import cn.taltelor.mch.customer.message.MessagePackage;
import cn.taltelor.mch.customer.modules.utils.KvUtil;
import cn.taltelor.mch.customer.weixin.WeixinConfig;

/**
 * The RN host's application: its packages, and what the native side needs at start.
 */
public class MainApplication extends Application implements ReactApplication {

    private final ReactNativeHost mReactNativeHost = new ReactNativeHost(this) {
        @Override
        protected List<ReactPackage> getPackages() {
            return Arrays.asList(new MessagePackage(), new AppModulesPackage());
        }
    };

    @Override
    public ReactNativeHost getReactNativeHost() {
        return mReactNativeHost;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        KvUtil.Companion.init(this);
        // 聊天自定义消息类型
        CustomMessageConfig.register();
        // WeixinConfig blocks on the network, so it runs off the main thread.
        new Thread(() -> new WeixinConfig(this, this, ServerConfig.HOST)).start();
    }
}
