/*
 * Shows one merchant order loaded by its id and lets the merchant ship it from the action button.
 * initData reads the id extra, asks the presenter for the detail and sets up the goods list. The
 * presenter answers through onGetMerchantOrderDetailSuccess, which stores the bean and fills every
 * view in setViewData. A button click loads the courier companies if none are cached and opens a
 * dialog whose callback calls deliverGoods. A successful delivery reloads the detail with the same
 * id, so the screen shows the status the server now returns.
 */
package com.prirebex.qdz.merchant.order.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.prirebex.qdz.merchant.order.bean.MerchantExpressCompanyBean;
import com.prirebex.qdz.merchant.order.bean.MerchantOrderDetailBean;
import com.prirebex.qdz.merchant.order.dialog.MerchantExpressCompanyDialog;
import com.prirebex.qdz.merchant.order.present.MerchantOrderDetailPresent;
import com.prirebex.qdz.merchant.order.view.MerchantOrderDetailView;
import com.prirebex.qdz.utils.MathUtil;

import java.util.Date;
import java.util.List;

/**
 * 类名：订单详情
 */

public class MerchantOrderDetailActivity extends BaseMvpActivity<MerchantOrderDetailPresent> implements MerchantOrderDetailView {

    /**
     * Filled by the binding class from the layout when the activity is bound, and set back to null
     * by its unbind, so they are only usable in between.
     */
    @BindView(R.id.rv_goods_list)
    RecyclerView rv_goods_list;
    @BindView(R.id.iv_status)
    ImageView iv_status;
    @BindView(R.id.tv_status)
    TextView tv_status;
    @BindView(R.id.tv_order_id)
    TextView tv_order_id;
    @BindView(R.id.tv_payPrice)
    TextView tv_payPrice;
    @BindView(R.id.tv_ship_price)
    TextView tv_ship_price;
    @BindView(R.id.tv_goods_amount)
    TextView tv_goods_amount;
    @BindView(R.id.tv_receiver_Name)
    TextView tv_receiver_Name;
    @BindView(R.id.tv_receiver_mobile)
    TextView tv_receiver_mobile;
    @BindView(R.id.tv_receiver_address)
    TextView tv_receiver_address;
    @BindView(R.id.tv_paymentName)
    TextView tv_paymentName;
    @BindView(R.id.tv_pay_time)
    TextView tv_pay_time;
    @BindView(R.id.tv_shipping_fee)
    TextView tv_shipping_fee;
    @BindView(R.id.tv_expressCompanyName)
    TextView tv_expressCompanyName;
    @BindView(R.id.tv_shipCode)
    TextView tv_shipCode;
    @BindView(R.id.tv_button)
    TextView tv_button;

    /**
     * Order id taken from the launching intent, under the same "id" key that start writes. It is
     * kept so onDeliverGoodsSuccess can reload the same order, and it stays null if there is no
     * intent.
     */
    private String id;
    /**
     * Cache of courier companies, assigned only when a fetch returns a non-empty list. Later
     * button clicks then open the dialog without another request.
     */
    private List<MerchantExpressCompanyBean> expressCompanyBeanList;
    private MerchantOrderChildGoodsListAdapter merchantOrderChildGoodsListAdapter;
    /**
     * Latest order detail, assigned only in onGetMerchantOrderDetailSuccess. setViewData and the
     * button handler read its order info without a null check.
     */
    private MerchantOrderDetailBean merchantOrderDetailBean;

    @Override
    protected MerchantOrderDetailPresent createPresenter() {
        return new MerchantOrderDetailPresent(this);
    }

    /**
     * Writes the toString argument under the "id" extra, which initData reads back as the order id
     * to load.
     */
    public static void start(Context mContext, String toString) {
        Intent intent = new Intent(mContext, MerchantOrderDetailActivity.class);
        intent.putExtra("id", toString);
        mContext.startActivity(intent);
    }

    @Override
    protected void initData() {
        setStatusBarColor(false, false, R.color.merchant_color);
        Intent intent = getIntent();
        if (intent != null) {
            id = intent.getStringExtra("id");
        }
        // Starts the detail request. Its answer comes back through
        // onGetMerchantOrderDetailSuccess, which replaces the adapter's data.
        mPresenter.getMerchantOrderDetail(id);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        rv_goods_list.setLayoutManager(manager);
        merchantOrderChildGoodsListAdapter = new MerchantOrderChildGoodsListAdapter();
        rv_goods_list.setAdapter(merchantOrderChildGoodsListAdapter);
    }

    private void setViewData() {

        // Each listed status sets the icon, status text, payment name, pay time, courier fields
        // and button visibility. Only status 26 makes the button visible. A status not listed
        // leaves those views as they were, while the common fields after the switch are still
        // filled.
        switch (merchantOrderDetailBean.getOrderInfo().getOrder_status()) {
            case 30:
                iv_status.setImageResource(R.mipmap.icon_wait);
                tv_status.setText("等待买家收货");
                tv_paymentName.setText("微信支付");
                // payTime is read as epoch milliseconds by new Date(long) and formatted with
                // TimeUtils' default pattern. A value of 0 shows "/" instead of the 1970 epoch
                // date.
                if (merchantOrderDetailBean.getOrderInfo().getPayTime() == 0) {
                    tv_pay_time.setText("/");
                } else {
                    tv_pay_time.setText(TimeUtils.date2String(new Date(merchantOrderDetailBean.getOrderInfo().getPayTime())));
                }
                tv_expressCompanyName.setText(merchantOrderDetailBean.getOrderInfo().getExpressCompanyName());
                tv_shipCode.setText(merchantOrderDetailBean.getOrderInfo().getShipCode());
                tv_button.setVisibility(View.GONE);
                break;
            // At this status no courier is shown yet, so both courier fields get "/". It is the
            // one case that shows the action button that starts shipping.
            case 26:
                iv_status.setImageResource(R.mipmap.icon_wait);
                tv_status.setText("请发货");
                tv_paymentName.setText("微信支付");
                if (merchantOrderDetailBean.getOrderInfo().getPayTime() == 0) {
                    tv_pay_time.setText("/");
                } else {
                    tv_pay_time.setText(TimeUtils.date2String(new Date(merchantOrderDetailBean.getOrderInfo().getPayTime())));
                }
                tv_expressCompanyName.setText("/");
                tv_shipCode.setText("/");
                tv_button.setVisibility(View.VISIBLE);
                break;
            // Statuses 60 and 65 share the same completed display.
            case 60:
            case 65:
                iv_status.setImageResource(R.mipmap.icon_order_sucess);
                tv_status.setText("订单已完成");
                tv_paymentName.setText("微信支付");
                if (merchantOrderDetailBean.getOrderInfo().getPayTime() == 0) {
                    tv_pay_time.setText("/");
                } else {
                    tv_pay_time.setText(TimeUtils.date2String(new Date(merchantOrderDetailBean.getOrderInfo().getPayTime())));
                }
                tv_expressCompanyName.setText(merchantOrderDetailBean.getOrderInfo().getExpressCompanyName());
                tv_shipCode.setText(merchantOrderDetailBean.getOrderInfo().getShipCode());
                tv_button.setVisibility(View.GONE);
                break;
            // At this status the pay time is always "/" whatever payTime holds, and the payment
            // name is the unpaid label.
            case 10:
                iv_status.setImageResource(R.mipmap.icon_wait);
                tv_status.setText("等待买家付款");
                tv_paymentName.setText("未支付");
                tv_pay_time.setText("/");
                tv_expressCompanyName.setText("/");
                tv_shipCode.setText("/");
                tv_button.setVisibility(View.GONE);
                break;
            case 40:
                iv_status.setImageResource(R.mipmap.icon_wait);
                tv_status.setText("买家已收货");
                tv_paymentName.setText("微信支付");
                if (merchantOrderDetailBean.getOrderInfo().getPayTime() == 0) {
                    tv_pay_time.setText("/");
                } else {
                    tv_pay_time.setText(TimeUtils.date2String(new Date(merchantOrderDetailBean.getOrderInfo().getPayTime())));
                }
                tv_expressCompanyName.setText(merchantOrderDetailBean.getOrderInfo().getExpressCompanyName());
                tv_shipCode.setText(merchantOrderDetailBean.getOrderInfo().getShipCode());
                tv_button.setVisibility(View.GONE);
                break;
            case 0:
                iv_status.setImageResource(R.mipmap.icon_order_close);
                tv_status.setText("订单已取消");
                if (merchantOrderDetailBean.getOrderInfo().getPayTime() == 0) {
                    tv_pay_time.setText("/");
                } else {
                    tv_pay_time.setText(TimeUtils.date2String(new Date(merchantOrderDetailBean.getOrderInfo().getPayTime())));
                }
                tv_expressCompanyName.setText("/");
                tv_shipCode.setText("/");
                tv_button.setVisibility(View.GONE);
                break;
        }
        // The lines from here on run for every status, including ones the switch does not list.
        tv_order_id.setText("订单号：" + merchantOrderDetailBean.getOrderInfo().getOrder_id());
        // replaceData swaps the adapter's whole list for this order's goods, so a reload after
        // delivery does not append duplicates.
        merchantOrderChildGoodsListAdapter.replaceData(merchantOrderDetailBean.getOrderInfo().getGoodsList());
        // All amounts go through MathUtil.priceForAppWithSign. Ship_price fills both tv_ship_price
        // and tv_shipping_fee.
        tv_goods_amount.setText(MathUtil.priceForAppWithSign(merchantOrderDetailBean.getOrderInfo().getGoods_amount()));
        tv_ship_price.setText(MathUtil.priceForAppWithSign(merchantOrderDetailBean.getOrderInfo().getShip_price()));
        tv_payPrice.setText(MathUtil.priceForAppWithSign(merchantOrderDetailBean.getOrderInfo().getPayPrice()));
        tv_receiver_Name.setText(merchantOrderDetailBean.getOrderInfo().getReceiver_Name());
        tv_receiver_mobile.setText(merchantOrderDetailBean.getOrderInfo().getReceiver_mobile());
        // The address is the area and the area info joined with no separator.
        tv_receiver_address.setText(merchantOrderDetailBean.getOrderInfo().getReceiver_area() + merchantOrderDetailBean.getOrderInfo().getReceiver_area_info());
        tv_shipping_fee.setText(MathUtil.priceForAppWithSign(merchantOrderDetailBean.getOrderInfo().getShip_price()));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_merchant_order_detail;
    }

    @OnClick({R.id.top_view_back, R.id.tv_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_view_back:
                finish();
                break;
            case R.id.tv_button:
                // A non-empty cache opens the dialog directly. Otherwise loading is shown and the
                // companies are fetched, and onGetExpressCompanySuccess opens the dialog once they
                // arrive. Both paths need merchantOrderDetailBean to be loaded already.
                if (expressCompanyBeanList != null && expressCompanyBeanList.size() > 0) {
                    showSetShipmentsDialog(merchantOrderDetailBean.getOrderInfo().getOrder_id(), expressCompanyBeanList);
                } else {
                    showLoading();
                    mPresenter.getExpressCompany(merchantOrderDetailBean.getOrderInfo().getOrder_id());
                }
                break;
        }
    }


    /**
     * 显示选择物流公司
     */
    private void showSetShipmentsDialog(String orderId, List<MerchantExpressCompanyBean> list) {
        // The listener receives the chosen courier id and ship code, while orderId is captured
        // from this call. The delivery result arrives in onDeliverGoodsSuccess.
        MerchantExpressCompanyDialog merchantExpressCompanyDialog = new MerchantExpressCompanyDialog(this, list, new MerchantExpressCompanyDialog.onExpressCompanyListener() {
            @Override
            public void onShipments(String expressId, String SPshipCode) {
                showLoading();
                mPresenter.deliverGoods(expressId, orderId, SPshipCode);
            }
        });
        merchantExpressCompanyDialog.show();
    }

    /**
     * Only a non-empty list is cached. An empty or null answer leaves the cache unset, so the next
     * click fetches again, and meanwhile shows a toast.
     */
    @Override
    public void onGetExpressCompanySuccess(String orderId, List<MerchantExpressCompanyBean> expressCompanyBeanList) {
        if (expressCompanyBeanList != null && expressCompanyBeanList.size() > 0) {
            this.expressCompanyBeanList = expressCompanyBeanList;
            showSetShipmentsDialog(orderId, expressCompanyBeanList);
        } else {
            ToastUtils.showShort("获取快递公司信息异常");
        }
    }

    @Override
    public void onDeliverGoodsSuccess(BaseModel<String> model) {
        // Only code 10000 counts as success. It reloads the detail with the stored id, so
        // setViewData redraws the status and button. Any other code shows the server's message.
        if (model.getCode() == 10000) {
            ToastUtils.showShort("发货成功");
            mPresenter.getMerchantOrderDetail(id);
        } else {
            ToastUtils.showShort(model.getMessage());
        }
    }

    @Override
    public void onGetMerchantOrderDetailSuccess(BaseModel<MerchantOrderDetailBean> model) {
        // With null data the previous bean and views are kept and only a toast is shown.
        if (model.getData() != null) {
            merchantOrderDetailBean = model.getData();
            setViewData();
        } else {
            ToastUtils.showShort("订单详情有误！");
        }
    }

}
