/*
 * Fetches the WeChat app ID from the server when constructed, stores it in the static APP_ID read
 * by WeixinAppRegister, and registers the app with it; execute is synchronous, so the calling
 * thread waits for the response.
 */
package cn.taltelor.mch.customer.weixin;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

public class WeixinConfig {
  public  static  String APP_ID ;

  public WeixinConfig(final Context ctx, final Application app, final String host) {
     getConfig(ctx,host);
  }

  /**
   * 通过网络请求获取微信配置，并将应用注册到微信
   * @param host 服务端地址
   */
  private void getConfig(final Context ctx,final String host) {
    Log.d("host=====", host);
    try {
    String url = host + "/third/share/weChat/APP";
    OkHttpClient client = new OkHttpClient();
    Request request = new Request.Builder().url(url).build();
    Response response = client.newCall(request).execute();
    if (response != null && response.body() != null) {
      String configJson = response.body().string();
      JSONObject jsonObject = new JSONObject(configJson);
      Log.d("gettoken----1---->", jsonObject.toString());
      // The reply must hold context.appAppId; if either is missing, getJSONObject or getString
      // throws JSONException, which is caught below, leaving APP_ID unset.
      APP_ID = jsonObject.getJSONObject("context").getString("appAppId");
      IWXAPI api = WXAPIFactory.createWXAPI(ctx, null);
      api.registerApp(APP_ID);
    } else {
      Log.e("WeixinConfig", "微信初始化获取参数失败");
    }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }


}
