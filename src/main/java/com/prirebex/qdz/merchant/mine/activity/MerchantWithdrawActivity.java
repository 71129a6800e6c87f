/*
 * Shows a merchant's withdrawable balance and sends a withdrawal request for a typed amount.
 * initData sets up the animated balance and an input watcher, then asks the presenter for account
 * info. onGetBankAccountInfoSuccess stores the balance in accountAmount, which the watcher uses as
 * a cap and the "all" button copies into the input. Submitting checks the amount locally and
 * passes the text to the presenter. The presenter's reply ends in either a submitted dialog or a
 * failed dialog.
 */
package com.prirebex.qdz.merchant.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.prirebex.qdz.R;
import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BaseMvpActivity;
import com.prirebex.qdz.merchant.mine.bean.MerchantWithdrawBean;
import com.prirebex.qdz.merchant.mine.dialog.MerchantWithdrawFailedDialog;
import com.prirebex.qdz.merchant.mine.dialog.MerchantWithdrawSubmitDialog;
import com.prirebex.qdz.merchant.mine.present.MerchantWithdrawPresent;
import com.prirebex.qdz.merchant.mine.view.MerchantWithdrawView;
import com.prirebex.qdz.utils.MathUtil;
import com.robinhood.ticker.TickerUtils;
import com.robinhood.ticker.TickerView;

public class MerchantWithdrawActivity extends BaseMvpActivity<MerchantWithdrawPresent> implements MerchantWithdrawView {

    @BindView(R.id.et_amount)
    EditText et_amount;
    @BindView(R.id.tv_accountAmount)
    TickerView tv_accountAmount;
    @BindView(R.id.tv_withdrawaledMoney)
    TextView tv_withdrawaledMoney;
    @BindView(R.id.tv_bank_info)
    TextView tv_bank_info;
    @BindView(R.id.ll_bank_info)
    LinearLayout ll_bank_info;

    /**
     * 账户金额
     */
    private double accountAmount;

    /**
     * 账户信息model
     */
    private MerchantWithdrawBean bean;

    public static void start(Context context) {
        Intent starter = new Intent(context, MerchantWithdrawActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_merchant_withdraw;
    }

    @Override
    protected MerchantWithdrawPresent createPresenter() {
        return new MerchantWithdrawPresent(this);
    }

    @Override
    protected void initData() {
        // Account info is requested last, after the watcher is in place, and its reply is what
        // raises the cap and the hint above zero.
        setStatusBarColor(false, false, R.color.merchant_color);

        //设置动画
        tv_accountAmount.setCharacterLists(TickerUtils.provideNumberList());//数字类型
        tv_accountAmount.setAnimationInterpolator(new DecelerateInterpolator());//插值器
        tv_accountAmount.setPreferredScrollingDirection(TickerView.ScrollingDirection.ANY);

        //输入框 处理
        et_amount.setHint("可提现0");
        // Only onTextChanged acts: it switches the text size between the hint and an entered
        // amount and caps the entry at the balance.
        et_amount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 12sp fits the hint shown when the field is empty; any content uses 20sp.
                if (s.length() == 0) {

                    et_amount.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);

                } else {
                    et_amount.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);

                    //判断是否大于可提现额
                    try {
                        // Example with accountAmount 50.5: typing "60" gives 60 > 50.5, so the
                        // field is replaced by the formatted balance, and setText runs this
                        // watcher again on the new text.
                        if (Double.valueOf(s.toString()) > accountAmount) {
                            et_amount.setText(MathUtil.priceForAppWithOutSignOrKeep2decimal(accountAmount));
                        }
                    } catch (NumberFormatException e) {
                        // Partial input such as "." or "-" is not a number yet.
                    }

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        //获取银行卡信息
        mPresenter.getBankAccountInfo();

    }

    /**
     * 申请提现
     */
    private void applyWithdraw() {
        String amount = et_amount.getText().toString();
        // Empty or partial input (such as ".") and amounts below 2 are rejected with a toast.
        // Otherwise the raw text is sent unchanged.
        double value;
        // A parse failure becomes 0 so it hits the same toast; "1.5" is rejected as below 2 while
        // "2" passes.
        try {
            value = Double.valueOf(amount);
        } catch (NumberFormatException e) {
            value = 0;
        }
        if (TextUtils.isEmpty(amount) || value < 2) {
            ToastUtils.showShort("最低提现金额为2元！");
            return;
        }
        mPresenter.applyWithdraw(amount);
    }

    @Override
    public void onGetBankAccountInfoSuccess(BaseModel<MerchantWithdrawBean> data) {
        // A reply without data leaves the balance, labels and bean as they were.
        if (data.getData() != null) {
            bean = data.getData();
            //拿到账户金额
            accountAmount = data.getData().getAccountAmount();
            tv_accountAmount.setText(MathUtil.priceForAppWithOutSignOrKeep2decimal(data.getData().getAccountAmount()) + "");
            tv_withdrawaledMoney.setText("已经累计提现¥" + MathUtil.priceForAppWithOutSignOrKeep2decimal(data.getData().getWithdrawaledMoney()));
            et_amount.setHint("可提现" + MathUtil.priceForAppWithOutSignOrKeep2decimal(data.getData().getAccountAmount()));
            // The bank row is made visible only when both card and name are non-empty; otherwise
            // this method does not touch its visibility.
            if (!TextUtils.isEmpty(data.getData().getBankCard()) && !TextUtils.isEmpty(data.getData().getBankName())) {
                ll_bank_info.setVisibility(View.VISIBLE);

                // Only the last four characters of the card are shown: card "12345678" with name
                // "N" shows "N（5678）"; a card of four characters or fewer gets the error text
                // instead.
                if (!TextUtils.isEmpty(data.getData().getBankCard()) && data.getData().getBankCard().length() > 4) {
                    String substring = data.getData().getBankCard().substring(data.getData().getBankCard().length() - 4);
                    tv_bank_info.setText(data.getData().getBankName() + "（" + substring + "）");
                } else {
                    tv_bank_info.setText("银行卡信息有误！");
                }

            }
        }

    }

    @Override
    public void onApplyWithdrawSuccess(BaseModel<String> data) {
        // Only code 10000 counts as accepted; any other code shows the failed dialog with the
        // reply's message.
        if (data.getCode() == 10000){
            //提交提现申请
            String bankInfo = (bean != null && bean.getBankCard() != null && bean.getBankCard().length() >= 4)
                    ? bean.getBankName() + "（" + bean.getBankCard().substring(bean.getBankCard().length() - 4) + "）"
                    : tv_bank_info.getText().toString();
            // The bank label is rebuilt from bean when its card has at least four characters, else
            // the visible label is reused; the amount is the input as typed with a ¥ prefix.
            MerchantWithdrawSubmitDialog dialog = new MerchantWithdrawSubmitDialog(this, bankInfo, "¥" + et_amount.getText().toString(), "¥1.00");
            dialog.show();
        }else {
            //提现申请提交失败
            MerchantWithdrawFailedDialog dialog = new MerchantWithdrawFailedDialog(this, "提现申请提交失败",data.getMessage());
            dialog.show();
        }

    }

    /**
     * Shows the same failed dialog as a rejected reply, with the given message.
     */
    @Override
    public void onApplyWithdrawFailed(String message) {
        //提现申请提交失败
        MerchantWithdrawFailedDialog dialog = new MerchantWithdrawFailedDialog(this, "提现申请提交失败",message);
        dialog.show();
    }

    @OnClick({R.id.top_view_back, R.id.tv_submit, R.id.tv_all})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //返回
            case R.id.top_view_back:
                finish();
                break;
            //申请提现
            case R.id.tv_submit:
                applyWithdraw();
                break;
            //全部提现
            case R.id.tv_all:
                // Copies the full balance into the field, so the watcher resizes it just as it
                // does for typed input.
                et_amount.setText(MathUtil.priceForAppWithOutSignOrKeep2decimal(accountAmount));
                break;
        }
    }
}
