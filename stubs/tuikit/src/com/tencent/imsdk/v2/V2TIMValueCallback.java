/*
 * Stand-in for the IM SDK (com.tencent.imsdk.v2), whose served build needs native libraries that
 * cannot load here: an in-memory IM service between user ids.
 */
package com.tencent.imsdk.v2;

public interface V2TIMValueCallback<T> {
    void onSuccess(T t);

    void onError(int code, String desc);
}
