package com.prirebex.qdz.buyer.order.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.blankj.utilcode.util.ToastUtils;
import com.prirebex.qdz.R;
import com.prirebex.qdz.holder.ShareBean;
import com.prirebex.qdz.utils.TimeUtil;

/**
 * Dialog for sharing a group order, showing how many people are still needed and a live countdown.
 * A Handler runs mCounter every 100 ms and takes 100 from time each run, so time counts
 * milliseconds; at zero it shows the zero text, shows an ended toast and dismisses. The two share
 * cards build the same ShareBean and pass it to the listener with type 1 or 2. dismiss always
 * removes the pending tick, so the countdown stops however the dialog closes.
 */
public class SharePinDialog extends Dialog {
    private CardView cv_icon1;
    private CardView cv_icon2;
    private TextView tv_time;
    private TextView tv_count;
    private SharePinDialogListener sharePinDialogListener;
    private long time = 0L;
    private int count;
    private int id;
    private int goods_id;
    private int ownSale;
    private String store_id;
    /**
     * Built with no Looper argument, so it posts to the looper of the thread that constructs the
     * dialog; mCounter updates views from it.
     */
    private Handler mHander = new Handler();
    //定时器
    private Runnable mCounter = new Runnable() {
        @Override
        public void run() {
            // Takes one tick off before checking, e.g. time 250 becomes 150, then 50, then -50,
            // when the zero text is shown and the dialog closes.
            time -= 100;
            if (time <= 0) {
                tv_time.setText("00:00:00.0");
                mHander.removeCallbacks(mCounter);
                ToastUtils.showShort("当前拼单已结束");
                dismiss();
            } else {
                tv_time.setText(TimeUtil.transferTime(time));
                // Schedules the next tick only while time remains, so the loop ends by itself at
                // zero.
                mHander.postDelayed(this, 100);
            }
        }

    };

    /**
     * id goes into the shared link as pid, count is the number of people still needed, and time is
     * the remaining time in milliseconds.
     */
    public SharePinDialog(Context context, int id, int count, long time, int goods_id, int ownSale, String store_id, SharePinDialogListener sharePinDialogListener) {
        super(context, R.style.dialog);
        this.time = time;
        this.count = count;
        this.id = id;
        this.goods_id = goods_id;
        this.ownSale = ownSale;
        this.store_id = store_id;
        this.sharePinDialogListener = sharePinDialogListener;
        this.time = time;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_share_pin);

        cv_icon1 = findViewById(R.id.cv_icon1);
        cv_icon2 = findViewById(R.id.cv_icon2);
        tv_time = findViewById(R.id.tv_time);
        tv_count = findViewById(R.id.tv_count);

        tv_count.setText("" + count);
        // Starts the countdown at once; the first tick already subtracts 100 before anything is
        // displayed.
        mHander.post(mCounter);

        // First share card: passes the bean with type 1.
        cv_icon1.setOnClickListener(v -> {
            if (sharePinDialogListener != null) {
                ShareBean shareBean = new ShareBean();
                shareBean.img = "";
                shareBean.title = "一县一特-拼一拼";
                shareBean.text = "还差" + count + "个人就拼单成功啦！";
                // The link carries goods_id, ownSale, store_id and id as query values; a null
                // store_id is concatenated as the text "null".
                shareBean.URL = "https://mall.example/#/pages/goods/detail?goods_id=" + goods_id + "&ownSale=" + ownSale + "&storeId=" + store_id + "&pid=" + id;

                sharePinDialogListener.shareType(shareBean, 1);
            }
            // Dismisses whether or not a listener is set, which also stops the countdown.
            dismiss();
        });


        // Second share card: same text and link as the first, but passes type 2.
        cv_icon2.setOnClickListener(v -> {
            if (sharePinDialogListener != null) {
                ShareBean shareBean = new ShareBean();
                shareBean.img = "";
                shareBean.title = "一县一特-拼一拼";
                shareBean.text = "还差" + count + "个人就拼单成功啦！";
                shareBean.URL = "https://mall.example/#/pages/goods/detail?goods_id=" + goods_id + "&ownSale=" + ownSale + "&storeId=" + store_id + "&pid=" + id;
                sharePinDialogListener.shareType(shareBean, 2);
            }
            dismiss();
        });

        findViewById(R.id.iv_close).setOnClickListener(v -> {
            dismiss();
        });

    }

    /**
     * Removing the callback stops a pending tick from touching views or dismissing again after the
     * dialog has closed.
     */
    @Override
    public void dismiss() {
        super.dismiss();

        Log.d("Handler", "removeCallbacks");
        mHander.removeCallbacks(mCounter);
    }

    public interface SharePinDialogListener {
        void shareType(ShareBean shareBean, int type);
    }
}
