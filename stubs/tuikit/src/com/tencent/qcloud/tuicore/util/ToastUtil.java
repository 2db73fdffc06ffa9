/*
 * Stand-in for the IM chat UI kit's core (com.tencent.qcloud.tuicore), which no registry serves:
 * only the members the app calls.
 */
package com.tencent.qcloud.tuicore.util;

import com.blankj.utilcode.util.ToastUtils;

public class ToastUtil {
    public static void toastLongMessage(String message) {
        ToastUtils.showLong(message);
    }
}
