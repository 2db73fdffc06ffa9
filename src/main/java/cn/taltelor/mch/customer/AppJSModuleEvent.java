/*
 * Forwards native events to JS listeners: each public method names its event and hands its map to
 * sendEvent, which emits it through the app's React Native host.
 */
package cn.taltelor.mch.customer;

import com.blankj.utilcode.util.Utils;
import com.facebook.react.ReactApplication;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;

/**
 * Events from the native screens to JS: open a web page, or go to a route.
 */
public class AppJSModuleEvent {

    public static void openWebEvent(WritableMap params) {
        sendEvent("openWebEvent", params);
    }

    public static void gotoRouteEvent(WritableMap params) {
        sendEvent("gotoRouteEvent", params);
    }

    /**
     * The cast holds because MainApplication implements ReactApplication, and a React context must
     * already exist when this runs.
     */
    private static void sendEvent(String eventName, WritableMap params) {
        ((ReactApplication) Utils.getApp()).getReactNativeHost().getReactInstanceManager()
                .getCurrentReactContext()
                .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                .emit(eventName, params);
    }
}
