/*
 * Stand-in for the React Native host (com.facebook.react), whose served build needs native
 * libraries that cannot load here. Only the members the app calls, doing the host's part.
 */
package com.facebook.react.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.util.Log;

import com.facebook.react.modules.core.DeviceEventManagerModule;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The bridge's context: native modules by name, the current activity, activity-result listeners,
 * and the device event emitter. The JS side is stood in for by listeners added with
 * addJSEventListener, which receive each emitted event's payload, as JS's DeviceEventEmitter does.
 */
public class ReactContext extends ContextWrapper {
    private final Map<String, NativeModule> nativeModules = new LinkedHashMap<>();
    private final List<ActivityEventListener> activityEventListeners = new CopyOnWriteArrayList<>();
    private final Map<String, List<Callback>> jsEventListeners = new LinkedHashMap<>();
    private Activity currentActivity;

    private final DeviceEventManagerModule.RCTDeviceEventEmitter emitter = (eventName, data) -> {
        Log.i("ReactNativeJS", "event " + eventName + ": " + data);
        List<Callback> listeners;
        synchronized (jsEventListeners) {
            listeners = new ArrayList<>(jsEventListeners.getOrDefault(eventName, new ArrayList<>()));
        }
        for (Callback listener : listeners) {
            listener.invoke(data);
        }
    };

    public ReactContext(Context base) {
        super(base);
    }

    public void registerNativeModule(NativeModule module) {
        nativeModules.put(module.getName(), module);
    }

    public NativeModule getNativeModule(String moduleName) {
        return nativeModules.get(moduleName);
    }

    public List<String> getNativeModuleNames() {
        return new ArrayList<>(nativeModules.keySet());
    }

    public Activity getCurrentActivity() {
        return currentActivity;
    }

    public void setCurrentActivity(Activity activity) {
        currentActivity = activity;
    }

    public void addActivityEventListener(ActivityEventListener listener) {
        activityEventListeners.add(listener);
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        for (ActivityEventListener listener : activityEventListeners) {
            listener.onActivityResult(activity, requestCode, resultCode, data);
        }
    }

    @SuppressWarnings("unchecked")
    public <T extends JavaScriptModule> T getJSModule(Class<T> jsInterface) {
        if (jsInterface == DeviceEventManagerModule.RCTDeviceEventEmitter.class) {
            return (T) emitter;
        }
        throw new IllegalArgumentException("No JS module " + jsInterface.getName());
    }

    public void addJSEventListener(String eventName, Callback listener) {
        synchronized (jsEventListeners) {
            jsEventListeners.computeIfAbsent(eventName, name -> new ArrayList<>()).add(listener);
        }
    }
}
