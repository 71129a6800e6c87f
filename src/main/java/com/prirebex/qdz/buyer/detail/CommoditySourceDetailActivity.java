/*
 * Shows a traceability detail screen for one county-specialty product that arrives as a JSON
 * string in the launching Intent. start serializes the bean with Gson, and initData first runs
 * initView to parse it back, then fills the banner, basic info, chain record, supplier, operator,
 * brand, poster, QR code and warehouse views from that one bean. Taps all go through OnClick,
 * which opens other screens or phone dialogs, switches the poster tabs, saves a view as an image,
 * or starts sharing. Both share paths check for a login token first and then ask the presenter for
 * user data; its callbacks onUserInfoSuccess and onUserMessageSuccess open the link share dialog
 * or the poster dialog. The bean, the isShow tab flag, the lazily created dialogs and the screen
 * width read in initView are state shared across these methods.
 */
package com.prirebex.qdz.buyer.detail;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.prirebex.qdz.R;
import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BaseMvpActivity;
import com.prirebex.qdz.base.QdzApplication;
import com.prirebex.qdz.buyer.common.LoginActivity;
import com.prirebex.qdz.buyer.detail.adapter.CommodityWareHouseAdapter;
import com.prirebex.qdz.buyer.detail.bean.CommoditySourceGoodsBean;
import com.prirebex.qdz.buyer.detail.dialog.CallDialog;
import com.prirebex.qdz.buyer.detail.dialog.ShareSourceDetailDialog;
import com.prirebex.qdz.buyer.detail.dialog.SourceShareDialog;
import com.prirebex.qdz.buyer.detail.presenter.SourceDetailPresenter;
import com.prirebex.qdz.buyer.mine.bean.UserCenter;
import com.prirebex.qdz.buyer.mine.bean.UserMessageBean;
import com.prirebex.qdz.holder.ShareBean;
import com.prirebex.qdz.utils.GlideUtils;
import com.prirebex.qdz.utils.MathUtil;
import com.prirebex.qdz.utils.MyAppUtils;
import com.prirebex.qdz.utils.MyLog;
import com.prirebex.qdz.utils.SaveBitmapUtils;
import com.prirebex.qdz.utils.StatusBarUtils;
import com.prirebex.qdz.utils.StringUtils;
import com.prirebex.qdz.widgets.ShareUtils;
import com.prirebex.qdz.widgets.SquareLayout;
import com.prirebex.qdz.widgets.banner.BannerView;
import com.prirebex.qdz.widgets.banner.CirclePageIndicator;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zhang.permission.annotation.NeedPermission;

import java.util.ArrayList;

/**
 * description:一县一特-商品溯源
 */
public class CommoditySourceDetailActivity extends BaseMvpActivity<SourceDetailPresenter> implements CommoditySourceDetailView {

    //一县一特商品溯源
    public static final String SOURCE_GOODS = "SourceGoods";

    /**
     * Image carousel fed with the product's picture list in initData; tapping a page opens the
     * full image viewer at that position.
     */
    @BindView(R.id.banner_view)
    BannerView<String> bannerView;

    @BindView(R.id.tv_supplier_name)
    TextView tvSupplierName;//供应商名字
    @BindView(R.id.tv_supplier_address)
    TextView tvSupplierAddress;//供应商地址
    @BindView(R.id.tv_operational_name)
    TextView tvOperationalName;//运营方名字
    @BindView(R.id.tv_operational_phone)
    TextView tvOperationalPhone;
    @BindView(R.id.tv_title_haibao)
    TextView tvTitleHaibao;//产品名称
    @BindView(R.id.tv_place)
    TextView tvPlace;//产地
    @BindView(R.id.tv_shelf_time)
    TextView tvShelfTime;//上架时间
    @BindView(R.id.tv_exclusive_name)
    TextView tvExclusiveName;//专属客服名字
    @BindView(R.id.tv_exclusive_phone)
    TextView tvExclusivePhone;//专属客服电话

    @BindView(R.id.tv_suyuan_id)
    TextView tvSuyuanId;

    @BindView(R.id.iv_suyuan_qrcode)
    ImageView ivSuyuanQrcode;

    @BindView(R.id.rc_warehouse)
    RecyclerView rcWarehouse;

    /**
     * Together with iv_vender_info these act as two tabs, and OnClick swaps their selected and
     * unselected images in step with view_switcher.
     */
    @BindView(R.id.iv_suyuan_info)
    ImageView iv_suyuan_info;//推广码
    @BindView(R.id.iv_vender_info)
    ImageView iv_vender_info;//供应商
    /**
     * iv_suyuan_applet_qrcode and iv_iv_suyuan_applet_qrcode both get the same store QR code image
     * in initData.
     */
    @BindView(R.id.iv_suyuan_applet_qrcode)
    ImageView iv_suyuan_applet_qrcode;//二维码
    @BindView(R.id.iv_iv_suyuan_applet_qrcode)
    ImageView iv_iv_suyuan_applet_qrcode;//二维码

    /**
     * Tracks which child of view_switcher is showing: false means the first child and the
     * iv_suyuan_info tab, true means the second child and the iv_vender_info tab. It starts false,
     * so the first tab is assumed to be showing on open.
     */
    private boolean isShow;

    //一县一特商品溯源
    private CommoditySourceGoodsBean commoditySourceGoodsBean;

    @BindView(R.id.ll_status)
    LinearLayout statusBarFix;

    @BindView(R.id.tv_title)
    TextView tvTitle;//商品标题
    @BindView(R.id.tv_price)
    TextView tvPrice;//商品价格
    @BindView(R.id.tv_brand)
    TextView tvBrand;//商品品牌
    @BindView(R.id.tv_code)
    TextView tvCode;//产品码
    @BindView(R.id.tv_county)
    TextView tvCounty;//产地
    @BindView(R.id.tv_card_code)
    TextView tvCardCode;//一县一特炭证

    // 区块链编码
    @BindView(R.id.tv_transaction_hash)
    TextView tvTransactionHash;

    // 时间戳
    @BindView(R.id.tv_timestamp)
    TextView tvTimestamp;

    //供应商信息
    @BindView(R.id.iv_supplier)
    ImageView ivSupplier;//供应商logo

    @BindView(R.id.tv_company_description)
    TextView tvCompanyDescription;//供应商描述

    //品牌信息
    @BindView(R.id.tv_brand_address)
    TextView tvBrandAddress;//品牌地址
    @BindView(R.id.tv_brand_name)
    TextView tvBrandName;//品牌名字
    @BindView(R.id.tv_brand_company)
    TextView tvBrandCompany;//品牌公司主体

    @BindView(R.id.rl_haibao)
    RelativeLayout rl_haibao;

    /**
     * The three dialogs are created on first use and then reused; each later call only updates
     * their data and listener.
     */
    private CallDialog callDialog;
    private SourceShareDialog dialog;
    private ShareSourceDetailDialog mDialog;

    //滚动状态标题
    @BindView(R.id.iv_header)
    LinearLayout ivHeader;
    /**
     * Screen width in pixels, set in initView. The scroll listener uses it as the distance over
     * which the header fades from transparent to opaque.
     */
    private int sreenWidth;//屏幕宽度
    @BindView(R.id.tv_goods_detail)
    TextView tvGoodsDetail;//商品详情
    @BindView(R.id.rv_commodity)
    ScrollView rvCommodity;

    @BindView(R.id.square_layout)
    SquareLayout square_layout;

    @BindView(R.id.view_switcher)
    ViewSwitcher view_switcher;


    //海报分享
    @BindView(R.id.ll_option)
    LinearLayout ll_option;
    @BindView(R.id.ll_suyuan_poster)
    LinearLayout ll_suyuan_poster;
    @BindView(R.id.ll_suyuan_id)
    LinearLayout llSuyuanId;
    @BindView(R.id.rl_qrcode)
    RelativeLayout rlQrcode;

    @BindView(R.id.rl_suyuan_qrcode)
    RelativeLayout rlSuyuanQrcode;
    @BindView(R.id.iv_goto)
    ImageView ivGoto;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.sl_banner)
    SquareLayout slBanner;
    @BindView(R.id.cv_id)
    CardView cvId;
    @BindView(R.id.cv_basic)
    CardView cvBasic;
    @BindView(R.id.cv_supplier)
    CardView cvSupplier;
    @BindView(R.id.cv_brand)
    CardView cvBrand;
    @BindView(R.id.rl_fangwei)
    RelativeLayout rlFangwei;


    /**
     * @param commoditySourceGoodsBean 一县一特商品数据
     */
    public static void start(Context context, CommoditySourceGoodsBean commoditySourceGoodsBean) {
        // The bean travels as a JSON String extra under SOURCE_GOODS, and initView turns it back
        // into a CommoditySourceGoodsBean with Gson.
        Intent intent = new Intent(context, CommoditySourceDetailActivity.class);
        intent.putExtra(SOURCE_GOODS, new Gson().toJson(commoditySourceGoodsBean));
        context.startActivity(intent);
    }

    @Override
    protected SourceDetailPresenter createPresenter() {
        return new SourceDetailPresenter(this);
    }

    /**
     * 初始化
     */
    private void initView() {
        // Locks this screen to portrait.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//强制为竖屏
        //设置过度色的说话
        setStatusBarColor(true, true, R.color.transparent);
        // Resizes the status bar spacer so the layout begins below the transparent status bar set
        // just above.
        setReloadStateColor();
        // If the extra is missing, Gson gets a null string and returns null, which makes initData
        // stop before binding anything.
        String source_goods = getIntent().getStringExtra(SOURCE_GOODS);
        commoditySourceGoodsBean = new Gson().fromJson(source_goods, CommoditySourceGoodsBean.class);

        WindowManager wm = (WindowManager) QdzApplication.getContext()
                .getSystemService(Context.WINDOW_SERVICE);
        // Read from the default display of the application context's window manager; scroll alpha
        // math divides by this value.
        sreenWidth = wm.getDefaultDisplay().getWidth();
    }

    /**
     * 设置状态bar的颜色
     */
    private void setReloadStateColor() {
        // Skipped when the spacer view is not bound, so a layout without ll_status does not fail
        // here.
        if (statusBarFix != null) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) statusBarFix.getLayoutParams();
            // The spacer is given exactly the status bar height; its layout params must be
            // LinearLayout.LayoutParams or the cast fails.
            layoutParams.height = StatusBarUtils.getStatusBarHeight(QdzApplication.getContext());
            statusBarFix.setLayoutParams(layoutParams);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_commodity_source_detail;
    }

    @Override
    protected void initData() {
        // Must run before the null check, because it is what assigns commoditySourceGoodsBean.
        initView();
        // With no bean, no view is filled and initListener is never reached, so the scroll fade is
        // not attached either.
        if (commoditySourceGoodsBean == null) return;
        bannerView.setData(commoditySourceGoodsBean.getPictureList());
        // The indicator gets one dot per picture, so it matches the pages given to the banner on
        // the line above.
        bannerView.setIndicator(new CirclePageIndicator(this, commoditySourceGoodsBean.getPictureList().size()));
        bannerView.setOnPageClickListener(new BannerView.OnPageClickListener<String>() {
            @Override
            public void onPageClick(int position) {
                // The picture list is cast to ArrayList for the viewer; the tapped index is passed
                // so the viewer opens on that image.
                DetailImagesActivity.start(CommoditySourceDetailActivity.this, (ArrayList<String>) commoditySourceGoodsBean.getPictureList(), position);
            }
        });

        tvTitle.setText(commoditySourceGoodsBean.getTitle());
        // Equal low and top prices show one formatted value; otherwise both are joined with "~".
        // Example: low 10 and top 10 shows one price, low 10 and top 20 shows "low~top", each
        // formatted by MathUtil.priceForAppWithOutSign.
        if (commoditySourceGoodsBean.getLowPrice() == commoditySourceGoodsBean.getTopPrice()) {
            tvPrice.setText(MathUtil.priceForAppWithOutSign(commoditySourceGoodsBean.getLowPrice()));
        } else {
            tvPrice.setText(MathUtil.priceForAppWithOutSign(commoditySourceGoodsBean.getLowPrice()) + "~" +
                    MathUtil.priceForAppWithOutSign(commoditySourceGoodsBean.getTopPrice()));
        }
        tvCode.setText(commoditySourceGoodsBean.getCode());
        tvBrand.setText(commoditySourceGoodsBean.getBrandName());
        // Province, city and county names are merged by StringUtils.ReplaceCity into one place
        // string; the same call fills tvPlace for the poster.
        tvCounty.setText(StringUtils.ReplaceCity(commoditySourceGoodsBean.getProvinceName(),
                commoditySourceGoodsBean.getCityName(),
                commoditySourceGoodsBean.getCountyName()));
        tvCardCode.setText(commoditySourceGoodsBean.getIdCardCode());

        //区块链
        if (commoditySourceGoodsBean.getSourceData() != null
                && !commoditySourceGoodsBean.getSourceData().isEmpty()
                && commoditySourceGoodsBean.getSourceData().get(0) != null) {
            // Only the first source data entry is shown; a null list, an empty list or a null
            // first entry leaves both chain fields as laid out.
            tvTransactionHash.setText(commoditySourceGoodsBean.getSourceData().get(0).getTransactionHash());
            tvTimestamp.setText(commoditySourceGoodsBean.getSourceData().get(0).getTimestamp());
        }

        //供应商信息
        GlideUtils.loadHeadPortraitIsError(this, commoditySourceGoodsBean.getSupplierLogo(),
                ivSupplier, R.mipmap.ic_store_source_default_avatar);
        tvBrandCompany.setText(commoditySourceGoodsBean.getSupplierName());
        tvCompanyDescription.setText(commoditySourceGoodsBean.getCompanyDescription());
        tvSupplierAddress.setText(commoditySourceGoodsBean.getSupplierAddress());


        //运营信息
        if (commoditySourceGoodsBean.getOperational() != null
                && !commoditySourceGoodsBean.getOperational().isEmpty()
                && commoditySourceGoodsBean.getOperational().get(0) != null) {
            // As with the chain record, only the first operational contact is used and a missing
            // one leaves the fields unchanged.
            tvOperationalName.setText(commoditySourceGoodsBean.getOperational().get(0).getName());//运营人名字
            tvOperationalPhone.setText(commoditySourceGoodsBean.getOperational().get(0).getIphone());
        }

        //品牌信息
        tvBrandName.setText(commoditySourceGoodsBean.getBrandCompany());
        tvBrandAddress.setText(commoditySourceGoodsBean.getBrandAddress());


        //海报分享
        tvTitleHaibao.setText(commoditySourceGoodsBean.getTitle());
        tvPlace.setText(StringUtils.ReplaceCity(commoditySourceGoodsBean.getProvinceName(),
                commoditySourceGoodsBean.getCityName(),
                commoditySourceGoodsBean.getCountyName()));

        //上传时间
        if (commoditySourceGoodsBean.getShelfTime().length() > 10) {
            tvShelfTime.setText(commoditySourceGoodsBean.getShelfTime().substring(0, 10));
        } else {
            tvShelfTime.setText(commoditySourceGoodsBean.getShelfTime());//发布时间
        }


        //专属客服
        if (commoditySourceGoodsBean.getExclusive() != null
                && !commoditySourceGoodsBean.getExclusive().isEmpty()
                && commoditySourceGoodsBean.getExclusive().get(0) != null) {
            // Only the first exclusive service contact is shown; the same first-entry rule decides
            // whether tapping its phone opens a dialog.
            tvExclusiveName.setText(commoditySourceGoodsBean.getExclusive().get(0).getName());
            tvExclusivePhone.setText(commoditySourceGoodsBean.getExclusive().get(0).getIphone());
        }

        tvSupplierName.setText(commoditySourceGoodsBean.getSupplierName());
        // The poster ID field shows the same id card code as tvCardCode.
        tvSuyuanId.setText(commoditySourceGoodsBean.getIdCardCode());

        //商品二维码
        Glide.with(this).
                load("https://static.shop.example/" + commoditySourceGoodsBean.getQrCode())
                .centerCrop()
                .override(800, 800)
                .into(ivSuyuanQrcode);

        //仓库地址
        if (commoditySourceGoodsBean.getWarehouseList() != null) {
            // Warehouses are listed only when the list is non-null; an empty list gives an empty
            // RecyclerView.
            rcWarehouse.setLayoutManager(new LinearLayoutManager(QdzApplication.getContext()));
            CommodityWareHouseAdapter csdaGoodsAdapter = new CommodityWareHouseAdapter();
            csdaGoodsAdapter.replaceData(commoditySourceGoodsBean.getWarehouseList());
            rcWarehouse.setAdapter(csdaGoodsAdapter);
        }

        //后台二维码链接判断
        if (!TextUtils.isEmpty(commoditySourceGoodsBean.getStoreQRCodeUrl())) {
            // A non-empty store QR code URL shows the option bar and the poster block and gives
            // rl_haibao a dp_38 top margin; the else branch hides both and uses dpm_20 instead,
            // leaving side and bottom margins the same.
            ll_option.setVisibility(View.VISIBLE);
            ll_suyuan_poster.setVisibility(View.VISIBLE);

            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rl_haibao.getLayoutParams();
            layoutParams.setMargins((int) getResources().getDimension(R.dimen.dp_15),
                    (int) getResources().getDimension(R.dimen.dp_38),
                    (int) getResources().getDimension(R.dimen.dp_15),
                    (int) getResources().getDimension(R.dimen.dp_3));
            rl_haibao.setLayoutParams(layoutParams);

            // A URL containing "http" anywhere is loaded as-is; otherwise the value is treated as
            // a relative path and the same fixed static-host prefix used for the product QR code
            // is put in front of it.
            if (commoditySourceGoodsBean.getStoreQRCodeUrl().contains("http")) {
                Glide.with(this).
                        load(commoditySourceGoodsBean.getStoreQRCodeUrl())
                        .centerCrop()
                        .override(1000, 1000)
                        .into(iv_suyuan_applet_qrcode);
                // The second QR view gets the same image, loaded with the same crop and 1000 by
                // 1000 size.
                Glide.with(this).
                        load(commoditySourceGoodsBean.getStoreQRCodeUrl())
                        .centerCrop()
                        .override(1000, 1000)
                        .into(iv_iv_suyuan_applet_qrcode);
            } else {
                Glide.with(this).
                        load("https://static.shop.example/" + commoditySourceGoodsBean.getStoreQRCodeUrl())
                        .centerCrop()
                        .override(1000, 1000)
                        .into(iv_suyuan_applet_qrcode);
                Glide.with(this).
                        load("https://static.shop.example/" + commoditySourceGoodsBean.getStoreQRCodeUrl())
                        .centerCrop()
                        .override(1000, 1000)
                        .into(iv_iv_suyuan_applet_qrcode);
            }
        } else {
            // Without a store QR code the poster options stay hidden, so the poster tabs and save
            // button cannot be reached.
            ll_option.setVisibility(View.GONE);
            ll_suyuan_poster.setVisibility(View.GONE);

            //没有二维码的，预留这个空隙
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rl_haibao.getLayoutParams();
            layoutParams.setMargins((int) getResources().getDimension(R.dimen.dp_15),
                    (int) getResources().getDimension(R.dimen.dpm_20),
                    (int) getResources().getDimension(R.dimen.dp_15),
                    (int) getResources().getDimension(R.dimen.dp_3));
            rl_haibao.setLayoutParams(layoutParams);
        }
        // Attached only after the data is bound, which means only when the bean was parsed.
        initListener();
    }

    private void initListener() {
        //滑动导致标题头发生变化
        rvCommodity.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // At or above the top the header and title are fully transparent. Between 0 and
                // the screen width alpha grows linearly: with a 1080 width and scrollY 540, scale
                // is 0.5 and alpha 127.5, cast to 127. Past the width the header is opaque with
                // the same RGB and the title is black.
                if (scrollY <= 0) {
                    ivHeader.setBackgroundColor(Color.argb(0, 248, 249, 249));
                    tvGoodsDetail.setTextColor(Color.argb(0, 0, 0, 0));
                } else if (scrollY > 0 && scrollY <= sreenWidth) {
                    //滑动过程中渐变
                    float scale = (float) scrollY / sreenWidth;
                    // Reaches 255 exactly when scrollY equals sreenWidth, matching the opaque
                    // colour used in the last branch.
                    float alpha = (255 * scale);
                    ivHeader.setBackgroundColor(Color.argb((int) alpha, 248, 249, 249));
                    tvGoodsDetail.setTextColor(Color.argb((int) alpha, 1, 24, 28));
                } else {  //过顶部之后不变
                    ivHeader.setBackgroundColor(Color.parseColor("#FFF8F9F9"));
                    tvGoodsDetail.setTextColor(Color.BLACK);
                }
            }
        });
    }

    /**
     * Declares CALL_PHONE as the permission this method needs, through the permission library's
     * annotation.
     */
    @NeedPermission(
            value = Manifest.permission.CALL_PHONE,
            permissionDenied = Manifest.permission.CALL_PHONE)
    private void callPhone(String nub) {
        // Built once with the call layout and outside-tap cancel; each later call only sets the
        // new number before showing it.
        if (callDialog == null) {
            callDialog = CallDialog.create(getSupportFragmentManager())
                    .setLayoutRes(R.layout.dialog_call_layout)
                    .setCancelOutside(true);
        }
        callDialog.setNub(nub);
        callDialog.show();
        //拨打电话
        callDialog.setListener(new CallDialog.OnClickListener() {
            @Override
            public void OnCallClick() {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + nub);
                intent.setData(data);
                startActivity(intent);
            }
        });
    }


    /**
     * ButterKnife routes clicks on all listed view ids to this one method, which dispatches on the
     * view id.
     */
    @OnClick({R.id.iv_back, R.id.rl_fangwei, R.id.rl_supplier, R.id.iv_share, R.id.iv_suyuan_info,
            R.id.iv_vender_info, R.id.tv_save_share, R.id.ll_save, R.id.iv_suyuan_qrcode, R.id.tv_exclusive_phone,
            R.id.tv_operational_phone})
    void OnClick(View view) {

        switch (view.getId()) {
            //溯源查询页面
            case R.id.rl_fangwei:
                // The check screen and the company screen below both receive the whole bean,
                // passed on by their own start methods.
                CommoditySourceDetailCheckActivity.start(CommoditySourceDetailActivity.this,
                        commoditySourceGoodsBean);
                break;
            //溯源供应商页面
            case R.id.rl_supplier:
                CommoditySourceDetailCompanyActivity.start(CommoditySourceDetailActivity.this,
                        commoditySourceGoodsBean);
                break;
            case R.id.iv_suyuan_info:
                // Acts only when the second tab is showing, so repeated taps on the current tab
                // never move the switcher further.
                if (isShow) {
                    isShow = false;
                    iv_suyuan_info.setImageResource(R.mipmap.ic_suyaun_poster_tab_1_selected);
                    iv_vender_info.setImageResource(R.mipmap.ic_suyaun_poster_tab_2_unselected);
                    view_switcher.showPrevious();  //显示view 设置当前显示的子View为前一个子View。
                }
                break;
            case R.id.iv_vender_info:
                // Mirror of the case above: only switches when the first tab is showing, keeping
                // isShow and the switcher child in step.
                if (!isShow) {
                    isShow = true;
                    iv_suyuan_info.setImageResource(R.mipmap.ic_suyaun_poster_tab_1_unselected);
                    iv_vender_info.setImageResource(R.mipmap.ic_suyaun_poster_tab_2_selected);
                    view_switcher.showNext();   // 显示下一个子View
                }
                break;

            case R.id.ll_save:
                // Saves the square_layout view as an image through SaveBitmapUtils.
                SaveBitmapUtils.SaveBitmapByView(this, square_layout);
                break;
            case R.id.iv_share:
                // isHadToken returns true when there is no token and opens the login screen, so
                // user info is fetched only when logged in; its result arrives in
                // onUserInfoSuccess.
                if (!isHadToken()) {
                    //分享前获得自己的个人信息
                    mPresenter.getUserInfo();
                }
                break;
            case R.id.tv_save_share:
                // Same token check; the presenter's answer comes back in onUserMessageSuccess,
                // which builds the poster dialog.
                if (!isHadToken()) {
                    //获得自己的个人信息
                    mPresenter.getUserMessage();
                }
                break;
            case R.id.iv_suyuan_qrcode:
                // The product QR code is opened in the image viewer as a one-item list with the
                // prefixed URL and position -1.
                ArrayList<String> qr_List = new ArrayList<>();
                qr_List.add("https://static.shop.example/" + commoditySourceGoodsBean.getQrCode());
                DetailImagesActivity.start(this, qr_List, -1);
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_exclusive_phone:
                // Only the first exclusive contact is used. A null or empty list, a null first entry
                // or a null phone means no dialog opens.
                if (commoditySourceGoodsBean.getExclusive() != null &&
                        !commoditySourceGoodsBean.getExclusive().isEmpty() &&
                        commoditySourceGoodsBean.getExclusive().get(0) != null &&
                        commoditySourceGoodsBean.getExclusive().get(0).getIphone() != null) {
                    callPhone(commoditySourceGoodsBean.getExclusive().get(0).getIphone());
                }
                break;
            case R.id.tv_operational_phone:
                // Same rules as the exclusive phone: first operational entry only, and nothing
                // happens if the list, first entry or phone is null.
                if (commoditySourceGoodsBean.getOperational() != null &&
                        !commoditySourceGoodsBean.getOperational().isEmpty() &&
                        commoditySourceGoodsBean.getOperational().get(0) != null &&
                        commoditySourceGoodsBean.getOperational().get(0).getIphone() != null) {
                    callPhone(commoditySourceGoodsBean.getOperational().get(0).getIphone());
                }
                break;
        }
    }

    /**
     * @return 判断是否有token
     */
    private boolean isHadToken() {
        // An empty token launches LoginActivity with extra "code" 5 and request code 0, and
        // returns true so the caller skips its action; a present token returns false.
        if (TextUtils.isEmpty(MyAppUtils.getUserToken())) {
            startActivityForResult(new Intent(QdzApplication.mContext, LoginActivity.class)
                    .putExtra("code", 5), 0);
            return true;
        }
        return false;
    }

    //生成海报
    @Override
    public void onUserMessageSuccess(BaseModel<UserCenter> model) {
        // The nickname falls back to the VIP id when empty. The head image becomes prefix + path +
        // "/" + name when both are set, the bare name when only the path is null, and stays null
        // otherwise or when the photo is null.
        String nikeName = null;
        String userHead = null;
        // Any response code other than 10000 leaves both values null, yet the poster dialog is
        // still shown with them.
        if (model.getCode() == 10000) {
            if (!TextUtils.isEmpty(model.getData().getUser().getNickName())) {
                nikeName = model.getData().getUser().getNickName();
            } else {
                nikeName = model.getData().getUser().getVipId();
            }
            if (model.getData().getUser().getPhoto() != null
                    && model.getData().getUser().getPhoto().getPath() != null
                    && model.getData().getUser().getPhoto().getName() != null) {

                userHead = "https://static.shop.example/" + model.getData().getUser().getPhoto().getPath() + "/" + model.getData().getUser().getPhoto().getName();

            } else if(model.getData().getUser().getPhoto() != null
                    && model.getData().getUser().getPhoto().getPath() == null
                    && model.getData().getUser().getPhoto().getName() != null) {
                userHead = model.getData().getUser().getPhoto().getName();

            }
        }

        // The dialog and its bean are set once; nickname and photo are updated on every call
        // before showing.
        if (mDialog == null) {
            mDialog = ShareSourceDetailDialog.create(getSupportFragmentManager());
            mDialog.setSourceGoodsBean(commoditySourceGoodsBean);
        }

        mDialog.setNickName(nikeName);
        mDialog.setUserPhoto(userHead);
        mDialog.show();
        // Each poster action renders the passed layout to a bitmap: the first two share it to the
        // WEIXIN and WEIXIN_CIRCLE targets through ShareUtils, and PosterSave writes it to
        // storage.
        mDialog.setListener(new ShareSourceDetailDialog.PosterListener() {
            @Override
            public void ShareSourcePicToWEIXIN(RelativeLayout ll_interts_detail_share) {
                //获取缓存bitmap
                Bitmap bitmap = SaveBitmapUtils.getBitmap(CommoditySourceDetailActivity.this, ll_interts_detail_share);
                ShareUtils.WxBitmapShare(CommoditySourceDetailActivity.this, bitmap, SHARE_MEDIA.WEIXIN);
            }

            @Override
            public void ShareSourcePicToWEIXIN_CIRCLE(RelativeLayout ll_interts_detail_share) {
                //获取缓存bitmap
                Bitmap bitmap = SaveBitmapUtils.getBitmap(CommoditySourceDetailActivity.this, ll_interts_detail_share);
                ShareUtils.WxBitmapShare(CommoditySourceDetailActivity.this, bitmap, SHARE_MEDIA.WEIXIN_CIRCLE);

            }

            @Override
            public void PosterSave(RelativeLayout ll_interts_detail_share) {
                SaveBitmapUtils.SaveBitmapByView(CommoditySourceDetailActivity.this, ll_interts_detail_share);
            }
        });
    }

    @Override
    public void onUserInfoSuccess(UserMessageBean userMessageBean) {
        // A null bean does nothing. The share text starts with the nickname, or the invite code
        // when the nickname is empty, and this whole sentence is what showBuyOrAddCartDialog
        // receives as its parameter.
        if (userMessageBean != null) {
            String text = "";
            if (!TextUtils.isEmpty(userMessageBean.getNickName())) {
                text = userMessageBean.getNickName() + "分享了一个一县一特溯源商品给你，快来看看吧~!";
            } else {
                text = userMessageBean.getInvite_code() + "分享了一个一县一特溯源商品给你，快来看看吧~!";
            }
            showBuyOrAddCartDialog(text);
        }
    }


    // 分享
    @NeedPermission(
            value = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
            permissionDenied = Manifest.permission.WRITE_EXTERNAL_STORAGE)
    private void showBuyOrAddCartDialog(String nickName) {
        // Built once with the share layout and outside-tap cancel, then reused for later shares.
        if (dialog == null) {
            dialog = SourceShareDialog.create(getSupportFragmentManager())
                    .setLayoutRes(R.layout.dialog_source_share_layout)
                    .setCancelOutside(true);
        }
        dialog.show();
        ShareBean shareBean = new ShareBean();
        // The first product picture is the share image. The link carries the product id and the
        // current user's VIP id as referrerId, so each sharer's link differs.
        shareBean.img = commoditySourceGoodsBean.getPictureList().get(0);
        shareBean.text = nickName;
        shareBean.title = "一县一特-商品溯源";
        shareBean.URL = "https://shop.example/#/pages/goods/source?id=" + commoditySourceGoodsBean.getId() + "&referrerId=" + MyAppUtils.getVipId();
        // Logs the built share URL for debugging.
        MyLog.e("测试", "==URL==" + shareBean.URL);

        dialog.setListener(new SourceShareDialog.OnClickListener() {
            @Override
            public void OnPayClick(int flag) {
                // Flag 1 shares to WEIXIN and flag 2 to WEIXIN_CIRCLE; any other flag does
                // nothing.
                switch (flag) {
                    case 1:
                        ShareUtils.showShare(CommoditySourceDetailActivity.this, SHARE_MEDIA.WEIXIN, shareBean);
                        break;
                    case 2:
                        ShareUtils.showShare(CommoditySourceDetailActivity.this, SHARE_MEDIA.WEIXIN_CIRCLE, shareBean);
                        break;
                }
            }
        });
    }

}
