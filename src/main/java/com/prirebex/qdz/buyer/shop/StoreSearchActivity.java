/*
 * Shows a two-column grid of goods from one store that the user can search by keyword, filter by
 * place of origin and sort by the 综合, 销量 or 价格 tab. Each change to the keyword, origin, tab,
 * pull-to-refresh or load-more sets the page number and the append-or-replace flag, then calls
 * setLoadDataPage, which turns the tab index into a sort code for
 * StoreSearchPresenter.searchGoodsList. The presenter reports back through onClassifyListSuccess,
 * which replaces or appends rows and decides whether more pages can load. The store id arrives as
 * the "storeId" intent extra set by start().
 */
package com.prirebex.qdz.buyer.shop;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.prirebex.qdz.R;
import com.prirebex.qdz.addresspicker.AddressPickerActivity;
import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BaseMvpActivity;
import com.prirebex.qdz.base.QdzApplication;
import com.prirebex.qdz.buyer.detail.CommodityDetailActivity;
import com.prirebex.qdz.buyer.shop.presenter.StoreSearchPresenter;
import com.prirebex.qdz.buyer.shop.view.StoreSearchView;
import com.prirebex.qdz.buyer.sort.adapter.SortListAdapter;
import com.prirebex.qdz.buyer.sort.bean.SortListBean;
import com.prirebex.qdz.utils.MyToast;
import com.prirebex.qdz.widgets.CustomLoadMoreView;
import com.prirebex.qdz.widgets.InputEditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.header.ClassicsHeader;

import java.util.ArrayList;

/**
 * 店搜索
 */
public class StoreSearchActivity extends BaseMvpActivity<StoreSearchPresenter> implements StoreSearchView {
    /**
     * Static, so the value is shared by every instance of this screen; initData sets it back to 0.
     * Tab index maps to the request's sort code: 0→"0", 1→"2", 2→"3", 3→"4".
     */
    private static int TabType = 0; // 0:综合 1:销量 2:价格降序 3:价格升序

    public int[] TAG = {0, 1, 2};
    private String[] title = {"综合", "销量", "价格"};
    /**
     * Page to request next; it is 1-based and set back to 1 by every action except load-more.
     */
    private int pageNo = 1;
    private int pageSize = 12;
    /**
     * Total page count taken from the last successful response; the load-more listener compares it
     * with pageNo.
     */
    private int count;
    /**
     * When true, the next successful response is appended to the list; when false, it replaces the
     * list.
     */
    private boolean isMore = false;
    private SortListAdapter mAdapter;
    /**
     * Which tab is highlighted: 0 for 综合, 1 for 销量, 2 for 价格 in either direction, so re-tapping 综合
     * or 销量 can be ignored.
     */
    private int select = 0;
    /**
     * Last non-empty search text; it starts empty, so the first load sends an empty keyword.
     */
    private String keyWord = "";
    private String mStrOrigin = "";// 产地名称
    /**
     * The ids and names from the last address pick are stored only to pre-select that place when
     * the picker is opened again.
     */
    private String provinceId; //省份 用于在选择地址的时候记录 选择之前的地址
    private String cityId;
    private String countyId;
    private String streetId;
    private String provinceName;
    private String cityName;
    private String countyName = "";

    /**
     * Static and read by the price tab: while true, the next tap on price sorts descending; each
     * price tap flips it.
     */
    private static boolean isDesc = true;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.tv_comprehensive)
    TextView tv_comprehensive;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.iv_price)
    ImageView iv_price;
    @BindView(R.id.et_search)
    InputEditText etSearch;
    @BindView(R.id.tv_sales_volume)
    TextView tv_sales_volume;
    @BindView(R.id.tv_origin)
    TextView mTvOrigin;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private String storeId;

    @Override
    protected StoreSearchPresenter createPresenter() {
        return new StoreSearchPresenter(this);
    }

    /**
     * The id is the only extra this screen reads; without it storeId stays null and is sent as
     * null.
     */
    public static void start(Context context, String id) {
        Intent intent = new Intent(context, StoreSearchActivity.class);
        intent.putExtra("storeId", id);
        context.startActivity(intent);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_store_search;
    }

    @Override
    protected void initData() {
        setStatusBarColor(false, true, R.color.white);
        Intent intent = getIntent();
        if (intent != null)
            storeId = intent.getStringExtra("storeId");
        FeaturesData();
        TabType = 0;
        isDesc = true;
        setLoadDataPage(0);

        // The keyboard search action runs the same search as the search button and consumes the
        // event; other editor actions fall through to default handling.
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtils.hideSoftInput(StoreSearchActivity.this);
                setSearchRes();
                return true;
            }
            return false;
        });
    }

    /**
     * Maps a tab index to the server sort code: 0→"0", 1→"2", 2→"3", 3→"4". Any other index
     * matches no case, and then no request is sent.
     */
    private void setLoadDataPage(int index) {
        switch (index) {
            case 0:
                //综合
                mPresenter.searchGoodsList(mStrOrigin, storeId, keyWord, pageNo, "0");
                break;
            case 1:
                //销量
                mPresenter.searchGoodsList(mStrOrigin, storeId, keyWord, pageNo, "2");
                break;
            case 2:
                //价格 -->降序
                mPresenter.searchGoodsList(mStrOrigin, storeId, keyWord, pageNo, "3");
                break;
            case 3:
                //价格-->升序
                mPresenter.searchGoodsList(mStrOrigin, storeId, keyWord, pageNo, "4");

                break;
        }
    }

    /**
     * A blank or whitespace-only entry shows a toast and sends nothing, leaving the previous
     * keyword in place. A real entry restarts at page 1 in replace mode under the current sort.
     */
    private void setSearchRes() {
        if (!TextUtils.isEmpty(etSearch.getText().toString().trim())) {
            keyWord = etSearch.getText().toString().trim();
            isMore = false;
            pageNo = 1;
            setLoadDataPage(TabType);
        } else {
            MyToast.showShort(QdzApplication.mContext, "搜索不能为空");
        }
        KeyboardUtils.hideSoftInput(this);
    }

    private void FeaturesData() {
        // The adapter is bound to the RecyclerView before the empty view and load-more view are
        // set, since it needs the parent of the RecyclerView for the empty layout.
        StaggeredGridLayoutManager layout = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recycler.setLayoutManager(layout);
        mAdapter = new SortListAdapter(R.layout.item_home_good);
        mAdapter.bindToRecyclerView(recycler);
        recycler.setAdapter(mAdapter);
        mAdapter.disableLoadMoreIfNotFullPage();
        mAdapter.setEmptyView(R.layout.layout_empty_view, (ViewGroup) recycler.getParent());
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        if (null != refreshLayout) {
            refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
            refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        }

        // Load-more asks for the next page only while pages remain. For example, with count 3 and
        // pageNo 1 it asks for page 2 in append mode; at pageNo 3 it calls loadMoreEnd instead.
        mAdapter.setOnLoadMoreListener(() -> {
            if (count > pageNo) {
                pageNo += 1;
                isMore = true;
                setLoadDataPage(TabType);
            } else {
                mAdapter.loadMoreEnd();
            }
        }, recycler);

        // Pull-to-refresh reloads page 1 in replace mode. finishRefresh(30000, false, false)
        // schedules a fallback finish after 30 s, marked unsuccessful, in case no success callback
        // arrives; a successful response calls finishRefresh() sooner.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            isMore = false;
            pageNo = 1;
            setLoadDataPage(TabType);
            refreshLayout.finishRefresh(30000, false, false);
        });

        // Opens the detail screen for the tapped row, passing its goods id, ownSale value and
        // agent store id.
        mAdapter.setOnItemClickListener((adapter, view, position) ->
                CommodityDetailActivity.start(this, mAdapter.getData().get(position).getGoodsId(), mAdapter.getData().get(position).getOwnSale(), mAdapter.getData().get(position).getAgentStoreId()));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == AddressPickerActivity.REQUEST_CODE && null != data) {
            // RESULT_OK filters by the chosen county name, which also becomes the green label
            // text.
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

    /**
     * Passes the last stored selection so the picker can open on it; all are null before the first
     * pick.
     */
    public void showCityPicker() {
        AddressPickerActivity.start(this, 1, "全部", provinceId, cityId, countyId, streetId, provinceName, cityName, countyName);
    }

    @OnClick({R.id.top_view_back, R.id.tv_comprehensive, R.id.tv_origin, R.id.tv_price, R.id.tv_sales_volume, R.id.tv_search})
    public void onViewClicked(View view) {
        // All clickable ids route here; the 综合 and 销量 tabs return early when already selected, so
        // re-tapping them sends no request.
        switch (view.getId()) {
            case R.id.top_view_back:
                finish();
                break;
            case R.id.tv_comprehensive:
                if (select == 0) {
                    return;
                }
                select = 0;
                TabType = 0;
                setType(TabType);

                break;
            case R.id.tv_search:
                KeyboardUtils.hideSoftInput(this);
                setSearchRes();
                break;
            case R.id.tv_origin:
                showCityPicker();
                break;
            // Price is never skipped as already selected: each tap flips direction. With isDesc
            // true it picks TabType 2 (code "3") and sets isDesc false, so the next tap picks
            // TabType 3 (code "4"). Because isDesc keeps its value, returning to price from
            // another tab continues the alternation.
            case R.id.tv_price:
                select = 2;
                if (isDesc) {
                    TabType = 2;
                } else {
                    TabType = 3;
                }
                isDesc = !isDesc;
                setType(TabType);
                break;
            case R.id.tv_sales_volume:
                if (select == 1) {
                    return;
                }
                select = 1;
                TabType = 1;
                setType(TabType);
                break;
        }
    }

    /**
     * Every case does the same reset: page 1 in replace mode, a request for TabType, and the list
     * cleared. The cases differ only in which label turns green (#00AB39) and which price icon is
     * shown. The requests read TabType, not index, so callers must set TabType before calling.
     */
    private void setType(int index) {
        switch (index) {
            case 0:
                //综合(综合 0,销量降序 1, 2价格降序,3价格升序)
                isMore = false;
                pageNo = 1;
                setLoadDataPage(TabType);
                mAdapter.replaceData(new ArrayList<>());
                tv_comprehensive.setTextColor(Color.parseColor("#00AB39"));
                tv_sales_volume.setTextColor(Color.parseColor("#80283348"));
                tv_price.setTextColor(Color.parseColor("#80283348"));
                iv_price.setImageResource(R.mipmap.icon_price_normal);
                break;
            case 1:
                //销量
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
                //价格 -->降序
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
                //价格-->升序
                isMore = false;
                pageNo = 1;
                setLoadDataPage(TabType);
                mAdapter.replaceData(new ArrayList<>());
                tv_comprehensive.setTextColor(Color.parseColor("#80283348"));
                tv_sales_volume.setTextColor(Color.parseColor("#80283348"));
                tv_price.setTextColor(Color.parseColor("#00AB39"));
                iv_price.setImageResource(R.mipmap.icon_price_des);
                break;
        }
    }


    @Override
    public void onClassifyListSuccess(BaseModel<SortListBean> model) {
        refreshLayout.finishRefresh();
        if (model.getCode() == 10000) {
            if (null != model.getData()) {
                count = model.getData().getTotalPage();
                if (isMore) {
                    // A null list counts as an empty page, so replace mode still clears the old
                    // rows.
                    if (null != model.getData().getList()) {
                        mAdapter.addData(model.getData().getList());
                    } else {
                        mAdapter.addData(new ArrayList<>());
                    }
                } else {
                    if (null != model.getData().getList()) {
                        mAdapter.replaceData(model.getData().getList());
                    } else {
                        mAdapter.replaceData(new ArrayList<>());
                    }
                }
                // Exact equality ends paging. For example, a total of 0 pages with pageNo 1 leaves
                // load-more enabled, and the next load-more sees 0 > 1 as false and calls
                // loadMoreEnd.
                if (count == pageNo) {
                    mAdapter.loadMoreEnd();
                } else {
                    mAdapter.loadMoreComplete();
                    mAdapter.setEnableLoadMore(true);
                }
            }
        }
    }
}
