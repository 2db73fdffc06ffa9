/*
 * Stand-in for UnionPay's pay screen: it shows the order and answers unpaid, "cancel" when the
 * user leaves it and "fail" when the user tries to pay. No path here pays.
 */
package com.unionpay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class UPPayActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView order = new TextView(this);
        order.setText("银联支付 " + getIntent().getStringExtra("tn"));
        Button pay = new Button(this);
        pay.setText("支付");
        pay.setOnClickListener(v -> answer("fail"));
        layout.addView(order);
        layout.addView(pay);
        setContentView(layout);
    }

    @Override
    public void onBackPressed() {
        answer("cancel");
    }

    private void answer(String payResult) {
        setResult(RESULT_OK, new Intent().putExtra("pay_result", payResult));
        finish();
    }
}
