/*
 * Stand-in for the IM chat UI kit's core (com.tencent.qcloud.tuicore), which no registry serves:
 * only the members the app calls.
 */
package com.tencent.qcloud.tuicore.util;

import android.content.res.Resources;

public class ScreenUtil {
    public static int dip2px(float dpValue) {
        return (int) (dpValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
