/*
 * Shows a plain dialog with the bank, amount and service charge strings passed in, and closes it
 * when the submit view is tapped.
 */
package com.prirebex.qdz.merchant.mine.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.prirebex.qdz.R;

public class MerchantWithdrawSubmitDialog extends Dialog {

    private TextView tv_bank, tv_money, tv_service_charge;
    private String bank, service_charge, money;

    /**
     * All three values are Strings passed by position, in the order bank, money, service charge. A
     * caller who swaps them gets no compile error, and the values appear under the wrong labels.
     */
    public MerchantWithdrawSubmitDialog(Context context, String bank, String money, String service_charge) {
        super(context, R.style.dialog);

        this.bank = bank;
        this.service_charge = service_charge;
        this.money = money;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_merchant_withdraw_submit);

        tv_bank = findViewById(R.id.tv_bank);
        tv_money = findViewById(R.id.tv_money);
        tv_service_charge = findViewById(R.id.tv_service_charge);

        tv_bank.setText(bank);
        tv_money.setText(money);
        tv_service_charge.setText(service_charge);

        findViewById(R.id.tv_submit).setOnClickListener((v) -> {
            dismiss();
        });
    }
}
