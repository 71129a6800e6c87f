/*
 * Shows one commodity's detail page. It reads the goods id, store id and ownSale flag from the
 * launching intent, asks CommodityDetailPresenter for the detail, and renders the typed items
 * returned through updateCommodityDetail and replaceData. Buying, adding to cart, group buying and
 * points conversion each open a SkuDialog. That dialog calls back into this activity, which builds
 * a request map for the presenter after a login check that redirects to LoginActivity when no
 * token is stored. Presenter replies arrive through the CommodityDetailView methods and update
 * shared state: commodityGoodsBean, the share fields, and the collect flag held in dataList. A
 * floating panel of outside shop links slides away while the page scrolls and slides back one
 * second after scrolling and touching both stop, timed with a java.util.Timer. Sharing passes
 * through a storage-permission aspect before the poster dialog is built.
 */
package com.prirebex.qdz.buyer.detail;

import android.Manifest;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewSwitcher;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.Gson;
import com.prirebex.qdz.R;
import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BaseMvpActivity;
import com.prirebex.qdz.base.QdzApplication;
import com.prirebex.qdz.buyer.ambassador.activity.HealthAmbassadorActivity;
import com.prirebex.qdz.buyer.ambassador.activity.IdentityAuthenticationActivity;
import com.prirebex.qdz.buyer.common.LoginActivity;
import com.prirebex.qdz.buyer.common.MainActivity;
import com.prirebex.qdz.buyer.common.ViewManageUtils;
import com.prirebex.qdz.buyer.coupon.bean.CouponReceiveBean;
import com.prirebex.qdz.buyer.cultural.activity.CulturalContextActivity;
import com.prirebex.qdz.buyer.cultural.activity.CulturalVideoActivity;
import com.prirebex.qdz.buyer.detail.adapter.CommodityCombinationComboAdapter;
import com.prirebex.qdz.buyer.detail.adapter.CommodityCombinationMountingsAdapter;
import com.prirebex.qdz.buyer.detail.adapter.groupbuying.Center;
import com.prirebex.qdz.buyer.detail.adapter.groupbuying.CommodityGroupBuyingAdapter;
import com.prirebex.qdz.buyer.detail.adapter.groupbuying.ICountDownCenter;
import com.prirebex.qdz.buyer.detail.bean.CommodityBannerBean;
import com.prirebex.qdz.buyer.detail.bean.CommodityBasicBean;
import com.prirebex.qdz.buyer.detail.bean.CommodityGoodsBean;
import com.prirebex.qdz.buyer.detail.bean.CommodityGroupBuyingBean;
import com.prirebex.qdz.buyer.detail.bean.CommodityImageBean;
import com.prirebex.qdz.buyer.detail.bean.CommodityParamBean;
import com.prirebex.qdz.buyer.detail.bean.CommoditySourceGoodsBean;
import com.prirebex.qdz.buyer.detail.bean.CustomerBean;
import com.prirebex.qdz.buyer.detail.bean.ParamBean;
import com.prirebex.qdz.buyer.detail.bean.UserShareTypeBean;
import com.prirebex.qdz.buyer.detail.dialog.CommodityCouponInfoDialog;
import com.prirebex.qdz.buyer.detail.dialog.CommodityDetailShareSettingDialog;
import com.prirebex.qdz.buyer.detail.dialog.CommodityFullReductionDialog;
import com.prirebex.qdz.buyer.detail.dialog.CommodityParamDialog;
import com.prirebex.qdz.buyer.detail.dialog.CommoditySendFullDialog;
import com.prirebex.qdz.buyer.detail.dialog.GroupBuyingDialog;
import com.prirebex.qdz.buyer.detail.dialog.GroupBuyingMoreDialog;
import com.prirebex.qdz.buyer.detail.dialog.OpenAppFro3Dialog;
import com.prirebex.qdz.buyer.detail.dialog.SkuDialog;
import com.prirebex.qdz.buyer.detail.dialog.SourcePosterDetailDialog;
import com.prirebex.qdz.buyer.detail.presenter.CommodityDetailPresenter;
import com.prirebex.qdz.buyer.mine.activity.AdvisoryWedActivity;
import com.prirebex.qdz.buyer.mine.bean.UserMessageBean;
import com.prirebex.qdz.buyer.order.OrderActivity;
import com.prirebex.qdz.buyer.shop.StoreInfoActivity;
import com.prirebex.qdz.buyer.wedview.HomeScanWedActivity;
import com.prirebex.qdz.constant.Constant;
import com.prirebex.qdz.holder.ShareBean;
import com.prirebex.qdz.utils.GlideUtils;
import com.prirebex.qdz.utils.MathUtil;
import com.prirebex.qdz.utils.MyAppUtils;
import com.prirebex.qdz.utils.MyDensityUtils;
import com.prirebex.qdz.utils.MyLog;
import com.prirebex.qdz.utils.MyToast;
import com.prirebex.qdz.utils.StatusBarUtils;
import com.prirebex.qdz.utils.StringUtils;
import com.prirebex.qdz.utils.UrlUtils;
import com.prirebex.qdz.widgets.AutoPollRecyclerView;
import com.prirebex.qdz.widgets.FlowLabelLayout;
import com.prirebex.qdz.widgets.ImageTextView;
import com.prirebex.qdz.widgets.MyScrollView;
import com.prirebex.qdz.widgets.PosterDetailDialog;
import com.prirebex.qdz.widgets.RichTextView;
import com.prirebex.qdz.widgets.SpacesItemDecoration;
import com.prirebex.qdz.widgets.banner.BannerView;
import com.prirebex.qdz.widgets.banner.CirclePageIndicator;
import com.orhanobut.logger.Logger;
import com.prirebex.qdz.utils.SaveBitmapUtils;
import com.prirebex.qdz.widgets.ShareUtils;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zhang.permission.annotation.NeedPermission;
import com.zhang.permission.aspect.PermissionMethodAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Pattern;

public class CommodityDetailActivity extends BaseMvpActivity<CommodityDetailPresenter> implements CommodityDetailView, SkuDialog.IBuyCommodityListener {
    /**
     * Default for mSellerId. The same "-1" text is among the store ids that replaceData and the
     * shop click treat as having no store.
     */
    private static final String OWN_SALE = "-1";
    // Join point of the permission-checked showBuyOrAddCartDialog
    private static JoinPoint.StaticPart ajc$tjp_0;

    static {
        // Runs during class initialisation, so the join point exists before any instance can call
        // showBuyOrAddCartDialog.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        // The Factory records the source file and class. makeSJP then describes the execution of
        // showBuyOrAddCartDialog, with its three String parameters and void return; Factory.makeJP
        // later pairs this description with the live arguments.
        Factory factory = new Factory("CommodityDetailActivity.java", CommodityDetailActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "showBuyOrAddCartDialog", "com.prirebex.qdz.buyer.detail.CommodityDetailActivity",
                        "java.lang.String:java.lang.String:java.lang.String", "nickName:userName:photo", "", "void"), 1663);
    }
    /**
     * Poster dialog for sharing. It is created on the first share and then reused, and its
     * ShareBean is set only at creation.
     */
    private PosterDetailDialog mDialog;
    /**
     * Recreated on every source-goods reply rather than reused.
     */
    private SourcePosterDetailDialog sourcePosterDetailDialog;
    @BindView(R.id.banner_view)
    BannerView<String> bannerView;
    @BindView(R.id.ll_full_reduction)
    LinearLayout ll_full_reduction;
    @BindView(R.id.tv_full_reduction)
    TextView tv_full_reduction;
    @BindView(R.id.tv_shop_name)
    TextView tv_shop_name;
    @BindView(R.id.tv_commodity_num)
    TextView tv_commodity_num;
    @BindView(R.id.iv_portrait)
    ImageView iv_portrait;
    @BindView(R.id.iv_goto)
    ImageView iv_goto;
    @BindView(R.id.tv_subhead)
    TextView tv_subhead;
    @BindView(R.id.tv_income)
    TextView tv_income;
    @BindView(R.id.ll_bottom)
    RelativeLayout ll_bottom;
    @BindView(R.id.ll_float_buy)
    LinearLayout ll_float_buy;
    @BindView(R.id.tv_sold_out)
    TextView tv_sold_out;

    @BindView(R.id.tv_specification)
    TextView tv_specification;
    @BindView(R.id.tv_origin)
    TextView tv_origin;
    @BindView(R.id.ll_specification)
    LinearLayout ll_specification;
    @BindView(R.id.ll_origin)
    LinearLayout ll_origin;
    @BindView(R.id.ll_param)
    LinearLayout ll_param;
    @BindView(R.id.tv_param)
    TextView tv_param;
    @BindView(R.id.ll_labels)
    FlowLabelLayout ll_labels;
    //悬浮图标
    @BindView(R.id.layout_float_buy)
    RelativeLayout layout_float_buy;
    @BindView(R.id.iv_cart)
    ImageView mIvCart;
    @BindView(R.id.iv_tmall)
    ImageView iv_tmall;
    @BindView(R.id.iv_jd)
    ImageView iv_jd;
    @BindView(R.id.iv_pdd)
    ImageView iv_pdd;
    @BindView(R.id.iv_tiktok)
    ImageView iv_tiktok;
    @BindView(R.id.tv_goods_name)
    ImageTextView tv_goods_name;
    /**
     * The page's scroll container. Its touch, scroll-change and start/end listeners drive the
     * header fade, the back-to-top button and the floating link panel.
     */
    @BindView(R.id.rv_commodity)
    MyScrollView bounceScrollView;
    @BindView(R.id.btn_add_cart)
    Button btn_add_cart;
    @BindView(R.id.btn_buy)
    Button btn_buy;
    @BindView(R.id.btn_conversion)
    Button btn_conversion;
    @BindView(R.id.ll_conversion)
    LinearLayout ll_conversion;
    @BindView(R.id.tv_contribution_value)
    TextView tv_contribution_value;
    //健康价格
    @BindView(R.id.view_stub_goods_detail_health_price)
    ViewStub view_stub_goods_detail_health_price;
    /**
     * These views live inside the health-price stub. initHealthPrice finds them only after the
     * stub has been made visible, so they stay null until then.
     */
    ViewSwitcher rl_health_price;
    TextView tv_health_price;
    TextView tv_open;
    TextView tv_recommend;
    @BindView(R.id.ll_shop_cart)
    LinearLayout ll_shop_cart;
    @BindView(R.id.ll_buy)
    LinearLayout ll_buy;
    @BindView(R.id.ll_coupon)
    LinearLayout ll_coupon;
    @BindView(R.id.ll_send_full)
    LinearLayout ll_send_full;
    @BindView(R.id.tv_send_full)
    TextView tv_send_full;
    //优选类型标识
    @BindView(R.id.rl_suyuan_type)
    RelativeLayout rl_suyuan_type;
    @BindView(R.id.iv_suyuan_type)
    ImageView iv_suyuan_type;
    @BindView(R.id.tv_suyuan_id)
    TextView tv_suyuan_id;

    private CommoditySendFullDialog sendFullDialog;
    private CommodityFullReductionDialog fullReductionDialog;


    /**
     * Share texts filled by ShareDetail and read when the poster's ShareBean is built. They are
     * null if ShareDetail has not run yet.
     */
    private String mShareTitle;
    private String mSharePrice;
    private String mSharePhoto;
    //优选ID
    private String referenceId;

    /**
     * Flips the health-price ViewSwitcher to its next child and reposts itself, so once started it
     * cycles every four seconds until it is removed from mHander.
     */
    private Runnable mCounter = new Runnable() {

        @Override
        public void run() {
            rl_health_price.showNext();
            mHander.postDelayed(this, 4 * 1000);
        }

    };
    /**
     * Created lazily by initHealthPrice. onDestroy and the ambassador branch of onResume remove
     * mCounter from it.
     */
    private Handler mHander;
    private CommodityParamDialog mParamDialog;
    /**
     * Parameter rows handed to CommodityParamDialog each time it opens.
     */
    private List<ParamBean> mParamList;
    //保存所有属性
    private List<CommodityGoodsBean.GoodsAttrSkuBean> attrSku;
    /**
     * Sku rows passed together with attrSku to every SkuDialog.create call.
     */
    private List<CommodityGoodsBean.GoodsListBean> skuList;
    private CommodityCouponInfoDialog commodityCouponInfoDialog;
    /**
     * The most recently opened SkuDialog. Each opening replaces it, and the sku callbacks,
     * addShopCartSuccess and onResume dismiss it.
     */
    private SkuDialog mSkuDialog;
    private OpenAppFro3Dialog openAppFro3Dialog;
    /**
     * 自动轮询来显示拼单的详情列表
     */
    AutoPollRecyclerView recyclerView_group_buying;
    /**
     * Countdown source for the group-buying list, created in initGroupBuying. onDestroy detaches
     * its observers.
     */
    private ICountDownCenter countDownCenter;
    /**
     * Id returned by the last successful collect call.
     */
    private String uncollectId;

    RecyclerView recyclerView_combination_combo;
    TextView tv_combination_combo_price;
    RecyclerView recyclerView_combination_mountings;
    TextView tv_combination_mountings;
    /**
     * Stubs for the optional sections. Each is made visible only when the goods data has content
     * for it, and findViewById on the views inside a stub works only after that.
     */
    @BindView(R.id.view_stub_combination_combo)
    ViewStub view_stub_combination_combo;
    @BindView(R.id.view_stub_combination_mountings)
    ViewStub view_stub_combination_mountings;
    @BindView(R.id.view_stub_goods_coupon_info)
    ViewStub view_stub_goods_coupon_info;
    @BindView(R.id.iv_header)
    LinearLayout headLayout;
    @BindView(R.id.tv_goods_detail)
    TextView tv_goods_detail;
    @BindView(R.id.iv_back)
    ImageView top_view_back;
    @BindView(R.id.ll_status)
    LinearLayout statusBarFix;
    /**
     * Goods id from the intent. updateCommodityDetail and ShareDetail later overwrite it with the
     * id the server returns, and collect, share and group-buy requests use it.
     */
    private String mCommodityId;
    private String storeId;
    private String mCustantUrl;
    /**
     * ownSale flag from the intent; start and startContribution store "0" when none is given.
     * replaceData and the shop click call equals on it, so it must be non-null by then.
     */
    private String mOwnSale;
    private String mSellerId = OWN_SALE;
    private String title;

    private double mWeight;
    private String mDefaultPhoto;
    private String mDefaultPrice;
    /**
     * Default stock count handed to each SkuDialog.
     */
    private int mStoreNum;
    private String mSupplierName;
    private List<CommodityGoodsBean.goodsUrlFor3> goodsUrlFor3;
    /**
     * Passed to every SkuDialog through setisUrlFor3. Only hideShop sets it to true.
     */
    private boolean isUrlFor3;
    /**
     * Full goods record from the last detail reply. It is null until updateCommodityDetail runs,
     * so the buy and add-to-cart entry points return early while it is null.
     */
    private CommodityGoodsBean commodityGoodsBean;

    @BindView(R.id.ll_float_go)
    LinearLayout ll_float_go;
    @BindView(R.id.tv_float_t)
    TextView tv_float_t;
    @BindView(R.id.ll_float_t)
    LinearLayout ll_float_t;
    ImageView iv_cultural_goto;
    ImageView iv_cultural_logo;
    TextView tv_cultural_title;
    TextView tv_content;
    TextView tv_cultural_subtitle;
    @BindView(R.id.view_stub_cultural_recommend)
    ViewStub view_stub_cultural_recommend;
    @BindView(R.id.view_stub_group_buying)
    ViewStub view_stub_group_buying;
    /**
     * Identity price pair shown to ambassadors in place of ll_normal_price and the rotating health
     * price.
     */
    @BindView(R.id.ll_health_price_identity)
    LinearLayout ll_health_price_identity;
    @BindView(R.id.tv_health_price_identity)
    TextView tv_health_price_identity;
    @BindView(R.id.tv_normal_price_identity)
    TextView tv_normal_price_identity;
    @BindView(R.id.ll_normal_price)
    LinearLayout ll_normal_price;
    @BindView(R.id.cl_shop)
    RelativeLayout cl_shop;
    @BindView(R.id.iv_collect)
    ImageView iv_collect;
    @BindView(R.id.tv_collect)
    TextView tv_collect;
    @BindView(R.id.richTextView)
    RichTextView richTextView;
    /**
     * Id of the group being joined; 0 means a new group. buyCommodity resets it, the two
     * group-buying dialogs set it before opening SkuDialog, and skuPinCommodity sends it only when
     * non-zero.
     */
    private int PinId;
    @BindView(R.id.iv_back_to_top)
    ImageView iv_back_to_top;
    @BindView(R.id.tv_money)
    TextView tv_money;


    @Override
    protected CommodityDetailPresenter createPresenter() {
        return new CommodityDetailPresenter(this);
    }

    @Override
    protected void initData() {
        setReloadStateColor();    // 动态设置 重新加载提示 的状态栏颜色
        setStatusBarColor(true, true, R.color.transparent);
        // Listeners are attached before the intent is read, so they exist even when the intent is
        // null and the method returns early.
        initListener();
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        // Contribution mode changes the bottom buttons in replaceData, and buyCommodity uses it to
        // refuse buying while conversion is closed.
        contribution = intent.getBooleanExtra("contribution", false);
        mCommodityId = intent.getStringExtra("goodsId");
        storeId = intent.getStringExtra("storeId");
        mOwnSale = intent.getStringExtra("ownSale");
        String userId = MyAppUtils.getUserId();
        // The reply comes back through updateCommodityDetail and ShareDetail; commodityGoodsBean
        // stays null until then.
        mPresenter.requestCommodityDetail(userId, mCommodityId, mOwnSale, storeId);
        // Registers a one-shot layout listener that measures the panel width used as the slide
        // distance.
        initFloatShopping();
        WindowManager windowManager = (WindowManager) QdzApplication.getContext().getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        // Read by the scroll listener: the back-to-top button shows once scrollY passes twice this
        // height.
        screenHeight = display.getHeight();
    }

    private void setReloadStateColor() {
        // Sizes the statusBarFix spacer to the status bar height so the overlaid header starts
        // below it. Nothing happens when the view is not bound.
        if (statusBarFix != null) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) statusBarFix.getLayoutParams();
            layoutParams.height = StatusBarUtils.getStatusBarHeight(QdzApplication.getContext());
            statusBarFix.setLayoutParams(layoutParams);
        }
    }

    /**
     * isScroll and isTouch track the gesture, so the floating panel is rescheduled only once the
     * finger is up and the scroll has ended. timer holds the pending FloatTask so a new scroll can
     * cancel it.
     */
    private boolean isScroll;
    private boolean isTouch;
    private Timer timer;


    private void initListener() {
        // On finger up, with no scroll in progress and the panel hidden, FloatTask is scheduled
        // one second later to slide the panel back. Returning false leaves the touch to the scroll
        // view itself.
        bounceScrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_UP:
                        isTouch = false;
                        if (!isScroll) {
                            if (!isShowFloatImage) {
                                timer = new Timer();
                                timer.schedule(new FloatTask(), 1000);
                            }
                        }
                        break;
                    case MotionEvent.ACTION_DOWN:
                    case MotionEvent.ACTION_MOVE:
                        isTouch = true;
                        break;
                    default:
                        break;
                }
                return false;
            }

        });
        bounceScrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                Log.d(TAG, "totalDy:-------->" + "scrollX：" + scrollX + "   scrollY:" + scrollY + "   oldScrollX:" + oldScrollX + "    oldScrollY:" + oldScrollY);
                // Three bands. At or above the top, the header is fully transparent with the light
                // back icon. Within the first 590 pixels it fades in. Past that point it is opaque
                // with the dark back icon.
                if (scrollY <= 0) {   //滑动到了头部（顶部）
                    headLayout.setBackgroundColor(Color.argb(0,248,249,249));
                    tv_goods_detail.setTextColor(Color.TRANSPARENT);
                    top_view_back.setImageResource(R.drawable.ic_goods_back);
                }else if (scrollY > 0 && scrollY <= 590) {   //滑动距离小于banner图的高度
                    // Alpha grows linearly with scroll distance. For example, scrollY 295 gives
                    // 255 * 295 / 590 = 127.5, which the cast turns into 127, about half opacity.
                    float alpha = 255 * ((float) scrollY / 590);
                    headLayout.setBackgroundColor(Color.argb((int) alpha, 248,249,249));
                    tv_goods_detail.setTextColor(Color.argb((int) alpha, 1, 24,28));
                } else {    //滑动到banner下面设置普通颜色
                    headLayout.setBackgroundColor(Color.parseColor("#FFF8F9F9"));
                    tv_goods_detail.setTextColor(Color.BLACK);
                    top_view_back.setImageResource(R.drawable.icon_back);
                }
                // Runs only when the panel has links and is collapsed. It cancels any pending
                // reappearance and slides the panel left by its measured width; isShowFloatImage
                // stops it from sliding out twice.
                if (countUrlFor3 > 0) {
                    if (!isShowGo) {
                        if (timer != null) timer.cancel();
                        if (isShowFloatImage) {
                            Log.d(TAG, "开始隐藏！");
                            hideFloatImage(moveDistance);
                        }
                    }
                }
                // For example, on a 2000-pixel screen the button appears after scrolling past 4000
                // pixels.
                if (scrollY > 2 * screenHeight) {
                    iv_back_to_top.setVisibility(View.VISIBLE);
                } else {
                    iv_back_to_top.setVisibility(View.GONE);
                }
            }
        });

        // MyScrollView reports when scrolling starts and ends. The end handler mirrors the
        // touch-up rule, so whichever of the two happens last schedules the panel's return.
        bounceScrollView.setScrollListener(new MyScrollView.ScrollListener() {
            @Override
            public void onScrollEnd() {
                Log.d(TAG, "停止滑动！");
                isScroll = false;
                if (!isTouch) {
                    if (!isShowFloatImage) {
                        timer = new Timer();
                        timer.schedule(new FloatTask(), 1000);
                    }
                }
            }

            @Override
            public void onScrollStart() {
                Log.d(TAG, "开始滑动！");
                isScroll = true;

            }
        });
    }

    /**
     * Sets the same extras as start plus contribution=true. A null storeId becomes "" and a null
     * ownSale becomes "0". FLAG_ACTIVITY_NEW_TASK lets a context that is not an Activity launch
     * the page.
     */
    public static void startContribution(Context context, String commodityId, String ownSale, String storeId) {
        Intent intent = new Intent(context, CommodityDetailActivity.class);
        intent.putExtra("contribution", true);
        intent.putExtra("goodsId", commodityId);
        if (storeId != null) {
            intent.putExtra("storeId", storeId);
        } else {
            intent.putExtra("storeId", "");
        }
        Log.d("ownSale传值","ownSale:"+ownSale);
        if (ownSale != null) {
            intent.putExtra("ownSale", ownSale);
        } else {
            intent.putExtra("ownSale", "0");
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Launches the normal detail page. Null store and ownSale values are replaced as in
     * startContribution.
     */
    public static void start(Context context, String commodityId, String ownSale, String storeId) {
        Intent intent = new Intent(context, CommodityDetailActivity.class);
        intent.putExtra("goodsId", commodityId);
        if (storeId != null) {
            intent.putExtra("storeId", storeId);
        } else {
            intent.putExtra("storeId", "");
        }
        Log.d("ownSale传值","ownSale:"+ownSale);
        if (ownSale != null) {
            intent.putExtra("ownSale", ownSale);
        } else {
            intent.putExtra("ownSale", "0");
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }


    /**
     * True between onPause and onResume. getSourceGoodsSuccess checks it so the source poster is
     * not shown on a paused page.
     */
    private boolean isOnPause;

    @Override
    public void onPause() {
        Log.d("CommodityDetailActivity", "onPause");
        isOnPause = true;
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the group-buying countdown from notifying its views and ends the health-price
        // rotation, so neither keeps running after the activity is destroyed.
        if (countDownCenter != null) {
            countDownCenter.deleteObservers();
        }
        if (mHander != null) {
            if (mHander.hasCallbacks(mCounter)) {
                mHander.removeCallbacks(mCounter);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d("CommodityDetailActivity", "onResume");
        isOnPause = false;
        // Re-reads Constant.isAmbassador every time the page resumes, so a change made on another
        // screen swaps between the identity prices and the rotating health price. Nothing happens
        // before the detail has loaded.
        if (commodityGoodsBean != null) {
            if (commodityGoodsBean.getHealthStatus() == 1) {
                if (Constant.isAmbassador) {
                    ll_normal_price.setVisibility(View.GONE);
                    view_stub_goods_detail_health_price.setVisibility(View.GONE);
                    if (mHander != null) {
                        // Stops the rotation because the switcher is hidden in this branch.
                        mHander.removeCallbacks(mCounter);
                    }
                    ll_health_price_identity.setVisibility(View.VISIBLE);
                    tv_health_price_identity.setText(MathUtil.priceForAppWithOutSign(commodityGoodsBean.getHealthPrice()));
                    tv_normal_price_identity.setText(MathUtil.priceForAppWithSign(commodityGoodsBean.getDefaultPrice()));
                } else {
                    ll_normal_price.setVisibility(View.VISIBLE);
                    view_stub_goods_detail_health_price.setVisibility(View.VISIBLE);
                    initHealthPrice();
                    ll_health_price_identity.setVisibility(View.GONE);
                }
            }
        }
        // Closes a SkuDialog left open when the page went to the background.
        if (mSkuDialog != null && mSkuDialog.isVisible()) {
            mSkuDialog.dismiss();
        }
    }

    private boolean isHadToken() {
        // Returns true when no user token is stored, after starting LoginActivity with extra code
        // 5 for request code 0. Every caller returns at once on true, so the tapped action is
        // dropped, not retried after login.
        if (TextUtils.isEmpty(MyAppUtils.getUserToken())) {
            startActivityForResult(new Intent(QdzApplication.mContext, LoginActivity.class).putExtra("code", 5), 0);
            return true;
        }
        return false;
    }

    public boolean isCollect() {
        // Reads the collect flag from the first type-2 item in dataList. Returns false when there
        // is no such item, as before the detail loads.
        for (MultiItemEntity datum : dataList) {
            if (datum.getItemType() == 2) {
                CommodityBasicBean basicBean = (CommodityBasicBean) datum;
                return basicBean.isCollect();
            }
        }
        return false;
    }

    private void changeCollect(boolean isCollect) {
        // Sets the flag on every type-2 item, not just the first, and for each one refreshes the
        // icon and label and shows a toast.
        for (int index = 0; index < dataList.size(); index++) {
            MultiItemEntity datum = dataList.get(index);
            if (datum.getItemType() == 2) {
                CommodityBasicBean basicBean = (CommodityBasicBean) datum;
                basicBean.setCollect(isCollect);
                if (basicBean.isCollect()) {
                    GlideUtils.load(this, R.drawable.icon_collect, iv_collect);
                    tv_collect.setText("已收藏");
                    Toast.makeText(this, "收藏成功", Toast.LENGTH_SHORT).show();
                } else {
                    GlideUtils.load(this, R.drawable.icon_uncollect, iv_collect);
                    tv_collect.setText("收藏");
                    Toast.makeText(this, "已取消收藏", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    //根据type 设置sku后，调用接口的回调
    private void changeParam(String content) {
        // Only the first type-3 item is updated, then the loop stops.
        for (int index = 0; index < dataList.size(); index++) {
            MultiItemEntity datum = dataList.get(index);
            if (datum.getItemType() == 3) {
                CommodityParamBean paramBean = (CommodityParamBean) datum;
                paramBean.setSku(content);
                tv_specification.setText(paramBean.getSku());
                break;
            }
        }
    }
    private void hideShop(){
        cl_shop.setVisibility(View.GONE);
        isUrlFor3 = true;
    }

    /**
     * Typed items from the last detail reply. replaceData swaps in the presenter's list, and
     * isCollect, changeCollect and changeParam search it by item type.
     */
    private List<MultiItemEntity> dataList = new ArrayList<>();

    @SuppressLint("SetTextI18n")
    @Override
    public void updateCommodityDetail(List<MultiItemEntity> dataList, List<CommodityGoodsBean.GoodsAttrSkuBean> attrSku, List<CommodityGoodsBean.GoodsListBean> skuList, List<ParamBean> paramList, String photo, String defaultPrice, int storeNum, double weight, String commodityId, String supplierName, List<CommodityGoodsBean.goodsUrlFor3> goodsUrlFor3, String title, CommodityGoodsBean goodsBean) {
        // commodityGoodsBean must be assigned before replaceData, which reads it for almost every
        // section it renders.
        commodityGoodsBean = goodsBean;
        replaceData(dataList);
        this.title = title;
        this.attrSku = attrSku;
        this.skuList = skuList;
        this.mParamList = paramList;
        this.mDefaultPhoto = photo;
        this.mDefaultPrice = defaultPrice;
        this.mStoreNum = storeNum;
        this.mWeight = weight;
        this.mCommodityId = commodityId;
        this.mSupplierName = supplierName;
        // Runs last, so the floating panel is rebuilt from the latest link list; it resets the
        // link count first.
        setGoodsUrlFor3(goodsUrlFor3);
    }


    @Override
    public void ShareDetail(String img, String title, String price, String goodsId) {
        // Stores the share fields for the poster. The goods id overwrites mCommodityId, which the
        // share link and later requests use.
        this.mSharePhoto = img;
        this.mShareTitle = title;
        this.mSharePrice = price;
        this.mCommodityId = goodsId;

    }

    @Override
    public void collectCommoditySuccess(String uncollectId) {
        // Keeps uncollectId and flips the local flag to collected; hideLoading ends the spinner
        // started by the collect click.
        hideLoading();
        this.uncollectId = uncollectId;
        changeCollect(true);
    }

    @Override
    public void unCollectCommoditySuccess() {
        hideLoading();
        changeCollect(false);
    }

    @Override
    public void addShopCartSuccess() {
        // Shared reply for buy, add-to-cart, group and conversion requests, which all go through
        // addShopCart.
        MyToast.showShort(this, getString(R.string.text_add_cart_success));
        mSkuDialog.dismiss();
    }

    @Override
    public void commoditySettlementSuccess(String billId) {
        // Opens the order page for the bill id that settlement returned.
        OrderActivity.start(this, billId);
    }

    @Override
    public void customerServiceSuccess(CustomerBean customerBean) {
        // Builds the chat page link from the reply's company id, config id, info and remark as
        // query values, then opens it with the supplier name as title.
        mCustantUrl = "https://care60.live800.com/live800/chatClient/chatbox.jsp?companyID=" + customerBean.getCusInfo().getCompanyID() + "&configID=" + customerBean.getCusInfo().getConfigID() + "&info=" + customerBean.getInfo() + "&remark=" + customerBean.getRemark();
        Intent intent = new Intent(this, AdvisoryWedActivity.class);
        intent.putExtra("url", mCustantUrl);
        intent.putExtra("title", mSupplierName);
        startActivity(intent);
    }

    @Override
    public void onUserMessageSuccess(UserMessageBean userMessageBean) { //用户Bean
        // The poster title uses the nickname, or the invite code when the nickname is empty. The
        // title is passed as the first argument of showBuyOrAddCartDialog, where it becomes the
        // ShareBean title. A null bean does nothing.
        if (userMessageBean != null) {
            String title = "";
            if (!TextUtils.isEmpty(userMessageBean.getNickName())) {
                title = userMessageBean.getNickName() + "分享了一个商品给你";
            } else {
                title = userMessageBean.getInvite_code() + "分享了一个商品给你";
            }
            showBuyOrAddCartDialog(title, userMessageBean.getNickName(), userMessageBean.getPhoto());
        }
    }

    @Override
    public void getSourceGoodsSuccess(CommoditySourceGoodsBean bean) {
        // Shows the poster only while the activity is not paused.
        if (!isOnPause) {
            SourcePosterDetailDialog(bean);
        }
    }

    @Override
    public void getPayRecordListSuccess(CommodityGroupBuyingBean bean) {
        // A reply with a null result list is ignored, and initGroupBuying ignores an empty one.
        if (bean.getResult() != null) {
            initGroupBuying(bean);
        }
    }

    @Override
    public void getCouponListByGoodsIdSuccess(List<CommodityGoodsBean.CouponInfoBean> list) {
        // Refreshes the coupon dialog with the new list. That dialog is created by the coupon-bar
        // click in initCouponInfo, and its claim flow leads here.
        if (list != null) {
            commodityCouponInfoDialog.setCouponInfoVos(list);
        }
    }

    @Override
    public void onSuccessGetCouponByUserId(BaseModel<CouponReceiveBean> data) {
        // After a claim succeeds, fetches the goods' coupon list again so the dialog shows the
        // updated state.
        if (data != null) {
            ToastUtils.showShort("领取成功");
            mPresenter.getCouponListByGoodsId(mCommodityId, storeId);
        }
    }

    @Override
    public void onSuccessGetUserShareType(BaseModel<UserShareTypeBean> mUserShareTypeBean) {
        // Shows the share-setting dialog with the server's current setting. Choosing a value sends
        // it back through updateUserShareType, and the authentication entry opens
        // IdentityAuthenticationActivity.
        new CommodityDetailShareSettingDialog(this, mUserShareTypeBean.getData(), new CommodityDetailShareSettingDialog.OnCommodityDetailShareSettingClickListener() {
            @Override
            public void OnShareSettingClick(int isShareProfit) {
                mPresenter.updateUserShareType(isShareProfit);
            }

            @Override
            public void OnAuthentication() {
                IdentityAuthenticationActivity.start(CommodityDetailActivity.this);
            }
        }).show();
    }

    @Override
    public void onSuccessUpdateUserShareType(BaseModel<String> data) {
    }


    @Override
    public void changeCommodityInfo(String mSku) {
        // SkuDialog calls this when the chosen sku changes, so the specification row shows the new
        // text.
        changeParam(mSku);
    }


    //立即购买
    @Override
    public void skuBuyCommodity(String photo, String sku, String price, String count) {
        // Sends an addShopCart request with isSettlement "0"; the add-to-cart path differs by
        // sending "1". The listener's first argument, named photo, is sent as skuId.
        if (isHadToken()) return;
        showLoading();
        HashMap<String, String> map = new HashMap<>();
        map.put("cart_gsp", sku);
        map.put("count", count);
        map.put("goods_id", commodityGoodsBean.getId());
        map.put("isSettlement", "0");
        map.put("onePin", "0");
        map.put("price", price);
        map.put("ownSale", mOwnSale);
        map.put("skuId", photo);
        // storeId is left out entirely when the goods has none, whereas AddGoodsCartCombo sends an
        // empty value.
        if (commodityGoodsBean.getStoreId() == null || commodityGoodsBean.getStoreId().equals("")) {

        } else {
            map.put("storeId", commodityGoodsBean.getStoreId());
        }
        mPresenter.addShopCart(map);
        // The dialog closes right away, before the presenter's reply arrives.
        mSkuDialog.dismiss();
    }

    //加入购物车
    @Override
    public void skuAddShopCart(String photo, String sku, String price, String count) {
        if (isHadToken()) return;
        showLoading();
        HashMap<String, String> map = new HashMap<>();
        map.put("cart_gsp", sku);
        map.put("count", count);
        map.put("goods_id", commodityGoodsBean.getId());
        // Same fields as the buy path except isSettlement, which is "1" here.
        map.put("isSettlement", "1");
        map.put("onePin", "0");
        map.put("ownSale", mOwnSale);
        map.put("price", price);
        map.put("skuId", photo);
        if (commodityGoodsBean.getStoreId() == null || commodityGoodsBean.getStoreId().equals("")) {

        } else {
            map.put("storeId", commodityGoodsBean.getStoreId());
        }
        mPresenter.addShopCart(map);
        mSkuDialog.dismiss();
    }

    //拼单
    @Override
    public void skuPinCommodity(String photo, String sku, double price, String count) {
        if (isHadToken()) return;
        showLoading();
        HashMap<String, String> map = new HashMap<>();
        map.put("cart_gsp", sku);
        map.put("count", count);
        map.put("goods_id", commodityGoodsBean.getId());
        map.put("isSettlement", "0");
        map.put("onePin", "0");
        map.put("price", String.valueOf(price));
        map.put("ownSale", mOwnSale);
        map.put("skuId", photo);
        if (commodityGoodsBean.getStoreId() == null || commodityGoodsBean.getStoreId().equals("")) {

        } else {
            map.put("storeId", commodityGoodsBean.getStoreId());
        }
        // activityType 3 marks a group purchase, and activityId is the pin rule id from the goods
        // record. getPinRule must be non-null for goods that offer grouping.
        map.put("activityType", 3 + "");
        map.put("activityId", commodityGoodsBean.getPinRule().getId() + "");//拼单规则id
        // helpDetailsId joins an existing group; a PinId of 0, as set by buyCommodity, starts a
        // new one.
        if (PinId != 0) {
            map.put("helpDetailsId", PinId + "");//参团id
        }
        mPresenter.addShopCart(map);
        mSkuDialog.dismiss();
    }


    @Override
    public void skuConversionCommodity(int postion, String photo, String sku, String price, String count) {
        if (isHadToken()) return;
        showLoading();
        HashMap<String, String> map = new HashMap<>();
        map.put("cart_gsp", sku);
        map.put("count", count);
        map.put("goods_id", commodityGoodsBean.getId());
        map.put("isSettlement", "0");
        map.put("onePin", "0");
        map.put("price", price);
        map.put("ownSale", mOwnSale);
        // postion 1 sends activityType 7 (cash plus points) and 2 sends 8 (points only). Any other
        // value sends no activityType.
        if (postion == 1) {
            map.put("activityType", 7 + "");   //现金+积分积分兑换
        } else if (postion == 2) {
            map.put("activityType", 8 + "");    //全积分兑换
        }
        map.put("skuId", photo);
        if (commodityGoodsBean.getStoreId() == null || commodityGoodsBean.getStoreId().equals("")) {
        } else {
            map.put("storeId", commodityGoodsBean.getStoreId());
        }
        mPresenter.addShopCart(map);
        mSkuDialog.dismiss();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_commodity_detail_new;
    }

    @OnClick({R.id.iv_back})
    void back() {
        finish();
    }


    @OnClick({R.id.ll_share})
    void share() {
        if (isHadToken()) return;
        // Requires login, then fetches the user profile; onUserMessageSuccess carries on to the
        // poster.
        mPresenter.getUserMessage();
    }


    @OnClick({R.id.btn_add_cart})
    void addShopCart() {
        if (commodityGoodsBean == null) {
            return;
        }
        // A null sale status is passed as "0". Unlike buyCommodity, this dialog is not given the
        // pin flag, contribution mode, coupon count or pin price.
        String saleStatus = commodityGoodsBean != null && commodityGoodsBean.getSaleStatus() != null ? commodityGoodsBean.getSaleStatus() : "0";
        mSkuDialog = SkuDialog.create(getSupportFragmentManager(), attrSku, skuList, saleStatus);
        mSkuDialog.setBuyCommodityListener(this);
        mSkuDialog.setDefaultPrice(mDefaultPrice);
        mSkuDialog.setDefaultStore(mStoreNum);
        mSkuDialog.setHealthStatus(commodityGoodsBean.getHealthStatus());
        mSkuDialog.setPicture(mDefaultPhoto);
        mSkuDialog.setisUrlFor3(isUrlFor3);
        mSkuDialog.show();
    }

    @OnClick({R.id.btn_buy, R.id.btn_conversion})
    void buyCommodity() {
        if (commodityGoodsBean == null) {
            return;
        }
        if (contribution) {
            // In contribution mode, conversion flag 0 means closed: a toast is shown and no dialog
            // opens.
            if (commodityGoodsBean.getContributionOpenConvert() == 0) {
                ToastUtils.showShort("目前正在维护中，不支持兑换");
                return;
            }
        }
        // Reset so that a dialog opened here starts a new group instead of joining the last one
        // chosen.
        PinId = 0;
        String saleStatus = commodityGoodsBean != null && commodityGoodsBean.getSaleStatus() != null ? commodityGoodsBean.getSaleStatus() : "0";
        mSkuDialog = SkuDialog.create(getSupportFragmentManager(), attrSku, skuList, saleStatus);
        mSkuDialog.setBuyCommodityListener(this);
        mSkuDialog.setDefaultPrice(mDefaultPrice);
        mSkuDialog.setDefaultStore(mStoreNum);
        mSkuDialog.setHealthStatus(commodityGoodsBean.getHealthStatus());
        mSkuDialog.setPicture(mDefaultPhoto);
        mSkuDialog.setPin(commodityGoodsBean.getPin());
        mSkuDialog.setContribution(contribution);
        mSkuDialog.setCouponCount(commodityGoodsBean.getCouponCount());
        mSkuDialog.setDefaultPinPrice(commodityGoodsBean.getDefaultPricePinPrice());
        mSkuDialog.setisUrlFor3(isUrlFor3);
        mSkuDialog.show();
    }

    @OnClick({R.id.ll_shop_cart})
    void startShopCart() {
        MainActivity.startShopCart(this);
    }

    private void initHealthPrice() {
        // Looks up the views inside the health-price stub, so callers make the stub visible first.
        // Then shows the health price and starts or restarts the switcher rotation.
        rl_health_price = findViewById(R.id.goods_detail_health_price);
        tv_health_price = findViewById(R.id.tv_health_price);
        tv_open = findViewById(R.id.tv_open);
        tv_recommend = findViewById(R.id.tv_recommend);
        tv_health_price.setText(MathUtil.priceForAppWithOutSign(commodityGoodsBean.getHealthPrice()));
        // Removing any pending mCounter before posting keeps a single rotation chain when onResume
        // calls this again. The first flip comes after three seconds and later ones every four.
        if (mHander == null) {
            mHander = new Handler();
            mHander.postDelayed(mCounter, 3 * 1000);
        } else {
            if (mHander.hasCallbacks(mCounter)) {
                mHander.removeCallbacks(mCounter);
            }
            mHander.postDelayed(mCounter, 3 * 1000);
        }
        // Both entries go to HealthAmbassadorActivity after the login check.
        tv_open.setOnClickListener(v -> {
            if (isHadToken()) return;
            startActivity(HealthAmbassadorActivity.class);
        });
        tv_recommend.setOnClickListener(v -> {
            if (isHadToken()) return;
            startActivity(HealthAmbassadorActivity.class);
        });
    }


    private void initPin() {
        // Hides the cart entry and relabels the two bottom buttons, with the single price above
        // "单独购买" and the group price above "发起拼单".
        ll_shop_cart.setVisibility(View.GONE);
        btn_add_cart.setText(MathUtil.priceForAppWithOutSign(commodityGoodsBean.getDefaultPrice()) + "\n单独购买");
        btn_buy.setText(MathUtil.priceForAppWithOutSign(commodityGoodsBean.getDefaultPricePinPrice()) + "\n发起拼单");
    }

    /**
     * Views for the first two coupon slots; a third coupon or later is not shown on the page.
     */
    RelativeLayout rl_coupon_1, rl_coupon_2;
    TextView tv_couponAmount_1, tv_couponAmount_2;

    private void initCouponInfo() {
        view_stub_goods_coupon_info.setVisibility(View.VISIBLE);
        rl_coupon_1 = findViewById(R.id.rl_coupon_1);
        rl_coupon_2 = findViewById(R.id.rl_coupon_2);
        tv_couponAmount_1 = findViewById(R.id.tv_couponAmount_1);
        tv_couponAmount_2 = findViewById(R.id.tv_couponAmount_2);
        // Fills at most two slots: index 0 the first and index 1 the second, while later indices
        // do nothing. Type 1 shows an amount off. Type 2 divides by ten, so 85 appears as 8.5 in
        // the discount text.
        for (int index = 0; index < commodityGoodsBean.getCouponInfoVos().size(); index++) {
            CommodityGoodsBean.CouponInfoBean couponInfoBean = commodityGoodsBean.getCouponInfoVos().get(index);
            if (index != 0) {
                if (index == 1) {
                    rl_coupon_2.setVisibility(View.VISIBLE);
                    if (couponInfoBean.getFaceAmountType() == 1) {
                        tv_couponAmount_2.setText("立减" + MathUtil.priceForAppWithOutSignOrKeep2decimal(couponInfoBean.getCouponAmount()) + "元");
                    } else if (couponInfoBean.getFaceAmountType() == 2) {
                        tv_couponAmount_2.setText("立享" + MathUtil.priceForAppWithOutSignOrKeep1decimal(couponInfoBean.getCouponAmount() / 10.0) + "折");
                    }
                }
            } else {
                rl_coupon_1.setVisibility(View.VISIBLE);
                if (couponInfoBean.getFaceAmountType() == 1) {
                    tv_couponAmount_1.setText("立减" + MathUtil.priceForAppWithOutSignOrKeep2decimal(couponInfoBean.getCouponAmount()) + "元");
                } else if (couponInfoBean.getFaceAmountType() == 2) {
                    tv_couponAmount_1.setText("立享" + MathUtil.priceForAppWithOutSignOrKeep1decimal(couponInfoBean.getCouponAmount() / 10.0) + "折");
                }
            }
        }
        LinearLayout ll_coupon_info = findViewById(R.id.goods_detail_coupon_info);
        ll_coupon_info.setOnClickListener(v -> {
            // The coupon dialog is built on the first tap with the goods' coupon list and reused
            // on later taps; claim replies refresh its list.
            if (commodityCouponInfoDialog == null) {
                commodityCouponInfoDialog = CommodityCouponInfoDialog.create(getSupportFragmentManager()).setCancelOutside(true);
                commodityCouponInfoDialog.setCouponInfoVos(commodityGoodsBean.getCouponInfoVos());
                commodityCouponInfoDialog.setCouponInfoOnClickListener(new CommodityCouponInfoDialog.CouponInfoOnClickListener() {
                    @Override
                    public void couponClick(String couponId) {
                        // The presenter's reply dismisses the loading.
                        showLoading();
                        mPresenter.getCouponByUserId(couponId, 1);
                    }
                });
            }
            commodityCouponInfoDialog.show();
        });
    }

    /**
     * 初始化 文化模块
     */
    private void initCulturalData(CommodityGoodsBean.CultureRelateBean data) {
        view_stub_cultural_recommend.setVisibility(View.VISIBLE);
        iv_cultural_logo = findViewById(R.id.iv_cultural_logo);
        iv_cultural_goto = findViewById(R.id.iv_cultural_goto);
        tv_cultural_title = findViewById(R.id.tv_cultural_title);
        tv_content = findViewById(R.id.tv_content);
        tv_cultural_subtitle = findViewById(R.id.tv_cultural_subtitle);
        // Picture paths without "http" get the static host prefix; an empty path loads nothing.
        if (!TextUtils.isEmpty(data.getPictureUrl())) {
            if (data.getPictureUrl().contains("http")) {
                GlideUtils.loadIsError(this, data.getPictureUrl(), iv_cultural_logo);
            } else {
                GlideUtils.loadIsError(this, "https://static.shop.example/" + data.getPictureUrl(), iv_cultural_logo);
            }
        }
        // relateType 0 labels the card as an article (cultureType 1) or video (2) recommendation,
        // and 1 hides the label. Other values leave the label as the layout has it.
        switch (data.getRelateType()) {
            case 0:
                tv_content.setVisibility(View.VISIBLE);
                switch (data.getCultureType()) {
                    case 1://文章
                        tv_content.setText("文章推荐");
                        break;
                    case 2://视频
                        tv_content.setText("视频推荐");
                        break;
                }
                break;
            case 1:
                tv_content.setVisibility(View.GONE);
                break;
        }
        tv_cultural_title.setText(data.getTitle());
        tv_cultural_subtitle.setText(data.getSubTitle());
        // The click follows the same two switches. relateType 0 opens the article or video page by
        // cultureId, 1 hands the link URL and title to UrlUtils, and other combinations do
        // nothing.
        iv_cultural_goto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (data.getRelateType()) {
                    case 0:
                        switch (data.getCultureType()) {
                            case 1:
                                //去往文章详情
                                CulturalContextActivity.start(CommodityDetailActivity.this, data.getCultureId());
                                break;
                            case 2:
                                //去往视频详情
                                CulturalVideoActivity.start(CommodityDetailActivity.this, data.getCultureId());
                                break;
                        }
                        break;
                    case 1:
                        //自定义链接
                        UrlUtils.disposeUrl(CommodityDetailActivity.this, data.getLinkUrl(), data.getTitle());
                        break;
                }
            }
        });
    }


    /**
     * 初始化拼团
     */
    private void initGroupBuying(CommodityGroupBuyingBean bean) {
        // An empty result list leaves the section hidden.
        if (bean.getResult().size() < 1) {
            return;
        }
        view_stub_group_buying.setVisibility(View.VISIBLE);
        recyclerView_group_buying = findViewById(R.id.recyclerView_group_buying);
        TextView tv_group_buyer_count = findViewById(R.id.tv_group_buyer_count);
        // Shows rowCount from the reply, not the list size, as the number of people grouping.
        tv_group_buyer_count.setText(bean.getRowCount() + "人在拼单，可直接参与");
        LinearLayout ll_more = findViewById(R.id.ll_more);
        ll_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GroupBuyingMoreDialog groupBuyingMoreDialog = new GroupBuyingMoreDialog(CommodityDetailActivity.this, bean.getResult(), new GroupBuyingMoreDialog.GroupBuyingMoreDialogListener() {
                    @Override
                    public void GroupBuying(int position) {
                        // Uses the chosen group's id as PinId so skuPinCommodity joins that group.
                        PinId = bean.getResult().get(position).getId();
                        String saleStatus = commodityGoodsBean != null && commodityGoodsBean.getSaleStatus() != null ? commodityGoodsBean.getSaleStatus() : "0";
                        mSkuDialog = SkuDialog.create(getSupportFragmentManager(), attrSku, skuList, saleStatus);
                        mSkuDialog.setBuyCommodityListener(CommodityDetailActivity.this);
                        mSkuDialog.setDefaultPrice(mDefaultPrice);
                        mSkuDialog.setDefaultStore(mStoreNum);
                        mSkuDialog.setPicture(mDefaultPhoto);
                        mSkuDialog.setPin(commodityGoodsBean.getPin());
                        mSkuDialog.setDefaultPinPrice(commodityGoodsBean.getDefaultPricePinPrice());
                        mSkuDialog.setisUrlFor3(isUrlFor3);
                        mSkuDialog.show();

                    }
                });
                groupBuyingMoreDialog.show();
            }
        });
        // The countdown center is bound to the list after the adapter is set; onDestroy clears its
        // observers.
        countDownCenter = new Center(100, false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView_group_buying.setLayoutManager(linearLayoutManager);
        CommodityGroupBuyingAdapter adapter = new CommodityGroupBuyingAdapter(this, bean.getResult(), countDownCenter);
        recyclerView_group_buying.setAdapter(adapter);
        countDownCenter.bindRecyclerView(recyclerView_group_buying);
        recyclerView_group_buying.addItemDecoration(new SpacesItemDecoration(0));
        // With more than two groups the list scrolls itself, through start called with the dp_106
        // size and 3000. A single group shrinks the list to dp_53 height, and exactly two keep the
        // layout height.
        if (bean.getResult().size() > 2) {
            recyclerView_group_buying.start((int) getResources().getDimension(R.dimen.dp_106), 3000);
        } else if (bean.getResult().size() == 1) {
            ViewGroup.LayoutParams lp = recyclerView_group_buying.getLayoutParams();
            lp.height = (int) getResources().getDimension(R.dimen.dp_53);
            recyclerView_group_buying.setLayoutParams(lp);
        }
        // Tapping a row opens GroupBuyingDialog with the row's socket URL and images. Confirming
        // stores the callback's first argument as PinId and opens a group SkuDialog.
        adapter.setClickListener((position, webSocketUrl, successImages) ->
                new GroupBuyingDialog(CommodityDetailActivity.this, webSocketUrl, successImages, () -> {
                            PinId = position;
                            String saleStatus = commodityGoodsBean != null && commodityGoodsBean.getSaleStatus() != null ? commodityGoodsBean.getSaleStatus() : "0";
                            mSkuDialog = SkuDialog.create(getSupportFragmentManager(), attrSku, skuList, saleStatus);
                            mSkuDialog.setBuyCommodityListener(CommodityDetailActivity.this);
                            mSkuDialog.setDefaultPrice(mDefaultPrice);
                            mSkuDialog.setDefaultStore(mStoreNum);
                            mSkuDialog.setPicture(mDefaultPhoto);
                            mSkuDialog.setPin(commodityGoodsBean.getPin());
                            mSkuDialog.setDefaultPinPrice(commodityGoodsBean.getDefaultPricePinPrice());
                            mSkuDialog.setisUrlFor3(isUrlFor3);
                            mSkuDialog.show();
                        }).show()
        );
    }

    /**
     * 根据组合类型初始化配件套装或自由搭配
     */
    private void judgeCombination(CommodityGoodsBean.CombinationBean result) {
        // Type 1 builds the mountings section and type 0 the free-combo section; any other type is
        // ignored.
        if (result.getType() == 1) {//安装配件
            initCombinationMountings(result);
        } else if (result.getType() == 0) {//自由搭配
            initCombinationCombo(result);
        }

    }

    /**
     * 自由搭配
     */
    private void initCombinationCombo(CommodityGoodsBean.CombinationBean bean) {
        // No plans means no section.
        if (bean.getCombinPlanGoodsSkuInfo() == null || bean.getCombinPlanGoodsSkuInfo().size() <= 0)
            return;
        view_stub_combination_combo.setVisibility(View.VISIBLE);
        recyclerView_combination_combo = findViewById(R.id.recyclerView_combination_combo);
        tv_combination_combo_price = findViewById(R.id.tv_combination_combo_price);
        // With several plans, a "more" link opens CommodityCombinationActivity with the whole bean
        // as JSON under request 88; onActivityResult handles its reply.
        if (bean.getCombinPlanGoodsSkuInfo().size() > 1) {
            RelativeLayout rl_more = findViewById(R.id.rl_more);
            rl_more.setVisibility(View.VISIBLE);
            LinearLayout ll_more = findViewById(R.id.ll_more);
            ll_more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivityForResult(new Intent(
                            QdzApplication.mContext, CommodityCombinationActivity.class
                    ).putExtra("CombinationBean", new Gson().toJson(bean)), 88);
                }
            });
        }
        // Only the first plan is shown on this page: its price and its goods list.
        tv_combination_combo_price.setText(MathUtil.keep2decimal(bean.getCombinPlanGoodsSkuInfo().get(0).getPlan_goods_price()));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        recyclerView_combination_combo.setLayoutManager(linearLayoutManager);
        CommodityCombinationComboAdapter adapter = new CommodityCombinationComboAdapter();
        recyclerView_combination_combo.setAdapter(adapter);
        recyclerView_combination_combo.addItemDecoration(new SpacesItemDecoration(0));
        adapter.replaceData(bean.getCombinPlanGoodsSkuInfo().get(0).getGoods_list());
        // Buying the combo sends the first plan's price and index with an empty goods-id list.
        findViewById(R.id.ll_combination_combo_purchase).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
//                活动方案ID  活动方案 商品价格
                AddGoodsCartCombo(bean.getGoodsId() + "", bean.getType() + "",
                        bean.getCombinPlanGoodsSkuInfo().get(0).getPlan_goods_price() + "",
                        bean.getMainGoodsSkuId(),
                        bean.getCombinPlanGoodsSkuInfo().get(0).getIndex() + "", ""
                );

            }
        });
    }

    private void AddGoodsCartCombo(String goongoods_id, String combinetype, String checkedPrice, String skuId, String index, String goodsinfoIds) {
        // Login check, then a combination cart request with isSettlement "0". Unlike the sku paths
        // it always includes storeId, sent empty when the goods has none.
        if (isHadToken()) return;
        showLoading();
        HashMap<String, String> map = new HashMap<>();
        map.put("goods_id", goongoods_id);
        map.put("combinType", combinetype);
        map.put("isSettlement", "0");
        if (commodityGoodsBean.getStoreId() == null || commodityGoodsBean.getStoreId().equals("")) {
            map.put("storeId", "");
        } else {
            map.put("storeId", commodityGoodsBean.getStoreId());
        }
        map.put("price", checkedPrice);
        map.put("skuId", skuId);
        map.put("index", index);
        map.put("goodsinfoIds", goodsinfoIds);
        map.put("ownSale", mOwnSale);
        mPresenter.getAddShopCombin(map);
    }

    /**
     * 配件套装
     */
    private void initCombinationMountings(CommodityGoodsBean.CombinationBean bean) {
        // No plans means no section.
        if (bean.getCombinPlanGoodsSkuInfo() == null || bean.getCombinPlanGoodsSkuInfo().size() <= 0)
            return;
        view_stub_combination_mountings.setVisibility(View.VISIBLE);
        recyclerView_combination_mountings = findViewById(R.id.recyclerView_combination_mountings);
        tv_combination_mountings = findViewById(R.id.tv_combination_mountings);
        if (bean.getCombinPlanGoodsSkuInfo().size() > 1) {
            RelativeLayout rl_more = findViewById(R.id.rl_more);
            rl_more.setVisibility(View.VISIBLE);
            LinearLayout ll_more = findViewById(R.id.ll_more);
            ll_more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivityForResult(new Intent(QdzApplication.mContext, CommodityCombinationActivity.class).putExtra("CombinationBean", new Gson().toJson(bean)), 88);
                }
            });
        }
        // The shown total starts at the price of the first plan's first goods entry. The check
        // listener then adds to and subtracts from this text.
        tv_combination_mountings.setText(MathUtil.stringKeep2Decimal(bean.getCombinPlanGoodsSkuInfo().get(0).getGoods_list().get(0).getPrice()));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        recyclerView_combination_mountings.setLayoutManager(linearLayoutManager);
        CommodityCombinationMountingsAdapter adapter = new CommodityCombinationMountingsAdapter();
        recyclerView_combination_mountings.setAdapter(adapter);
        recyclerView_combination_mountings.addItemDecoration(new SpacesItemDecoration(0));
        adapter.setOnClickListenterSpModel(new CommodityCombinationMountingsAdapter.myOnItemClickSpModel() {
            @Override
            public void myOnItemClickSpModel(int position, boolean isCheck) {  //计算选中的金额  保留两位小数
                // The running total lives in the TextView: it is parsed back with Double.valueOf,
                // so the text must stay a plain number. For example, 10.00 plus a checked 5.5
                // gives 15.5, written back through keep2decimal; unchecking subtracts the price
                // again.
                double price = Double.valueOf(tv_combination_mountings.getText().toString());
                if (isCheck == true) {
                    price += Double.valueOf(adapter.getData().get(position).getPrice());
                } else {
                    price -= Double.valueOf(adapter.getData().get(position).getPrice());
                }
                tv_combination_mountings.setText(MathUtil.keep2decimal(price));
            }
        });
        adapter.replaceData(bean.getCombinPlanGoodsSkuInfo().get(0).getGoods_list());
        findViewById(R.id.ll_purchase).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String id = "";
                int count = 0;
                // Collects the checked goods ids as a comma list; checked ids 11 and 14 give
                // "11,14". With none checked, a toast asks for at least one accessory and nothing
                // is sent.
                for (int i = 0; i < bean.getCombinPlanGoodsSkuInfo().get(0).getGoods_list().size(); i++) {
                    if (bean.getCombinPlanGoodsSkuInfo().get(0).getGoods_list().get(i).isChecked()) {
                        count++;
                        if (id.equals("")) {
                            id = id + bean.getCombinPlanGoodsSkuInfo().get(0).getGoods_list().get(i).getId();
                        } else {
                            id = id + "," + bean.getCombinPlanGoodsSkuInfo().get(0).getGoods_list().get(i).getId();
                        }
                    }
                }
                if (count == 0) {
                    ToastUtils.showShort("至少选择一个配件！");
                    return;
                }
//                活动方案ID  活动方案 商品价格
                AddGoodsCartCombo(bean.getGoodsId() + "", bean.getType() + "",
                        tv_combination_mountings.getText().toString(),
                        bean.getMainGoodsSkuId(),
                        bean.getCombinPlanGoodsSkuInfo().get(0).getIndex() + "", id
                );
            }
        });

    }

    /**
     * Set from the intent; switches the page between points-conversion mode and normal selling.
     */
    private boolean contribution;

    /**
     * Renders each item by type: 1 banner, 2 title and labels, 3 origin and parameters, 5 store, 6
     * rich-text body; other types are skipped. It then sets the bottom bar, promotions and
     * optional sections from commodityGoodsBean, which must already be assigned.
     */
    private void replaceData(List<MultiItemEntity> dataList) {
        this.dataList.clear();
        this.dataList = dataList;
        for (MultiItemEntity datum : dataList) {
            switch (datum.getItemType()) {
                case 1:
                    CommodityBannerBean bannerBean = (CommodityBannerBean) datum;
                    bannerView.setData(bannerBean.getImages());
                    // One indicator dot per image; tapping a page opens DetailImagesActivity at
                    // that position.
                    bannerView.setIndicator(new CirclePageIndicator(this, bannerBean.getImages().size()));
                    bannerView.setOnPageClickListener(new BannerView.OnPageClickListener() {
                        @Override
                        public void onPageClick(int position) {
                            DetailImagesActivity.start(CommodityDetailActivity.this, (ArrayList<String>) bannerBean.getImages(), position);
                        }
                    });
                    //显示优选类型
                    if (bannerBean.getSourceFlag() == 1) {
                        rl_suyuan_type.setVisibility(View.VISIBLE);
                        //判断优选类型
                        if (!TextUtils.isEmpty(bannerBean.getGoodsTagName())) {
                            // The first phrase that matches picks the source-type badge. A tag
                            // name containing none of the three phrases leaves the badge without a
                            // background.
                            if (bannerBean.getGoodsTagName().trim().contains("一县一特")
                                    ||
                                    bannerBean.getGoodsTagName().trim().contains("1县1特")) {
                                iv_suyuan_type.setBackgroundResource(R.mipmap.ic_suyuan_ts);
                            } else if (bannerBean.getGoodsTagName().trim().contains("生态食材")) {
                                iv_suyuan_type.setBackgroundResource(R.mipmap.ic_suyuan_st);
                            } else if (bannerBean.getGoodsTagName().trim().contains("消费扶贫")) {
                                iv_suyuan_type.setBackgroundResource(R.mipmap.ic_suyuan_fp);
                            }
                        }
                    }
                    break;
                case 2:
                    CommodityBasicBean basicBean = (CommodityBasicBean) datum;

                    // 设置国内外标签
                    if (commodityGoodsBean.getCrossBorderFlag() == 1) {
                        // Cross-border goods show the nationality flag as an image tag beside the
                        // title, with the static host prefix added when the value lacks "http".
                        // Without a flag, or for other goods, the plain title is shown.
                        if (TextUtils.isEmpty(commodityGoodsBean.getNationalityFlag())) {
                            tv_goods_name.setText(basicBean.getTitle());
                        } else {
                            if (commodityGoodsBean.getNationalityFlag().contains("http")) {
                                tv_goods_name.setContentAndTag(basicBean.getTitle(), commodityGoodsBean.getNationalityFlag());
                            } else {
                                tv_goods_name.setContentAndTag(basicBean.getTitle(), "https://static.shop.example/" + commodityGoodsBean.getNationalityFlag());
                            }
                        }
                    } else {
                        tv_goods_name.setText(basicBean.getTitle());
                    }

                    if (!TextUtils.isEmpty(commodityGoodsBean.getSubTitle())) {
                        tv_subhead.setVisibility(View.VISIBLE);
                        tv_subhead.setText(commodityGoodsBean.getSubTitle());
                    }

                    tv_money.setText(MathUtil.priceForAppWithOutSign(basicBean.getPrice()));

                    if (basicBean.isCollect()) {
                        GlideUtils.load(this, R.drawable.icon_collect, iv_collect);
                        tv_collect.setText("已收藏");
                    } else {
                        GlideUtils.load(this, R.drawable.icon_uncollect, iv_collect);
                        tv_collect.setText("收藏");
                    }
                    // Cleared first so that rendering again does not duplicate labels.
                    ll_labels.removeAllViews();
                    // Tags are split on "/". The first match of each of the three known phrases is
                    // moved to the front in a fixed order, followed by the rest in their original
                    // order. For example, "A/生态食材/B/1县1特" yields 1县1特, 生态食材, A, B.
                    if (basicBean.getGoodsTagName() != null && !basicBean.getGoodsTagName().equals("") && !basicBean.getGoodsTagName().equals("null")) {
                        List<String> list = new ArrayList<>();
                        String[] label = basicBean.getGoodsTagName().split("/");
                        for (int i = 0; i < label.length; i++) {
                            list.add(label[i]);
                        }
                        for (int i = 0; i < list.size(); i++) {
                            if (list.get(i).contains("一县一特") || list.get(i).contains("1县1特")) {
                                ViewManageUtils.addLabel(this, ll_labels, list.get(i));
                                list.remove(i);
                                break;
                            }
                        }
                        for (int i = 0; i < list.size(); i++) {
                            if (list.get(i).contains("生态食材")) {
                                ViewManageUtils.addLabel(this, ll_labels, list.get(i));
                                list.remove(i);
                                break;
                            }
                        }
                        for (int i = 0; i < list.size(); i++) {
                            if (list.get(i).contains("消费扶贫")) {
                                ViewManageUtils.addLabel(this, ll_labels, list.get(i));
                                list.remove(i);
                                break;
                            }
                        }
                        for (int i = 0; i < list.size(); i++) {
                            ViewManageUtils.addLabel(this, ll_labels, list.get(i));
                        }
                    }
                    //标签 寄售
                    if (!TextUtils.isEmpty(commodityGoodsBean.getSourceCodeKind())) {
                        // Each digit 1 to 4 found anywhere in sourceCodeKind adds its own label,
                        // so "13" adds both 金标 and 绿标.
                        if (commodityGoodsBean.getSourceCodeKind().contains("1")) {
                            ViewManageUtils.addConsignmentLabel(this, ll_labels, "金标");
                        }
                        if (commodityGoodsBean.getSourceCodeKind().contains("2")) {
                            ViewManageUtils.addConsignmentLabel(this, ll_labels, "银标");
                        }
                        if (commodityGoodsBean.getSourceCodeKind().contains("3")) {
                            ViewManageUtils.addConsignmentLabel(this, ll_labels, "绿标");
                        }
                        if (commodityGoodsBean.getSourceCodeKind().contains("4")) {
                            ViewManageUtils.addConsignmentLabel(this, ll_labels, "蓝标");
                        }
                    }
                    break;

                case 3:
                    CommodityParamBean paramBean = (CommodityParamBean) datum;
                    // Origin or parameter text that is blank after StringUtils.replaceBlank hides
                    // its row instead of showing it empty.
                    if (paramBean.getOriginPlace() != null && !StringUtils.replaceBlank(paramBean.getOriginPlace()).equals("")) {
                        tv_origin.setText(paramBean.getOriginPlace());
                    } else {
                        ll_origin.setVisibility(View.GONE);
                    }
                    if (paramBean.getCommodityParam() != null && !StringUtils.replaceBlank(paramBean.getCommodityParam()).equals("")) {
                        tv_param.setText(paramBean.getCommodityParam());
                    } else {
                        ll_param.setVisibility(View.GONE);
                    }
                    tv_specification.setText(paramBean.getSku());
                    break;
                case 6:
                    CommodityImageBean imageBean = (CommodityImageBean) datum;
                    // The body is HTML. Tapping an image opens just that image in
                    // DetailImagesActivity with position -1.
                    richTextView.setHtml(imageBean.getImageUrl());
                    richTextView.setOnImageClickListener(new CommodityDetailImage() {
                        @Override
                        public void ImageClickListener(String imageUrl) {
                            Log.d("商品详情页", "url: "+imageUrl);
                            ArrayList<String> list =new ArrayList<>();
                            list.add(imageUrl);
                            DetailImagesActivity.start(CommodityDetailActivity.this, list, -1);
                         }
                    });
                    break;
                case 5:
                    // For ownSale "0", a store id that is null, empty, "null", "Null" or "-1"
                    // counts as no store: the supplier name and default avatar show and the row
                    // cannot be clicked. Otherwise, and for any other ownSale, the store name,
                    // on-sale count and logo show.
                    if (mOwnSale.equals("0")) {
                        if (commodityGoodsBean.getStoreId() == null || commodityGoodsBean.getStoreId().equals("") || commodityGoodsBean.getStoreId().equals("null") || commodityGoodsBean.getStoreId().equals("Null") || commodityGoodsBean.getStoreId().equals("-1")) {
                            tv_shop_name.setText(commodityGoodsBean.getSupplyName());
                            tv_commodity_num.setVisibility(View.GONE);
                            iv_portrait.setImageResource(R.mipmap.ic_store_default_avatar);
                            iv_goto.setVisibility(View.GONE);
                            cl_shop.setClickable(false);
                        } else {
                            tv_shop_name.setText(commodityGoodsBean.getStoreName());
                            // format_commodity_num is filled with the goods-on-sale count.
                            String format = String.format(QdzApplication.getContext().getString(R.string.format_commodity_num), commodityGoodsBean.getGoodsOnSaleCount());
                            tv_commodity_num.setText(format);                                    // 设置商品数
                            //设置商家头像，如果有的话
                            if (commodityGoodsBean.getStoreLogoUrl() != null) {
                                GlideUtils.load(this,
                                        commodityGoodsBean.getStoreLogoUrl().contains("http") ? commodityGoodsBean.getStoreLogoUrl() : ("https://static.shop.example/" + commodityGoodsBean.getStoreLogoUrl()),
                                        iv_portrait);
                            } else {
                                iv_portrait.setImageResource(R.mipmap.ic_store_default_avatar);
                            }

                        }
                    } else {
                        tv_shop_name.setText(commodityGoodsBean.getStoreName());
                        String format = String.format(QdzApplication.getContext().getString(R.string.format_commodity_num), commodityGoodsBean.getGoodsOnSaleCount());
                        tv_commodity_num.setText(format);                                    // 设置商品数
                        //设置商家头像，如果有的话
                        if (commodityGoodsBean.getStoreLogoUrl() != null) {
                            GlideUtils.load(this,
                                    commodityGoodsBean.getStoreLogoUrl().contains("http") ? commodityGoodsBean.getStoreLogoUrl() : ("https://static.shop.example/" + commodityGoodsBean.getStoreLogoUrl()),
                                    iv_portrait);
                        } else {
                            iv_portrait.setImageResource(R.mipmap.ic_store_default_avatar);
                        }
                    }
                    break;

                default:

                    break;
            }
        }
        // In contribution mode, conversion flag 1 or 0 shows the contribution value and relabels
        // the buttons. Flag 0 also greys the exchange button, which buyCommodity then refuses.
        if (contribution) {
            if (commodityGoodsBean.getContributionOpenConvert() == 1 || commodityGoodsBean.getContributionOpenConvert() == 0) {
                ll_conversion.setVisibility(View.VISIBLE);
                tv_contribution_value.setText(commodityGoodsBean.getDefaultContributionValue() + "");
                btn_buy.setText("贡献值兑换");
                btn_add_cart.setText("原价购买");
                if (commodityGoodsBean.getContributionOpenConvert() == 0) {
                    btn_buy.setBackgroundResource(R.drawable.bg_shop_buy_out);
                }
            }
        } else {
            // Normal mode, not on sale: the sold-out mark shows. Coupon goods and the named
            // exchange store swap the buy bar for the coupon bar with its exchange button
            // disabled; all other goods get buy and add-to-cart disabled.
            if (!commodityGoodsBean.getSaleStatus().equals("0")) {
                tv_sold_out.setVisibility(View.VISIBLE);
                if (commodityGoodsBean.getCouponCount() > 0) {
                    ll_coupon.setVisibility(View.VISIBLE);
                    ll_buy.setVisibility(View.GONE);
                    btn_conversion.setBackgroundResource(R.drawable.bg_shop_conversion_out);
                    btn_conversion.setClickable(false);
                } else if (commodityGoodsBean.getStoreName() != null && commodityGoodsBean.getStoreName().equals("1县1特兑换专营店")) {
                    ll_coupon.setVisibility(View.VISIBLE);
                    ll_buy.setVisibility(View.GONE);
                    btn_conversion.setBackgroundResource(R.drawable.bg_shop_conversion_out);
                    btn_conversion.setClickable(false);
                } else {
                    btn_buy.setBackgroundResource(R.drawable.bg_shop_buy_out);
                    btn_buy.setClickable(false);
                    btn_add_cart.setBackgroundResource(R.drawable.bg_shop_cart_out);
                    btn_add_cart.setClickable(false);
                }
            } else {
                // On sale: coupon goods show the coupon bar. The named exchange store does too,
                // with the specification row and the exchange button disabled.
                if (commodityGoodsBean.getCouponCount() > 0) {
                    ll_coupon.setVisibility(View.VISIBLE);
                    ll_buy.setVisibility(View.GONE);
                } else {
                    if (commodityGoodsBean.getStoreName()==null){

                    }else {
                        if (commodityGoodsBean.getStoreName().equals("1县1特兑换专营店")) {
                            ll_coupon.setVisibility(View.VISIBLE);
                            ll_buy.setVisibility(View.GONE);
                            ll_specification.setClickable(false);
                            btn_conversion.setBackgroundResource(R.drawable.bg_shop_conversion_out);
                            btn_conversion.setClickable(false);
                        }
                    }
                }
            }
            // Group-buy goods request the first page of ten open groups, answered in
            // getPayRecordListSuccess, and relabel the buttons.
            if (commodityGoodsBean.getPin() == 1) {
                mPresenter.getPayRecordList(1, 10, mCommodityId);
                initPin();
            }
            // The gift row needs both the order gift status and the rule's gift state to be 1, so
            // getBuyGiftRule must be non-null when the status is 1.
            if (commodityGoodsBean.getOrderEnoughGiveStatus() == 1) {
                if (commodityGoodsBean.getBuyGiftRule().getGiftState() == 1) {
                    ll_send_full.setVisibility(View.VISIBLE);
                    tv_send_full.setText("消费满" + MathUtil.keepMost2Decimal(commodityGoodsBean.getBuyGiftAmount()) + "元立送礼品");
                }
            }
            if (commodityGoodsBean.getEnoughReduce() == 1) {
                ll_full_reduction.setVisibility(View.VISIBLE);
                tv_full_reduction.setText(commodityGoodsBean.getEnoughReduceMap().getTitle());
            }
            // Each combination result is rendered through judgeCombination; the two branches
            // together visit every entry, whether there is one or several.
            if (commodityGoodsBean.getCombinStatus() == 1) {
                if (commodityGoodsBean.getCombinResult() != null) {
                    if (commodityGoodsBean.getCombinResult().size() > 1) {
                        for (int i = 0; i < commodityGoodsBean.getCombinResult().size(); i++) {
                            judgeCombination(commodityGoodsBean.getCombinResult().get(i));
                        }
                    } else if (commodityGoodsBean.getCombinResult().size() > 0) {
                        judgeCombination(commodityGoodsBean.getCombinResult().get(0));
                    }
                }
            }
        }
        // Health-price goods: ambassadors see the identity price pair, and others get the rotating
        // health-price stub. onResume makes this choice again later.
        if (commodityGoodsBean.getHealthStatus() == 1) {
            if (Constant.isAmbassador) {
                ll_normal_price.setVisibility(View.GONE);
                ll_health_price_identity.setVisibility(View.VISIBLE);
                tv_health_price_identity.setText(MathUtil.priceForAppWithOutSign(commodityGoodsBean.getHealthPrice()));
                tv_normal_price_identity.setText(MathUtil.priceForAppWithSign(commodityGoodsBean.getDefaultPrice()));
            } else {
                view_stub_goods_detail_health_price.setVisibility(View.VISIBLE);
                initHealthPrice();
            }
        }
        // Coupon slots appear only when the list has entries, and the cultural card only when a
        // relation exists. Both checks run in either mode.
        if (commodityGoodsBean.getCouponInfoVos() != null) {
            if (commodityGoodsBean.getCouponInfoVos().size() > 0) {
                initCouponInfo();
            }
        }
        if (commodityGoodsBean.getCultureRelate() != null) {
            initCulturalData(commodityGoodsBean.getCultureRelate());
        }

    }

    private void SourcePosterDetailDialog(CommoditySourceGoodsBean bean) {
        // Builds a new dialog for each reply, which tapping outside does not close. Its next
        // action opens CommoditySourceDetailActivity with the same bean.
        sourcePosterDetailDialog = SourcePosterDetailDialog.create(getSupportFragmentManager());
        sourcePosterDetailDialog.setCancelOutside(false)
        ;
        sourcePosterDetailDialog.setSourceGoodsBean(bean);
        //这里要先刷新
        sourcePosterDetailDialog.setNewHander();
        sourcePosterDetailDialog.show();
        // The listener is attached after show.
        sourcePosterDetailDialog.setListener(new SourcePosterDetailDialog.PosterListener() {
            @Override
            public void PosterIntoNext() {
                CommoditySourceDetailActivity.start(CommodityDetailActivity.this, bean);
            }
        });
    }

    /**
     * Read and write storage are requested before the poster, which can be saved as an image;
     * WRITE is the permission reported when access is denied. The body hands the arguments and a
     * join point to PermissionMethodAspect's around advice.
     */
    @NeedPermission(value = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, permissionDenied = Manifest.permission.WRITE_EXTERNAL_STORAGE)
    private void showBuyOrAddCartDialog(String nickName, String userName, String photo) {
        // Pairs the static join point with this call's three arguments.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[]{nickName, userName, photo});
        PermissionMethodAspect aspect = PermissionMethodAspect.aspectOf();
        // The closure receives the activity, the three arguments and the join point, in the same
        // order as the parameters of showBuyOrAddCartDialog_aroundBody0.
        Object[] args = {this, nickName, userName, photo, joinPoint};
        aspect.requestPermissionAround(new CommodityDetailActivity$AjcClosure1(args)
                .linkClosureAndJoinPoint(69648));
    }

    /**
     * The body of showBuyOrAddCartDialog, run by the permission aspect once storage access is
     * granted.
     */
    static final void showBuyOrAddCartDialog_aroundBody0(CommodityDetailActivity activity, String nickName, String userName, String photo, JoinPoint joinPoint) {
        // Builds the share payload from the fields stored by ShareDetail. nickName here carries
        // the title built in onUserMessageSuccess.
        ShareBean shareBean = new ShareBean();
        shareBean.img = activity.mSharePhoto;
        shareBean.text = activity.mShareTitle;
        shareBean.title = nickName;
        shareBean.price = activity.mSharePrice;
        // The share link carries goods_id, ownSale, storeId and the sharer's vip id as referrerId.
        String url = "https://h5.shop.example/#/pages/goods/detail?" +
                "goods_id=" + activity.mCommodityId
                + "&ownSale=" + activity.mOwnSale
                + "&storeId=" + activity.storeId
                + "&referrerId=" + MyAppUtils.getVipId();
        shareBean.URL = url;
        MyLog.e("测试", "==URL==" + shareBean.URL);
        // The dialog and its ShareBean are created once. Later shares reuse that first ShareBean
        // and refresh only the user name, photo, recommend text and subtitle.
        if (activity.mDialog == null) {
            activity.mDialog = PosterDetailDialog.create(activity.getSupportFragmentManager());
            activity.mDialog.setCancelOutside(true);
            activity.mDialog.setShareBean(shareBean);
        }
        activity.mDialog.setUserName(userName);
        activity.mDialog.setPhoto(photo);
        activity.mDialog.setRecommend(activity.commodityGoodsBean.getRecommend());
        activity.mDialog.setSubhead(activity.commodityGoodsBean.getSubTitle());
        activity.mDialog.show();
        // Save writes the poster view as a bitmap, and the two share actions send a bitmap of the
        // same view to the WEIXIN and WEIXIN_CIRCLE targets. Share settings go through
        // getUserShareType.
        activity.mDialog.setListener(new PosterDetailDialog.PosterListener() {
            @Override
            public void ShareSetting() {
                activity.mPresenter.getUserShareType();
            }

            @Override
            public void PosterSave(RelativeLayout shareRelativeLayout) {
                SaveBitmapUtils.getBitmapByView(activity, shareRelativeLayout);
            }

            @Override
            public void ShareSourcePicToWEIXIN(RelativeLayout shareRelativeLayout) {
                ShareUtils.WxBitmapShare(activity, SaveBitmapUtils.getBitmap(activity, shareRelativeLayout), SHARE_MEDIA.WEIXIN);
            }

            @Override
            public void ShareSourcePicToWEIXIN_CIRCLE(RelativeLayout shareRelativeLayout) {
                ShareUtils.WxBitmapShare(activity, SaveBitmapUtils.getBitmap(activity, shareRelativeLayout), SHARE_MEDIA.WEIXIN_CIRCLE);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Branches on the result code, not the request code. 5 reloads the detail with the current
        // user id. 88 adds the combination chosen in CommodityCombinationActivity using its six
        // extras, so data must be non-null then.
        if (resultCode == 5) {
            String userId = MyAppUtils.getUserId();
            mPresenter.requestCommodityDetail(userId, mCommodityId, mOwnSale, storeId);
        } else if (resultCode == 88) {
            AddGoodsCartCombo(
                    data.getStringExtra("goods_id"),
                    data.getStringExtra("combinType"),
                    data.getStringExtra("price"), data.getStringExtra("skuId"),
                    data.getStringExtra("index"), data.getStringExtra("goodsinfoIds")
            );
        }
    }


    @OnClick({R.id.cl_shop, R.id.ll_param, R.id.ll_send_full, R.id.ll_full_reduction, R.id.ll_specification, R.id.ll_service, R.id.iv_collect, R.id.iv_back_to_top, R.id.rl_suyuan_type})
    void OnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_collect:
                // Collect works as a toggle, so an item already collected gets uncollected. The
                // success callbacks end the loading spinner.
                if (isHadToken()) return;
                boolean collect = isCollect();
                showLoading();
                if (collect) {
                    mPresenter.unCollectCommodity(mCommodityId);
                } else {
                    mPresenter.collectCommodity(mCommodityId, mOwnSale, storeId);
                }
                break;
            case R.id.cl_shop:
                // When ownSale is anything other than "0", the store page always opens. For "0" it
                // opens only for a real store id; otherwise a toast says there is no shop home.
                if (!mOwnSale.equals("0")) {
                    //跳转到店铺
                    StoreInfoActivity.start(this, storeId);
                } else {
                    if (storeId != null && !storeId.equals("-1") && !storeId.equals("") && !storeId.equals("null") && !storeId.equals("Null")) {
                        StoreInfoActivity.start(this, storeId);
                    } else {
                        MyToast.showShort(this, R.string.text_own_sale_no_shop_home);
                    }
                }
                break;
            case R.id.ll_param:
                // Built once at 297 dp height; the parameter list is set on every open so it
                // matches the latest reply.
                if (mParamDialog == null) {
                    mParamDialog = CommodityParamDialog.create(getSupportFragmentManager())
                            .setLayoutRes(R.layout.dialog_commodity_param)
                            .setHeight(MyDensityUtils.dp2px(297));
                }
                mParamDialog.setParamList(mParamList);
                mParamDialog.show();
                break;
            case R.id.ll_send_full:
                // 获取 商品 满赠bean
                if (sendFullDialog == null) {
                    sendFullDialog = CommoditySendFullDialog.create(getSupportFragmentManager())
                            .setCancelOutside(true);
                }
                // The gift rule is taken from the current goods on every open.
                sendFullDialog.setGiftRuleBean(commodityGoodsBean.getBuyGiftRule());
                sendFullDialog.show();
                break;
            case R.id.ll_service:  //联系客服
                // Opens the chat page with a fixed link after the login check; mCustantUrl keeps
                // the same link.
                if (isHadToken()) return;
                mCustantUrl = "https://bj-v3.ntalker.com/downt/t2d/chat.php?v=2020.04.30&siteid=YOUR_SITE_ID&sellerid=YOUR_SELLER_ID&settingid=YOUR_SETTING_ID&baseuri=https%3A%2F%2Fdl.ntalker.com%2Fjs%2Fb2b%2F&mobile=1&ref=https%3A%2F%2Fm.shop.example%2Fjewelry%2Fdetail%2F%3Fid%3D3610&iframechat=0&header=1&orderid=%5B%5D&rnd=1604472165175";
                HomeScanWedActivity.createWed(this, "https://bj-v3.ntalker.com/downt/t2d/chat.php?v=2020.04.30&siteid=YOUR_SITE_ID&sellerid=YOUR_SELLER_ID&settingid=YOUR_SETTING_ID&baseuri=https%3A%2F%2Fdl.ntalker.com%2Fjs%2Fb2b%2F&mobile=1&ref=https%3A%2F%2Fm.shop.example%2Fjewelry%2Fdetail%2F%3Fid%3D3610&iframechat=0&header=1&orderid=%5B%5D&rnd=1604472165175", "在线客服");
                break;
            case R.id.ll_full_reduction:
                // The dialog is reused, and the reduction rules come from the current goods on
                // every open.
                if (fullReductionDialog == null) {
                    fullReductionDialog = CommodityFullReductionDialog.create(getSupportFragmentManager())
                            .setCancelOutside(true);
                }
                fullReductionDialog.setEnoughReduceMapBean(commodityGoodsBean.getEnoughReduceMap());
                fullReductionDialog.show();
                break;
            case R.id.ll_specification:
                // The specification row opens a SkuDialog with the coupon count but without the
                // group or contribution settings.
                String saleStatus = commodityGoodsBean != null && commodityGoodsBean.getSaleStatus() != null ? commodityGoodsBean.getSaleStatus() : "0";
                mSkuDialog = SkuDialog.create(getSupportFragmentManager(), attrSku, skuList, saleStatus);
                mSkuDialog.setBuyCommodityListener(CommodityDetailActivity.this);
                mSkuDialog.setDefaultPrice(mDefaultPrice);
                mSkuDialog.setDefaultStore(mStoreNum);
                mSkuDialog.setHealthStatus(commodityGoodsBean.getHealthStatus());
                mSkuDialog.setPicture(mDefaultPhoto);
                mSkuDialog.setCouponCount(commodityGoodsBean.getCouponCount());
                mSkuDialog.setisUrlFor3(isUrlFor3);
                mSkuDialog.show();
                break;
            case R.id.iv_back_to_top:
                bounceScrollView.smoothScrollTo(0, 0);
                break;
            case R.id.rl_suyuan_type:
                //优选商品 监听
                mPresenter.getSourceGoods(commodityGoodsBean.getCloudGoodsId());
                break;
        }
    }

    /**
     * Slide distance for the floating panel, the measured width of ll_float_t; zero until the
     * first layout pass.
     */
    private int moveDistance;
    /**
     * True while the panel is expanded to show its links. The scroll listener and FloatTask leave
     * an expanded panel where it is.
     */
    private boolean isShowGo;


    private void initShotAnim(ImageView iv) {
        // Pulses the cart icon without end: scale goes from 1 to 1.1 and back while alpha goes
        // from 1 to 0.5 and back, over two seconds. A repeat count of -1 is
        // ValueAnimator.INFINITE.
        AnimatorSet animatorSet = new AnimatorSet();
        //构造动画对象
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(iv, "scaleX", 1.0f, 1.1f, 1.0f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(iv, "scaleY", 1.0f, 1.1f, 1.0f);
        ObjectAnimator alpha = ObjectAnimator.ofFloat(iv, "alpha", 1f, 0.5f, 1f);
        scaleX.setRepeatCount(-1);
        scaleY.setRepeatCount(-1);
        alpha.setRepeatCount(-1);
        animatorSet.play(scaleX).with(scaleY).with(alpha);
        animatorSet.setDuration(2000).start();
    }

    /**
     * Number of valid links found by setGoodsUrlFor3; the scroll listener slides the panel only
     * when it is above zero.
     */
    private int countUrlFor3 = 0;
    private int screenHeight;

    /**
     * Runs on the Timer thread, so it posts to the UI thread before animating. It does nothing if
     * the panel was expanded in the meantime.
     */
    private class FloatTask extends TimerTask {
        @Override
        public void run() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (!isShowGo) {
                        showFloatImage(moveDistance);
                    }
                }
            });
        }
    }

    /**
     * Starts true because the panel begins in its shown position. hideFloatImage and
     * showFloatImage keep it in step with the animations.
     */
    private boolean isShowFloatImage = true;

    private void hideFloatImage(int move) {
        // Slides the panel left by move pixels over 300 ms. fillAfter keeps it there once the
        // animation ends, because the view's layout position itself does not change.
        isShowFloatImage = false;
        TranslateAnimation translateAnimation = new TranslateAnimation(0, -move, 0, 0);
        translateAnimation.setDuration(300);
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.setFillAfter(true);
        animationSet.addAnimation(translateAnimation);
        if (layout_float_buy != null) {
            layout_float_buy.startAnimation(animationSet);
        }
    }

    private void showFloatImage(int move) {
        // The reverse of hideFloatImage: starts move pixels to the left and returns to the layout
        // position.
        isShowFloatImage = true;
        TranslateAnimation translateAnimation = new TranslateAnimation(-move, 0, 0, 0);
        translateAnimation.setDuration(300);
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.setFillAfter(true);
        animationSet.addAnimation(translateAnimation);
        if (layout_float_buy != null) {
            layout_float_buy.startAnimation(animationSet);
        }
    }

    private void initFloatShopping() {
        // The layout listener runs once. It records the width, removes itself, and hides the panel
        // until setGoodsUrlFor3 finds links.
        ll_float_t.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                moveDistance = ll_float_t.getWidth();
                ll_float_t.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                layout_float_buy.setVisibility(View.GONE);
            }
        });
        // Collapsing shows the caption and rotates the icon back. Expanding first slides the panel
        // in if it was hidden, then shows the links and rotates the icon.
        layout_float_buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isShowGo) {
                    tv_float_t.setVisibility(View.VISIBLE);
                    ll_float_go.setVisibility(View.GONE);
                    isShowGo = false;
                    setHideRotate(mIvCart);
                } else {
                    if (!isShowFloatImage) {
                        showFloatImage(moveDistance);
                    }
                    tv_float_t.setVisibility(View.GONE);
                    ll_float_go.setVisibility(View.VISIBLE);
                    isShowGo = true;
                    setShowRotate(mIvCart);
                }
            }
        });
        // The cart icon runs the same toggle as the panel itself.
        mIvCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isShowGo) {
                    tv_float_t.setVisibility(View.VISIBLE);
                    ll_float_go.setVisibility(View.GONE);
                    isShowGo = false;
                    setHideRotate(mIvCart);
                } else {
                    if (!isShowFloatImage) {
                        showFloatImage(moveDistance);
                    }
                    tv_float_t.setVisibility(View.GONE);
                    ll_float_go.setVisibility(View.VISIBLE);
                    isShowGo = true;
                    setShowRotate(mIvCart);
                }
            }
        });
        // Checks two packages. Both installed gives dialog type 6 with a choice, only the first
        // gives 5, and only the second gives 1. With neither installed, or when any dialog is
        // cancelled, the link opens in the in-app web page.
        iv_tmall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = goodsUrlFor3.get(0).getTmallUrl();
                boolean tmall = checkApplication("com.tmall.wireless");
                boolean taobao = checkApplication("com.taobao.taobao");
                if (tmall && taobao) {
                    // The dialog is created once and shared by the link icons; each click sets its
                    // type and listener again.
                    if (openAppFro3Dialog == null) {
                        openAppFro3Dialog = OpenAppFro3Dialog.create(getSupportFragmentManager())
                                .setLayoutRes(R.layout.dialog_open_app_layout)
                                .setCancelOutside(true);
                    }
                    openAppFro3Dialog.setAppType(6);    //天猫、淘宝均可选
                    openAppFro3Dialog.show();
                    openAppFro3Dialog.setListener(new OpenAppFro3Dialog.OnClickListener() {
                        @Override
                        public void OnCancelClick() {
                            HomeScanWedActivity.createWed(CommodityDetailActivity.this, url, "一县一特");
                        }

                        @Override
                        public void OnAppClick(int type) {
                            // Type 2 targets a fixed detail activity in the second package. Any
                            // other type reuses the first package's launch intent, set to
                            // ACTION_VIEW with the link.
                            if (type == 2) {   //启动淘宝
                                Intent intentTB = new Intent();
                                intentTB.setAction(Intent.ACTION_VIEW);
                                intentTB.setData(Uri.parse(url));
                                intentTB.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intentTB.setClassName("com.taobao.taobao", "com.taobao.tao.detail.activity.DetailActivity");
                                startActivity(intentTB);
                            } else {    //启动天猫
                                Intent intentTM = new Intent();
                                PackageManager packageManager = CommodityDetailActivity.this.getPackageManager();
                                intentTM = packageManager.getLaunchIntentForPackage("com.tmall.wireless");
                                intentTM.setAction(Intent.ACTION_VIEW);
                                intentTM.setData(Uri.parse(url));
                                intentTM.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intentTM);
                            }
                        }
                    });
                } else if (tmall) {
                    if (openAppFro3Dialog == null) {
                        openAppFro3Dialog = OpenAppFro3Dialog.create(getSupportFragmentManager())
                                .setLayoutRes(R.layout.dialog_open_app_layout)
                                .setCancelOutside(true);
                    }
                    openAppFro3Dialog.setAppType(5);    //仅天猫
                    openAppFro3Dialog.show();
                    openAppFro3Dialog.setListener(new OpenAppFro3Dialog.OnClickListener() {
                        @Override
                        public void OnCancelClick() {
                            HomeScanWedActivity.createWed(CommodityDetailActivity.this, url, "一县一特");
                        }

                        @Override
                        public void OnAppClick(int type) {
                            Intent intentTM = new Intent();
                            PackageManager packageManager = CommodityDetailActivity.this.getPackageManager();
                            intentTM = packageManager.getLaunchIntentForPackage("com.tmall.wireless");
                            intentTM.setAction(Intent.ACTION_VIEW);
                            intentTM.setData(Uri.parse(url));
                            intentTM.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intentTM);
                        }
                    });
                } else if (taobao) {
                    if (openAppFro3Dialog == null) {
                        openAppFro3Dialog = OpenAppFro3Dialog.create(getSupportFragmentManager())
                                .setLayoutRes(R.layout.dialog_open_app_layout)
                                .setCancelOutside(true);
                    }
                    openAppFro3Dialog.setAppType(1);    //仅淘宝
                    openAppFro3Dialog.show();
                    openAppFro3Dialog.setListener(new OpenAppFro3Dialog.OnClickListener() {
                        @Override
                        public void OnCancelClick() {
                            HomeScanWedActivity.createWed(CommodityDetailActivity.this, url, "一县一特");
                        }

                        @Override
                        public void OnAppClick(int type) {
                            Intent intentTB = new Intent();
                            intentTB.setAction(Intent.ACTION_VIEW);
                            intentTB.setData(Uri.parse(url));
                            intentTB.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intentTB.setClassName("com.taobao.taobao", "com.taobao.tao.detail.activity.DetailActivity");
                            startActivity(intentTB);
                        }
                    });
                } else {
                    HomeScanWedActivity.createWed(CommodityDetailActivity.this, url, "一县一特");
                }
            }
        });
        // This link and the last one always open in the in-app web page.
        iv_pdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = goodsUrlFor3.get(0).getPddUrl();
                HomeScanWedActivity.createWed(CommodityDetailActivity.this, url, "一县一特");
            }
        });
        iv_jd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = goodsUrlFor3.get(0).getJdUrl();
                // The goods id is taken from the link by getValueByName, and the parsed number
                // itself is not kept.
                String goodsId = getValueByName(url);
                try {
                    // 商品ID须为数字，否则走网页
                    Float.parseFloat(goodsId);
                    // With the app installed, dialog type 3 offers a deep link that carries the id
                    // as its skuId parameter. Without the app, or on cancel, the web page opens.
                    boolean JD = checkApplication("com.jingdong.app.mall");
                    if (JD) {
                        if (openAppFro3Dialog == null) {
                            openAppFro3Dialog = OpenAppFro3Dialog.create(getSupportFragmentManager())
                                    .setLayoutRes(R.layout.dialog_open_app_layout)
                                    .setCancelOutside(true);
                        }
                        openAppFro3Dialog.setAppType(3);    //京东
                        openAppFro3Dialog.show();
                        openAppFro3Dialog.setListener(new OpenAppFro3Dialog.OnClickListener() {
                            @Override
                            public void OnCancelClick() {
                                HomeScanWedActivity.createWed(CommodityDetailActivity.this, url, "一县一特");
                            }

                            @Override
                            public void OnAppClick(int type) {
                                String dest = "openapp.jdmobile://virtual?params=%7B%22sourceValue%22:%220_productDetail_97%22,%22des%22:%22productDetail%22,%22skuId%22:%22"
                                        + goodsId + "%22,%22category%22:%22jump%22,%22sourceType%22:%22PCUBE_CHANNEL%22%7D";
                                Intent intentJD = new Intent();
                                intentJD.setAction(Intent.ACTION_VIEW);
                                intentJD.setData(Uri.parse(dest));
                                intentJD.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intentJD);
                            }
                        });
                    } else {
                        HomeScanWedActivity.createWed(CommodityDetailActivity.this, url, "一县一特");
                    }

                } catch (NumberFormatException e) {
                    HomeScanWedActivity.createWed(CommodityDetailActivity.this, url, "一县一特");
                }
            }
        });
        iv_tiktok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = goodsUrlFor3.get(0).getTiktokUrl();
                HomeScanWedActivity.createWed(CommodityDetailActivity.this, url, "一县一特");
            }
        });
    }

    /**
     * 旋转图标
     */
    private void setShowRotate(ImageView iv_cart) {
        // Expanding turns the icon half a turn in 200 ms. setHideRotate runs from -180 to 0, which
        // starts at the same visual angle that 180 ends on.
        ObjectAnimator rotation = ObjectAnimator.ofFloat(iv_cart, "rotation", 0f, 180f);
        // 添加插值器
        rotation.setInterpolator(new LinearInterpolator());
        rotation.setDuration(200);
        // 启动动画
        rotation.start();
    }

    /**
     * 旋转图标
     */
    private void setHideRotate(ImageView iv_cart) {
        ObjectAnimator rotation = ObjectAnimator.ofFloat(iv_cart, "rotation", -180f, 0f);
        // 添加插值器
        rotation.setInterpolator(new LinearInterpolator());
        rotation.setDuration(200);
        // 启动动画
        rotation.start();
    }

    // 取链接中最后一个 "/" 与 ".html" 之间的部分
    private static String getValueByName(String url) {
        // Cuts the link at its first ".html", then walks back to the last "/", collecting
        // characters in reverse. For example, "a/item/123.html" gives "123". With no "/" the whole
        // cut string is returned, and with no ".html" the full link is used.
        int end = url.indexOf(".html");
        String ss = end >= 0 ? url.substring(0, end) : url;
        StringBuilder testString = new StringBuilder();

        for (int i = ss.length(); i >= 1; i--) {
            if (ss.substring(i - 1, i).equals("/")) {
                return testString.reverse().toString();
            }
            testString.append(ss.substring(i - 1, i));
        }
        return ss;
    }

    /**
     * 返回是否是url链接
     */
    public static boolean isHttpUrl(String url) {
        // Matches the trimmed text against the whole pattern. Callers check for null and empty
        // first, since trim needs a non-null string.
        String regex = "(((https|http)?://)?([a-z0-9]+[.])|(www.))"
                + "\\w+[.|\\/]([a-z0-9]{0,})?[[.]([a-z0-9]{0,})]+((/[\\S&&[^,;\u4E00-\u9FA5]]+)+)?([.][a-z0-9]{0,}+|/?)";//设置正则表达式
        Pattern p = Pattern.compile(regex);
        return p.matcher(url.trim()).matches();
    }

    private void setGoodsUrlFor3(List<CommodityGoodsBean.goodsUrlFor3> bean) {
        // The count resets first, so a repeated reply does not add to the old total. A null or
        // empty list, or a first entry without a goods id, leaves the count at zero.
        countUrlFor3 = 0;
        goodsUrlFor3 = bean;
        if (bean == null || bean.size() <= 0) return;
        if (goodsUrlFor3.get(0).getGoodsId() == null)
            return;
        // Each of the four links counts, and shows its icon, only when it is non-empty and
        // accepted by isHttpUrl; two valid links give countUrlFor3 2.
        String tamll = goodsUrlFor3.get(0).getTmallUrl();
        if (tamll != null && tamll.length() > 0) {
            if (isHttpUrl(tamll)) {
                countUrlFor3++;
                iv_tmall.setVisibility(View.VISIBLE);
            }

        }
        String pdd = goodsUrlFor3.get(0).getPddUrl();
        if (pdd != null && pdd.length() > 0) {
            if (isHttpUrl(pdd)) {
                countUrlFor3++;
                iv_pdd.setVisibility(View.VISIBLE);
            }

        }
        if (goodsUrlFor3.get(0).getJdUrl() != null && goodsUrlFor3.get(0).getJdUrl().length() > 0) {
            if (isHttpUrl(goodsUrlFor3.get(0).getJdUrl())) {
                countUrlFor3++;
                iv_jd.setVisibility(View.VISIBLE);
            }

        }
        if (goodsUrlFor3.get(0).getTiktokUrl() != null && goodsUrlFor3.get(0).getTiktokUrl().length() > 0) {
            if (isHttpUrl(goodsUrlFor3.get(0).getTiktokUrl())) {
                countUrlFor3++;
                iv_tiktok.setVisibility(View.VISIBLE);
            }
        }
        // Any valid link shows the panel and starts the cart pulse.
        if (countUrlFor3 > 0) {
            layout_float_buy.setVisibility(View.VISIBLE);

            initShotAnim(mIvCart);
        }
    }

    /**
     * @param  packageName 目标应用安装包名
     * */
    private boolean checkApplication(String packageName){
        Logger.d(TAG,"Test,run"  );
        // Returns false for a null or empty name. Otherwise it returns true when the package
        // manager finds the package, with GET_UNINSTALLED_PACKAGES set, and false on
        // NameNotFoundException.
        if(packageName == null || "".equals(packageName))
            return false;
        try {
            getPackageManager().getApplicationInfo(packageName,PackageManager.GET_UNINSTALLED_PACKAGES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            Logger.e(TAG,"Test:"+e.toString() );
            return false;
        }
    }
}
