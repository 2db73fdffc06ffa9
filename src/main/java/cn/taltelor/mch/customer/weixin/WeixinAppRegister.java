/*
 * Broadcast receiver that registers the app with WeChat under WeixinConfig.APP_ID, a static field
 * that stays null until WeixinConfig has fetched it.
 */
package cn.taltelor.mch.customer.weixin;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 收到广播时将应用注册到微信
 */
public class WeixinAppRegister extends BroadcastReceiver {
  @Override
  public void onReceive(Context context, Intent intent) {
    //将应用注册到微信
    IWXAPI api = WXAPIFactory.createWXAPI(context, null);
    api.registerApp(WeixinConfig.APP_ID);
  }
}
