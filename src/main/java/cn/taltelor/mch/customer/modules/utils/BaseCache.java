/*
 * Singleton that keeps an access token under the key "token" in the KvUtil store; the object
 * itself holds no data.
 */
package cn.taltelor.mch.customer.modules.utils;

public class BaseCache {
    private static BaseCache instance = null;
    private static String accessToken = null;

    private BaseCache() {
    }

    public static BaseCache getInstance() {
        // The outer check skips locking once the instance exists; the inner one stops a thread
        // that waited for the lock from making a second instance.
        if (instance == null) {
            synchronized (BaseCache.class) {
                if (instance == null) {
                    instance = new BaseCache();
                }
            }
        }
        return instance;
    }

    public void saveAccessToken(String accessToken) {
        KvUtil.Companion.getInstance().encode("token", accessToken);
    }

    public String getAccessToken() {
        return KvUtil.Companion.getInstance().decodeString("token");
    }

    public void removeAccessToken() {
       KvUtil.Companion.getInstance().removeKey("token");
    }

    public void clear() {
        KvUtil.Companion.getInstance().clearAll();
    }
}
