/*
 * React Native module named UnionPayManager that starts a payment from JS and reports its outcome
 * as an event. addEvent passes the tn and mode from the options map to the payment control; the
 * control's reply arrives through onActivityResult, and its pay_result string becomes an
 * "unionPayResp" event carrying success, fail or cancel. The context is kept in a static field for
 * the listener to emit through.
 */
package cn.taltelor.mch.customer.unioncloud;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import anet.channel.util.StringUtils;

import com.facebook.react.bridge.ActivityEventListener;
import com.facebook.react.bridge.BaseActivityEventListener;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.unionpay.UPPayAssistEx;

public class UnionPayModule extends ReactContextBaseJavaModule {


  /**
   * Reassigned by each new instance, so events go through the context stored last.
   */
  public static ReactApplicationContext reactApplicationContext;

  @Override
  public String getName() {
    return "UnionPayManager";
  }

  public UnionPayModule(ReactApplicationContext reactContext) {
    super(reactContext);
    reactApplicationContext = reactContext;
    // Field initializers run after super() and before this body, so the listener is already set
    // here.
    reactContext.addActivityEventListener(mActivityEventListener);
  }


  private final ActivityEventListener mActivityEventListener = new BaseActivityEventListener() {

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
      // requestCode is not checked, so any result with a pay_result extra is treated as a payment
      // reply, and values other than the three below emit nothing.
      if (data == null ||
        data.getExtras() == null) {
        return;
      }
      /**
       * 支付控件返回字符串:success、fail、cancel 分别代表支付成功，支付失败，支付取消
       */
      String str = data.getExtras().getString("pay_result");
      if (StringUtils.isBlank(str)) {
        return;
      }
      if (str != null) {
        if (str.equalsIgnoreCase("success")) { // 支付成功
          reactApplicationContext
            .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
            .emit("unionPayResp", "success");
        } else if (str.equalsIgnoreCase("fail")) {     // 支付失败
          reactApplicationContext
            .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
            .emit("unionPayResp", "fail");
        } else if (str.equalsIgnoreCase("cancel")) {    // 支付取消
          reactApplicationContext
            .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
            .emit("unionPayResp", "cancel");
        }
      }
    }
  };


  @ReactMethod
  public void addEvent(ReadableMap options, final Callback callback) {
    Log.d("UNION_PAY", "入参：" + options);
    String tn = options.getString("tn");
    String serverMode = options.getString("mode");
    UPPayAssistEx.startPay(getCurrentActivity(), null, null, tn, serverMode);
  }
}
