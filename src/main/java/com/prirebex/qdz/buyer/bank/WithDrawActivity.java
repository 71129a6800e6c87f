package com.prirebex.qdz.buyer.bank;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.prirebex.qdz.R;
import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BaseMvpActivity;
import com.prirebex.qdz.buyer.bank.bean.BankListBean;
import com.prirebex.qdz.buyer.bank.bean.WithDrawBean;
import com.prirebex.qdz.buyer.bank.presenter.WithDrawPresenter;
import com.prirebex.qdz.buyer.bank.view.WithDrawView;
import com.prirebex.qdz.utils.MathUtil;
import com.prirebex.qdz.utils.MyToast;

/**
 * Withdraws earnings to the bound bank card. The typed amount is kept at or below the balance from
 * the server, amounts under 2 are refused, and the card row opens BankActivity (我的提现账号).
 */
public class WithDrawActivity extends BaseMvpActivity<WithDrawPresenter> implements WithDrawView {

    private TextView tv_amount;
    private TextView tv_bank_info;
    private EditText et_amount;

    /**
     * The balance the server allows; 0 until its reply.
     */
    private double accountAmount;

    /**
     * The bound card number; null while no card is bound.
     */
    private String bankCard;

    /**
     * amount is the balance as the caller shows it, shown until the server's reply.
     */
    public static void start(Context context, String amount) {
        Intent intent = new Intent(context, WithDrawActivity.class);
        intent.putExtra("amount", amount);
        context.startActivity(intent);
    }

    @Override
    protected WithDrawPresenter createPresenter() {
        return new WithDrawPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_with_draw;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tv_amount = findViewById(R.id.tv_amount);
        tv_bank_info = findViewById(R.id.tv_bank_info);
        et_amount = findViewById(R.id.et_amount);
        ((TextView) findViewById(R.id.top_view_text)).setText("提现");
        findViewById(R.id.top_view_back).setOnClickListener(v -> finish());
        findViewById(R.id.ll_bank).setOnClickListener(v -> BankActivity.start(this, bankCard != null));
        findViewById(R.id.tv_all).setOnClickListener(v -> et_amount.setText(MathUtil.priceForAppWithOutSignOrKeep2decimal(accountAmount)));
        findViewById(R.id.tv_submit).setOnClickListener(v -> applyWithdraw());
        et_amount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // More than the balance becomes the balance; that setText comes back here once.
                if (amountOf(s.toString()) > accountAmount) {
                    et_amount.setText(MathUtil.priceForAppWithOutSignOrKeep2decimal(accountAmount));
                    et_amount.setSelection(et_amount.length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    protected void initData() {
        tv_amount.setText(getIntent().getStringExtra("amount"));
        mPresenter.getWithDrawInfo();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Again on every return, so a card bound in BankActivity shows at once.
        mPresenter.getBankInfo();
    }

    private void applyWithdraw() {
        String amount = et_amount.getText().toString();
        if (bankCard == null) {
            MyToast.showShort(this, "请先绑定提现银行卡");
            return;
        }
        if (TextUtils.isEmpty(amount) || amountOf(amount) < 2) {
            MyToast.showShort(this, "最低提现金额为2元！");
            return;
        }
        showLoading();
        mPresenter.applyWithdraw(bankCard, amount);
    }

    /**
     * The typed text as a number; text that is no number yet (such as ".") counts as 0.
     */
    private static double amountOf(String text) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @Override
    public void onWithDrawInfoSuccess(BaseModel<WithDrawBean> model) {
        if (model.getCode() == 10000 && model.getData() != null) {
            accountAmount = model.getData().getAccountAmount();
            tv_amount.setText(MathUtil.priceForAppWithOutSignOrKeep2decimal(accountAmount));
            et_amount.setHint("可提现" + MathUtil.priceForAppWithOutSignOrKeep2decimal(accountAmount));
        } else {
            MyToast.showShort(this, model.getMessage());
        }
    }

    @Override
    public void onBankInfoSuccess(BaseModel<BankListBean> model) {
        BankListBean bank = model.getData();
        if (model.getCode() == 10000 && bank != null && !TextUtils.isEmpty(bank.getBank_card())) {
            bankCard = bank.getBank_card();
            // Only the last four digits show.
            String tail = bankCard.length() > 4 ? bankCard.substring(bankCard.length() - 4) : bankCard;
            tv_bank_info.setText(bank.getBank_name() + "（" + tail + "）");
        } else {
            bankCard = null;
            tv_bank_info.setText("去绑定银行卡");
        }
    }

    @Override
    public void onApplySuccess(BaseModel<Object> model) {
        if (model.getCode() == 10000) {
            MyToast.showShort(this, "提现申请已提交");
            finish();
        } else {
            MyToast.showShort(this, model.getMessage());
        }
    }
}
