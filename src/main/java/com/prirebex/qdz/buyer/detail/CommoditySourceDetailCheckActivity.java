/*
 * Shows a read-only detail page for a traced commodity. start serializes the goods bean to JSON in
 * the intent, and initData parses it back and fills the banner, price, supplier, trace, warehouse
 * and QR-code views. Click handling routes to companion activities, a dialer, a poster tab
 * switcher and share flows, and sharing first requires a stored user token. Dialing and the
 * link-share dialog each pass through PermissionMethodAspect, which gets a closure plus join point
 * and decides whether the real body runs. The bean field is set once in initView and read by every
 * later handler, and both dialogs are created on first use and then reused.
 */
package com.prirebex.qdz.buyer.detail;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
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
import com.prirebex.qdz.utils.StringUtils;
import com.prirebex.qdz.widgets.ShareUtils;
import com.prirebex.qdz.widgets.SquareLayout;
import com.prirebex.qdz.widgets.banner.BannerView;
import com.prirebex.qdz.widgets.banner.CirclePageIndicator;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zhang.permission.annotation.NeedPermission;
import com.zhang.permission.aspect.PermissionMethodAspect;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class CommoditySourceDetailCheckActivity extends BaseMvpActivity<SourceDetailPresenter> implements CommoditySourceDetailView {
    /**
     * Intent extra key under which start stores the bean's JSON and initView reads it back.
     */
    public static final String SOURCE_GOODS = "SourceGoods";
    /**
     * Static join point descriptor for callPhone, set by ajc$preClinit and handed to
     * Factory.makeJP on every call.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    /**
     * Static join point descriptor for showBuyOrAddCartDialog, set and used the same way as
     * ajc$tjp_0.
     */
    private static JoinPoint.StaticPart ajc$tjp_1;
    @BindView(R.id.banner_view)
    BannerView<String> bannerView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.tv_brand)
    TextView tvBrand;
    @BindView(R.id.tv_transaction_hash)
    TextView tvTransactionHash;
    @BindView(R.id.tv_timestamp)
    TextView tvTimestamp;
    @BindView(R.id.iv_supplier)
    ImageView ivSupplier;
    @BindView(R.id.tv_brand_company)
    TextView tvBrandCompany;
    @BindView(R.id.tv_company_description)
    TextView tvCompanyDescription;
    @BindView(R.id.tv_supplier_address)
    TextView tvSupplierAddress;
    @BindView(R.id.tv_operational_name)
    TextView tvOperationalName;
    @BindView(R.id.tv_operational_phone)
    TextView tvOperationalPhone;
    @BindView(R.id.tv_title_haibao)
    TextView tvTitleHaibao;
    @BindView(R.id.tv_county)
    TextView tvCounty;
    @BindView(R.id.tv_card_code)
    TextView tvCardCode;
    @BindView(R.id.tv_check_card_code)
    TextView tvCheckCardCode;
    @BindView(R.id.tv_shelf_time)
    TextView tvShelfTime;
    @BindView(R.id.tv_exclusive_name)
    TextView tvExclusiveName;
    @BindView(R.id.tv_exclusive_phone)
    TextView tvExclusivePhone;
    @BindView(R.id.tv_goods_detail)
    TextView tvGoodsDetail;
    @BindView(R.id.ll_suyuan_message)
    LinearLayout llSuyuanMessage;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_header)
    RelativeLayout ivHeader;
    @BindView(R.id.rv_commodity)
    ScrollView rvCommodity;
    @BindView(R.id.layout_check_1)
    LinearLayout layoutCheck1;
    @BindView(R.id.ll_suyuan_id)
    LinearLayout llSuyuanId;
    @BindView(R.id.tv_brand_name)
    TextView tvBrandName;
    @BindView(R.id.tv_brand_address)
    TextView tvBrandAddress;
    @BindView(R.id.tv_place)
    TextView tvPlace;
    @BindView(R.id.rc_warehouse)
    RecyclerView rcWarehouse;
    @BindView(R.id.iv_suyuan_qrcode)
    ImageView ivSuyuanQrcode;
    @BindView(R.id.tv_suyuan_id)
    TextView tvSuyuanId;
    @BindView(R.id.tv_check_transaction_hash)
    TextView tvCheckTransactionHash;
    @BindView(R.id.tv_check_timestamp)
    TextView tvCheckTimestamp;
    @BindView(R.id.tv_supplier_name)
    TextView tvSupplierName;
    @BindView(R.id.tv_basic_title)
    TextView tvBasicTitle;
    @BindView(R.id.iv_goto)
    ImageView ivGoto;
    @BindView(R.id.tv_block_chain)
    TextView tvBlockChain;
    @BindView(R.id.ll_suyuan_poster)
    LinearLayout ll_suyuan_poster;
    @BindView(R.id.ll_option)
    LinearLayout ll_option;
    @BindView(R.id.iv_suyuan_info)
    ImageView iv_suyuan_info;
    @BindView(R.id.iv_vender_info)
    ImageView iv_vender_info;
    @BindView(R.id.view_switcher)
    ViewSwitcher view_switcher;
    @BindView(R.id.iv_suyuan_applet_qrcode)
    ImageView iv_suyuan_applet_qrcode;
    @BindView(R.id.iv_iv_suyuan_applet_qrcode)
    ImageView iv_iv_suyuan_applet_qrcode;
    @BindView(R.id.rl_haibao)
    RelativeLayout rl_haibao;
    @BindView(R.id.sl_banner)
    CardView slBanner;
    @BindView(R.id.cv_brand)
    CardView cvBrand;
    @BindView(R.id.cv_basic)
    CardView cvBasic;
    @BindView(R.id.cv_supplier)
    CardView cvSupplier;
    @BindView(R.id.cv_iv_supplier)
    CardView cvIvSupplier;
    @BindView(R.id.cv_id)
    CardView cvId;
    @BindView(R.id.cv_check_id)
    CardView cvCheckId;
    /**
     * Set once in initView and then read by initData, every click case and both share flows; when
     * parsing yields null, initData fills nothing.
     */
    private CommoditySourceGoodsBean commoditySourceGoodsBean;
    /**
     * Link-share dialog, created on the first run of showBuyOrAddCartDialog_aroundBody2 and reused
     * after that.
     */
    private SourceShareDialog dialog;
    /**
     * Poster dialog, created with the goods bean on the first onUserMessageSuccess; later calls
     * only refresh its nickname and photo.
     */
    private ShareSourceDetailDialog mDialog;
    /**
     * Tracks which ViewSwitcher child is shown: false for the starting child, true after showNext
     * has moved to the vendor child.
     */
    private boolean isShow;
    @BindView(R.id.rl_suyuan_qrcode)
    RelativeLayout rlSuyuanQrcode;
    @BindView(R.id.rl_suyuan_poster)
    RelativeLayout rlSuyuanPoster;
    @BindView(R.id.rl_qrcode)
    RelativeLayout rlQrcode;
    @BindView(R.id.square_layout)
    SquareLayout square_layout;
    @BindView(R.id.rl_fangwei)
    RelativeLayout rlFangwei;

    static {
        // Runs when the class loads, before any instance exists, so both static parts are set
        // before any join point is built.
        ajc$preClinit();
    }

    // Join point descriptors for the permission-checked methods
    private static void ajc$preClinit() {
        Factory factory = new Factory("CommoditySourceDetailCheckActivity.java",
                CommoditySourceDetailCheckActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "callPhone", "com.prirebex.qdz.buyer.detail.CommoditySourceDetailCheckActivity",
                        "java.lang.String", "nub", "", "void"), 332);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "showBuyOrAddCartDialog",
                        "com.prirebex.qdz.buyer.detail.CommoditySourceDetailCheckActivity", "java.lang.String", "nickName", "",
                        "void"), 411);
    }

    /**
     * Passes the bean as a JSON string; initView reverses this with Gson, so the bean must survive
     * a Gson round trip for the page to fill.
     */
    public static void start(Context context, CommoditySourceGoodsBean commoditySourceGoodsBean) {
        Intent intent = new Intent(context, CommoditySourceDetailCheckActivity.class);
        intent.putExtra(SOURCE_GOODS, new Gson().toJson(commoditySourceGoodsBean));
        context.startActivity(intent);
    }

    @Override
    protected SourceDetailPresenter createPresenter() {
        return new SourceDetailPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_commodity_source_detail_check;
    }

    protected void initView() {
        // Locks this page to portrait before reading the extra.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        String bean = getIntent().getStringExtra(SOURCE_GOODS);
        commoditySourceGoodsBean = new Gson().fromJson(bean, CommoditySourceGoodsBean.class);
    }

    @Override
    protected void initData() {
        // initView parses the extra first; every step below reads the bean it sets.
        initView();

        // With no parsed bean the views keep their layout defaults.
        if (commoditySourceGoodsBean == null) {
            return;
        }
        bannerView.setData(commoditySourceGoodsBean.getPictureList());
        // The indicator is sized from the same picture list, so its dot count matches the banner
        // pages.
        bannerView.setIndicator(new CirclePageIndicator(this, commoditySourceGoodsBean.getPictureList().size()));
        //设置轮播点击
        bannerView.setOnPageClickListener(new BannerView.OnPageClickListener() {
            @Override
            public void onPageClick(int position) {
                // Opens DetailImagesActivity with all pictures and the tapped page index.
                DetailImagesActivity.start(CommoditySourceDetailCheckActivity.this, (ArrayList) commoditySourceGoodsBean.getPictureList(), position);
            }
        });
        tvTitle.setText(commoditySourceGoodsBean.getTitle());
        tvBasicTitle.setText(commoditySourceGoodsBean.getTitle());
        // Equal low and top prices show a single value; otherwise both are formatted and joined as
        // low~top, e.g. 10 and 15 show as the formatted 10, a tilde, then the formatted 15.
        if (commoditySourceGoodsBean.getLowPrice() == commoditySourceGoodsBean.getTopPrice()) {
            tvPrice.setText(MathUtil.priceForAppWithOutSign(commoditySourceGoodsBean.getLowPrice()));
        } else {
            tvPrice.setText(MathUtil.priceForAppWithOutSign(commoditySourceGoodsBean.getLowPrice()) + "~" + MathUtil.priceForAppWithOutSign(commoditySourceGoodsBean.getTopPrice()));
        }
        tvCode.setText(commoditySourceGoodsBean.getCode());
        tvBrand.setText(commoditySourceGoodsBean.getBrandName());
        // ReplaceCity combines the province, city and county names; tvPlace below gets the same
        // text.
        tvCounty.setText(StringUtils.ReplaceCity(commoditySourceGoodsBean.getProvinceName(), commoditySourceGoodsBean.getCityName(), commoditySourceGoodsBean.getCountyName()));
        tvCardCode.setText(commoditySourceGoodsBean.getIdCardCode());
        tvCheckCardCode.setText(commoditySourceGoodsBean.getIdCardCode());
        // Only the first source-data record is used; a null or empty list, or a null first entry,
        // leaves both hash and both timestamp views at their layout text.
        if (commoditySourceGoodsBean.getSourceData() != null && !commoditySourceGoodsBean.getSourceData().isEmpty() && commoditySourceGoodsBean.getSourceData().get(0) != null) {
            tvTransactionHash.setText(commoditySourceGoodsBean.getSourceData().get(0).getTransactionHash());
            tvCheckTransactionHash.setText(commoditySourceGoodsBean.getSourceData().get(0).getTransactionHash());
            tvTimestamp.setText(commoditySourceGoodsBean.getSourceData().get(0).getTimestamp());
            tvCheckTimestamp.setText(commoditySourceGoodsBean.getSourceData().get(0).getTimestamp());
        }
        GlideUtils.loadHeadPortraitIsError(this, commoditySourceGoodsBean.getSupplierLogo(), ivSupplier, R.mipmap.ic_store_source_default_avatar);
        tvBrandCompany.setText(commoditySourceGoodsBean.getSupplierName());
        tvCompanyDescription.setText(commoditySourceGoodsBean.getCompanyDescription());
        tvSupplierAddress.setText(commoditySourceGoodsBean.getSupplierAddress());
        // Same first-entry rule: only the first operational contact's name and phone are shown.
        if (commoditySourceGoodsBean.getOperational() != null && !commoditySourceGoodsBean.getOperational().isEmpty() && commoditySourceGoodsBean.getOperational().get(0) != null) {
            tvOperationalName.setText(commoditySourceGoodsBean.getOperational().get(0).getName());
            tvOperationalPhone.setText(commoditySourceGoodsBean.getOperational().get(0).getIphone());
        }
        tvBrandName.setText(commoditySourceGoodsBean.getBrandCompany());
        tvBrandAddress.setText(commoditySourceGoodsBean.getBrandAddress());
        tvTitleHaibao.setText(commoditySourceGoodsBean.getTitle());
        tvPlace.setText(StringUtils.ReplaceCity(commoditySourceGoodsBean.getProvinceName(), commoditySourceGoodsBean.getCityName(), commoditySourceGoodsBean.getCountyName()));
        // Keeps the first 10 characters of a longer value, e.g. a 19-character value with a
        // trailing time part shows only its leading 10; values of 10 characters or fewer are shown
        // whole.
        if (commoditySourceGoodsBean.getShelfTime().length() > 10) {
            tvShelfTime.setText(commoditySourceGoodsBean.getShelfTime().substring(0, 10));
        } else {
            tvShelfTime.setText(commoditySourceGoodsBean.getShelfTime());
        }
        // Only the first exclusive contact is shown, guarded like the lists above.
        if (commoditySourceGoodsBean.getExclusive() != null && !commoditySourceGoodsBean.getExclusive().isEmpty() && commoditySourceGoodsBean.getExclusive().get(0) != null) {
            tvExclusiveName.setText(commoditySourceGoodsBean.getExclusive().get(0).getName());
            tvExclusivePhone.setText(commoditySourceGoodsBean.getExclusive().get(0).getIphone());
        }

        //溯源
        tvSupplierName.setText(commoditySourceGoodsBean.getSupplierName());
        tvSuyuanId.setText(commoditySourceGoodsBean.getIdCardCode());
        // The trace QR code is stored as a relative name, prefixed with the image host and
        // requested at 800 by 800 pixels with centre crop.
        Glide.with(this)
                .load("https://img.example/" + commoditySourceGoodsBean.getQrCode())
                .centerCrop()
                .override(800, 800)
                .into(ivSuyuanQrcode);
        //仓库
        if (commoditySourceGoodsBean.getWarehouseList() != null) {
            rcWarehouse.setLayoutManager(new LinearLayoutManager(QdzApplication.getContext()));
            CommodityWareHouseAdapter warehouseAdapter = new CommodityWareHouseAdapter();
            warehouseAdapter.replaceData(commoditySourceGoodsBean.getWarehouseList());
            rcWarehouse.setAdapter(warehouseAdapter);
        }


        // Hides the blockchain entry when there is no first source record or its hash is null or
        // empty; INVISIBLE keeps the view's space, so the layout does not shift.
        if (commoditySourceGoodsBean.getSourceData() == null || commoditySourceGoodsBean.getSourceData().isEmpty() || commoditySourceGoodsBean.getSourceData().get(0) == null || commoditySourceGoodsBean.getSourceData().get(0).getTransactionHash() == null || commoditySourceGoodsBean.getSourceData().get(0).getTransactionHash().equals("")) {
            tvBlockChain.setVisibility(View.INVISIBLE);
        }

        // A store QR code switches the page to poster mode: the option row and poster section
        // appear and the poster container gets the dp_38 top margin. Without one, both are GONE
        // and the dpm_20 top margin applies.
        if (!TextUtils.isEmpty(commoditySourceGoodsBean.getStoreQRCodeUrl())) {//小程序的二维码
            ll_option.setVisibility(View.VISIBLE);
            ll_suyuan_poster.setVisibility(View.VISIBLE);
            // The existing params are edited in place and set back so the new margins take effect.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rl_haibao.getLayoutParams();
            layoutParams.setMargins((int) getResources().getDimension(R.dimen.dp_15),
                    (int) getResources().getDimension(R.dimen.dp_38),
                    (int) getResources().getDimension(R.dimen.dp_15),
                    (int) getResources().getDimension(R.dimen.dp_3));
            rl_haibao.setLayoutParams(layoutParams);
            // A value that already contains http is loaded as a full URL; anything else is treated
            // as relative and gets the image host prefix. Both applet QR views get the same image.
            if (commoditySourceGoodsBean.getStoreQRCodeUrl().contains("http")) {
                Glide.with(this)
                        .load(commoditySourceGoodsBean.getStoreQRCodeUrl())
                        .centerCrop()
                        .override(1000, 1000)
                        .into(iv_suyuan_applet_qrcode);
                Glide.with(this)
                        .load(commoditySourceGoodsBean.getStoreQRCodeUrl())
                        .centerCrop()
                        .override(1000, 1000)
                        .into(iv_iv_suyuan_applet_qrcode);
            } else {
                Glide.with(this)
                        .load("https://img.example/" + commoditySourceGoodsBean.getStoreQRCodeUrl())
                        .centerCrop()
                        .override(1000, 1000)
                        .into(iv_suyuan_applet_qrcode);
                Glide.with(this)
                        .load("https://img.example/" + commoditySourceGoodsBean.getStoreQRCodeUrl())
                        .centerCrop()
                        .override(1000, 1000)
                        .into(iv_iv_suyuan_applet_qrcode);
            }

        } else {
            ll_option.setVisibility(View.GONE);
            ll_suyuan_poster.setVisibility(View.GONE);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rl_haibao.getLayoutParams();
            layoutParams.setMargins((int) getResources().getDimension(R.dimen.dp_15),
                    (int) getResources().getDimension(R.dimen.dpm_20),
                    (int) getResources().getDimension(R.dimen.dp_15),
                    (int) getResources().getDimension(R.dimen.dp_3));
            rl_haibao.setLayoutParams(layoutParams);
        }

    }


    /**
     * One handler covers every listed view id and dispatches on the clicked id.
     */
    @OnClick({R.id.iv_back, R.id.rl_supplier, R.id.tv_exclusive_phone, R.id.tv_operational_phone, R.id.iv_share, R.id.tv_block_chain, R.id.iv_suyuan_info, R.id.iv_vender_info, R.id.iv_suyuan_qrcode, R.id.ll_save, R.id.tv_save_share})
    void OnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back: {
                finish();
            }
            break;
            case R.id.rl_supplier: {
                CommoditySourceDetailCompanyActivity.start(CommoditySourceDetailCheckActivity.this, commoditySourceGoodsBean);
            }
            break;
            case R.id.tv_exclusive_phone: {
                // Dials only when the first exclusive contact exists and has a phone; otherwise
                // the tap does nothing.
                if (commoditySourceGoodsBean.getExclusive() != null && !commoditySourceGoodsBean.getExclusive().isEmpty() && commoditySourceGoodsBean.getExclusive().get(0) != null && commoditySourceGoodsBean.getExclusive().get(0).getIphone() != null) {
                    callPhone(commoditySourceGoodsBean.getExclusive().get(0).getIphone());
                }

            }
            break;
            case R.id.tv_operational_phone: {
                if (commoditySourceGoodsBean.getOperational() != null && !commoditySourceGoodsBean.getOperational().isEmpty() && commoditySourceGoodsBean.getOperational().get(0) != null && commoditySourceGoodsBean.getOperational().get(0).getIphone() != null) {
                    callPhone(commoditySourceGoodsBean.getOperational().get(0).getIphone());
                }
            }
            break;
            case R.id.iv_share:
                // isHadToken returns true after starting login when no token is stored, so the
                // presenter request runs only for a logged-in user.
                if (!isHadToken()) {
                    mPresenter.getUserInfo();
                }
                break;
            case R.id.tv_save_share:
                if (!isHadToken()) {
                    mPresenter.getUserMessage();
                }
                break;
            case R.id.tv_block_chain:
                CommoditySourceDetailBlockChainActivity.start(CommoditySourceDetailCheckActivity.this, commoditySourceGoodsBean);
                break;
            case R.id.iv_suyuan_info:
                // Switches back only while the vendor child is shown, so repeated taps never step
                // the ViewSwitcher past its children. Example: isShow false, a tap here does
                // nothing; after a vendor tap, this tap restores the tab 1 icons and calls
                // showPrevious.
                if (isShow) {
                    isShow = false;
                    iv_suyuan_info.setImageResource(R.mipmap.ic_suyaun_poster_tab_1_selected);
                    iv_vender_info.setImageResource(R.mipmap.ic_suyaun_poster_tab_2_unselected);
                    view_switcher.showPrevious();
                }
                break;
            case R.id.iv_vender_info:
                // Mirror of the case above: moves forward only from the starting child and swaps
                // the tab icons.
                if (!isShow) {
                    isShow = true;
                    iv_suyuan_info.setImageResource(R.mipmap.ic_suyaun_poster_tab_1_unselected);
                    iv_vender_info.setImageResource(R.mipmap.ic_suyaun_poster_tab_2_selected);
                    view_switcher.showNext();
                }
                break;
            case R.id.iv_suyuan_qrcode:
                // Shows the trace QR code alone, built with the same image-host URL as in
                // initData.
                ArrayList<String> strings = new ArrayList<>();
                strings.add("https://img.example/" + commoditySourceGoodsBean.getQrCode());
                DetailImagesActivity.start(this, strings, -1);

                break;
            case R.id.ll_save:
                // Captures square_layout, the on-page poster, rather than a dialog view.
                SaveBitmapUtils.SaveBitmapByView(this, square_layout);
                break;
            default:
                break;
        }
    }

    // Runs the dial through the permission aspect
    @NeedPermission(permissionDenied = Manifest.permission.CALL_PHONE, value = Manifest.permission.CALL_PHONE)
    private void callPhone(String nickName) {
        // Packs the target, the argument and the static part into a join point the aspect can
        // inspect.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, nickName);
        PermissionMethodAspect aspect = PermissionMethodAspect.aspectOf();
        // Order matters: the closure reads index 0 as the activity, 1 as the argument and 2 as the
        // join point.
        Object[] args = {this, nickName, joinPoint};
        // The aspect decides whether to go on; the dial happens only if it runs the closure, which
        // calls callPhone_aroundBody0.
        aspect.requestPermissionAround(new CommoditySourceDetailCheckActivity$AjcClosure1(args)
                .linkClosureAndJoinPoint(69648));
    }

    /**
     * Real body of callPhone; nickName carries the phone number here. ACTION_DIAL opens the dialer
     * with the number filled in and does not place the call.
     */
    static final void callPhone_aroundBody0(CommoditySourceDetailCheckActivity activity, String nickName, JoinPoint joinPoint) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + nickName);
        intent.setData(data);
        activity.startActivity(intent);
    }

    /**
     * Returns true when the stored token is empty, after starting LoginActivity with code 5 and
     * request code 0; returns false when a token exists. Callers go on only on false.
     */
    private boolean isHadToken() {
        if (TextUtils.isEmpty(MyAppUtils.getUserToken())) {
            startActivityForResult(new Intent(QdzApplication.mContext, LoginActivity.class).putExtra("code", 5), 0);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onUserMessageSuccess(BaseModel<UserCenter> userMessageBeanBaseModel) {
        String nickPhone = null;
        String imgPath = null;
        // Only code 10000 fills the poster fields; any other code leaves nickname and photo null,
        // but the dialog still shows.
        if (userMessageBeanBaseModel.getCode() == 10000) {
            // Uses the nickname, or the VIP id when the nickname is empty.
            nickPhone = (!TextUtils.isEmpty(userMessageBeanBaseModel.getData().getUser().getNickName()) ? (userMessageBeanBaseModel.getData().getUser().getNickName()) : (userMessageBeanBaseModel.getData().getUser().getVipId()));
            // Photo rules: with both path and name, the image host plus path/name, e.g. path a and
            // name b.jpg give the host followed by a/b.jpg. With a name only, the name is used as
            // is; otherwise there is no photo.
            if (userMessageBeanBaseModel.getData().getUser().getPhoto() != null && userMessageBeanBaseModel.getData().getUser().getPhoto().getPath() != null && userMessageBeanBaseModel.getData().getUser().getPhoto().getName() != null) {
                imgPath = "https://img.example/" + userMessageBeanBaseModel.getData().getUser().getPhoto().getPath() + "/" + userMessageBeanBaseModel.getData().getUser().getPhoto().getName();
            } else if (userMessageBeanBaseModel.getData().getUser().getPhoto() != null && userMessageBeanBaseModel.getData().getUser().getPhoto().getPath() == null && userMessageBeanBaseModel.getData().getUser().getPhoto().getName() != null) {
                imgPath = userMessageBeanBaseModel.getData().getUser().getPhoto().getName();
            }

        } else {
            nickPhone = null;
            imgPath = null;
        }

        // The dialog and its goods bean are set once; later calls only refresh the nickname and
        // photo.
        if (mDialog == null) {
            mDialog = ShareSourceDetailDialog.create(getSupportFragmentManager());
            mDialog.setSourceGoodsBean(commoditySourceGoodsBean);
        }
        mDialog.setNickName(nickPhone);
        mDialog.setUserPhoto(imgPath);
        mDialog.show();
        // The listener is replaced on every call, after show. Each callback turns the given layout
        // into a bitmap, either to save it or to share it to the named Umeng target.
        mDialog.setListener(new ShareSourceDetailDialog.PosterListener() {
            @Override
            public void PosterSave(RelativeLayout mSharePicture) {
                //保存图片
                SaveBitmapUtils.SaveBitmapByView(CommoditySourceDetailCheckActivity.this, mSharePicture);
            }

            @Override
            public void ShareSourcePicToWEIXIN(RelativeLayout bitmap) {
                //图片分享到微信
                ShareUtils.WxBitmapShare(CommoditySourceDetailCheckActivity.this, SaveBitmapUtils.getBitmap(CommoditySourceDetailCheckActivity.this, bitmap), SHARE_MEDIA.WEIXIN);
            }

            @Override
            public void ShareSourcePicToWEIXIN_CIRCLE(RelativeLayout shareRelativeLayout) {
                ShareUtils.WxBitmapShare(CommoditySourceDetailCheckActivity.this, SaveBitmapUtils.getBitmap(CommoditySourceDetailCheckActivity.this, shareRelativeLayout), SHARE_MEDIA.WEIXIN_CIRCLE);
            }

        });
    }

    @Override
    public void onUserInfoSuccess(UserMessageBean userCenterResult) {
        // A null result opens nothing. The text starts with the nickname, or the invite code when
        // the nickname is empty, followed by the fixed invitation sentence.
        if (userCenterResult != null) {
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append(!TextUtils.isEmpty(userCenterResult.getNickName()) ? userCenterResult.getNickName() + "分享了一个一县一特溯源商品给你，快来看看吧~!" : userCenterResult.getInvite_code() + "分享了一个一县一特溯源商品给你，快来看看吧~!");
            // Goes through the storage-permission aspect before the share dialog appears.
            showBuyOrAddCartDialog(stringBuffer.toString());
        }
    }

    // Runs the share dialog through the permission aspect
    @NeedPermission(permissionDenied = Manifest.permission.WRITE_EXTERNAL_STORAGE, value = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    private void showBuyOrAddCartDialog(String nickName) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this, nickName);
        PermissionMethodAspect aspect = PermissionMethodAspect.aspectOf();
        Object[] args = {this, nickName, joinPoint};
        // Same aspect route as callPhone, but this closure runs
        // showBuyOrAddCartDialog_aroundBody2, and the annotation asks for read and write external
        // storage.
        aspect.requestPermissionAround(new CommoditySourceDetailCheckActivity$AjcClosure3(args)
                .linkClosureAndJoinPoint(69648));
    }

    static final void showBuyOrAddCartDialog_aroundBody2(CommoditySourceDetailCheckActivity activity, String nickName, JoinPoint joinPoint) {
        // Created once with outside-tap cancel and reused; the listener below is reset on each
        // call so it captures the latest share bean.
        if (activity.dialog == null) {
            activity.dialog = SourceShareDialog.create(activity.getSupportFragmentManager())
                    .setLayoutRes(R.layout.dialog_source_share_layout)
                    .setCancelOutside(true);
        }
        activity.dialog.show();
        ShareBean shareBean = new ShareBean();
        // Uses the first picture as the share image, so the picture list must not be empty.
        shareBean.img = activity.commoditySourceGoodsBean.getPictureList().get(0);
        shareBean.text = nickName;
        shareBean.title = "一县一特-防伪校验";
        // The share link carries the goods id and the current user's VIP id as referrer.
        shareBean.URL = "https://share.example/#/pages/goods/sourceAntiFake?id=" + activity.commoditySourceGoodsBean.getId() + "&referrerId=" + MyAppUtils.getVipId();
        MyLog.e("测试", "==URL==" + shareBean.URL);
        // Position 1 shares to WEIXIN and 2 to WEIXIN_CIRCLE; any other position does nothing.
        activity.dialog.setListener(position -> {
            switch (position) {
                case 1:
                    //微信
                    ShareUtils.showShare(activity, SHARE_MEDIA.WEIXIN, shareBean);
                    break;
                case 2:
                    //朋友圈
                    ShareUtils.showShare(activity, SHARE_MEDIA.WEIXIN_CIRCLE, shareBean);
                    break;
            }

        });
    }
}
