/*
 * Lists the goods for one coupon in a two-column staggered grid, with pull-to-refresh, paging,
 * four sort orders and a county-origin filter. The launch extras decide which presenter request
 * setLoadDataPage sends: by coupon id, by class id or by store id. Each change of sort, origin or
 * page first sets pageNo and isMore, then calls setLoadDataPage with TabType. The reply arrives in
 * onClassifyListSuccess, which appends when isMore is true and replaces the list otherwise, then
 * ends or reopens load-more by comparing pageNo with the total page count. showError steps back a
 * failed load-more.
 */
package com.prirebex.qdz.buyer.coupon.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.prirebex.qdz.R;
import com.prirebex.qdz.addresspicker.AddressPickerActivity;
import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BaseMvpActivity;
import com.prirebex.qdz.buyer.coupon.adapter.CouponGoodsAdapter;
import com.prirebex.qdz.buyer.coupon.bean.CouponGoodsBean;
import com.prirebex.qdz.buyer.coupon.present.CouponGoodsPresent;
import com.prirebex.qdz.buyer.coupon.view.CouponGoodsView;
import com.prirebex.qdz.buyer.detail.CommodityDetailActivity;
import com.prirebex.qdz.widgets.CustomLoadMoreView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.header.ClassicsHeader;

import java.util.ArrayList;

public class CouponGoodsActivity extends BaseMvpActivity<CouponGoodsPresent> implements CouponGoodsView {

    @BindView(R.id.top_view_back)
    ImageView topViewBack;
    @BindView(R.id.top_view_text)
    TextView topViewText;
    @BindView(R.id.tv_origin)
    TextView mTvOrigin;//产地
    @BindView(R.id.tv_comprehensive)
    TextView tv_comprehensive;//综合
    @BindView(R.id.tv_sales_volume)
    TextView tv_sales_volume;//销量
    @BindView(R.id.tv_price)
    TextView tv_price;//价格
    @BindView(R.id.iv_price)
    ImageView iv_price;//价格
    @BindView(R.id.recycler)
    RecyclerView recycler;//内容列表
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private CouponGoodsAdapter mAdapter;
    /**
     * One-based page number sent with every request. A refresh, a sort change or an origin change
     * resets it to 1, and load-more raises it.
     */
    private int pageNo = 1;
    private int pageSize = 12;
    /**
     * True while the pending request is a load-more, so that its reply is appended instead of
     * replacing the list.
     */
    private boolean isMore = false;
    /**
     * Total page count from the last successful reply. Load-more asks for another page only while
     * this is greater than pageNo.
     */
    private int count;
    /**
     * Lets a repeat tap on the overall or sales label be ignored. The price label toggles on every
     * tap regardless.
     */
    private int select = 0;//0,综合 1,销量 2,价格
    private String mStrOrigin = "";//当前产地
    /**
     * Only countyName starts as the empty string; the other six start as null. countyName is the
     * origin filter sent with every request, and all seven are handed to the address picker.
     */
    private String countyId, cityId, provinceId, streetId, provinceName, cityName, countyName = "";
    /**
     * Static, so initData sets them back to their starting values (position 0, as it loads); refresh,
     * load-more and origin changes use TabType.
     */
    private static boolean isDesc = true;// 用来判断是点击价格的是升序还是降序
    private static int TabType; //  用来判断点击是哪个Tab

    private String couponId;
    private String showClass_id;
    private String storeId;
    /**
     * Chooses the request in setLoadDataPage: 1 and 4 query by couponId, 2 and 3 by showClass_id,
     * and 5 by storeId. Any other value sends nothing. It is 1 when the extra is missing.
     */
    private int couponType;

    @Override
    protected CouponGoodsPresent createPresenter() {
        return new CouponGoodsPresent(this);
    }

    public static void start(Context context, int couponType, String couponId, String showClass_id, String storeId) {
        Intent starter = new Intent(context, CouponGoodsActivity.class);
        starter.putExtra("couponType", couponType);
        starter.putExtra("couponId", couponId);
        starter.putExtra("showClass_id", showClass_id);
        starter.putExtra("storeId", storeId);
        // NEW_TASK lets a context that is not an activity start this screen.
        starter.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(starter);
    }

    @Override
    protected void initData() {
        // Load-more is driven by the adapter's listener, so the refresh layout handles only
        // pull-to-refresh.
        refreshLayout.setEnableLoadMore(false);
        topViewText.setText("商品列表");
        Intent intent = getIntent();
        if (intent != null) {
            couponId = intent.getStringExtra("couponId");
            showClass_id = intent.getStringExtra("showClass_id");
            storeId = intent.getStringExtra("storeId");
            couponType = intent.getIntExtra("couponType", 1);
        }

        mTvOrigin.setText("产地");
        // TabType and isDesc are static and outlive any single instance, so they are reset before
        // the first load.
        TabType = 0;
        isDesc = true;
        // The adapter has to exist before the first request, because the reply writes into it.
        FeaturesData();
        setLoadDataPage(0);
    }

    /**
     * Each position maps to a sort code string: 0 to "0", 1 to "2", 2 to "3" and 3 to "4". For
     * example, couponType 5 with position 3 calls getShopGoodsListByCouponId(countyName, storeId,
     * pageNo, "4").
     */
    private void setLoadDataPage(int position) {
        // position 0,综合 1,销量 2,价格升序 3,价格降序
        switch (couponType) {
            case 1:
            case 4:
                switch (position) {
                    case 0:
                        mPresenter.getGoodsListByCouponId(countyName, couponId, pageNo, "0");
                        break;
                    case 1:
                        mPresenter.getGoodsListByCouponId(countyName, couponId, pageNo, "2");
                        break;
                    case 2:
                        mPresenter.getGoodsListByCouponId(countyName, couponId, pageNo, "3");
                        break;
                    case 3:
                        mPresenter.getGoodsListByCouponId(countyName, couponId, pageNo, "4");
                        break;
                }
                break;
            case 2:
            case 3:
                switch (position) {
                    case 0:
                        mPresenter.getCouponGoodsList(countyName, showClass_id, pageNo, "0");
                        break;
                    case 1:
                        mPresenter.getCouponGoodsList(countyName, showClass_id, pageNo, "2");
                        break;
                    case 2:
                        mPresenter.getCouponGoodsList(countyName, showClass_id, pageNo, "3");
                        break;
                    case 3:
                        mPresenter.getCouponGoodsList(countyName, showClass_id, pageNo, "4");
                        break;
                }
                break;
            case 5:
                switch (position) {
                    case 0:
                        mPresenter.getShopGoodsListByCouponId(countyName, storeId, pageNo, "0");
                        break;
                    case 1:
                        mPresenter.getShopGoodsListByCouponId(countyName, storeId, pageNo, "2");
                        break;
                    case 2:
                        mPresenter.getShopGoodsListByCouponId(countyName, storeId, pageNo, "3");
                        break;
                    case 3:
                        mPresenter.getShopGoodsListByCouponId(countyName, storeId, pageNo, "4");
                        break;
                }
                break;
            default:
                break;
        }
    }

    private void FeaturesData() {
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, RecyclerView.VERTICAL);
        recycler.setLayoutManager(layoutManager);
        mAdapter = new CouponGoodsAdapter(R.layout.item_home_good);
        mAdapter.bindToRecyclerView(recycler);
        recycler.setAdapter(mAdapter);
        mAdapter.disableLoadMoreIfNotFullPage();
        // The empty-state layout is inflated into the list's parent and shows while the adapter
        // has no data.
        mAdapter.setEmptyView(R.layout.layout_empty_view, (ViewGroup) recycler.getParent());
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        if (refreshLayout != null) {
            refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
            refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        }
        mAdapter.setOnLoadMoreListener(() -> {
            // Fetches the next page only while pageNo is below the total. With count 3 and pageNo
            // 2, it requests page 3; once pageNo reaches 3, load-more ends.
            if (count > pageNo) {
                pageNo++;
                isMore = true;
                setLoadDataPage(TabType);
                // The load-more state is completed in onClassifyListSuccess once the response
                // arrives.
            } else {
                mAdapter.loadMoreEnd();
            }
        }, recycler);
        // Reloads page 1 with the current sort. The delayed finishRefresh closes the header as
        // unsuccessful after 30 seconds, while a reply calls finishRefresh sooner in
        // onClassifyListSuccess.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            isMore = false;
            pageNo = 1;
            setLoadDataPage(TabType);
            refreshLayout.finishRefresh(30 * 1000, false, false);
        });
        // Opens the detail screen with the tapped item's getGoodsId, getOwnSale and getStoreId.
        mAdapter.setOnItemClickListener((adapter, view, position) -> CommodityDetailActivity.start(CouponGoodsActivity.this, mAdapter.getData().get(position).getGoodsId(), mAdapter.getData().get(position).getOwnSale(), mAdapter.getData().get(position).getStoreId()));
    }

    @OnClick({R.id.top_view_back, R.id.tv_origin, R.id.tv_comprehensive, R.id.tv_sales_volume, R.id.tv_price})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_origin://产地
                showCityPicker();
                break;
            case R.id.tv_comprehensive://综合
                // A tap on the label that is already selected returns early, so no duplicate
                // request is sent.
                if (select == 0) {
                    return;
                }
                select = 0;
                TabType = 0;
                setType(0);
                break;
            case R.id.tv_sales_volume://销量
                if (select == 1) {
                    return;
                }
                select = 1;
                TabType = 1;
                setType(1);
                break;
            case R.id.tv_price://价格
                select = 2;
                // The price label flips on every tap. isDesc starts true, so the first tap sets
                // TabType 2 with the ascending icon and turns isDesc false. The next tap sets
                // TabType 3 with the descending icon, and the taps keep alternating.
                if (isDesc) {
                    TabType = 2;
                } else {
                    TabType = 3;
                }
                isDesc = !isDesc;
                setType(TabType);
                break;
            case R.id.top_view_back:
                finish();
                break;
        }
    }

    /**
     * setLoadDataPage reads TabType, not type. Every caller sets TabType to the same value just
     * before calling this.
     */
    private void setType(int type) {
        //0,综合 1,销量 2,价格升序 3,价格降序
        switch (type) {
            // All four cases reset paging the same way. They differ only in which label turns
            // green and which price icon is shown.
            case 0:
                isMore = false;
                pageNo = 1;
                setLoadDataPage(TabType);
                // The list is emptied right after the request goes out. Because isMore is false,
                // the reply fills it through replaceData.
                mAdapter.replaceData(new ArrayList<>());
                tv_comprehensive.setTextColor(Color.parseColor("#00AB39"));
                tv_sales_volume.setTextColor(Color.parseColor("#80283348"));
                tv_price.setTextColor(Color.parseColor("#80283348"));
                iv_price.setImageResource(R.mipmap.icon_price_normal);
                break;
            case 1:
                isMore = false;
                pageNo = 1;
                setLoadDataPage(TabType);
                mAdapter.replaceData(new ArrayList<>());
                tv_comprehensive.setTextColor(Color.parseColor("#80283348"));
                tv_sales_volume.setTextColor(Color.parseColor("#00AB39"));
                tv_price.setTextColor(Color.parseColor("#80283348"));
                iv_price.setImageResource(R.mipmap.icon_price_normal);
                break;
            case 2:
                isMore = false;
                pageNo = 1;
                setLoadDataPage(TabType);
                mAdapter.replaceData(new ArrayList<>());
                tv_comprehensive.setTextColor(Color.parseColor("#80283348"));
                tv_sales_volume.setTextColor(Color.parseColor("#80283348"));
                tv_price.setTextColor(Color.parseColor("#00AB39"));
                iv_price.setImageResource(R.mipmap.icon_price_asc);
                break;
            case 3:
                isMore = false;
                pageNo = 1;
                setLoadDataPage(TabType);
                mAdapter.replaceData(new ArrayList<>());
                tv_comprehensive.setTextColor(Color.parseColor("#80283348"));
                tv_sales_volume.setTextColor(Color.parseColor("#80283348"));
                tv_price.setTextColor(Color.parseColor("#00AB39"));
                iv_price.setImageResource(R.mipmap.icon_price_des);
                break;
            default:
                break;
        }
    }

    @Override
    public void onClassifyListSuccess(BaseModel<CouponGoodsBean> baseModel) {
        // Runs for every reply, including load-more replies, so a pending pull-to-refresh always
        // closes here.
        refreshLayout.finishRefresh();
        // Any other code, or null data, changes nothing further here.
        if (baseModel.getCode() == 10000) {
            if (baseModel.getData() != null) {
                count = baseModel.getData().getTotalPage();
                if (isMore) {
                    if (baseModel.getData().getList() != null) {
                        // A null list on a load-more appends nothing, but the paging checks below
                        // still run.
                        mAdapter.addData(baseModel.getData().getList());
                    } else {
                        mAdapter.addData(new ArrayList<>());
                    }
                } else {
                    if (baseModel.getData().getList() != null) {
                        mAdapter.replaceData(baseModel.getData().getList());
                    } else {
                        mAdapter.replaceData(new ArrayList<>());
                    }
                }
                // Ends load-more when the page just shown is the last one. For example, count 1
                // after page 1 ends it at once. If count is 0, load-more is reopened here, and the
                // listener then ends it because count is not above pageNo.
                if (count == pageNo) {
                    mAdapter.loadMoreEnd();
                } else {
                    mAdapter.loadMoreComplete();
                    mAdapter.setEnableLoadMore(true);
                }
            }
        }
    }

    /**
     * A failed load-more steps the page back and shows the adapter's fail view (a tap asks again).
     */
    @Override
    public void showError(String msg) {
        super.showError(msg);
        // The isLoading check means only a failed load-more touches paging. An error during a
        // refresh or a sort change leaves pageNo alone. Stepping pageNo back undoes the listener's
        // pageNo++, so the retry asks for the same page again.
        if (isMore && mAdapter.isLoading()) {
            pageNo--;
            mAdapter.loadMoreFail();
        }
    }

    /**
     * 城市选择器
     */
    public void showCityPicker() {
        // Hands the last picked ids and names to the picker so it can start from them. The choice
        // comes back in onActivityResult.
        AddressPickerActivity.start(CouponGoodsActivity.this, 1, "全部", provinceId, cityId, countyId, streetId, provinceName, cityName, countyName);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both result codes copy all seven location values, and countyName becomes the filter for
        // the next request. RESULT_OK shows the county as the origin label in green. RESULT_OPTION
        // sets the label back to the default grey text. Both then reload page 1 with the current
        // sort.
        if (requestCode == AddressPickerActivity.REQUEST_CODE && data != null) {
            if (resultCode == RESULT_OK) {
                provinceId = data.getStringExtra("provinceId");
                cityId = data.getStringExtra("cityId");
                countyId = data.getStringExtra("countyId");
                streetId = data.getStringExtra("streetId");
                provinceName = data.getStringExtra("provinceName");
                cityName = data.getStringExtra("cityName");
                countyName = data.getStringExtra("countyName");
                mTvOrigin.setText(countyName);
                mTvOrigin.setTextColor(Color.parseColor("#00AB39"));
                mStrOrigin = countyName;
                isMore = false;
                pageNo = 1;
                mAdapter.replaceData(new ArrayList<>());
                setLoadDataPage(TabType);
            } else if (resultCode == AddressPickerActivity.RESULT_OPTION) {
                provinceId = data.getStringExtra("provinceId");
                cityId = data.getStringExtra("cityId");
                countyId = data.getStringExtra("countyId");
                streetId = data.getStringExtra("streetId");
                provinceName = data.getStringExtra("provinceName");
                cityName = data.getStringExtra("cityName");
                countyName = data.getStringExtra("countyName");
                mStrOrigin = "";
                mTvOrigin.setText("产地");
                mTvOrigin.setTextColor(Color.parseColor("#80283348"));
                isMore = false;
                pageNo = 1;
                mAdapter.replaceData(new ArrayList<>());
                setLoadDataPage(TabType);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_coupon_goods;
    }

}
