/*
 * Supplies this app's own native modules to React Native: MainApplication's host lists this
 * package, React Native calls createNativeModules with its context, and createViewManagers offers
 * no views.
 */
package cn.taltelor.mch.customer;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import cn.taltelor.mch.customer.amap.AmapModule;
import cn.taltelor.mch.customer.unioncloud.UnionPayModule;

/**
 * Exposes the location and UnionPay modules to React Native.
 */
public class AppModulesPackage implements ReactPackage {

    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        // One instance of each module; the start test finds them under the names AmapModule and
        // UnionPayManager.
        return Arrays.<NativeModule>asList(new AmapModule(reactContext), new UnionPayModule(reactContext));
    }

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        return Collections.emptyList();
    }
}
