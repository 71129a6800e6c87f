package com.prirebex.qdz.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * Countdown for a "get code" button.
 */
public class CountDownTimerUtils {

    private CountDownTimer mTimer;

    /**
     * Counts down the given seconds on textView, showing "Ns后重新获取" each second and keeping
     * it disabled. At the end the view's original text comes back and it is enabled again.
     */
    public void startCountDown(final TextView textView, int seconds) {
        if (mTimer != null) {
            mTimer.cancel();
        }
        final CharSequence originalText = textView.getText();
        textView.setEnabled(false);
        textView.setText(seconds + "s后重新获取");
        mTimer = new CountDownTimer(seconds * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                textView.setText(((millisUntilFinished + 999) / 1000) + "s后重新获取");
            }

            @Override
            public void onFinish() {
                textView.setText(originalText);
                textView.setEnabled(true);
            }
        };
        mTimer.start();
    }
}
