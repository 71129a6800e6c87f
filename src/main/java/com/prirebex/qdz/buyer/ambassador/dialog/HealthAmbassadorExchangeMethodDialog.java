/*
 * Shows a dialog with three exchange methods and reports the choice to a callback as a number: 1
 * for the conversion option, 2 for platform buy-back and 3 for donation. Each option notifies the
 * listener and then dismisses the dialog; with a null listener it only closes. The buy-back label
 * follows checkStatus, and only the value 1 shows the certified text.
 */
package com.prirebex.qdz.buyer.ambassador.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.prirebex.qdz.R;

public class HealthAmbassadorExchangeMethodDialog extends Dialog {

    private int checkStatus;
    private ExchangeMethodClickListener exchangeMethodClickListener;

    public HealthAmbassadorExchangeMethodDialog(@NonNull Context context, int checkStatus, ExchangeMethodClickListener exchangeMethodClickListener) {
        super(context, R.style.dialog);
        this.checkStatus = checkStatus;
        this.exchangeMethodClickListener = exchangeMethodClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_health_ambassador_exchange_method);
        findViewById(R.id.tv_conversion).setOnClickListener(v -> {
            if (exchangeMethodClickListener != null) {
                exchangeMethodClickListener.onClick(1);
            }
            dismiss();
        });
        TextView tv_buy_back = findViewById(R.id.tv_buy_back);
        // Any checkStatus other than 1, including 0 or a negative value, gets the uncertified
        // label.
        if (checkStatus == 1) {
            tv_buy_back.setText("平台回购销售（已认证）");
        } else {
            tv_buy_back.setText("平台回购销售（未认证）");
        }
        tv_buy_back.setOnClickListener(v -> {
            if (exchangeMethodClickListener != null) {
                exchangeMethodClickListener.onClick(2);
            }
            dismiss();
        });
        findViewById(R.id.tv_donation).setOnClickListener(v -> {
            if (exchangeMethodClickListener != null) {
                exchangeMethodClickListener.onClick(3);
            }
            dismiss();
        });
    }

    /**
     * A listener replaced after the dialog is shown still takes effect, because each click reads
     * the field when it happens.
     */
    public void setExchangeMethodClickListener(ExchangeMethodClickListener exchangeMethodClickListener) {
        this.exchangeMethodClickListener = exchangeMethodClickListener;
    }

    public interface ExchangeMethodClickListener {
        void onClick(int fromType);
    }
}
