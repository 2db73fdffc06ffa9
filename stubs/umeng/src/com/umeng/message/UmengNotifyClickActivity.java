/*
 * Stand-in for the push SDK's notification-click activity (com.umeng.message), whose served
 * build fails bytecode verification here. A click intent that carries a message ("body") is
 * handed to onMessage, as the SDK does once it has decoded a push.
 */
package com.umeng.message;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class UmengNotifyClickActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null && intent.hasExtra("body")) {
            onMessage(intent);
        }
    }

    public void onMessage(Intent intent) {
    }
}
