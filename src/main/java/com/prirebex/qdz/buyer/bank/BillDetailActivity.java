/*
 * Shows one withdrawal record. initData reads the record id from the intent and asks
 * BillDetailPresent for it. onBillDetailSuccess fills the screen on code 10000 and otherwise shows
 * the server message as a toast. setData writes the bank name with the card's last four digits,
 * shows the amount and time in both the header and the detail rows, and maps the withdrawal status
 * code to an icon and a label.
 */
package com.prirebex.qdz.buyer.bank;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prirebex.qdz.R;
import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BaseMvpActivity;
import com.prirebex.qdz.buyer.bank.bean.BillDetailBean;
import com.prirebex.qdz.buyer.bank.presenter.BillDetailPresent;
import com.prirebex.qdz.buyer.bank.view.BillDetailView;
import com.prirebex.qdz.utils.MathUtil;
import com.prirebex.qdz.utils.MyToast;
import com.prirebex.qdz.utils.TimeUtil;

/*
* 账单详情
*
* */
public class BillDetailActivity extends BaseMvpActivity<BillDetailPresent> implements BillDetailView {
    /**
     * Record id from the intent; it is 0 when the extra is missing, and the request is still sent
     * with it.
     */
    private int id;
    private int status = 1; //0. 提现中；5. 提现失败；10. 提现成功；15. 待打款；20. 打款失败


    @BindView(R.id.top_view_back)
    ImageView topViewBack;
    @BindView(R.id.top_view_text)
    TextView topViewText;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_status)
    ImageView tvStatus;
    @BindView(R.id.tv_status_type)
    TextView tvStatusType;


    @BindView(R.id.tv_amount_all)
    TextView tvAmountAll;
    @BindView(R.id.tv_time_all)
    TextView tvTimeAll;
    @BindView(R.id.tv_all_type)
    TextView tvAllType;
    @BindView(R.id.tv_all_number)
    TextView tvAllNumber;
    @BindView(R.id.tv_go)
    TextView tvGo;
    @BindView(R.id.ll_status)
    LinearLayout llStatus;

    @Override
    protected BillDetailPresent createPresenter() {
        return new BillDetailPresent(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bill_detail;
    }

    @Override
    protected void initData() {
        topViewText.setText("账单详情");
        Intent intent = getIntent();
        // With no intent, no request is made and the screen shows only its title.
        if (intent == null) {
            return;
        }
        id = intent.getIntExtra("id", 0);

        mPresenter.requestWithDrawInfo(id);
    }


    @OnClick(R.id.top_view_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onBillDetailSuccess(BaseModel<BillDetailBean> s) {
        if (s.getCode() == 10000) {
            setData(s.getData());
        } else {
            MyToast.showShort(this, s.getMessage());
        }
    }

    private void setData(BillDetailBean data) {
        // Takes the last four characters of the card; a card ending in 1234 shows the bank name
        // followed by (1234).
        String numberLast = data.getBank_card().substring(data.getBank_card().length() - 4);
        tvType.setText("余额提现—到" + data.getBank_name() + "(" + numberLast + ")");
        tvAmount.setText(MathUtil.priceForAppWithSign(data.getWithdrawal_amount()));
        tvTime.setText(TimeUtil.timestamp4Date(data.getAddTime()));
        // Codes 0, 10 and 15 use the success icon, and 5 and 20 the failure icon. Any other code
        // leaves the icon and label as they were.
        switch (data.getWithdrawal_status()) {
            case 0:
                tvStatus.setImageResource(R.mipmap.icon_with_success);
                tvStatusType.setText("提现中");
                break;
            case 5:
                tvStatus.setImageResource(R.mipmap.icon_with_failure);
                tvStatusType.setText("提现失败");
                break;
            case 10:
                tvStatus.setImageResource(R.mipmap.icon_with_success);
                tvStatusType.setText("提现成功");
                break;
            case 15:
                tvStatus.setImageResource(R.mipmap.icon_with_success);
                tvStatusType.setText("待打款");
                break;
            case 20:
                tvStatus.setImageResource(R.mipmap.icon_with_failure);
                tvStatusType.setText("打款失败");
                break;
        }
        // The detail rows repeat the amount and time, and the type is always shown as bank card.
        tvAmountAll.setText(MathUtil.priceForAppWithSign(data.getWithdrawal_amount()));
        tvTimeAll.setText(TimeUtil.timestamp4Date(data.getAddTime()));
        tvAllType.setText("银行卡");
        tvAllNumber.setText(data.getWithdrawal_num());

    }

}
