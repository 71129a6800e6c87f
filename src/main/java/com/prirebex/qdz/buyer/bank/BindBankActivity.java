/*
 * Collects five card fields and refuses the form unless all of them are non-blank after trimming.
 * It then passes them, with the replaced card's id when there is one, to BindBankPresenter. The
 * reply arrives in onBindBankSuccess, which closes the screen on code 10000 and otherwise shows
 * the server message. The id read in initData decides both the title and whether the request
 * carries an id.
 */
package com.prirebex.qdz.buyer.bank;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.prirebex.qdz.R;
import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BaseMvpActivity;
import com.prirebex.qdz.buyer.bank.presenter.BindBankPresenter;
import com.prirebex.qdz.buyer.bank.view.BindBankView;
import com.prirebex.qdz.utils.MyToast;

import java.util.HashMap;
import java.util.Map;

/**
 * Binds a bank card, or, with the String extra "id" (the bound card's record id, given after the
 * SMS check in BankActivity), replaces that card. BankActivity reloads the card when it resumes.
 */
public class BindBankActivity extends BaseMvpActivity<BindBankPresenter> implements BindBankView {

    private EditText et_card_owner;
    private EditText et_bank_card;
    private EditText et_bank_name;
    private EditText et_bank_address;
    private EditText et_owner_mobile;

    /**
     * The card being replaced; null when a first card is bound.
     */
    private String id;

    @Override
    protected BindBankPresenter createPresenter() {
        return new BindBankPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_bank;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        et_card_owner = findViewById(R.id.et_card_owner);
        et_bank_card = findViewById(R.id.et_bank_card);
        et_bank_name = findViewById(R.id.et_bank_name);
        et_bank_address = findViewById(R.id.et_bank_address);
        et_owner_mobile = findViewById(R.id.et_owner_mobile);
        findViewById(R.id.top_view_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_submit).setOnClickListener(v -> submit());
    }

    @Override
    protected void initData() {
        // A missing extra gives null, which selects the bind title and leaves id out of the
        // request.
        id = getIntent().getStringExtra("id");
        ((TextView) findViewById(R.id.top_view_text)).setText(id == null ? "绑定银行卡" : "更换银行卡");
    }

    /**
     * Values are trimmed before the empty check, so a field holding only spaces counts as empty;
     * for example, an owner of "  " fails and nothing is sent.
     */
    private void submit() {
        String owner = et_card_owner.getText().toString().trim();
        String card = et_bank_card.getText().toString().trim();
        String bank = et_bank_name.getText().toString().trim();
        String address = et_bank_address.getText().toString().trim();
        String mobile = et_owner_mobile.getText().toString().trim();
        if (TextUtils.isEmpty(owner) || TextUtils.isEmpty(card) || TextUtils.isEmpty(bank)
                || TextUtils.isEmpty(address) || TextUtils.isEmpty(mobile)) {
            MyToast.showShort(this, "请填写完整的银行卡信息");
            return;
        }
        // Keys are the server's field names. id is added only when replacing a card, so a first
        // binding sends five entries and a replacement sends six.
        Map<String, Object> params = new HashMap<>();
        if (id != null) {
            params.put("id", id);
        }
        params.put("card_owner", owner);
        params.put("bank_card", card);
        params.put("bank_name", bank);
        params.put("bank_address", address);
        params.put("owner_mobile", mobile);
        showLoading();
        mPresenter.bindBank(params);
    }

    @Override
    public void onBindBankSuccess(BaseModel<String> model) {
        // Only code 10000 closes the screen. Any other code keeps the form filled, so the user can
        // correct it after reading the message.
        if (model.getCode() == 10000) {
            MyToast.showShort(this, "绑定成功");
            finish();
        } else {
            MyToast.showShort(this, model.getMessage());
        }
    }
}
