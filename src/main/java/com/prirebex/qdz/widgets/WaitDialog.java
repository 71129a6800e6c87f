package com.prirebex.qdz.widgets;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.prirebex.qdz.R;

/**
 * Loading dialog with a spinner and a short text. Taps outside do not close it; back does.
 */
public class WaitDialog extends Dialog {

    private final TextView mTvMessage;

    public WaitDialog(Context context) {
        super(context, R.style.dialog);
        setContentView(R.layout.dialog_wait);
        setCanceledOnTouchOutside(false);
        mTvMessage = findViewById(R.id.tv_loading_message);
    }

    /**
     * Text under the spinner; it may be changed while the dialog is showing.
     */
    public void setMessage(String message) {
        mTvMessage.setText(message);
    }
}
