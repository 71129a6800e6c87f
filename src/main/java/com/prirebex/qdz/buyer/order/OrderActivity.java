/*
 * Runs the order confirmation screen: it loads the order named by the "gcs" extra through
 * OrderPresenter and shows the result in one RecyclerView, with an address card as the header, the
 * goods rows, and a totals footer. Each presenter reply comes back through an OrderView callback,
 * which fills the shared address, store and coupon fields. Choosing a coupon calls
 * getGoodsCouponListByGcsId, opens the coupon dialog, runs checkCoupon, and then calls
 * buyConfirmOrder again. Submitting either opens the pay dialog or jumps to the order list. If
 * submission fails, the region picker opens, and its result re-saves the address through
 * UpDataSaveAdder.
 */
package com.prirebex.qdz.buyer.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prirebex.qdz.R;
import com.prirebex.qdz.addresspicker.AddressPickerActivity;
import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BaseMvpActivity;
import com.prirebex.qdz.base.QdzApplication;
import com.prirebex.qdz.buyer.common.PayDialog;
import com.prirebex.qdz.buyer.detail.bean.CommodityOrderBean;
import com.prirebex.qdz.buyer.mine.activity.AddressListActivity;
import com.prirebex.qdz.buyer.order.adapter.OrderAdapter;
import com.prirebex.qdz.buyer.order.bean.AddOrderBean;
import com.prirebex.qdz.buyer.order.bean.OrderCouponListBean;
import com.prirebex.qdz.buyer.order.dialog.OrderChooseCouponDialog;
import com.prirebex.qdz.buyer.order.presenter.OrderPresenter;
import com.prirebex.qdz.buyer.shopcar.bean.ConfirmOrderBean;
import com.prirebex.qdz.utils.MathUtil;
import com.prirebex.qdz.utils.MyToast;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds the chosen address and cart state in fields shared by the click handlers and the presenter
 * callbacks, so those callbacks must run on the UI thread in the order the presenter delivers
 * them.
 */
public class OrderActivity extends BaseMvpActivity<OrderPresenter> implements OrderView {

    @BindView(R.id.top_view_text)
    TextView mTitle;

    @BindView(R.id.rv_order)
    RecyclerView mOrderRecycler;

    @BindView(R.id.tv_money)
    TextView mTotalMoney;

    @BindView(R.id.tv_contribution_value)
    TextView tv_contribution_value;

    @BindView(R.id.tv_symbol)
    TextView tv_symbol;

    @OnClick(R.id.top_view_back)
    void back() {
        finish();
    }

    @OnClick(R.id.btn_order)
    void submitOrder() {
        // mAddressId starts as "" and is reset to "" when the address list reports none, so the
        // order cannot be submitted until an address is loaded or picked.
        if (TextUtils.isEmpty(mAddressId)) {
            MyToast.showShort(this,R.string.text_input_address);
            return;
        }
        // The ID card row is visible only when the last confirm response had the cross-border flag
        // set. Only in that case is the typed number checked and sent, through the five-argument
        // submitOrder overload.
        if (cl_identity_card.getVisibility()==View.VISIBLE){
            identity_card = et_identity_card.getText().toString();
            if (TextUtils.isEmpty(identity_card)){
                MyToast.showShort(this,"请填写收货人身份证号码");
                return;
            }
            // Only input shorter than 18 characters is rejected here; longer input is sent
            // unchanged.
            if (identity_card.length()<18){
                MyToast.showShort(this,"请填写正确的身份证号码，17位身份证号码末尾加上字母x");
                return;
            }
            // The amount sent is read back from the total text that ConfirmOrderSuccess last
            // wrote, then converted by MathUtil.priceForAppWithOutSign.
            String mTotalMon = mTotalMoney.getText().toString().trim();
            showLoading();
            mPresenter.submitOrder(mAddressId, gcsData, MathUtil.priceForAppWithOutSign(mTotalMon),storeId,identity_card);
        }else {
            String mTotalMon = mTotalMoney.getText().toString().trim();
            showLoading();
            mPresenter.submitOrder(mAddressId, gcsData, MathUtil.priceForAppWithOutSign(mTotalMon),storeId);
        }
    }

    /**
     * Puts the order data under "gcs", the only extra that initData reads.
     */
    public static void start(Context context, String gcsData) {
        Intent intent = new Intent(context, OrderActivity.class);
        intent.putExtra("gcs", gcsData);
        context.startActivity(intent);
    }

    /**
     * Passes the orders as a parcelable list, together with the address and buy type, under the
     * keys "order", "address" and "buyType".
     */
    public static void create(Context context, ArrayList<CommodityOrderBean.ListEntity> orders, CommodityOrderBean.AddressEntity address, String buyType) {
        Intent intent = new Intent(context, OrderActivity.class);
        intent.putParcelableArrayListExtra("order", orders);
        intent.putExtra("address", address);
        intent.putExtra("buyType", buyType);
        context.startActivity(intent);
    }

    private OrderAdapter mOrderAdapter;
    /**
     * Starts as "" rather than null, so the TextUtils.isEmpty check in submitOrder blocks
     * submission from the start.
     */
    private String mAddressId = "";
    private String mName;
    private String mMobile;
    private String mAddress;
    private String provinceId;
    private String cityId;
    private String countyId;
    private String streetId;

    /**
     * 展示地址
     */
    private String provinceName;
    private String cityName;
    private String countyName;
    private String streetName;
    private LinearLayout mNoAddressLayout, mAddressLayout;
    private TextView tv_total_money;
    private RelativeLayout rl_reduce;
    private TextView tv_freight;
    private TextView tv_reduce;
    /**
     * Replaced on every confirm response.
     */
    private List<String> gcCouponIds;
    private String gcsData;
    private OrderChooseCouponDialog orderChooseCouponDialog;
    private LinearLayout cl_identity_card;
    private EditText et_identity_card;
    /**
     * storeId holds the comma-joined store ids of all goods groups, as built in
     * ConfirmOrderSuccess.
     */
    private String storeId,identity_card;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order;
    }

    @Override
    protected OrderPresenter createPresenter() {
        return new OrderPresenter(this);
    }

    @Override
    protected void initData() {
        setStatusBarColor(false, false, R.color.my_earnings);
        mTitle.setText(R.string.text_verify_order);
        mOrderRecycler.setLayoutManager(new LinearLayoutManager(this));
        mOrderAdapter = new OrderAdapter();
        mOrderRecycler.setAdapter(mOrderAdapter);

        // The header is inflated against the recycler's grandparent with attachToRoot false, so it
        // gets layout params without being attached; the adapter then adds it as a header row.
        View addressLayout = LayoutInflater.from(this).inflate(R.layout.item_add_address, (ViewGroup) mOrderRecycler.getParent().getParent(), false);
        mNoAddressLayout = addressLayout.findViewById(R.id.ll_no_address);
        mAddressLayout = addressLayout.findViewById(R.id.cl_address);
        cl_identity_card = addressLayout.findViewById(R.id.cl_identity_card);
        et_identity_card = addressLayout.findViewById(R.id.et_identity_card);
        // Both the empty-address prompt and the filled card open the address list with from=1, and
        // the choice comes back in onActivityResult under REQUEST_ADDRESS.
        addressLayout.findViewById(R.id.ll_no_address).setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putInt("from", 1);
            startActivityForResult(AddressListActivity.class, bundle, REQUEST_ADDRESS);
        });
        addressLayout.findViewById(R.id.rl_address).setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putInt("from", 1);
            startActivityForResult(AddressListActivity.class, bundle, REQUEST_ADDRESS);

        });
        mOrderAdapter.addHeaderView(addressLayout);

        // The footer holds the goods subtotal, freight and reduction rows that ConfirmOrderSuccess
        // fills in.
        View totalView = LayoutInflater.from(this).inflate(R.layout.item_order_total_amount_layout, (ViewGroup) mOrderRecycler.getParent().getParent(), false);
        tv_total_money = totalView.findViewById(R.id.tv_total_money);
        tv_freight = totalView.findViewById(R.id.tv_freight);
        tv_reduce = totalView.findViewById(R.id.tv_reduce);
        rl_reduce = totalView.findViewById(R.id.rl_reduce);
        mOrderAdapter.addFooterView(totalView);

        mOrderAdapter.setCouponClickListener(new OrderAdapter.CouponClickListener() {
            @Override
            public void onCouponClick(String gcsId, String gcCouponId, String couponType, String storeId) {
                String couponId = "";
                if (TextUtils.isEmpty(gcCouponId)) {
                    if (gcCouponIds != null) {
                        for (int i = 0; i < gcCouponIds.size(); i++) {
                            couponId = couponId.length() > 0 ? (couponId + "," + gcCouponIds.get(i)) : gcCouponIds.get(i);
                        }
                    }
                } else {
                    if (gcCouponIds != null) {
                        for (int i = 0; i < gcCouponIds.size(); i++) {
                            if (!gcCouponId.equals(gcCouponIds.get(i))) {
                                couponId = couponId.length() > 0 ? (couponId + "," + gcCouponIds.get(i)) : gcCouponIds.get(i);
                            }
                        }
                    }
                }
                showLoading();
                // The reply arrives in getGoodsCouponListByGcsIdSuccess, which receives the same
                // storeId and gcsId back so it can hand them to the dialog.
                mPresenter.getGoodsCouponListByGcsId(storeId, gcsId, gcCouponId, couponType);
            }
        });


        // gcsData is kept so the order can be loaded again after a coupon is checked.
        gcsData = getIntent().getStringExtra("gcs");
        showLoading();
        mPresenter.buyConfirmOrder(gcsData);
    }

    private PayDialog payDialog;
    private String mDefaultVal;
    /**
     * Set to true when a coupon is picked. After that, ConfirmOrderSuccess stops overwriting the
     * address fields, so an address the user chose survives the reload.
     */
    private boolean isRefreshData;


    /**
     * Fills the header card from the fields, showing the region names joined with the detail
     * address, and puts identity_card into the ID input.
     */
    private void setAddress() {
        ((TextView) mAddressLayout.findViewById(R.id.tv_name)).setText(mName);
        ((TextView) mAddressLayout.findViewById(R.id.tv_mobile)).setText(mMobile);
        ((TextView) mAddressLayout.findViewById(R.id.tv_address)).setText(provinceName + cityName + countyName + streetName + mAddress);
        et_identity_card.setText(identity_card);
    }

    public static final int REQUEST_ADDRESS = 1;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_OK carries either an address from the list or new region ids from
        // AddressPickerActivity; RESULT_NO_ADDRESS means the list is now empty.
        if (resultCode == RESULT_OK){
            if (requestCode == REQUEST_ADDRESS &&data!=null) {
                mAddressId = data.getStringExtra("address_id");
                mName = data.getStringExtra("name");
                mMobile = data.getStringExtra("mobile");
                mAddress = data.getStringExtra("address");
                provinceId = data.getStringExtra("provinceId");
                cityId = data.getStringExtra("cityId");
                countyId = data.getStringExtra("countyId");
                streetId = data.getStringExtra("streetId");
                provinceName = data.getStringExtra("provinceName");
                cityName = data.getStringExtra("cityName");
                countyName = data.getStringExtra("countyName");
                streetName = data.getStringExtra("streetName");
                mDefaultVal = data.getStringExtra("default_val");
                identity_card = data.getStringExtra("identityCard");
                LinearLayout ll_abnormal = mAddressLayout.findViewById(R.id.ll_abnormal);
                // An empty street id marks an address that lacks its lowest region level, so the
                // warning row is shown.
                if (TextUtils.isEmpty(streetId)) {
                    ll_abnormal.setVisibility(View.VISIBLE);
                } else {
                    ll_abnormal.setVisibility(View.GONE);
                }
                mAddressLayout.setVisibility(View.VISIBLE);
                mNoAddressLayout.setVisibility(View.GONE);
                setAddress();
            } else if (requestCode == AddressPickerActivity.REQUEST_CODE &&data!=null){

                showLoading();
                // Saves the current address again, keeping its id, mobile, name and detail text
                // but using the newly picked street, province, city and county ids. The reply
                // lands in onAdderSaveSucess.
                mPresenter.UpDataSaveAdder(mAddressId,mMobile,mName,data.getStringExtra("streetId"),mAddress,data.getStringExtra("provinceId"),data.getStringExtra("cityId"),data.getStringExtra("countyId"));
            }
        }else if (resultCode == AddressListActivity.RESULT_NO_ADDRESS){
            // Clears the address id, hides the address card and shows the add-address prompt again.
            mAddressId = "";
            mAddressLayout.setVisibility(View.GONE);
            mNoAddressLayout.setVisibility(View.VISIBLE);
            setAddress();
        }

    }

    private void showPayDialog(long orderTime, String payId, double payMoney, String platformCode) {
        // The dialog is built once. Each call sets the current order time, pay id, amount and
        // platform code, and resets the listener.
        if (payDialog == null) {
            payDialog = PayDialog.create(getSupportFragmentManager())
                    .setCancelOutside(false)
                    .setOrderTime(orderTime)
                    .setPayId(payId)
                    .setPlatformCode(platformCode)
                    .setPayMoney(payMoney);
        }
        payDialog.setOrderTime(orderTime);
        payDialog.setPayId(payId);
        payDialog.setPlatformCode(platformCode);
        payDialog.setPayMoney(payMoney);
        // If payment times out, the confirmation screen is closed.
        payDialog.setPayDialogListener(new PayDialog.PayDialogListener() {
            @Override
            public void onTimeOut() {
                finish();
            }
        });
        payDialog.show();

    }

    @Override
    public void submitOrderSuccess(AddOrderBean model) {
        // tradeType 0 needs payment and opens the pay dialog. tradeType 1 is an exchange that is
        // already done, so the order list opens instead; any other value does nothing here.
        if (model.getTradeType()==0){
            long orderTime;
            try {
                // Parses the server time in this pattern, using the default locale and time zone,
                // into epoch milliseconds for the dialog's countdown. A parse error shows a toast
                // and no dialog.
                orderTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(model.getAddTime()).getTime();
                showPayDialog(orderTime, model.getId(), model.getPayMoney(), model.getPlatformCode());
            } catch (ParseException e) {
                Toast.makeText(this, "订单时间有误！", Toast.LENGTH_SHORT).show();
            }
        }else if (model.getTradeType()==1){
            Toast.makeText(this, "您已兑换商品！", Toast.LENGTH_SHORT).show();
            // CLEAR_TOP together with SINGLE_TOP reuses an OrderListActivity already in the task
            // and removes the screens above it; the list opens at index 3.
            Intent intent = new Intent(this, OrderListActivity.class);
            intent.putExtra("index",3);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void submitOrderFailure(String error) {
        //失败时弹窗让其重新选择地址
        AddressPickerActivity.start(this, provinceId, cityId, countyId, streetId, provinceName, cityName, countyName);

    }

    @Override
    public void ConfirmOrderSuccess(ConfirmOrderBean model) {
        if (model != null) {
            // The first address is used only if it has a province, city, district and detail text;
            // the town may be missing, which only shows the warning row.
            if (model.getAddrs() != null&&model.getAddrs().size()>0&&model.getAddrs().get(0).getProvince()!=null&&model.getAddrs().get(0).getCity()!=null&&model.getAddrs().get(0).getDistrict()!=null&&model.getAddrs().get(0).getArea_info()!=null) {
                mAddressLayout.setVisibility(View.VISIBLE);
                mNoAddressLayout.setVisibility(View.GONE);
                if (model.isCrossBorderFlag()){
                    cl_identity_card.setVisibility(View.VISIBLE);
                }else {
                    cl_identity_card.setVisibility(View.GONE);
                }
                // Reset before the join so that a reload does not append to the old value. For
                // example, stores "a" and "b" give "a,b".
                storeId = null;
                for (int i = 0; i < model.getList().size(); i++) {
                    if (storeId!=null){
                        storeId+=","+model.getList().get(i).getStore_id();
                    }else {
                        storeId = model.getList().get(i).getStore_id();
                    }
                }
                // On the first load the first server address fills the fields; on reloads after a
                // coupon check, the fields keep the user's choice.
                if (!isRefreshData){
                    mAddressId = model.getAddrs().get(0).getId();
                    mName = model.getAddrs().get(0).getTrueName();
                    mMobile = model.getAddrs().get(0).getMobile();
                    provinceId = model.getAddrs().get(0).getProvinceId();
                    provinceName = model.getAddrs().get(0).getProvince();
                    cityName = model.getAddrs().get(0).getCity();
                    cityId = model.getAddrs().get(0).getCityId();
                    countyName = model.getAddrs().get(0).getDistrict();
                    countyId = model.getAddrs().get(0).getDistrictId();
                    streetName = model.getAddrs().get(0).getTown();
                    streetId = model.getAddrs().get(0).getTownId();
                    mAddress = model.getAddrs().get(0).getArea_info();
                    identity_card = model.getAddrs().get(0).getIdentityCard();
                }
                LinearLayout ll_abnormal = mAddressLayout.findViewById(R.id.ll_abnormal);
                // Checks the response's own town id, not the streetId field, so on a reload the
                // warning follows the server address.
                if (TextUtils.isEmpty(model.getAddrs().get(0).getTownId())) {
                    ll_abnormal.setVisibility(View.VISIBLE);
                } else {
                    ll_abnormal.setVisibility(View.GONE);
                }
                setAddress();
            } else {
                mAddressLayout.setVisibility(View.GONE);
                mNoAddressLayout.setVisibility(View.VISIBLE);
            }
            gcCouponIds = model.getGcCouponIds();
            if (model.getList() != null) {
                mOrderAdapter.setActivityType(model.getActivityType());
                mOrderAdapter.replaceData(model.getList());
            }
            // Activity type 8 shows the total as a rounded contribution value and hides the money
            // amount and its currency symbol.
            if(model.getActivityType() == 8){
                mTotalMoney.setVisibility(View.GONE);
                tv_symbol.setVisibility(View.GONE);
                tv_contribution_value.setVisibility(View.VISIBLE);
                tv_contribution_value.setText(MathUtil.priceForAppRound(model.getTotalPrice())+"贡献值");
            }else{
                mTotalMoney.setText(MathUtil.priceForAppWithOutSign(model.getTotalPrice()));
            }
            tv_total_money.setText(MathUtil.priceForAppWithSign(model.getTotalCartGoodsPrice()));
            tv_freight.setText(MathUtil.priceForAppWithSign(model.getTotalFreight()));
            // The reduction row appears only for a positive amount and is prefixed with a minus
            // sign, for example "-" followed by the formatted price.
            if (model.getTotalReduce()>0){
                tv_reduce.setText("-"+MathUtil.priceForAppWithSign(model.getTotalReduce()));
                rl_reduce.setVisibility(View.VISIBLE);
            }else {
                rl_reduce.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void getGoodsCouponListByGcsIdSuccess(String storeId, String gcsId, String couponType, OrderCouponListBean obj) {
        if (obj != null) {
            // The dialog and its listener are created once; each reply only replaces the coupon
            // list, gcsId and storeId before the dialog is shown.
            if (orderChooseCouponDialog == null) {
                orderChooseCouponDialog = OrderChooseCouponDialog.create(getSupportFragmentManager())
                        .setCancelOutside(true);
                orderChooseCouponDialog.setCouponInfoOnClickListener((gcCouponId, couponId, couponText, couponStoreId) -> {
                    showLoading();
                    // The flag is set before checkCoupon so that the reload started in
                    // checkCouponSuccess keeps the current address.
                    isRefreshData = true;
                    mPresenter.checkCoupon(gcCouponId, couponText, couponStoreId, couponId);
                });
            }
            orderChooseCouponDialog.setOrderCouponListBean(obj);
            orderChooseCouponDialog.setGcsId(gcsId);
            orderChooseCouponDialog.setStoreId(storeId);
            orderChooseCouponDialog.show();
        }
    }

    @Override
    public void checkCouponSuccess(String model) {
        // After the coupon check, the whole order is requested again so the totals and coupon list
        // reflect the choice.
        showLoading();
        mPresenter.buyConfirmOrder(gcsData);
    }

    @Override
    public void onAdderSaveSucess(BaseModel<List<ConfirmOrderBean.Addrs>> data) {
        // Only the first returned address is applied; the success toast is shown even when the
        // list is empty.
        if ( data.getData()!=null&&data.getData().size()>0){
            mAddressId = data.getData().get(0).getId();
            mName = data.getData().get(0).getTrueName();
            mMobile =data.getData().get(0).getMobile();
            provinceId = data.getData().get(0).getProvinceId();
            provinceName = data.getData().get(0).getProvince();
            cityName =data.getData().get(0).getCity();
            cityId = data.getData().get(0).getCityId();
            countyName =data.getData().get(0).getDistrict();
            countyId = data.getData().get(0).getDistrictId();
            streetName =data.getData().get(0).getTown();
            streetId =data.getData().get(0).getTownId();
            mAddress =data.getData().get(0).getArea_info();
            LinearLayout ll_abnormal = mAddressLayout.findViewById(R.id.ll_abnormal);
            if (TextUtils.isEmpty(streetId)) {
                ll_abnormal.setVisibility(View.VISIBLE);
            } else {
                ll_abnormal.setVisibility(View.GONE);
            }
            setAddress();
        }
        MyToast.showShort(QdzApplication.mContext,"地址修改成功");
    }
}
