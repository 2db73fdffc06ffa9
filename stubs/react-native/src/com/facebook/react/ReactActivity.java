/*
 * Stand-in for the React Native host (com.facebook.react), whose served build needs native
 * libraries that cannot load here. Only the members the app calls, doing the host's part.
 */
package com.facebook.react;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The host activity. The JS bundle is not run here: the root view names the JS component it would
 * show. The activity is the modules' current activity while resumed, and hands its activity
 * results to the host.
 */
public abstract class ReactActivity extends AppCompatActivity {

    protected abstract String getMainComponentName();

    protected ReactInstanceManager getReactInstanceManager() {
        return ((ReactApplication) getApplication()).getReactNativeHost().getReactInstanceManager();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView rootView = new TextView(this);
        rootView.setText("React Native: " + getMainComponentName());
        setContentView(rootView);
        getReactInstanceManager();
    }

    @Override
    protected void onResume() {
        super.onResume();
        getReactInstanceManager().onHostResume(this);
    }

    @Override
    protected void onDestroy() {
        getReactInstanceManager().onHostDestroy(this);
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        getReactInstanceManager().onActivityResult(this, requestCode, resultCode, data);
    }
}
