package com.prirebex.qdz.buyer.bank.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.prirebex.qdz.R;
import com.prirebex.qdz.utils.CountDownTimerUtils;
import com.prirebex.qdz.utils.MyToast;

/**
 * The SMS check before the bound card is changed. It opens once a code has been sent to the card
 * owner's phone (maskPhone tells where; null shows no hint), counts down before a resend is
 * allowed, and hands the typed code to the listener. An empty code is refused here.
 */
public class ChangeCardDialog extends Dialog {

    private final String maskPhone;
    private final OnChangeCardDialogListener listener;
    private final CountDownTimerUtils countDown = new CountDownTimerUtils();
    private TextView tv_send_code;

    public ChangeCardDialog(Context context, String maskPhone, OnChangeCardDialogListener listener) {
        super(context, R.style.dialog);
        this.maskPhone = maskPhone;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_change_card);
        TextView tv_hint = findViewById(R.id.tv_hint);
        EditText et_code = findViewById(R.id.et_code);
        tv_send_code = findViewById(R.id.tv_send_code);
        if (maskPhone != null) {
            tv_hint.setText(maskPhone);
        }
        // The dialog opens right after a code went out, so the resend waits from the start.
        countDown.startCountDown(tv_send_code, 60);
        tv_send_code.setOnClickListener(v -> listener.sendSmsCode());
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            String code = et_code.getText().toString().trim();
            if (TextUtils.isEmpty(code)) {
                MyToast.showShort(getContext(), "请输入验证码");
                return;
            }
            listener.getSmsCode(code);
        });
        findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
    }

    /**
     * A resent code went out: the resend waits again.
     */
    public void getSmsCodeSuccess() {
        countDown.startCountDown(tv_send_code, 60);
    }

    public interface OnChangeCardDialogListener {
        /**
         * The user submits the code typed.
         */
        void getSmsCode(String smsCode);

        /**
         * The user asks for the code again.
         */
        void sendSmsCode();
    }
}
