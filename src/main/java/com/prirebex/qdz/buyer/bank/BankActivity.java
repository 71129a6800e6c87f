/*
 * Shows the user's bound bank card, or a prompt to bind one, and runs the change-card flow. The
 * hasCard extra picks the first layout. Every onResume then asks BankPresenter for the card, and
 * showBankInfo swaps the layouts, fills in the card fields and stores the card id and owner phone.
 * Changing the card needs that stored phone: an SMS code is requested, ChangeCardDialog collects
 * it, and after verifyCode succeeds the activity opens BindBankActivity with the stored id. Until
 * the phone is known, tapping change only requests the card info again.
 */
package com.prirebex.qdz.buyer.bank;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prirebex.qdz.R;
import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BaseMvpActivity;
import com.prirebex.qdz.buyer.bank.bean.BankListBean;
import com.prirebex.qdz.buyer.bank.dialog.ChangeCardDialog;
import com.prirebex.qdz.buyer.bank.presenter.BankPresenter;
import com.prirebex.qdz.buyer.bank.view.BankView;
import com.prirebex.qdz.utils.MyToast;

public class BankActivity extends BaseMvpActivity<BankPresenter> implements BankView {
    @BindView(R.id.ll_bind_bank)
    LinearLayout mBindBankLayout;
    @BindView(R.id.top_view_text)
    TextView mTitle;
    @BindView(R.id.rl_bank)
    LinearLayout mBankLayout;
    @BindView(R.id.tv_bank_name)
    TextView mBankName;
    @BindView(R.id.tv_card_owner)
    TextView tv_card_owner;//持有人

    @BindView(R.id.tv_bank_address)
    TextView tv_bank_address;

    @BindView(R.id.tv_card)
    TextView mBankCardNo;
    /**
     * 判断有木有绑定银行卡
     */
    private boolean hasCard;

    /**
     * Owner phone from the last card response. It stays null until showBankInfo has loaded a card,
     * and whether it is null decides what changeCard does.
     */
    private String userPhone;

    /**
     * Kept so that a second SMS success updates the dialog already on screen instead of opening
     * another one.
     */
    private ChangeCardDialog changeCardDialog;

    /**
     * Id of the loaded card, sent to BindBankActivity as a string extra when the card is changed;
     * it stays 0 if no card has been loaded.
     */
    private int id;

    /**
     * Without the hasCard extra, initData defaults it to false and shows the bind prompt first.
     */
    public static void start(Context context, boolean hasCard) {
        Intent intent = new Intent(context, BankActivity.class);
        intent.putExtra("hasCard", hasCard);
        context.startActivity(intent);
    }


    @OnClick(R.id.ll_bind_bank)
    void bindBank() {
        // Opens binding without an id extra; the change-card path passes the current card's id.
        startActivity(new Intent(BankActivity.this, BindBankActivity.class));
    }


    @OnClick(R.id.tv_change_card)
    void changeCard() {
        if (userPhone != null) {
            mPresenter.getSmsCode(userPhone);
        } else {
            mPresenter.requestBankInfo();
        }

    }

    @OnClick(R.id.top_view_back)
    void back() {
        finish();
    }

    @Override
    protected BankPresenter createPresenter() {
        return new BankPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bank;
    }

    @Override
    protected void initData() {
        mTitle.setText(R.string.text_my_bank);
        showLoading();
        Intent intent = getIntent();
        if (intent!=null){
            hasCard = intent.getBooleanExtra("hasCard", false);
        }
        // The first layout depends only on the extra; the response in showBankInfo overrides it
        // once it arrives.
        if (hasCard) {
            mBindBankLayout.setVisibility(View.GONE);
            mBankLayout.setVisibility(View.VISIBLE);
        }else {
            mBindBankLayout.setVisibility(View.VISIBLE);
            mBankLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requesting again on every resume refreshes the card after the user returns from
        // BindBankActivity.
        mPresenter.requestBankInfo();
    }

    @Override
    public void showBankInfo(BaseModel<BankListBean> s) {
        if (s.getCode()==10000){
            // Success with no data means no card is bound, so the bind prompt is shown.
            if (s.getData() == null) {
                mBindBankLayout.setVisibility(View.VISIBLE);
                mBankLayout.setVisibility(View.GONE);
            } else {
                mBindBankLayout.setVisibility(View.GONE);
                mBankLayout.setVisibility(View.VISIBLE);
                id =s.getData().getId();
                mBankName.setText(s.getData().getBank_name());

                tv_card_owner.setText(s.getData().getCard_owner());

                tv_bank_address.setText(s.getData().getBank_address());

                // Keeps the first six and last four characters with fourteen asterisks between
                // them; for example, 1234567890123456 shows as 123456**************3456.
                String oldStr = s.getData().getBank_card();
                String frontStr = oldStr.substring(0, 6);
                String behindStr = oldStr.substring(oldStr.length() - 4);
                mBankCardNo.setText(frontStr + "**************" + behindStr);
                //记录用户手机号
                userPhone = s.getData().getOwner_mobile();
            }

        }else {
            // Any code other than 10000 falls back to the bind prompt.
            mBindBankLayout.setVisibility(View.VISIBLE);
            mBankLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void removeSuccess(BaseModel<Object> s) {
        // After a successful removal the card info is loaded again so the layouts match; other
        // codes show the message as a toast.
        if (s.getCode()==10000){
            mPresenter.requestBankInfo();
        }else {
            MyToast.showShort(this,s.getMessage());
        }
    }

    /**
     * 换卡时短信验证码发送
     */
    @Override
    public void onSendSmsSucess(BaseModel<String> s) {
        if (s.getCode()==10000){
            // A new dialog is built only when none is showing. If one is already open, which
            // happens after a resend from inside it, getSmsCodeSuccess is called on that dialog
            // instead.
            if (changeCardDialog == null || !changeCardDialog.isShowing()) {
                String maskPhone = null;
                // Keeps the first three and last four digits; for example, 13812345678 becomes
                // 138****5678. A phone shorter than seven characters leaves maskPhone null, and
                // the dialog receives null.
                if (userPhone.length() >= 7) {
                    String prefix = userPhone.substring(0, 3);
                    String finalNumber = userPhone.substring(userPhone.length() - 4);
                    maskPhone = "验证码已发送到" + prefix + "****" + finalNumber;
                }
                changeCardDialog = new ChangeCardDialog(this, maskPhone, new ChangeCardDialog.OnChangeCardDialogListener() {
                    @Override
                    public void getSmsCode(String smsCode) {
                        // The entered code is checked against the stored phone, and the result
                        // arrives in onVerifyCodeSuccess.
                        mPresenter.verifyCode(smsCode, userPhone);
                    }

                    @Override
                    public void sendSmsCode() {
                        // Resend from inside the dialog; because the dialog is showing, the
                        // success lands in the else branch above.
                        mPresenter.getSmsCode(userPhone);
                    }
                });
                changeCardDialog.show();
            } else {
                changeCardDialog.getSmsCodeSuccess();
            }
        }
    }

    /**
     * 验证码正确  跳转到银行卡绑定界面
     */
    @Override
    public void onVerifyCodeSuccess(BaseModel<String> s) {
        if (s.getCode()==10000){
            // The activity moves on only while the dialog is still showing, so a verification
            // result that arrives after the dialog is closed does nothing.
            if (changeCardDialog != null && changeCardDialog.isShowing()) {
                changeCardDialog.dismiss();
                Intent intent = new Intent(this,BindBankActivity.class);
                // The card id is sent as a String extra.
                intent.putExtra("id",String.valueOf(id));
                startActivity(intent);
            }
        }
    }

}
