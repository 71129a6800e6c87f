/*
 * Shows one merchant goods detail screen in one of three modes, chosen by the integer "type" extra
 * (0, 1 or 2). initData reads the extras, sets up the fading header and the first bottom-button
 * labels, and then asks the presenter for the detail that matches the mode. The presenter answers
 * through onGetYptGoodsDetailSuccess, which keeps the SKU data and renders everything through
 * setGoodsView, including a spec table built from the shared descartes rows. The bottom buttons
 * act on their current label text, so the labels set by setBottomView both show state and pick the
 * action. Opening the edit or distribution screens first registers a local broadcast receiver that
 * reloads the page; onDestroy unregisters it.
 */
package com.prirebex.qdz.merchant.main.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.prirebex.qdz.R;
import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BaseMvpActivity;
import com.prirebex.qdz.base.QdzApplication;
import com.prirebex.qdz.buyer.common.LoginActivity;
import com.prirebex.qdz.buyer.common.ViewManageUtils;
import com.prirebex.qdz.buyer.cultural.adapter.CulturalImageAdapter;
import com.prirebex.qdz.buyer.detail.BannerIndicator;
import com.prirebex.qdz.buyer.detail.DetailImagesActivity;
import com.prirebex.qdz.buyer.order.OrderActivity;
import com.prirebex.qdz.merchant.main.bean.MerchantYptGoodsDetailBean;
import com.prirebex.qdz.merchant.main.dialog.MerchantSkuDialog;
import com.prirebex.qdz.merchant.main.present.MerchantGoodsDetailPresenter;
import com.prirebex.qdz.merchant.main.view.MerchantGoodsDetailView;
import com.prirebex.qdz.utils.MathUtil;
import com.prirebex.qdz.utils.MyAppUtils;
import com.prirebex.qdz.utils.StatusBarUtils;
import com.prirebex.qdz.widgets.FlowLabelLayout;
import com.prirebex.qdz.widgets.RichTextView;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Describe:商住商品详情界面
 */
public class MerchantGoodsDetailActivity extends BaseMvpActivity<MerchantGoodsDetailPresenter> implements MerchantGoodsDetailView, MerchantSkuDialog.IBuyCommodityListener {
    @BindView(R.id.iv_header)
    LinearLayout headLayout;
    @BindView(R.id.top_view_text)
    TextView top_view_text;
    @BindView(R.id.rv_commodity)
    NestedScrollView bounceScrollView;
    @BindView(R.id.item_banner)
    Banner mBanner;
    @BindView(R.id.ll_tag_1)
    LinearLayout ll_tag_1;
    @BindView(R.id.ll_tag_2)
    LinearLayout ll_tag_2;
    @BindView(R.id.tv_goods_title)
    TextView tv_goods_title;
    @BindView(R.id.tv_origin)
    TextView tv_origin;
    @BindView(R.id.tv_goods_stock)
    TextView tv_goods_stock;
    @BindView(R.id.tv_sales)
    TextView tv_sales;

    @BindView(R.id.ll_layout)
    LinearLayout ll_layout;
    @BindView(R.id.ll_market_prices)
    FlowLabelLayout ll_market_prices;
    @BindView(R.id.lin_univalence)
    LinearLayout lin_univalence;

    @BindView(R.id.ll_univalence)
    FlowLabelLayout ll_univalence;

    @BindView(R.id.ll_batch_prices)
    FlowLabelLayout ll_batch_prices;
    @BindView(R.id.tv_batchQuantity)
    TextView tv_batchQuantity;


    @BindView(R.id.tab_layout)
    TableLayout tab_layout;
    @BindView(R.id.richTextView)
    RichTextView richTextView;


    @BindView(R.id.tv_bottom_1)
    TextView tv_bottom_1;
    @BindView(R.id.tv_bottom_2)
    TextView tv_bottom_2;
    @BindView(R.id.ll_status)
    LinearLayout statusBarFix;
    @BindView(R.id.tv_specification_details_more)
    TextView tv_specification_details_more;
    /**
     * Rows of the spec table: row 0 holds the header labels and each later row holds one SKU;
     * setGoodsView clears it before rebuilding, so a reload does not stack duplicate rows.
     */
    private List<List<String>> descartes = new ArrayList<>();
    /**
     * Mode read from the launching intent, 0 when the extra is absent; it picks the presenter
     * request, the bottom labels and which table builder runs.
     */
    private int type;
    private String goodsId;
    /**
     * Both SKU lists come from the last successful detail response and are handed unchanged to the
     * SKU dialog.
     */
    private List<MerchantYptGoodsDetailBean.attrSkuListBean> attrSku;
    private List<MerchantYptGoodsDetailBean.skuListBean> skuList;
    /**
     * A new dialog is created on each "立即购买" tap; it is dismissed after a buy and also in onResume
     * if it is still visible.
     */
    private MerchantSkuDialog mSkuDialog;
    /**
     * Stays null until the first detail arrives, which is why showSkuDialog and the add/remove
     * clicks check it before use.
     */
    private MerchantYptGoodsDetailBean merchantYptGoodsDetailBean;
    /**
     * Registered lazily and at most once; null means nothing is registered, so onDestroy and
     * setBroadcastReceiver both test it.
     */
    private BroadcastReceiver receiver;


    @Override
    protected MerchantGoodsDetailPresenter createPresenter() {
        return new MerchantGoodsDetailPresenter(this);
    }

    /**
     * Puts type and goodsId into the intent as extras, and initData reads them back under the same
     * keys.
     */
    public static void start(Context context, int type, String goodsId) {
        Intent intent = new Intent(context, MerchantGoodsDetailActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("goodsId", goodsId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_merchant_goods_detail;
    }


    @Override
    protected void initData() {
        // Extras must be read before setBottomView runs because it switches on type;
        // setBottomView(0) shows the not-yet-added labels until the server's agentFlag arrives.
        setReloadStateColor();
        setStatusBarColor(true, true, R.color.transparent);
        Intent intent = getIntent();
        if (intent != null) {
            type = intent.getIntExtra("type", 0);
            goodsId = intent.getStringExtra("goodsId");
        }
        // Ties the banner's autoplay to this activity's lifecycle.
        mBanner.addBannerLifecycleObserver(this);
        initListener();
        setBottomView(0);
        setReloadPage();
    }

    /**
     * Sizes the placeholder view to the system status bar height, so header content under the
     * transparent status bar is pushed below it.
     */
    private void setReloadStateColor() {
        //重设状态栏高度
        if (statusBarFix != null) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) statusBarFix.getLayoutParams();
            // 获取状态栏高度
            int statusBarHeight = StatusBarUtils.getStatusBarHeight(QdzApplication.getContext());
            layoutParams.height = statusBarHeight;
            statusBarFix.setLayoutParams(layoutParams);
        }
    }

    private void initListener() {
        // Fades the header from clear to opaque white over the first 500 px of scroll: at scrollY
        // 250, scale is 0.5 and alpha is 127.5, cast to 127. The title is hidden only at the top
        // and shown only past 500, so between those points it keeps whatever visibility it had.
        bounceScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (view, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            if (scrollY <= 0) {   //设置标题的背景颜色
                headLayout.setBackgroundColor(Color.argb(0, 255, 255, 255));
                top_view_text.setVisibility(View.GONE);
            } else if (scrollY > 0 && scrollY <= 500) { //滑动距离不超过500时，背景颜色透明度渐变
                float scale = (float) scrollY / 500;
                float alpha = (255 * scale);
                //设置标题的背景颜色
                headLayout.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));

            } else {    //滑动到banner下面设置普通颜色
                headLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
                top_view_text.setVisibility(View.VISIBLE);
            }

        });
    }

    /**
     * Only type 0 uses agentFlag: 1 shows the remove label and any other value shows the add
     * label. Types 1 and 2 ignore it, and other type values leave the views unchanged. The label
     * strings must match the cases in onViewClicked, because clicks act on them.
     */
    private void setBottomView(int agentFlag) {
        switch (type) {
            case 0:
                if (agentFlag == 1) {
                    tv_bottom_1.setTextColor(Color.parseColor("#FFFFFF"));
                    tv_bottom_1.setBackgroundResource(R.drawable.bg_merchant_remove);
                    tv_bottom_1.setText("移除商品库");
                } else {
                    tv_bottom_1.setTextColor(Color.parseColor("#005CFF"));
                    tv_bottom_1.setBackgroundResource(R.drawable.bg_merchant_mine_obvious);
                    tv_bottom_1.setText("加入商品库");
                }
                tv_bottom_2.setText("立即购买");
                break;
            case 1:
                tv_bottom_1.setTextColor(Color.parseColor("#FFFFFF"));
                tv_bottom_1.setBackgroundResource(R.drawable.bg_merchant_remove);
                tv_bottom_1.setText("移除商品库");
                tv_bottom_2.setText("分销设置");
                break;
            case 2:
                // In mode 2 the univalence row becomes INVISIBLE rather than GONE, so it keeps its
                // space in the layout.
                ll_layout.setVisibility(View.GONE);
                lin_univalence.setVisibility(View.INVISIBLE);
                tv_bottom_1.setTextColor(Color.parseColor("#FFFFFF"));
                tv_bottom_1.setBackgroundResource(R.drawable.bg_merchant_remove);
                tv_bottom_1.setText("删除商品");
                tv_bottom_2.setText("编辑");
                break;
        }
    }

    /**
     * Also called by the broadcast receiver to refresh. A null or empty goodsId shows a toast and
     * sends no request, and a type outside 0–2 sends nothing.
     */
    private void setReloadPage() {
        if (!TextUtils.isEmpty(goodsId)) {
            switch (type) {
                case 0:
                    mPresenter.getYptGoodsDetail(goodsId);
                    break;
                case 1:
                    mPresenter.getYptAgentGoodsDetail(goodsId);
                    break;
                case 2:
                    mPresenter.getStoreOwnGoodsDetail(goodsId);
                    break;
            }
        } else {
            ToastUtils.showShort("商品信息有误！");
        }
    }

    private void setBannerView(List<String> pictures) {
        CulturalImageAdapter adapter = new CulturalImageAdapter(pictures);
        //设置指示器
        mBanner.setIndicator(new BannerIndicator(this));
        mBanner.setAdapter(adapter);
        //设置点击事件
        mBanner.setOnBannerListener((data, position) ->
                DetailImagesActivity.start(this, (ArrayList<String>) pictures, position));
    }

    /**
     * Builds the mode-2 table: the SKU key names plus four fixed columns, then one row per SKU.
     * Each row holds its value list, count, warning level, agent market price to two decimals and
     * a status. The table is drawn only when at least one SKU row exists, and nothing is added if
     * either list is null.
     */
    private void setSelfTabData(List<String> keyList, List<MerchantYptGoodsDetailBean.skuListBean> skuListBeans) {
        if (keyList != null && skuListBeans != null) {
            List<String> lable = new ArrayList<>();
            lable.addAll(keyList);
            lable.add("库存");
            lable.add("库存警戒线");
            lable.add("建议市场零售价");
            lable.add("库存是否充足");
            descartes.add(lable);
            for (int i = 0; i < skuListBeans.size(); i++) {
                List<String> line = new ArrayList<>();
                line.addAll(skuListBeans.get(i).getValueList());
                line.add(String.valueOf(skuListBeans.get(i).getCount()));
                line.add(String.valueOf(skuListBeans.get(i).getWarnStore()));
                line.add(MathUtil.keep2decimal(skuListBeans.get(i).getAgentMarketPrice()));
                // Stock must be strictly above the warning level to count as sufficient: a count
                // of 10 against a warnStore of 10 shows "库存警戒".
                if (skuListBeans.get(i).getCount() > skuListBeans.get(i).getWarnStore()) {
                    line.add("库存充足");
                } else {
                    line.add("库存警戒");
                }
                descartes.add(line);
            }
            if (descartes.size() > 1) {
                setTabLayout();
            }
        }
    }

    /**
     * Builds the table for modes 0 and 1 with seven fixed columns. It uses the plain market price
     * here where the mode-2 table uses the agent market price, and it adds the single-piece price,
     * batch price and minimum batch quantity.
     */
    private void setTabData(List<String> keyList, List<MerchantYptGoodsDetailBean.skuListBean> skuListBeans) {
        if (keyList != null && skuListBeans != null) {
            List<String> lable = new ArrayList<>();
            lable.addAll(keyList);
            lable.add("库存");
            lable.add("库存警戒线");
            lable.add("建议市场零售价");
            lable.add("一件代发价格");
            lable.add("批量发货价格");
            lable.add("起批数");
            lable.add("库存是否充足");
            descartes.add(lable);
            for (int i = 0; i < skuListBeans.size(); i++) {
                List<String> line = new ArrayList<>();
                line.addAll(skuListBeans.get(i).getValueList());
                line.add(String.valueOf(skuListBeans.get(i).getCount()));
                line.add(String.valueOf(skuListBeans.get(i).getWarnStore()));
                line.add(MathUtil.keep2decimal(skuListBeans.get(i).getMarketPrice()));
                line.add(MathUtil.keep2decimal(skuListBeans.get(i).getUnivalence()));
                line.add(MathUtil.keep2decimal(skuListBeans.get(i).getBatchPrice()));
                line.add(String.valueOf(skuListBeans.get(i).getBatchQuantity()));
                if (skuListBeans.get(i).getCount() > skuListBeans.get(i).getWarnStore()) {
                    line.add("库存充足");
                } else {
                    line.add("库存警戒");
                }
                descartes.add(line);
            }
            if (descartes.size() > 1) {
                setTabLayout();
            }
        }
    }

    /**
     * Draws at most the first three rows, the header plus two SKUs. For example, 5 SKUs give 6
     * rows: rows 0–2 are drawn now, the "more" label appears, and setMoreTabLayout adds rows 3–5
     * later.
     */
    private void setTabLayout() {
        int descartesLine;
        if (descartes.size() > 3) {
            descartesLine = 3;
            tv_specification_details_more.setVisibility(View.VISIBLE);
        } else {
            descartesLine = descartes.size();
        }
        for (int i = 0; i < descartesLine; i++) {
            TableRow tableRow = new TableRow(this);
            for (int j = 0; j < descartes.get(i).size(); j++) {
                View view = LayoutInflater.from(this).inflate(R.layout.item_merchant_publish_specification_detail_layout, null, false);
                TextView lableView = view.findViewById(R.id.tv_specification);
                lableView.setText(descartes.get(i).get(j));
                lableView.setBackgroundColor(Color.parseColor("#FFFFFF"));
                // The header row keeps the item layout's own text color; only the SKU rows are
                // greyed.
                if (i != 0) {
                    lableView.setTextColor(Color.parseColor("#BEC1C7"));
                }
                tableRow.addView(view);
            }
            tab_layout.addView(tableRow, new TableLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * Appends rows from index 3 onward and so expects setTabLayout to have drawn rows 0–2 already.
     * Hiding the "more" label afterwards stops a second tap from appending the same rows again.
     */
    private void setMoreTabLayout() {
        for (int i = 3; i < descartes.size(); i++) {
            TableRow tableRow = new TableRow(this);
            for (int j = 0; j < descartes.get(i).size(); j++) {
                View view = LayoutInflater.from(this).inflate(R.layout.item_merchant_publish_specification_detail_layout, null, false);
                TextView lableView = view.findViewById(R.id.tv_specification);
                lableView.setText(descartes.get(i).get(j));
                lableView.setBackgroundColor(Color.parseColor("#FFFFFF"));
                if (i != 0) {
                    lableView.setTextColor(Color.parseColor("#BEC1C7"));
                }
                tableRow.addView(view);
            }
            tab_layout.addView(tableRow, new TableLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        tv_specification_details_more.setVisibility(View.GONE);
    }

    /**
     * Closes a SKU dialog still open when the user comes back, for example from the login screen
     * that skuBuyCommodity can start.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mSkuDialog != null && mSkuDialog.isVisible()) {
            mSkuDialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters before super.onDestroy and clears the field so the null check stays
        // accurate.
        if (receiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
            receiver = null;
        }
        super.onDestroy();
    }

    /**
     * Fills every section from one detail bean and finally refreshes the bottom labels from its
     * agentFlag.
     */
    private void setGoodsView(MerchantYptGoodsDetailBean merchantYptGoodsDetailBean) {
        //设置商品轮播
        setBannerView(merchantYptGoodsDetailBean.getPictureList());
        //设置商品标题
        tv_goods_title.setText(merchantYptGoodsDetailBean.getTitle());
        //加载标签
        if (!TextUtils.isEmpty(merchantYptGoodsDetailBean.getGoodsTagName())) {
            // The first tag shows for either spelling in the tag name and the second for "扶贫";
            // this code only ever makes them visible, never hides them again.
            if (merchantYptGoodsDetailBean.getGoodsTagName().contains("1县1特") || merchantYptGoodsDetailBean.getGoodsTagName().contains("一县一特")) {
                ll_tag_1.setVisibility(View.VISIBLE);
            }
            if (merchantYptGoodsDetailBean.getGoodsTagName().contains("扶贫")) {
                ll_tag_2.setVisibility(View.VISIBLE);
            }
        }
        //商品产地
        if (TextUtils.isEmpty(merchantYptGoodsDetailBean.getProvinceName()) && TextUtils.isEmpty(merchantYptGoodsDetailBean.getCityName()) && TextUtils.isEmpty(merchantYptGoodsDetailBean.getCountyName())) {
            tv_origin.setText("");
        } else {
            tv_origin.setText("产地：" + (TextUtils.isEmpty(merchantYptGoodsDetailBean.getProvinceName()) ? "" : merchantYptGoodsDetailBean.getProvinceName()) + (TextUtils.isEmpty(merchantYptGoodsDetailBean.getCityName()) ? "" : merchantYptGoodsDetailBean.getCityName()) + (TextUtils.isEmpty(merchantYptGoodsDetailBean.getCountyName()) ? "" : merchantYptGoodsDetailBean.getCountyName()));
        }
        //设置商品库存
        tv_goods_stock.setText("库存" + merchantYptGoodsDetailBean.getNumStore());
        //商品销量
        tv_sales.setText(merchantYptGoodsDetailBean.getStoreSaleCount() + "");
        //市场价格
        ll_market_prices.removeAllViews();
        // The min and max strings must parse as numbers, or Double.parseDouble throws. Equal
        // values show one price; otherwise min is added first and then max with the flag set to
        // true. The same pattern repeats for the two price groups below.
        if (Double.parseDouble(merchantYptGoodsDetailBean.getMarketPriceMax()) == Double.parseDouble(merchantYptGoodsDetailBean.getMarketPriceMin())) {
            ViewManageUtils.addPrice(this, ll_market_prices, Double.parseDouble(merchantYptGoodsDetailBean.getMarketPriceMin()), false);
        } else {
            ViewManageUtils.addPrice(this, ll_market_prices, Double.parseDouble(merchantYptGoodsDetailBean.getMarketPriceMin()), false);
            ViewManageUtils.addPrice(this, ll_market_prices, Double.parseDouble(merchantYptGoodsDetailBean.getMarketPriceMax()), true);
        }
        //一件代发价格
        ll_univalence.removeAllViews();
        if (Double.parseDouble(merchantYptGoodsDetailBean.getUnivalenceMax()) == Double.parseDouble(merchantYptGoodsDetailBean.getUnivalenceMin())) {
            ViewManageUtils.addPrice(this, ll_univalence, Double.parseDouble(merchantYptGoodsDetailBean.getUnivalenceMin()), false);
        } else {
            ViewManageUtils.addPrice(this, ll_univalence, Double.parseDouble(merchantYptGoodsDetailBean.getUnivalenceMin()), false);
            ViewManageUtils.addPrice(this, ll_univalence, Double.parseDouble(merchantYptGoodsDetailBean.getUnivalenceMax()), true);
        }
        //批量发货价格
        ll_batch_prices.removeAllViews();
        if (Double.parseDouble(merchantYptGoodsDetailBean.getBatchPriceMax()) == Double.parseDouble(merchantYptGoodsDetailBean.getBatchPriceMin())) {
            ViewManageUtils.addPrice(this, ll_batch_prices, Double.parseDouble(merchantYptGoodsDetailBean.getBatchPriceMin()), false);
        } else {
            ViewManageUtils.addPrice(this, ll_batch_prices, Double.parseDouble(merchantYptGoodsDetailBean.getBatchPriceMin()), false);
            ViewManageUtils.addPrice(this, ll_batch_prices, Double.parseDouble(merchantYptGoodsDetailBean.getBatchPriceMax()), true);
        }
        //起批数
        tv_batchQuantity.setText(merchantYptGoodsDetailBean.getBatchQuantityView() + "");
        //加载规格表格
        tab_layout.removeAllViews();
        descartes.clear();
        if (type == 2) {
            setSelfTabData(merchantYptGoodsDetailBean.getSkuKeyList(), merchantYptGoodsDetailBean.getSkuList());
        } else {
            setTabData(merchantYptGoodsDetailBean.getSkuKeyList(), merchantYptGoodsDetailBean.getSkuList());
        }
        //加载商品图文详情Html
        richTextView.setHtml(merchantYptGoodsDetailBean.getParamDetail());
        //图片点击链接
        richTextView.setOnImageClickListener(url -> {
            Log.d("商品详情页", "url: " + url);
            ArrayList<String> list = new ArrayList<>();
            list.add(url);
            DetailImagesActivity.start(this, list, -1);
        });

        setBottomView(merchantYptGoodsDetailBean.getAgentFlag());
    }

    /**
     * Does nothing until a detail has loaded. The dialog gets the stored SKU lists, the sale
     * status as text, a default price of "0" and the stock truncated to int, and this activity
     * receives its buy callbacks.
     */
    private void showSkuDialog() {
        if (merchantYptGoodsDetailBean == null) {
            return;
        }
        mSkuDialog = MerchantSkuDialog.create(getSupportFragmentManager(), attrSku, skuList, String.valueOf(merchantYptGoodsDetailBean.getSaleStatus()));
        mSkuDialog.setBuyCommodityListener(this);
        mSkuDialog.setDefaultPrice("0");
        mSkuDialog.setDefaultStore((int) merchantYptGoodsDetailBean.getNumStore());
        mSkuDialog.setPicture(merchantYptGoodsDetailBean.getGoodsMainPhoto());
        mSkuDialog.show();
    }

    /**
     * Registers only once per activity. Either success action triggers setReloadPage, so the page
     * shows changes made on the edit or distribution screens.
     */
    private void setBroadcastReceiver() {
        if (receiver != null) {
            return;
        }
        LocalBroadcastManager manager = LocalBroadcastManager.getInstance(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.intent.action.SETTING_SUCCESS");
        filter.addAction("android.intent.action.ADD_EDIT_SUCCESS");
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction() == "android.intent.action.SETTING_SUCCESS" || intent.getAction() == "android.intent.action.ADD_EDIT_SUCCESS") {
                    setReloadPage();
                }
            }
        };
        manager.registerReceiver(receiver, filter);
    }

    @Override
    public void onGetYptGoodsDetailSuccess(BaseModel<MerchantYptGoodsDetailBean> baseModel) {
        // Null data is ignored. Marking the first attribute of every spec group as chosen gives
        // the SKU dialog a default selection; this expects a non-null attrSku whose groups each
        // have at least one attribute.
        if (baseModel.getData() != null) {
            attrSku = baseModel.getData().getAttrSku();
            for (int i = 0; i < attrSku.size(); i++) {
                attrSku.get(i).getGoodsSpecsAttrs().get(0).setChoose(true);
            }
            skuList = baseModel.getData().getSkuList();
            merchantYptGoodsDetailBean = baseModel.getData();
            setGoodsView(baseModel.getData());
        }
    }

    @Override
    public void onDeleteGoodsSuccess(BaseModel<String> baseModel) {
        finish();
    }

    /**
     * After removal, mode 0 switches back to the add label and mode 1 closes the screen; other
     * modes do nothing.
     */
    @Override
    public void onCancelYptGoodsSuccess(BaseModel<String> baseModel) {
        switch (type) {
            case 0:
                setBottomView(0);
                break;
            case 1:
                finish();
                break;
        }
    }

    @Override
    public void onAgentYptGoodsSuccess(BaseModel<String> baseModel) {
        // After a successful add the button switches to the remove label, so the next tap removes.
        setBottomView(1);
    }

    @Override
    public void changeCommodityInfo(String commodityInfo) {

    }

    @Override
    public void commoditySettlementSuccess(String orderCodes) {
        OrderActivity.start(this, orderCodes);
    }

    @Override
    public void skuConversionCommodity(int integralNum, String skuId, String onePin, String price, String count) {

    }

    /**
     * Proceeds only when a token exists, since isHadToken returns false then; otherwise the login
     * screen has already been opened. The cart request uses fixed isSettlement "0", onePin "0" and
     * cartFrom "1", with goods_id taken from the loaded detail.
     */
    @Override
    public void skuBuyCommodity(String skuId, String cartGsp, String price, String count) {
        if (!isHadToken()) {
            showLoading();
            HashMap<String, String> params = new HashMap<>();
            params.put("cart_gsp", cartGsp);
            params.put("count", count);
            params.put("goods_id", merchantYptGoodsDetailBean.getId());
            params.put("isSettlement", "0");
            params.put("onePin", "0");
            params.put("price", price);
            params.put("skuId", skuId);
            params.put("cartFrom", "1");
            mPresenter.addShopCart(params);
            mSkuDialog.dismiss();
        }
    }

    @Override
    public void skuPinCommodity(String skuId, String cartGsp, double price, String count) {

    }

    @Override
    public void skuAddShopCart(String skuId, String cartGsp, String price, String count) {

    }

    /**
     * Returns true when the stored token is empty, after starting LoginActivity with code 5 and
     * request code 0. It returns false when a token is present.
     */
    private boolean isHadToken() {
        if (TextUtils.isEmpty(MyAppUtils.getUserToken())) {
            Intent intent = new Intent(QdzApplication.mContext, LoginActivity.class)
                    .putExtra("code", 5);
            this.startActivityForResult(intent, 0);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Bottom-button clicks act on the label text, so a label that matches no case does nothing.
     * Delete uses goodsId from the intent, while add and remove use the cloud goods id from the
     * loaded detail.
     */
    @OnClick({R.id.cv_back, R.id.tv_bottom_1, R.id.tv_bottom_2, R.id.tv_specification_details_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cv_back:
                finish();
                break;
            case R.id.tv_bottom_1:
                switch (tv_bottom_1.getText().toString()) {
                    case "加入商品库":
                        //添加至商品库
                        if (merchantYptGoodsDetailBean != null) {
                            showLoading();
                            mPresenter.agentYptGoods(merchantYptGoodsDetailBean.getCloudGoodsId());
                        }
                        break;
                    case "移除商品库":
                        if (merchantYptGoodsDetailBean != null) {
                            showLoading();
                            mPresenter.cancelYptGoods(merchantYptGoodsDetailBean.getCloudGoodsId());
                        }
                        break;
                    case "删除商品":
                        showLoading();
                        mPresenter.deleteGoods(goodsId);
                        break;
                }
                break;
            case R.id.tv_bottom_2:
                switch (tv_bottom_2.getText().toString()) {
                    case "立即购买":
                        showSkuDialog();
                        break;
                    case "分销设置":
                        // The receiver is registered before the next screen starts, so its success
                        // broadcast is heard when it finishes.
                        setBroadcastReceiver();
                        MerchantGoodsDistributionActivity.start(this, goodsId);
                        break;
                    case "编辑":
                        setBroadcastReceiver();
                        MerchantGoodsPublishActivity.redact(this, goodsId);
                        break;
                }
                break;
            case R.id.tv_specification_details_more:
                setMoreTabLayout();
                break;
        }
    }
}
