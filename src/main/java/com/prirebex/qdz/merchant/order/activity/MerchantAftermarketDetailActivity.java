/*
 * Shows a merchant one after-sale (return or refund) request for an order and sends the merchant's
 * decision on it. initData reads the order id and aftermarketId from the intent extras written by
 * start and asks the presenter for the order detail. When the detail arrives,
 * onGetMerchantOrderDetailSuccess stores it and setViewData fills the order fields, then calls
 * setReturnInfo to choose the status icon, status text, button row and buyer card from
 * goodsReturnStatus, refundStatus and order_source. Button clicks and a result for request code
 * 886 call storeReturnGoods with returnId and a goodsReturnStatus code, and each successful update
 * reloads the detail so the screen reflects the new status.
 */
package com.prirebex.qdz.merchant.order.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.prirebex.qdz.R;
import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BaseMvpActivity;
import com.prirebex.qdz.merchant.order.adapter.MerchantOrderChildGoodsListAdapter;
import com.prirebex.qdz.merchant.order.bean.MerchantAftermarketInfoBean;
import com.prirebex.qdz.merchant.order.bean.MerchantOrderDetailBean;
import com.prirebex.qdz.merchant.order.dialog.MerchantAftermarketInfoDialog;
import com.prirebex.qdz.merchant.order.present.MerchantAftermarketDetailPresenter;
import com.prirebex.qdz.merchant.order.view.MerchantAftermarketDetailView;
import com.prirebex.qdz.utils.MathUtil;

import java.util.Date;
import java.util.HashMap;

public class MerchantAftermarketDetailActivity extends BaseMvpActivity<MerchantAftermarketDetailPresenter>
        implements MerchantAftermarketDetailView {

    /**
     * Values of goodsReturnStatus compared in setReturnInfo; "6", "11" and "-1" are also the codes
     * the buttons send, as the integers 6, 11 and -1.
     */
    public static final String STATUS_AUDIT = "6";
    public static final String STATUS_RETURNS = "7";
    public static final String STATUS_SEND = "9";//待商家确认收货
    public static final String STATUS_REJECT = "-1";//已拒绝
    public static final String STATUS_SUCCESS = "11";//退货退款成功

    public static final String STATUS_FAIL_AGAIN = "12";//退货退款失败
    /**
     * Newly applied state; it is the only state where the button row can show without this class
     * setting the button labels.
     */
    public static final String STATUS_START = "5";
    public static final String STATUS_UNDO = "15";


    /**
     * Views bound by ButterKnife; they are written only from setViewData and setReturnInfo.
     */
    @BindView(R.id.iv_status)
    ImageView iv_status;
    @BindView(R.id.tv_status)
    TextView tv_status;
    @BindView(R.id.tv_order_id)
    TextView tv_order_id;
    @BindView(R.id.rv_goods_list)
    RecyclerView rv_goods_list;
    @BindView(R.id.tv_goods_amount)
    TextView tv_goods_amount;
    @BindView(R.id.tv_ship_price)
    TextView tv_ship_price;
    @BindView(R.id.tv_payPrice)
    TextView tv_payPrice;
    @BindView(R.id.tv_receiver_Name)
    TextView tv_receiver_Name;
    @BindView(R.id.tv_receiver_mobile)
    TextView tv_receiver_mobile;
    @BindView(R.id.tv_receiver_address)
    TextView tv_receiver_address;
    @BindView(R.id.tv_shipping_fee)
    TextView tv_shipping_fee;
    @BindView(R.id.tv_paymentName)
    TextView tv_paymentName;
    @BindView(R.id.tv_pay_time)
    TextView tv_pay_time;
    @BindView(R.id.tv_expressCompanyName)
    TextView tv_expressCompanyName;
    @BindView(R.id.tv_shipCode)
    TextView tv_shipCode;
    @BindView(R.id.tv_aftermarket_info)
    TextView tv_aftermarket_info;
    /**
     * Card with the buyer's name, address and mobile; it is filled only for returns (refundStatus
     * 0) from order_source 1 in statuses 9, 7, 11 and 12.
     */
    @BindView(R.id.cv_refund)
    CardView cv_refund;
    @BindView(R.id.tv_buyerName)
    TextView tv_buyerName;
    @BindView(R.id.tv_buyerAddress)
    TextView tv_buyerAddress;
    @BindView(R.id.tv_buyerMobile)
    TextView tv_buyerMobile;
    /**
     * Row holding tv_button and tv_refuse; setReturnInfo hides it first and shows it only for
     * order_source 1 in statuses 5, 9 and 7.
     */
    @BindView(R.id.ll_btn)
    LinearLayout ll_btn;
    /**
     * Its current text selects the action in onViewClicked, so the labels set in setReturnInfo
     * decide which status code is sent.
     */
    @BindView(R.id.tv_button)
    TextView tv_button;
    @BindView(R.id.tv_refuse)
    TextView tv_refuse;


    /**
     * Order id from the intent, passed with aftermarketId to every detail reload.
     */
    private String id;
    /**
     * After-sale record id; it is sent as returnId in every storeReturnGoods call and used to
     * fetch the after-sale info.
     */
    private String aftermarketId;
    /**
     * Null until the first successful detail load; the after-sale info click checks for this
     * before using it.
     */
    private MerchantOrderDetailBean merchantOrderDetailBean;
    private MerchantOrderChildGoodsListAdapter merchantOrderChildGoodsListAdapter;

    /**
     * The extra keys "id" and "aftermarketId" must match the ones read in initData.
     */
    public static void start(Context context, String id, String aftermarketId) {
        Intent intent = new Intent(context, MerchantAftermarketDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("aftermarketId", aftermarketId);
        context.startActivity(intent);
    }

    @Override
    protected MerchantAftermarketDetailPresenter createPresenter() {
        return new MerchantAftermarketDetailPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_merchant_aftermarket_detail;
    }

    @Override
    protected void initData() {
        setStatusBarColor(false, false, R.color.merchant_color);
        Intent intent = getIntent();
        if (intent != null) {
            id = intent.getStringExtra("id");
            aftermarketId = intent.getStringExtra("aftermarketId");
        }
        // merchantOrderChildGoodsListAdapter must exist by the time setViewData runs, because
        // setViewData hands it the goods list.
        mPresenter.getMerchantOrderDetail(id, aftermarketId);
        rv_goods_list.setLayoutManager(new LinearLayoutManager(this));
        merchantOrderChildGoodsListAdapter = new MerchantOrderChildGoodsListAdapter();
        rv_goods_list.setAdapter(merchantOrderChildGoodsListAdapter);

    }

    private void setViewData() {
        tv_order_id.setText("订单号：" + merchantOrderDetailBean.getOrderInfo().getOrder_id());
        merchantOrderChildGoodsListAdapter.replaceData(merchantOrderDetailBean.getOrderInfo().getGoodsList());
        tv_goods_amount.setText(MathUtil.priceForAppWithSign(merchantOrderDetailBean.getOrderInfo().getGoods_amount()));
        tv_ship_price.setText(MathUtil.priceForAppWithSign(merchantOrderDetailBean.getOrderInfo().getShip_price()));
        tv_payPrice.setText(MathUtil.priceForAppWithSign(merchantOrderDetailBean.getOrderInfo().getPayPrice()));
        tv_receiver_Name.setText(merchantOrderDetailBean.getOrderInfo().getReceiver_Name());
        tv_receiver_mobile.setText(merchantOrderDetailBean.getOrderInfo().getReceiver_mobile());
        // Area and area info are joined with no separator between them.
        tv_receiver_address.setText(merchantOrderDetailBean.getOrderInfo().getReceiver_area() + merchantOrderDetailBean.getOrderInfo().getReceiver_area_info());
        // Shows the same ship_price value already shown in tv_ship_price.
        tv_shipping_fee.setText(MathUtil.priceForAppWithSign(merchantOrderDetailBean.getOrderInfo().getShip_price()));
        // Fixed text; the payment name is not read from the bean.
        tv_paymentName.setText("微信支付");
        // getPayTime is passed to the Date(long) constructor, so it is read as milliseconds since
        // the epoch.
        tv_pay_time.setText(TimeUtils.date2String(new Date(merchantOrderDetailBean.getOrderInfo().getPayTime())));
        tv_expressCompanyName.setText(merchantOrderDetailBean.getOrderInfo().getExpressCompanyName());
        tv_shipCode.setText(merchantOrderDetailBean.getOrderInfo().getShipCode());
        // Runs last, so the status-dependent views are set after the plain order fields.
        setReturnInfo();
    }

    private void setReturnInfo() {
        // Reset on each load so that a reload after a status change shows the buttons only if the
        // new status's branch turns them back on.
        ll_btn.setVisibility(View.GONE);
        // A status matching none of the cases leaves the icon, status text and info label as they
        // were; only the button row stays hidden.
        switch (merchantOrderDetailBean.getGoodsReturnStatus()) {
            case STATUS_START:// 申请中
                iv_status.setImageResource(R.mipmap.icon_wait);
                // The row shows with whatever labels the buttons already hold, because this branch
                // does not set tv_button or tv_refuse.
                if (merchantOrderDetailBean.getOrderInfo() != null && merchantOrderDetailBean.getOrderInfo().getOrder_source() == 1) {
                    ll_btn.setVisibility(View.VISIBLE);
                }
                // refundStatus 0 means a goods return, and any other value means a money-only
                // refund; the same test recurs in every case below.
                if (merchantOrderDetailBean.getRefundStatus() == 0) {//退货
                    tv_status.setText("买家申请退货");
                    tv_aftermarket_info.setText("退货信息");

                } else {//退款
                    tv_status.setText("买家申请退款");
                    tv_aftermarket_info.setText("退款信息");

                }
                break;
            case STATUS_AUDIT:
                iv_status.setImageResource(R.mipmap.icon_wait);
                if (merchantOrderDetailBean.getRefundStatus() == 0) {//退货
                    tv_aftermarket_info.setText("退货信息");
                    // With no orderInfo on a return, tv_status is left unchanged here.
                    if (merchantOrderDetailBean.getOrderInfo() != null) {
                        // order_source 1 gets the waiting-for-goods text; other sources only get
                        // the agreed text and no buttons.
                        if (merchantOrderDetailBean.getOrderInfo().getOrder_source() == 1) {
                            tv_status.setText("等待买家寄回商品");
                        } else {
                            tv_status.setText("商家已同意退货");

                        }
                    }

                } else {//退款
                    tv_status.setText("商家已同意退款");
                    tv_aftermarket_info.setText("退款信息");
                }
                break;
            case STATUS_SEND://待商家确认收货
                iv_status.setImageResource(R.mipmap.icon_wait);
                if (merchantOrderDetailBean.getRefundStatus() == 0) {//退货
                    tv_status.setText("待商家确认收货");
                    tv_aftermarket_info.setText("退货信息");
                    if (merchantOrderDetailBean.getOrderInfo() != null) {
                        if (merchantOrderDetailBean.getOrderInfo().getOrder_source() == 1) {
                            ll_btn.setVisibility(View.VISIBLE);
                            // The labels switch to sign and refuse-sign, which onViewClicked maps
                            // to codes 11 and 2 instead of the agree and reject codes.
                            tv_button.setText("签收");
                            tv_refuse.setText("拒签");
                            cv_refund.setVisibility(View.VISIBLE);
                            tv_buyerName.setText(merchantOrderDetailBean.getBuyerName());
                            tv_buyerAddress.setText(merchantOrderDetailBean.getAddress());
                            tv_buyerMobile.setText(merchantOrderDetailBean.getBuyerMobile());
                        } else {
                            ll_btn.setVisibility(View.GONE);
                        }
                    }

                } else {//退款
                    tv_status.setText("待商家确认收货");
                    tv_aftermarket_info.setText("退款信息");
                }
                break;
            case STATUS_RETURNS:
                iv_status.setImageResource(R.mipmap.icon_wait);
                // Same button and buyer-card setup as status 9 for returns from order_source 1;
                // refunds only get the in-progress text.
                if (merchantOrderDetailBean.getRefundStatus() == 0) {//退货
                    tv_status.setText("确认收货,等待退款");
                    tv_aftermarket_info.setText("退货信息");
                    if (merchantOrderDetailBean.getOrderInfo() != null) {
                        if (merchantOrderDetailBean.getOrderInfo().getOrder_source() == 1) {
                            ll_btn.setVisibility(View.VISIBLE);
                            tv_button.setText("签收");
                            tv_refuse.setText("拒签");
                            cv_refund.setVisibility(View.VISIBLE);
                            tv_buyerName.setText(merchantOrderDetailBean.getBuyerName());
                            tv_buyerAddress.setText(merchantOrderDetailBean.getAddress());
                            tv_buyerMobile.setText(merchantOrderDetailBean.getBuyerMobile());
                        }
                    }
                } else {//退款
                    tv_status.setText("退款中");
                    tv_aftermarket_info.setText("退款信息");
                }
                break;
            case STATUS_REJECT://拒绝退货退款
                // Reject, failure and undo share the close icon; success uses its own icon.
                iv_status.setImageResource(R.mipmap.icon_order_close);
                if (merchantOrderDetailBean.getRefundStatus() == 0) {//退货
                    tv_status.setText("已拒绝");
                    tv_aftermarket_info.setText("退货信息");

                } else {//退款
                    tv_status.setText("已拒绝");
                    tv_aftermarket_info.setText("退款信息");
                }
                break;
            case STATUS_SUCCESS://退货退款完成
                iv_status.setImageResource(R.mipmap.icon_order_sucess);
                if (merchantOrderDetailBean.getRefundStatus() == 0) {//退货
                    tv_status.setText("已退货");
                    tv_aftermarket_info.setText("退货信息");
                    // Finished returns from order_source 1 keep the buyer card visible but show no
                    // buttons.
                    if (merchantOrderDetailBean.getOrderInfo() != null && merchantOrderDetailBean.getOrderInfo().getOrder_source() == 1) {
                        cv_refund.setVisibility(View.VISIBLE);
                        tv_buyerName.setText(merchantOrderDetailBean.getBuyerName());
                        tv_buyerAddress.setText(merchantOrderDetailBean.getAddress());
                        tv_buyerMobile.setText(merchantOrderDetailBean.getBuyerMobile());
                    }
                } else {//退款
                    tv_status.setText("已退款");
                    tv_aftermarket_info.setText("退款信息");
                }
                break;
            case STATUS_FAIL_AGAIN://退货退款失败
                iv_status.setImageResource(R.mipmap.icon_order_close);
                if (merchantOrderDetailBean.getRefundStatus() == 0) {//退货
                    tv_status.setText("退货退款失败");
                    tv_aftermarket_info.setText("退货信息");
                    // Failed returns from order_source 1 also keep the buyer card visible and show
                    // no buttons.
                    if (merchantOrderDetailBean.getOrderInfo() != null && merchantOrderDetailBean.getOrderInfo().getOrder_source() == 1) {
                        cv_refund.setVisibility(View.VISIBLE);
                        tv_buyerName.setText(merchantOrderDetailBean.getBuyerName());
                        tv_buyerAddress.setText(merchantOrderDetailBean.getAddress());
                        tv_buyerMobile.setText(merchantOrderDetailBean.getBuyerMobile());
                    }
                } else {//退款
                    tv_status.setText("退款失败");
                    tv_aftermarket_info.setText("退款信息");
                }
                break;
            case STATUS_UNDO://买家已取消退货
                iv_status.setImageResource(R.mipmap.icon_order_close);
                if (merchantOrderDetailBean.getRefundStatus() == 0) {//退货
                    tv_status.setText("买家已取消退货");
                    tv_aftermarket_info.setText("退货信息");
                } else {//退款
                    tv_status.setText("买家已取消退款");
                    tv_aftermarket_info.setText("退款信息");
                }
                break;

        }
    }

    @Override
    public void onGetMerchantOrderDetailSuccess(BaseModel<MerchantOrderDetailBean> baseModel) {
        // On null data the previous bean and screen are kept and only a toast is shown.
        if (baseModel.getData() != null) {
            merchantOrderDetailBean = baseModel.getData();
            setViewData();
        } else {
            ToastUtils.showShort("订单详情有误！");
        }

    }

    @Override
    public void onGetAftermarketInfoSuccess(BaseModel<MerchantAftermarketInfoBean> merchantAftermarketInfoBeanBaseModel) {
        // The dialog gets refund_status separately as well as the whole bean; nothing is shown
        // when data is null.
        if (merchantAftermarketInfoBeanBaseModel.getData() != null) {
            new MerchantAftermarketInfoDialog(this, merchantAftermarketInfoBeanBaseModel.getData().getRefund_status(),
                    merchantAftermarketInfoBeanBaseModel.getData()).show();

        }
    }

    /**
     * The response body is not read; the detail is fetched again so setReturnInfo redraws from the
     * server's new status.
     */
    @Override
    public void onStoreReturnGoodsSuccess(BaseModel<String> baseModel) {
        mPresenter.getMerchantOrderDetail(id, aftermarketId);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 886 that carries data is acted on. For
        // example, extras address_id "a1", provinceName, cityName and countyName give addressId
        // "a1", the three names with countyName stored as areaName, goodsReturnStatus 6 and
        // returnId aftermarketId.
        if (resultCode == RESULT_OK && requestCode == 886) {
            if (data != null) {
                HashMap<String, Object> params = new HashMap<>();
                params.put("addressId", data.getStringExtra("address_id"));
                params.put("provinceName", data.getStringExtra("provinceName"));
                params.put("cityName", data.getStringExtra("cityName"));
                params.put("areaName", data.getStringExtra("countyName"));
                params.put("goodsReturnStatus", 6);
                params.put("returnId", aftermarketId);
                showLoading();
                mPresenter.storeReturnGoods(params);
            }

        }
    }

    @OnClick({R.id.top_view_back, R.id.tv_button, R.id.tv_aftermarket_info, R.id.tv_refuse})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_view_back:
                finish();
                break;
            case R.id.tv_aftermarket_info://售后信息
                // Ignores the tap until a detail load has succeeded, because saleType comes from
                // the bean.
                if (merchantOrderDetailBean == null) {
                    break;
                }
                showLoading();
                mPresenter.getAftermarketInfo(aftermarketId, merchantOrderDetailBean.getSaleType());
                break;
            case R.id.tv_button://同意
                // returnId is always set here; the status code depends on the label currently
                // shown on the button.
                HashMap<String, Object> params = new HashMap<>();
                params.put("returnId", aftermarketId);
                switch (tv_button.getText().toString()) {
                    case "同意":
                        // Agreeing to a goods return first opens the return-address list, and the
                        // request is sent from onActivityResult; agreeing to a refund sends status
                        // 6 at once.
                        if (merchantOrderDetailBean.getRefundStatus() == 0) {//退货
                            MerchantReturnsAddressListActivity.start(this);
                        } else {
                            params.put("goodsReturnStatus", 6);
                            showLoading();
                            mPresenter.storeReturnGoods(params);
                        }
                        break;
                    case "签收":
                        // Signing for the returned goods sends 11, the STATUS_SUCCESS value; a
                        // label matching neither case sends nothing.
                        params.put("goodsReturnStatus", 11);
                        showLoading();
                        mPresenter.storeReturnGoods(params);

                        break;
                }
                break;

            case R.id.tv_refuse://拒绝
                HashMap<String, Object> params2 = new HashMap<>();
                params2.put("returnId", aftermarketId);
                // "拒绝" maps to -1 (STATUS_REJECT) and "拒签" to 2; the request below runs for any
                // label, with only returnId if neither label matched.
                switch (tv_refuse.getText().toString()) {

                    case "拒绝":
                        params2.put("goodsReturnStatus", -1);
                        break;

                    case "拒签":
                        params2.put("goodsReturnStatus", 2);
                        break;
                }
                showLoading();
                mPresenter.storeReturnGoods(params2);

                break;
        }
    }
}
