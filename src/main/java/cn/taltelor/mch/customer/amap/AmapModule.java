/*
 * Gives JavaScript one-shot, high-accuracy AMap location through React Native. JS calls
 * getLocation(route), which stores the route, builds a fresh location client, then checks
 * fine-location permission. With permission it starts the client, and the SDK reports through
 * mLocationListener; without it, a permission request may be raised and an event with empty fields
 * goes out at once. Every result reaches JS as an "android:getLocation" device event carrying
 * longitude, latitude, province, city, address and routeName. routeName is shared state, so each
 * event echoes the route of the latest getLocation call.
 */
package cn.taltelor.mch.customer.amap;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;

public class AmapModule extends ReactContextBaseJavaModule {

    /**
     * The client built by the latest getLocation call. It is null before the first call and after
     * a failed setup, which getLocation treats as an init failure.
     */
    private AMapLocationClient mLocationClient;
    /**
     * Static, so it is shared by all instances and holds whichever context the last constructor
     * received; sendEvent emits through it.
     */
    private static ReactApplicationContext reactContext;
    /**
     * Request codes passed to requestPermissions; getPermissionString maps 100 and 101 back to
     * their permission names.
     */
    private final static int STORAGE_PERMISSION_CODE = 101;
    private final static int LOCATION_PERMISSION_CODE = 100;
    /**
     * Echoed in every event; it stays "" until a call passes a non-null route, and a later null
     * route keeps the previous value.
     */
    private String routeName = "";

    public AmapModule(ReactApplicationContext reactContext) {
        super(reactContext);
        this.reactContext = reactContext;

    }

    /**
     * Exposed to JS; the answer comes back only as an "android:getLocation" event, never as a
     * return value.
     */
    @ReactMethod
    public void getLocation(final String route) {
        if (route != null) {
            routeName = route;
        }
        // The client must be built before the permission check. When permission is already
        // granted, startLocation runs at once. Each call builds a new client in place of the last.
        initLocation();
        if (mLocationClient == null) {
            // No current activity or a failed setup: JS gets a failed result at once.
            AMapLocation failed = new AMapLocation("");
            failed.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_INIT);
            mLocationListener.onLocationChanged(failed);
            return;
        }
        checkLocationPermission();
    }

    private void initLocation() {

        // The last call's client is released first.
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        // On any exception, including the one thrown when there is no current activity,
        // mLocationClient stays null.
        try {
            Activity mActivity = getCurrentActivity();

            /**
             * 设置是否提示隐私权限
             * true：为已弹窗，定位sdk会正常进行定位功能使用
             * false：为未弹窗，此时调用定位相关功能则定位功能不会启动，并返回相应的错误码
             */
            AMapLocationClient.updatePrivacyShow(mActivity.getApplicationContext(), true, true);

            /**
             * 设置是否已经给予用户隐私同意
             * true：代表已取得用户隐私同意，定位sdk会正常进行定位功能使用
             * false：代表未取得用户隐私同意，此时调用定位相关功能则定位功能不会启动，并返回相应的错误码
             */
            AMapLocationClient.updatePrivacyAgree(mActivity.getApplicationContext(), true);
            //初始化定位
            mLocationClient = new AMapLocationClient(mActivity.getApplicationContext());
            //设置定位回调监听
            mLocationClient.setLocationListener(mLocationListener);
            //初始化定位参数
            AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
            //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //单次定位
            mLocationOption.setOnceLocation(true);
            //设置是否返回地址信息
            mLocationOption.setNeedAddress(true);
            //单位是毫秒
            mLocationOption.setHttpTimeOut(20000);
            //关闭缓存机制
            mLocationOption.setLocationCacheEnable(false);
            //给定位客户端对象设置定位参数
            mLocationClient.setLocationOption(mLocationOption);
        } catch (Exception e) {
            // Also covers the case where the constructor succeeded but a later setter threw, so a
            // half-configured client is dropped and getLocation reports the init failure.
            mLocationClient = null;
        }


    }

    /**
     * With setOnceLocation(true) the client delivers a single fix to mLocationListener; the null
     * guard makes a call after a failed init do nothing.
     */
    private void startLocation() {
        //启动定位
        if (mLocationClient != null) {
            mLocationClient.startLocation();
        }
    }

    /**
     * Only ACCESS_FINE_LOCATION is checked; coarse location alone counts as not granted and leads
     * to requestPermission.
     */
    private void checkLocationPermission() {
        if (ContextCompat.checkSelfPermission(getCurrentActivity(), Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            requestPermission(LOCATION_PERMISSION_CODE);
        } else {
            startLocation();
        }
    }

    /**
     * True for null, "" or whitespace-only input, for example "   ", because trim leaves length 0.
     */
    public static boolean IsEmptyOrNullString(String s) {
        return s == null || s.trim().length() == 0;
    }

    /**
     * An unknown code maps to "" and the method then does nothing, sending no event. For a known
     * code, the system dialog is requested only when shouldShowRequestPermissionRationale returns
     * false. In both cases an empty event follows at once, so JS gets an answer before the user
     * decides.
     */
    private void requestPermission(int permissioncode) {

        String permission = getPermissionString(permissioncode);
        if (!IsEmptyOrNullString(permission)) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(getCurrentActivity(), permission) == false) {
                ActivityCompat.requestPermissions(getCurrentActivity(), new String[]{permission}, permissioncode);

            }

            // Coordinates and address are empty strings here, not missing keys, so JS sees the
            // same five keys plus routeName as in a real result.
            WritableMap map = Arguments.createMap();
            map.putString("longitude", "");
            map.putString("latitude", "");
            map.putString("province", "");
            map.putString("city", "");
            map.putString("address", "");
            map.putString("routeName", routeName);

            sendEvent(reactContext, "android:getLocation", map);

        }

    }

    /**
     * Delivers to JS listeners subscribed through the device event emitter under eventName; params
     * may be null.
     */
    public void sendEvent(ReactContext reactContext, String eventName, @Nullable WritableMap params) {
        System.out.println("reactContext=" + reactContext);
        reactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                .emit(eventName, params);
    }

    /**
     * 100 gives ACCESS_FINE_LOCATION, 101 gives WRITE_EXTERNAL_STORAGE, and any other code gives
     * "", which requestPermission skips.
     */
    private String getPermissionString(int permissioncode) {
        String permission = null;
        if (permissioncode == LOCATION_PERMISSION_CODE) {
            permission = Manifest.permission.ACCESS_FINE_LOCATION;
        } else if (permissioncode == STORAGE_PERMISSION_CODE) {
            permission = Manifest.permission.WRITE_EXTERNAL_STORAGE;

        } else {
            permission = "";
        }
        return permission;
    }

    /**
     * Called by the SDK when a fix or an error arrives, and directly by getLocation with a
     * synthetic init-failure location.
     */
    AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {
            Log.w("AMapLocation", location.getCity());
            // Coordinates are sent as strings, e.g. 116.397 becomes "116.397". Province, city and
            // address pass through as the SDK returns them. A failed fix sends empty coordinates.
            boolean located = location.getErrorCode() == AMapLocation.LOCATION_SUCCESS;
            double lon = location.getLongitude();
            double lat = location.getLatitude();
            String province = location.getProvince();
            String city = location.getCity();
            String address = location.getAddress();

            WritableMap map = Arguments.createMap();
            map.putString("longitude", located ? String.valueOf(lon) : "");
            map.putString("latitude", located ? String.valueOf(lat) : "");
            map.putString("province", province);
            map.putString("city", city);
            map.putString("address", address);
            map.putString("routeName", routeName);

            sendEvent(reactContext, "android:getLocation", map);

        }
    };

    /**
     * JS reaches this module under the name "AmapModule" on NativeModules.
     */
    @NonNull
    @Override
    public String getName() {
        return "AmapModule";
    }
}
