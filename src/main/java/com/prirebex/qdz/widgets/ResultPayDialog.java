/*
 * Dialog that shows a given message with one button; tapping it closes the dialog and then calls
 * the optional listener.
 */
package com.prirebex.qdz.widgets;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.prirebex.qdz.R;

public class ResultPayDialog extends Dialog {

    private ResultClickListener mListener;

    private String text;


    public ResultPayDialog(Context context, String text, ResultClickListener listener) {
        super(context, R.style.dialog);
        mListener = listener;
        this.text = text;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The message is applied in onCreate, so the text passed to the constructor is used when
        // the dialog is first created.
        setContentView(R.layout.dialog_fauile_pay);
        TextView tv_msg = findViewById(R.id.tv_message);
        tv_msg.setText(text);
        findViewById(R.id.update_cancel).setOnClickListener(view -> {
                    // Dismisses before calling back, so the listener runs with the dialog already
                    // closing.
                    ResultPayDialog.this.dismiss();
                    if (mListener != null) {
                        mListener.resultPay();
                    }
                });
    }

    public interface ResultClickListener {
        void resultPay();
    }
}
