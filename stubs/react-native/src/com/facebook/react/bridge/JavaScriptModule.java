/*
 * Stand-in for the React Native host (com.facebook.react), whose served build needs native
 * libraries that cannot load here. Only the members the app calls, doing the host's part.
 */
package com.facebook.react.bridge;

/** A JS-side module that native code calls through ReactContext.getJSModule. */
public interface JavaScriptModule {
}
