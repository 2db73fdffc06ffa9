/*
 * Stand-in for the React Native host (com.facebook.react), whose served build needs native
 * libraries that cannot load here. Only the members the app calls, doing the host's part.
 */
package com.facebook.react.uimanager;

/** A native view exported to JS; the app exports none. */
public abstract class ViewManager {
    public abstract String getName();
}
