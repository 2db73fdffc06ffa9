/*
 * Stand-in for UnionPay's pay control (com.unionpay.UPPayAssistEx), billing that no registry
 * serves. It starts its own pay screen, which never pays.
 */
package com.unionpay;

import android.app.Activity;
import android.content.Intent;

public class UPPayAssistEx {
    public static final int REQUEST_CODE = 10;

    public static int startPay(Activity activity, String spId, String sysProvider, String tn, String mode) {
        Intent intent = new Intent(activity, UPPayActivity.class)
                .putExtra("tn", tn)
                .putExtra("mode", mode);
        activity.startActivityForResult(intent, REQUEST_CODE);
        return 0;
    }
}
