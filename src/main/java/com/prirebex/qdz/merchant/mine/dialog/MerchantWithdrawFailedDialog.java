/*
 * Shows a plain dialog with the title and reason given to the constructor, and closes it when the
 * close icon is tapped.
 */
package com.prirebex.qdz.merchant.mine.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.prirebex.qdz.R;

public class MerchantWithdrawFailedDialog extends Dialog {


    private TextView tv_failed_title, tv_reason;
    private String title, reason;

    /**
     * The texts are stored here and applied to the views only in onCreate. There are no setters,
     * so the title and reason shown are fixed once the dialog is built.
     */
    public MerchantWithdrawFailedDialog(Context context, String title, String reason) {
        super(context, R.style.dialog);
        this.title = title;
        this.reason = reason;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_merchant_withdraw_failed);

        tv_failed_title = findViewById(R.id.tv_failed_title);
        tv_reason = findViewById(R.id.tv_reason);

        tv_failed_title.setText(title);
        tv_reason.setText(reason);

        findViewById(R.id.iv_close).setOnClickListener((v) -> dismiss());
    }
}
