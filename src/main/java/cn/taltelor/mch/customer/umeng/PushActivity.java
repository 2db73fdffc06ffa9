/*
 * Handles a tapped push notification by relaunching MainActivity; onMessage logs the body extra of
 * the incoming intent and passes that intent on.
 */
package cn.taltelor.mch.customer.umeng;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import cn.taltelor.mch.customer.MainActivity;

import com.umeng.message.UmengNotifyClickActivity;

/**
 * 点击推送通知后打开的Activity
 */
public class PushActivity extends UmengNotifyClickActivity {
  private static String TAG = PushActivity.class.getName();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Intent mainIntent = new Intent(PushActivity.this, MainActivity.class);
    // NEW_TASK with CLEAR_TASK drops any existing task stack, so MainActivity starts as the only
    // activity rather than on top of an old copy.
    mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    startActivity(mainIntent);
  }

  @Override
  public void onMessage(Intent intent) {
    super.onMessage(intent);
    String body = intent.getStringExtra("body");
    Log.i(TAG, "onMessage::" + body);
    // The message goes on to MainActivity, with the same new-task and clear-task flags.
    intent.setClass(PushActivity.this, MainActivity.class);
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    startActivity(intent);
  }
}
