/*
 * Stand-in for the React Native host (com.facebook.react), whose served build needs native
 * libraries that cannot load here. Only the members the app calls, doing the host's part.
 */
package com.facebook.react.bridge;

import android.app.Activity;
import android.content.Intent;

public interface ActivityEventListener {
    void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data);

    void onNewIntent(Intent intent);
}
