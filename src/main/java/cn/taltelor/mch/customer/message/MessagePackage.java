/*
 * Registers MessageModule with React Native as this package's one native module; it supplies no
 * view managers.
 */
package cn.taltelor.mch.customer.message;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.Collections;
import java.util.List;

public class MessagePackage implements ReactPackage {

    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        // A fresh MessageModule is built on every call, bound to the context passed in.
        return Collections.<NativeModule>singletonList(new MessageModule(reactContext));
    }

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        return Collections.emptyList();
    }
}
