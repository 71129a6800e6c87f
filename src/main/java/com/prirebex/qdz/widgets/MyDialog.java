package com.prirebex.qdz.widgets;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.prirebex.qdz.R;

/**
 * Confirm dialog with a message and two buttons. The buttons do nothing until the caller sets
 * their click listeners (each usually dismisses the dialog).
 */
public class MyDialog extends Dialog {

    public TextView negative;
    public TextView positive;

    public MyDialog(Context context, String message, String negativeText, String positiveText) {
        super(context, R.style.dialog);
        setContentView(R.layout.dialog_my);
        TextView tvMessage = findViewById(R.id.tv_message);
        tvMessage.setText(message);
        negative = findViewById(R.id.tv_negative);
        negative.setText(negativeText);
        positive = findViewById(R.id.tv_positive);
        positive.setText(positiveText);
    }
}
