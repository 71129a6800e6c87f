package com.prirebex.qdz.merchant.authentication.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.prirebex.qdz.R;

/**
 * Notice shown when the data of an open store is edited. The got-it button only dismisses it.
 */
public class MerchantDialog extends Dialog {

    public MerchantDialog(@NonNull Context context) {
        super(context, R.style.dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_merchant);
        findViewById(R.id.tv_got_it).setOnClickListener(v -> dismiss());
    }
}
