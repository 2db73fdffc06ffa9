/*
 * Gives JS the native IM actions. login and logout keep the saved access token in step with the IM
 * session, and announce success through the app-wide event view model. The open methods start the
 * native message list or a chat screen. The IM calls answer on callbacks, so JS gets no result,
 * and failures are only logged.
 */
package cn.taltelor.mch.customer.message;

import android.content.Intent;
import android.util.Log;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;

import cn.taltelor.mch.customer.modules.ext.AppExtKt;
import cn.taltelor.mch.customer.modules.func.inquiry.ui.InquiryChatActivity;
import cn.taltelor.mch.customer.modules.func.inquiry.ui.MessageActivity;
import cn.taltelor.mch.customer.modules.utils.BaseCache;

/**
 * Registered in JS as MessageModule: the door to the native IM side.
 */
public class MessageModule extends ReactContextBaseJavaModule {
    private static final String TAG = "MessageModule";

    public MessageModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "MessageModule";
    }

    /**
     * Saves the token, logs in to IM as userId, then tells the native screens.
     */
    @ReactMethod
    public void login(String token, String userId, String userSig) {
        // The token is saved before the IM login and kept even if that login fails; apiService
        // reads it on each request.
        BaseCache.getInstance().saveAccessToken(token);
        V2TIMManager.getInstance().login(userId, userSig, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                AppExtKt.getEventViewModel().getLoginEvent().postValue(true);
            }

            @Override
            public void onError(int code, String desc) {
                Log.e(TAG, "IM login failed: " + code + " " + desc);
            }
        });
    }

    @ReactMethod
    public void logout() {
        // The token is removed first and stays removed even if the IM logout then fails.
        BaseCache.getInstance().removeAccessToken();
        V2TIMManager.getInstance().logout(new V2TIMCallback() {
            @Override
            public void onSuccess() {
                AppExtKt.getEventViewModel().getLoginOutEvent().postValue(true);
            }

            @Override
            public void onError(int code, String desc) {
                Log.e(TAG, "IM logout failed: " + code + " " + desc);
            }
        });
    }

    @ReactMethod
    public void openMessageList() {
        startActivity(new Intent(getReactApplicationContext(), MessageActivity.class));
    }

    /**
     * Opens the chat with the doctor whose IM user id is given.
     */
    @ReactMethod
    public void openChat(String userId) {
        startActivity(new Intent(getReactApplicationContext(), InquiryChatActivity.class).putExtra("userId", userId));
    }

    private void startActivity(Intent intent) {
        // The React application context is not an activity, so Android requires
        // FLAG_ACTIVITY_NEW_TASK to start an activity from it.
        getReactApplicationContext().startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
