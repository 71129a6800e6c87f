/*
 * Shows a bottom dialog that pays one order: create attaches the fragment manager and a PayPresent
 * bound to this dialog, the setters fill in the order, and show adds the dialog. bindView writes
 * the amount, wires the buttons and starts a countdown to the order time plus PAY_TIME. Pressing
 * pay calls getYptToken, and its success starts payOrder. The reply to payOrder is turned into a
 * request sent to the WeChat app. Both the countdown and the pay steps read the fields the setters
 * fill, so the setters must be called before show.
 */
package com.prirebex.qdz.buyer.common;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.prirebex.qdz.R;
import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.ErrorBean;
import com.prirebex.qdz.buyer.order.PayView;
import com.prirebex.qdz.buyer.order.bean.PayBean;
import com.prirebex.qdz.buyer.order.bean.TokenCodeBean;
import com.prirebex.qdz.buyer.order.presenter.PayPresent;
import com.prirebex.qdz.utils.MathUtil;
import com.prirebex.qdz.utils.MyToast;
import com.prirebex.qdz.widgets.BaseBottomDialog;
import com.prirebex.qdz.widgets.ResultPayDialog;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Pays one order with WeChat: shows the amount and the time left to pay, counted from the order
 * time. When the time runs out the dialog closes and the listener's onTimeOut runs.
 */
public class PayDialog extends BaseBottomDialog implements PayView {

    /**
     * How long an order may wait for its payment, from its order time.
     */
    public static final long PAY_TIME = 30 * 60 * 1000L;

    private FragmentManager mFragmentManager;
    /**
     * Starts from the base dialog's default and is replaced by setCancelOutside; getCancelOutside
     * hands it back to the base.
     */
    private boolean mIsCancelOutside = super.getCancelOutside();
    /**
     * Left at 0 when never set, which makes the time left negative and closes the dialog as soon
     * as its view is bound.
     */
    private long orderTime;
    private String payId;
    private String platformCode;
    private double payMoney;
    private PayDialogListener payDialogListener;
    private PayPresent mPresenter;
    private CountDownTimer timer;
    private TextView tv_time;

    public interface PayDialogListener {
        void onTimeOut();
    }

    public static PayDialog create(FragmentManager fragmentManager) {
        PayDialog dialog = new PayDialog();
        dialog.mFragmentManager = fragmentManager;
        dialog.mPresenter = new PayPresent(dialog);
        return dialog;
    }

    public PayDialog setCancelOutside(boolean cancel) {
        this.mIsCancelOutside = cancel;
        return this;
    }

    /**
     * When the order was made, in ms.
     */
    public PayDialog setOrderTime(long orderTime) {
        this.orderTime = orderTime;
        return this;
    }

    public PayDialog setPayId(String payId) {
        this.payId = payId;
        return this;
    }

    public PayDialog setPlatformCode(String platformCode) {
        this.platformCode = platformCode;
        return this;
    }

    public PayDialog setPayMoney(double payMoney) {
        this.payMoney = payMoney;
        return this;
    }

    public void setPayDialogListener(PayDialogListener payDialogListener) {
        this.payDialogListener = payDialogListener;
    }

    public BaseBottomDialog show() {
        // Looks for a dialog already shown under this fragment tag and shows it again, so a second
        // call does not add another fragment to the manager.
        DialogFragment df = (DialogFragment) mFragmentManager.findFragmentByTag(getFragmentTag());
        if (df != null && df.getDialog() != null) {
            df.getDialog().show();
        } else {
            super.show(mFragmentManager);
        }
        return this;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_pay;
    }

    @Override
    public boolean getCancelOutside() {
        return mIsCancelOutside;
    }

    @Override
    public void bindView(View v) {
        ((TextView) v.findViewById(R.id.tv_money)).setText(MathUtil.priceForAppWithSign(payMoney));
        // Kept because the countdown and timeOut both write through it, so it must be set before
        // startTimer runs.
        tv_time = v.findViewById(R.id.tv_time);
        v.findViewById(R.id.iv_close).setOnClickListener(view -> dismiss());
        v.findViewById(R.id.btn_pay).setOnClickListener(view -> mPresenter.getYptToken());
        startTimer();
    }

    /**
     * Cancels any earlier timer first, since bindView runs again whenever the view is rebuilt and
     * two timers would both write the label.
     */
    private void startTimer() {
        if (timer != null) {
            timer.cancel();
        }
        // Example: an order made 25 minutes ago leaves 30 - 25 = 5 minutes, 300000 ms, shown at
        // once and then counted down each second.
        long left = orderTime + PAY_TIME - System.currentTimeMillis();
        if (left <= 0) {
            timeOut();
            return;
        }
        showTimeLeft(left);
        timer = new CountDownTimer(left, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                showTimeLeft(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                timeOut();
            }
        };
        timer.start();
    }

    private void showTimeLeft(long millis) {
        // Rounds up to whole seconds, so 1500 ms shows as 2 seconds and 0 seconds appears only
        // when none remain; 61000 ms gives 1 minute and 1 second.
        long seconds = (millis + 999) / 1000;
        tv_time.setText(getString(R.string.format_pay_time_left, seconds / 60, seconds % 60));
    }

    private void timeOut() {
        // Posted, as a dialog may not be dismissed while its view is being made.
        tv_time.post(() -> {
            // Allows state loss so the dialog can still close when the countdown ends after the
            // host has saved its state.
            dismissAllowingStateLoss();
            if (payDialogListener != null) {
                payDialogListener.onTimeOut();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the countdown with the view so no later tick writes to a label that is gone.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    public void onYptTokenSuccess(TokenCodeBean bean) {
        // The token bean is not read here; the order fields set before show go to payOrder.
        mPresenter.payOrder(payId, platformCode, payMoney);
    }

    /**
     * Hands the signed order to WeChat through its open SDK; where WeChat is missing, the payment
     * can't be made and ResultPayDialog says so.
     */
    @Override
    public void onPayOrderSuccess(PayBean bean) {
        // The reply can arrive after the dialog has left its host, when there is no context to
        // build the API or the message.
        if (getContext() == null) {
            return;
        }
        // The app id is null when the reply has no payInfo, and that case then takes the message
        // branch below.
        IWXAPI api = WXAPIFactory.createWXAPI(getContext(), bean.payInfo == null ? null : bean.payInfo.appId);
        if (bean.payInfo == null || !api.isWXAppInstalled()) {
            new ResultPayDialog(getContext(), getString(R.string.text_pay_no_wechat), null).show();
            return;
        }
        // Registers the app id with the SDK before the request is sent.
        api.registerApp(bean.payInfo.appId);
        PayReq req = new PayReq();
        req.appId = bean.payInfo.appId;
        // The request fields are copied from the reply as they are: partner from mer_cust_id,
        // prepay id from tokenId, the rest from payInfo.
        req.partnerId = bean.mer_cust_id;
        req.prepayId = bean.tokenId;
        req.packageValue = "Sign=WXPay";
        req.nonceStr = bean.payInfo.nonceStr;
        req.timeStamp = bean.payInfo.timeStamp;
        req.signType = bean.payInfo.signType;
        req.sign = bean.payInfo.paySign;
        api.sendReq(req);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showError(String msg) {
        // Skips the toast when a reply comes after the dialog is detached.
        if (getContext() != null) {
            MyToast.showShort(getContext(), msg);
        }
    }

    /**
     * The failure also reaches the presenter's OnFail, which shows its message.
     */
    @Override
    public void showBusinessError(ErrorBean errorBean) {
    }

    @Override
    public void onErrorCode(BaseModel model) {
        // A reply with a failure code shows its message as a toast through showError.
        showError(model.getMessage());
    }
}
