/*
 * Stand-in for the IM chat UI kit's core (com.tencent.qcloud.tuicore), which no registry serves:
 * only the members the app calls.
 */
package com.tencent.qcloud.tuicore.component.interfaces;

public interface IUIKitCallback<T> {
    void onSuccess(T data);

    void onError(String module, int errCode, String errMsg);
}
