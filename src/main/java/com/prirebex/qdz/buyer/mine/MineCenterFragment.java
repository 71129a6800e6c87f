/*
 * Drives the buyer's personal center page: the profile header, counters, balances, order badges, a
 * grid of tool shortcuts and sharing. Page loading starts in setReloadPage, which initData,
 * onResume, setPageIsHint and pull-to-refresh call. Without a token, setReloadPage resets the
 * page; with one, the presenter's replies come back through the UserCenterView callbacks.
 * setPageInfo sets the role flags isShopManager and Constant.isAmbassador, then rebuilds the grid
 * with setToolView, which reads those flags. Store sharing goes through showBuyOrAddCartDialog,
 * where a permission aspect runs the body via MineCenterFragment$AjcClosure1, and the invite
 * poster waits for a fresh user-center reply before it opens.
 */
package com.prirebex.qdz.buyer.mine;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPStaticUtils;
import com.prirebex.qdz.R;
import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BaseMvpFragment;
import com.prirebex.qdz.base.ErrorBean;
import com.prirebex.qdz.base.QdzApplication;
import com.prirebex.qdz.buyer.actives.activity.ActiveListActivity;
import com.prirebex.qdz.buyer.ambassador.activity.HealthAmbassadorActivity;
import com.prirebex.qdz.buyer.common.LoginActivity;
import com.prirebex.qdz.buyer.common.MainActivity;
import com.prirebex.qdz.buyer.contribution.activity.HometownContributionHomeActivity;
import com.prirebex.qdz.buyer.coupon.activity.CouponCenterActivity;
import com.prirebex.qdz.buyer.detail.bean.CustomerBean;
import com.prirebex.qdz.buyer.mine.activity.AddressListActivity;
import com.prirebex.qdz.buyer.mine.activity.AdvisoryWedActivity;
import com.prirebex.qdz.buyer.mine.activity.BindPhoneActivity;
import com.prirebex.qdz.buyer.mine.activity.ClusterSettingsActivity;
import com.prirebex.qdz.buyer.mine.activity.CulturalDraftsActivity;
import com.prirebex.qdz.buyer.mine.activity.DiscountCouponListActivity;
import com.prirebex.qdz.buyer.mine.activity.FootPointActivity;
import com.prirebex.qdz.buyer.mine.activity.MyCollectionActivityNew;
import com.prirebex.qdz.buyer.mine.activity.MyEarningsActivityNew;
import com.prirebex.qdz.buyer.mine.activity.MyPublishActivity;
import com.prirebex.qdz.buyer.mine.activity.MyYipinxiuActivity;
import com.prirebex.qdz.buyer.mine.activity.NoteMessageActivity;
import com.prirebex.qdz.buyer.mine.activity.SettingActivity;
import com.prirebex.qdz.buyer.mine.activity.StoreAttentionActivity;
import com.prirebex.qdz.buyer.mine.activity.SyncGuideActivity;
import com.prirebex.qdz.buyer.mine.activity.UserInfoActivity;
import com.prirebex.qdz.buyer.mine.activity.VenueCollectionActivityNew;
import com.prirebex.qdz.buyer.mine.activity.fans.FansCenterActivity;
import com.prirebex.qdz.buyer.mine.adapter.MineToolAdapter;
import com.prirebex.qdz.buyer.mine.bean.MineNumBean;
import com.prirebex.qdz.buyer.mine.bean.NoteMessageCountBean;
import com.prirebex.qdz.buyer.mine.bean.PersonShareBean;
import com.prirebex.qdz.buyer.mine.bean.ToolBean;
import com.prirebex.qdz.buyer.mine.bean.UserBalanceBean;
import com.prirebex.qdz.buyer.mine.bean.UserCenter;
import com.prirebex.qdz.buyer.mine.bean.UserMessageBean;
import com.prirebex.qdz.buyer.mine.dialog.ShareMineDialog;
import com.prirebex.qdz.buyer.mine.present.UserCenterPresent;
import com.prirebex.qdz.buyer.mine.view.UserCenterView;
import com.prirebex.qdz.buyer.order.OrderListActivity;
import com.prirebex.qdz.buyer.returns.ReturnsListActivity;
import com.prirebex.qdz.buyer.shop.StoreInfoActivity;
import com.prirebex.qdz.buyer.wedview.HomeScanWedActivity;
import com.prirebex.qdz.constant.Constant;
import com.prirebex.qdz.holder.ShareBean;
import com.prirebex.qdz.merchant.authentication.MerchantAuthenticationActivity;
import com.prirebex.qdz.merchant.authentication.MerchantVerifyActivity;
import com.prirebex.qdz.merchant.main.activity.MerchantActivity;
import com.prirebex.qdz.net.nethelper.BaseObserver;
import com.prirebex.qdz.update.utils.ViewUtil;
import com.prirebex.qdz.utils.GlideUtils;
import com.prirebex.qdz.utils.MathUtil;
import com.prirebex.qdz.utils.MyAppUtils;
import com.prirebex.qdz.utils.MyLog;
import com.prirebex.qdz.utils.MyToast;
import com.prirebex.qdz.utils.SaveBitmapUtils;
import com.prirebex.qdz.utils.StatusBarUtils;
import com.prirebex.qdz.widgets.PosterDialog;
import com.prirebex.qdz.widgets.ShareDialog1;
import com.prirebex.qdz.widgets.ShareUtils;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zhang.permission.annotation.NeedPermission;
import com.zhang.permission.aspect.PermissionMethodAspect;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 个人中心
 */

public class MineCenterFragment extends BaseMvpFragment<UserCenterPresent> implements UserCenterView, OnRefreshListener {
    /**
     * Static description of the showBuyOrAddCartDialog execution, built once in the static
     * initializer; each call to that method passes it to Factory.makeJP so the permission aspect
     * sees which method it wraps.
     */
    private static JoinPoint.StaticPart showDialogJoinPoint;

    @BindView(R.id.status_bar_fix)
    View statusBarFix;
    @BindView(R.id.user_icon)
    CircleImageView userIcon;
    @BindView(R.id.user_name)
    TextView userName;
    @BindView(R.id.tv_id)
    TextView nameId;
    @BindView(R.id.tv_levelName)
    TextView tv_levelName;
    @BindView(R.id.swp_refresh)
    SmartRefreshLayout mRefreshLayout; // 刷新
    @BindView(R.id.rv_tool)
    RecyclerView rv_tool;
    @BindView(R.id.iv_level)
    ImageView ivLevel;
    @BindView(R.id.iv_mine_setting)
    ImageView ivMineSetting;
    @BindView(R.id.iv_mine_notice)
    ImageView ivMineNotice;
    @BindView(R.id.iv_mine_message_note)
    ImageView iv_message_note;  //消息通知标记
    @BindView(R.id.goods_num)
    TextView goodCollectNum;
    @BindView(R.id.publish_num)
    TextView publishNum;
    @BindView(R.id.tv_commission)
    TextView tvCommission;//佣金
    @BindView(R.id.tv_contribution)
    TextView tv_Contribution;//贡献值
    @BindView(R.id.tv_balance)
    TextView tvBalance;  //余额
    @BindView(R.id.tv_enroute)
    TextView tvEnroute; //在途
    @BindView(R.id.tv_fan)
    TextView tvFan;
    @BindView(R.id.tv_venue)
    TextView tvVenue;
    @BindView(R.id.ll_switchover)
    LinearLayout ll_switchover;//切换商家端
    @BindView(R.id.ll_synchronization)
    LinearLayout ll_synchronization;//用户同步
    @BindView(R.id.tv_dfk_num)
    TextView tv_dfk_num;//待付款数量
    @BindView(R.id.tv_ship_num)
    TextView tv_ship_num;//待发货的数量
    @BindView(R.id.tv_receipt_num)
    TextView tv_receipt_num;//待收货的数量
    @BindView(R.id.tv_refunds_num)
    TextView tv_refunds_num;//退款数量
    @BindView(R.id.iv_go)
    ImageView ivGo;
    @BindView(R.id.layout_person)
    LinearLayout layoutPerson;

    /**
     * Avatar URL found by setPageInfo, either a path and name joined onto the static host or a
     * bare name used as a full URL. It is not cleared when the user has no photo, so it keeps its
     * last value. It is handed to the invite poster dialog.
     */
    private String userLogo;
    /**
     * Share sheet for store sharing, created on first use in showBuyOrAddCartDialogBody and reused
     * after that.
     */
    private ShareDialog1 dialog;
    private int userId;
    /**
     * Store state code, written by setPageInfo and by onAccountInfoSuccess. The "店铺分享" click
     * treats 15 as an open store and 0, 5, 6, 10, 11 and 20 as not yet opened.
     */
    private int mStoreStatus;
    /**
     * True only when the user has a store_id and store status 15; setToolView reads it to add the
     * open-store and store-share items.
     */
    private boolean isShopManager; // 默认不是店长
    /**
     * Store id string from the user center reply; an empty value means no store. It is also used
     * to build the store share URL in sharePerson.
     */
    private String store_id;
    private String mobile;
    private String nickName;
    private String userCode;
    /**
     * Store id from the account info reply; stays -1 until onAccountInfoSuccess runs.
     */
    private int mStoreId = -1;

    /**
     * Last successful user center data. The failure path hands it back to setPageInfo(false, ...),
     * and that logged-out branch never reads it.
     */
    private UserCenter userCenter;
    private MineNumBean mineNumBean;
    private ShareMineDialog shareMineDialog;
    /**
     * Two-step flag for the invite poster. showShareMinePoster sets it when it asks for fresh user
     * data. onUserCenterSuccess reads it to close the loading dialog, and setPageInfo reads it to
     * reopen the poster and then clears it.
     */
    private boolean isShowShareMineDialog;
    private PosterDialog mDialog;
    @BindView(R.id.ll_order)
    LinearLayout llOrder;
    @BindView(R.id.ll_enroute)
    LinearLayout llEnroute;
    @BindView(R.id.ll_evaluation)
    LinearLayout llEvaluation;
    @BindView(R.id.ll_balance)
    LinearLayout llBalance;
    @BindView(R.id.ll_commission)
    LinearLayout llCommission;
    @BindView(R.id.profile_head_purse)
    LinearLayout llPurse;

    @BindView(R.id.ll_fan)
    LinearLayout llFan;

    @BindView(R.id.profile_head_collect)
    LinearLayout profileHeadCollect;
    /**
     * Chat page URL. It is overwritten just before each launch, either by the "在线客服" grid item or
     * by customerServiceSuccess.
     */
    private String mCustantUrl;

    static {
        // Runs once when the class loads, so showDialogJoinPoint exists before any instance calls
        // showBuyOrAddCartDialog.
        initJoinPoints();
    }

    // 为权限切面准备 showBuyOrAddCartDialog 的连接点信息
    private static void initJoinPoints() {
        Factory factory = new Factory("MineCenterFragment.java", MineCenterFragment.class);
        // The signature text must name showBuyOrAddCartDialog with four String parameters and a
        // void return. If that method is renamed or its parameters change, this description has to
        // change with it.
        showDialogJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "showBuyOrAddCartDialog", "com.prirebex.qdz.buyer.mine.MineCenterFragment",
                        "java.lang.String:java.lang.String:java.lang.String:java.lang.String", "mImg:mContent:mTitle:mUrl", "",
                        "void"), 953);
    }

    @Override
    protected UserCenterPresent createPresenter() {
        // The presenter keeps this fragment as its view and answers through the callbacks below,
        // such as onUserCenterSuccess and balanceSuccess.
        return new UserCenterPresent(this);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initData() {
        // 状态栏高度
        ViewGroup.LayoutParams layoutParams = statusBarFix.getLayoutParams();
        // Sizes the spacer view to the status bar height so the header content starts below the
        // status bar.
        layoutParams.height = StatusBarUtils.getStatusBarHeight(QdzApplication.getContext());
        statusBarFix.setLayoutParams(layoutParams);
        //刷新事件
        mRefreshLayout.setOnRefreshListener(this);
        //取消加载更多
        mRefreshLayout.setEnableLoadMore(false);
        //设置刷新头的样式
        MaterialHeader materialHeader = new MaterialHeader(getActivity());
        // Pull-down only: load-more was disabled above, and this fragment itself is the refresh
        // listener.
        mRefreshLayout.setRefreshHeader(materialHeader);

        //设置服务
        setToolView();
        //加载页面数据
        setReloadPage();
    }

    /**
     * Builds a new 4-column adapter and item list on every call, so calling it again replaces the
     * whole grid. Nine items are fixed. The "我要开店" and "店铺分享" pair is added only when a role flag
     * is set. For example, a logged-out user gets 9 items (rows of 4, 4, 1) and a shop manager
     * gets 11 (rows of 4, 4, 3).
     */
    private void setToolView() {
        GridLayoutManager manager = new GridLayoutManager(QdzApplication.mContext, 4);
        rv_tool.setLayoutManager(manager);
        MineToolAdapter adapter = new MineToolAdapter();
        rv_tool.setAdapter(adapter);
        List list = new ArrayList<>();
        ToolBean toolBean1 = new ToolBean();
        toolBean1.setIcon(R.drawable.icon_health_ambassador);
        toolBean1.setName("三爱大使");
        list.add(toolBean1);

        ToolBean toolBean2 = new ToolBean();
        toolBean2.setIcon(R.drawable.ic_mine_active);
        toolBean2.setName("我的活动");
        list.add(toolBean2);

        ToolBean toolBean3 = new ToolBean();
        toolBean3.setIcon(R.drawable.ic_mine_shop);
        toolBean3.setName("关注店铺");
        list.add(toolBean3);

        ToolBean toolBean7 = new ToolBean();
        toolBean7.setIcon(R.drawable.icon_dizhi);
        toolBean7.setName("收货地址");
        list.add(toolBean7);

        // Both flags come from setPageInfo, which calls this method at its end. The grid therefore
        // shows the role from the latest user center reply.
        if (Constant.isAmbassador || isShopManager) {
            ToolBean toolBean8 = new ToolBean();
            toolBean8.setIcon(R.drawable.ic_mine_kaidian);
            toolBean8.setName("我要开店");
            list.add(toolBean8);
            ToolBean toolBean_shar = new ToolBean();
            toolBean_shar.setIcon(R.mipmap.icon_share);
            toolBean_shar.setName("店铺分享");
            list.add(toolBean_shar);
        }
        ToolBean toolBean9 = new ToolBean();
        toolBean9.setIcon(R.drawable.icon_kefu);
        toolBean9.setName("在线客服");
        list.add(toolBean9);

        ToolBean toolBean10 = new ToolBean();
        toolBean10.setIcon(R.drawable.ic_mine_footprint);
        toolBean10.setName("我的足迹");
        list.add(toolBean10);

        ToolBean toolBean11 = new ToolBean();
        toolBean11.setIcon(R.drawable.ic_mine_drafts);
        toolBean11.setName("草稿箱");
        list.add(toolBean11);


        ToolBean toolBean19 = new ToolBean();
        toolBean19.setIcon(R.drawable.ic_mine_colonel);
        toolBean19.setName("团长设置");
        list.add(toolBean19);

        ToolBean toolBean20 = new ToolBean();
        toolBean20.setIcon(R.drawable.ic_user_synchronization);
        toolBean20.setName("用户同步");
        list.add(toolBean20);


        // Clicks are dispatched on the display name, so a name set above must match a case label
        // exactly.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // The position indexes adapter.getData(), which holds the list handed to replaceData
            // at the end of this method.
            ToolBean itemdata = adapter.getData().get(position);
            switch (itemdata.getName()) {
                case "大使专属券":
                    // isHadToken starts the login screen and returns true when there is no token,
                    // so every guarded case stops here for logged-out users.
                    if (isHadToken()) return;
                    startActivity(DiscountCouponListActivity.class);
                    break;
                case "三爱大使":
                    if (isHadToken()) return;
                    startActivity(HealthAmbassadorActivity.class);
                    break;
                case "收货地址":
                    if (isHadToken()) return;
                    startActivity(AddressListActivity.class);
                    break;
                case "关注店铺":
                    if (isHadToken()) return;
                    startActivity(StoreAttentionActivity.class);
                    break;
                case "我的粉丝":
                    if (isHadToken()) return;
                    FansCenterActivity.start(getActivity());
                    break;
                case "优惠券":
                    if (isHadToken()) return;
                    CouponCenterActivity.start(getContext(), 1);
                    break;
                case "我的足迹":
                    if (isHadToken()) return;
                    startActivity(FootPointActivity.class);
                    break;
                case "草稿箱":
                    if (isHadToken()) return;
                    startActivity(CulturalDraftsActivity.class);
                    break;
                case "我的活动":
                    if (isHadToken()) return;
                    startActivity(ActiveListActivity.class);
                    break;
                case "在线客服":
                    if (isHadToken()) return;
                    // A fixed chat URL opened in the in-app web page with the title "在线客服"; this
                    // replaces any URL set earlier by customerServiceSuccess.
                    mCustantUrl = "https://bj-v3.ntalker.com/downt/t2d/chat.php?v=2020.04.30&siteid=YOUR_SITE_ID&sellerid=YOUR_SELLER_ID&settingid=YOUR_SETTING_ID&baseuri=https%3A%2F%2Fdl.ntalker.com%2Fjs%2Fb2b%2F&mobile=1&ref=https%3A%2F%2Fm.store.example%2Fjewelry%2Fdetail%2F%3Fid%3D3610&iframechat=0&header=1&orderid=%5B%5D&rnd=1604472165175";
                    HomeScanWedActivity.createWed(getActivity(), mCustantUrl, "在线客服");
                    break;
                case "我要开店":
                    if (isHadToken()) return;
                    // showLoading is empty in this class, so nothing is shown. The reply arrives
                    // in onAccountInfoSuccess, which opens the merchant authentication page.
                    showLoading();
                    mPresenter.requestAccountInfo();
                    break;
                case "店铺分享":
                    if (isHadToken()) return;
                    if (!TextUtils.isEmpty(store_id)) {
                        // Status 0, 5, 6, 10, 11 or 20 gives a toast, and only 15 sends a share
                        // request. Any other status with a non-empty store_id does nothing.
                        // Example: store_id "8" with status 15 calls shareStore("8"), and the
                        // reply comes back in sharePerson.
                        if (mStoreStatus == 0 || mStoreStatus == 5 || mStoreStatus == 6 || mStoreStatus == 10 || mStoreStatus == 11 || mStoreStatus == 20) {
                            MyToast.showShort(getActivity(), "您还没开通店铺");
                        } else if (mStoreStatus == 15) {
                            mPresenter.shareStore(store_id);
                        }
                    } else {
                        MyToast.showShort(getActivity(), "您还没开通店铺");
                    }
                    break;
                case "团长设置":
                    if (isHadToken()) return;
                    startActivity(ClusterSettingsActivity.class);
                    break;
                case "用户同步":
                    // Sync opens without a login check, as ll_synchronization does.
                    startActivity(SyncGuideActivity.class);
                    break;
                case "我的一品秀":
                    if (isHadToken()) return;
                    // userId is set by setPageInfo and is 0 until the first user center reply has
                    // been applied.
                    Intent intent = new Intent(QdzApplication.mContext, MyYipinxiuActivity.class)
                            .putExtra("userId", userId);
                    startActivity(intent);
                    break;
                default:
                    break;
            }
        });
        // The click listener is attached before the data, and the two refer to the same adapter.
        adapter.replaceData(list);
    }

    @Override
    protected void setPageIsHint() {
        if (getActivity() != null) {
            ((MainActivity) getActivity()).setStatusBarColor(true, false);
        }
        setReloadPage();
        Log.d("看看怎么走", "个人主页");
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        //加载页面数据
        setReloadPage();
        mRefreshLayout.finishRefresh(2000, false, true);
    }

    /**
     * 加载页面数据
     */
    public void setReloadPage() {
        if (TextUtils.isEmpty(MyAppUtils.getUserToken())) {
            //未登录
            Constant.isAmbassador = false;
            // The flags are cleared before setPageInfo, so the setToolView call inside it drops
            // the shop-only items.
            isShopManager = false;
            setPageInfo(false, userCenter);
            setNumInfo(false, mineNumBean);
        } else {
            //已登录
            if (mPresenter != null) {
                mPresenter.getUserCenter();
                mPresenter.getUserCenterNum();
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so coming back from login, settings or any other screen
        // refreshes the header and counts.
        setReloadPage(); //获取用户信息
    }

    /**
     * 设置页面信息
     *
     * @param isLogin 是否登录
     * @param object  数据
     */
    private void setPageInfo(boolean isLogin, UserCenter object) {
        try {
            if (isLogin) {

                // The display name is the nickname if there is one, otherwise the vipId. When both
                // are empty, the name text and the cached "nickName" are left unchanged.
                if (!TextUtils.isEmpty(object.getUser().getNickName())) {
                    userName.setText(object.getUser().getNickName());
                    nickName = object.getUser().getNickName();
                    SPStaticUtils.put("nickName", object.getUser().getNickName());
                } else {
                    if (!TextUtils.isEmpty(object.getUser().getVipId())) {
                        userName.setText(object.getUser().getVipId());
                        nickName = object.getUser().getVipId();
                        SPStaticUtils.put("nickName", object.getUser().getVipId());
                    }
                }
                // Only sync_type 1 hides the sync entry and shows the arrow; any other value shows
                // the entry and hides the arrow.
                if (object.getUser().getSync_type() == 1) {//1-已同步
                    ll_synchronization.setVisibility(View.GONE);
                    ivGo.setVisibility(View.VISIBLE);
                } else {
                    ll_synchronization.setVisibility(View.VISIBLE);
                    ivGo.setVisibility(View.GONE);
                }
                userId = object.getUser().getId();
                String publicId = MyAppUtils.getPublicId();
                // Requests the balance on each load; the reply is written by balanceSuccess.
                mPresenter.getUserBalance(String.valueOf(userId), publicId);
                mobile = object.getUser().getMobile();
                store_id = object.getUser().getStore_id();
                ivLevel.setVisibility(View.VISIBLE);
                nameId.setVisibility(View.VISIBLE);
                // mStoreStatus is copied even when there is no store_id, so the share click can
                // still read a status.
                mStoreStatus = object.getStoreStatus();

                // Sets the role from store_id and status. With no store_id, or with status 0, 5,
                // 6, 10, 11 or 20, the user gets the member label, the switch is hidden and
                // isShopManager is false. With status 15, the manager label and the switch show
                // and isShopManager is true. Any other status with a store_id leaves the flags and
                // the switch as they were. In each handled branch, isAmbassador is true exactly
                // when levelName is non-empty.
                if (!TextUtils.isEmpty(object.getUser().getStore_id())) {

                    if (object.getStoreStatus() == 20 || object.getStoreStatus() == 5 || object.getStoreStatus() == 6 || object.getStoreStatus() == 10 || object.getStoreStatus() == 11 || object.getStoreStatus() == 0) {
                        ivLevel.setImageResource(R.mipmap.label_huiyuan);
                        isShopManager = false;
                        ll_switchover.setVisibility(View.GONE);
                        //logo 文字 显示
                        if (!TextUtils.isEmpty(object.getLevelName())) {
                            ivLevel.setVisibility(View.GONE);
                            tv_levelName.setVisibility(View.VISIBLE);
                            tv_levelName.setText(object.getLevelName());
                            Constant.isAmbassador = true;
                        } else {
                            tv_levelName.setVisibility(View.GONE);
                            ivLevel.setVisibility(View.VISIBLE);
                            Constant.isAmbassador = false;
                        }

                    } else if (object.getStoreStatus() == 15) {
                        // Unlike the member branches, this branch never hides ivLevel, so a shop
                        // manager with a level name shows both the label image and the text.
                        ivLevel.setImageResource(R.mipmap.label_dianzhang);
                        isShopManager = true;
                        ll_switchover.setVisibility(View.VISIBLE);
                        //logo 文字 显示
                        if (!TextUtils.isEmpty(object.getLevelName())) {
                            tv_levelName.setVisibility(View.VISIBLE);
                            tv_levelName.setText(object.getLevelName());
                            Constant.isAmbassador = true;
                        } else {
                            tv_levelName.setVisibility(View.GONE);
                            Constant.isAmbassador = false;
                        }

                    }
                } else {
                    ivLevel.setImageResource(R.mipmap.label_huiyuan);
                    ll_switchover.setVisibility(View.GONE);
                    isShopManager = false;
                    //logo 文字 显示
                    if (!TextUtils.isEmpty(object.getLevelName())) {
                        ivLevel.setVisibility(View.GONE);
                        tv_levelName.setVisibility(View.VISIBLE);
                        tv_levelName.setText(object.getLevelName());
                        Constant.isAmbassador = true;
                    } else {
                        ivLevel.setVisibility(View.VISIBLE);
                        tv_levelName.setVisibility(View.GONE);
                        Constant.isAmbassador = false;
                    }
                }
                // A vipId also fills the cached ids and asks for the notice badge. Without one,
                // the id text and the cached vipId are cleared, but the cached user_id stays and
                // no notice request is sent.
                if (!TextUtils.isEmpty(object.getUser().getVipId())) {
                    nameId.setText("（" + object.getUser().getVipId() + "）");

                    SPStaticUtils.put("vipId", object.getUser().getVipId());
                    SPStaticUtils.put("user_id", String.valueOf(object.getUser().getId()));
                    Constant.userId = String.valueOf(object.getUser().getId());
                    Constant.userName = nickName;
                    userCode = object.getUser().getVipId();
                    mPresenter.getNoticeFlag(String.valueOf(object.getUser().getId()));
                } else {
                    nameId.setText("");
                    SPStaticUtils.remove("vipId");
                }

                //本地路径
                if (object.getUser().getPhoto() != null && object.getUser().getPhoto().getPath() != null && object.getUser().getPhoto().getName() != null) {
                    userLogo = "https://static.shop.example/" + object.getUser().getPhoto().getPath() + "/" + object.getUser().getPhoto().getName();
                    GlideUtils.loadIsError(mContext, userLogo, userIcon, R.mipmap.qdz_logo);
                    //第三方路径
                } else if (object.getUser().getPhoto() != null && object.getUser().getPhoto().getPath() == null && object.getUser().getPhoto().getName() != null) {
                    GlideUtils.loadIsError(mContext, object.getUser().getPhoto().getName(), userIcon, R.mipmap.qdz_logo);
                    userLogo = object.getUser().getPhoto().getName();
                } else {
                    userIcon.setImageResource(R.mipmap.qdz_logo);
                }

                // Second step of the invite poster flow. userCode and userLogo are fresh by now,
                // and the flag is still true during the call, so showShareMinePoster opens the
                // dialog instead of fetching again; the flag is cleared only afterwards.
                if (isShowShareMineDialog) {
                    showShareMinePoster();
                    isShowShareMineDialog = false;
                }

                // A badge appears only for a count above zero; a count of 0 hides it. This method
                // only ever hides the refund badge.
                if (object.getOrderCount() != null) {
                    if (object.getOrderCount().getNoPayCount() > 0) {
                        tv_dfk_num.setText(object.getOrderCount().getNoPayCount() + "");
                        tv_dfk_num.setVisibility(View.VISIBLE);
                    } else {
                        tv_dfk_num.setVisibility(View.GONE);
                    }
                    if (object.getOrderCount().getNoSendGoodsCount() > 0) {
                        tv_ship_num.setText(object.getOrderCount().getNoSendGoodsCount() + "");
                        tv_ship_num.setVisibility(View.VISIBLE);
                    } else {
                        tv_ship_num.setVisibility(View.GONE);
                    }
                    if (object.getOrderCount().getNoGetGoodsCount() > 0) {
                        tv_receipt_num.setText(object.getOrderCount().getNoGetGoodsCount() + "");
                        tv_receipt_num.setVisibility(View.VISIBLE);
                    } else {
                        tv_receipt_num.setVisibility(View.GONE);
                    }
                } else {
                    tv_dfk_num.setVisibility(View.GONE);
                    tv_ship_num.setVisibility(View.GONE);
                    tv_receipt_num.setVisibility(View.GONE);
                    tv_refunds_num.setVisibility(View.GONE);
                }

            } else {
                //未登录
                userName.setText("立即登录");
                ll_synchronization.setVisibility(View.GONE);
                ivGo.setVisibility(View.VISIBLE);
                ivLevel.setVisibility(View.GONE);
                ll_switchover.setVisibility(View.GONE);
                isShopManager = false;
                nameId.setVisibility(View.GONE);
                tv_levelName.setVisibility(View.GONE);
                SPStaticUtils.remove("vipId");
                SPStaticUtils.remove("user_id");
                Constant.userId = null;
                Constant.userName = null;
                tv_Contribution.setText("0");
                tvBalance.setText("0.00");
                tvEnroute.setText("0.00");
                tvCommission.setText("0.00");
                tvFan.setText("0");
                tv_dfk_num.setVisibility(View.GONE);
                tv_ship_num.setVisibility(View.GONE);
                tv_receipt_num.setVisibility(View.GONE);
                tv_refunds_num.setVisibility(View.GONE);
                userIcon.setImageResource(R.mipmap.qdz_logo);
            }
        } catch (Exception e) {

        }
        //刷新服务列表
        setToolView();

    }

    /**
     * 设置页面数量
     *
     * @param isLogin 是否登录
     * @param m       数量
     */
    private void setNumInfo(boolean isLogin, MineNumBean m) {
        // The logged-in branch needs a non-null m, and it is not inside a try block. The collect
        // counter adds goods favorites and venues, so 3 and 2 display "5".
        if (isLogin) {
            goodCollectNum.setText(String.valueOf(m.getGoodsFavoriteCount() + m.getVenueCount()));
            publishNum.setText(String.valueOf(m.getCultrueCount()));
            tv_Contribution.setText(String.valueOf(m.getContribution()));
            tvFan.setText(String.valueOf(m.getFansCount()));
            tvVenue.setText(String.valueOf(m.getVenueCount()));
        } else {
            goodCollectNum.setText("0");
            publishNum.setText("0");
            tvFan.setText("0");
            tv_Contribution.setText("0");
            tvVenue.setText("0");
        }
    }

    @Override
    public void onUserCenterSuccess(BaseModel<UserCenter> result) {
        // When an invite poster is waiting on this reply, the loading dialog opened by
        // showShareMinePoster is closed first.
        if (isShowShareMineDialog) {
            dissMissDialog();
        }

        mRefreshLayout.finishRefresh();
        // Only code 10000 is treated as success. Any other code shows the server message and
        // switches to the logged-out view, which also clears the cached ids, but it does not
        // remove the token.
        if (result.getCode() == 10000) {
            userCenter = result.getData();
            setPageInfo(true, result.getData());
        } else {
            MyToast.showShort(getActivity(), result.getMessage());
            setPageInfo(false, userCenter);
        }
    }

    @Override
    public void onUserCenterNumSuccess(MineNumBean m) {
        //存数量
        mineNumBean = m;
        setNumInfo(true, m);
    }

    @Override
    public void onAccountInfoSuccess(UserMessageBean object) {
        // Overwrites the status from the user center with the account info value; the "店铺分享" click
        // reads that same field later.
        mStoreStatus = object.getStoreStatus();
        mStoreId = object.getStore_id();
        startMerchantInfoDispatcher();
    }

    @Override
    public void customerServiceSuccess(CustomerBean object) {
        // Joins the company id, config id, info and remark into the chat URL and opens it in
        // AdvisoryWedActivity with a fixed title.
        mCustantUrl = ("https://care60.live800.com/live800/chatClient/chatbox.jsp?companyID=" +
                object.getCusInfo().getCompanyID() + "&configID=" + object.getCusInfo().getConfigID() +
                "&info=" + object.getInfo() + "&remark=" + object.getRemark());
        Intent intent = new Intent(getActivity(), AdvisoryWedActivity.class);
        intent.putExtra("url", mCustantUrl);
        intent.putExtra("title", "官方自营店");
        startActivity(intent);
    }

    @Override
    public void sharePerson(PersonShareBean object) {
        String imgUrl = null;

        // The image URL is built only when the store logo and its path are both present; otherwise
        // a null image goes to the share dialog.
        if (object.getStore_logo() != null && object.getStore_logo().getPath() != null) {

            imgUrl = "https://static.shop.example/" + object.getStore_logo().getPath() + "/" + object.getStore_logo().getName();
        }
        // Uses the store_id field saved by setPageInfo rather than anything in this reply.
        String shareUrl = "https://shop.example/#/pages/store/index?&id=" + store_id;
        MyLog.d("test", "==shareUrl===" + shareUrl, new Object[0]);

        showBuyOrAddCartDialog(imgUrl, "推荐一家超喜欢的店铺给你快来一起欢乐剁手呀", nickName + "分享了一个店铺给你", shareUrl);


    }

    @Override
    public void balanceSuccess(UserBalanceBean object) {
        // All three amounts are formatted by MathUtil without a currency sign: in transit,
        // commission and balance.
        tvEnroute.setText(MathUtil.priceForAppWithOutSign(object.getTransitAccumulated()));//在途
        tvCommission.setText(MathUtil.priceForAppWithOutSign(object.getAccumulated())); //佣金
        tvBalance.setText(MathUtil.priceForAppWithOutSign(object.getMyAccount()));
    }

    @Override
    public void getNoticeFlagSuccess(NoteMessageCountBean object) {
        // The badge shows for any count above zero. The count is also passed to MainActivity, so a
        // different host activity would fail this cast.
        if (object.getNoticeCount() > 0) {
            iv_message_note.setVisibility(View.VISIBLE);
        } else {
            iv_message_note.setVisibility(View.GONE);
        }
        ((MainActivity) getActivity()).setMessageNote(object.getNoticeCount());
    }

    /**
     * Butter Knife binds this method to the listed view ids, while the switch below compares
     * against R.id constants. A view reaches its case only if its id is in this list and equals
     * that constant.
     */
    @OnClick({2131231321, 2131231625, 2131231981, 2131231438, 2131231791, 2131231844, 2131231570, 2131231597,
            2131231734, 2131231641, 2131231559, 2131231693, 2131231664, 2131231565, 2131231671, 2131231845, 2131231486,
            2131231563, 2131231530, 2131231717, 2131231624, 2131231716})
    public void onViewClicked(View view) {
        // Most cases stop at isHadToken for logged-out users. Sync, settings and the switch to
        // merchant mode open without a login check, and the invite poster does its own check.
        switch (view.getId()) {

            case R.id.layout_person:
                //个人信息
                if (isHadToken()) return;
                startActivity(UserInfoActivity.class);
                break;
            case R.id.my_publish:
                //我的发布
                if (isHadToken()) return;
                startActivity(MyPublishActivity.class); //我的发布
                break;
            case R.id.profile_head_collect:
                //我的关注
                if (isHadToken()) return;
                startActivity(MyCollectionActivityNew.class);
                break;
            case R.id.ll_synchronization://用户同步

                startActivity(SyncGuideActivity.class);
                break;

            case R.id.profile_head_purse:
                //我的收益
                if (isHadToken()) return;
                MyEarningsActivityNew.start(getActivity());
                break;

            case R.id.ll_venue://个人-场地
                if (isHadToken()) return;
                startActivity(VenueCollectionActivityNew.class);
                break;

            case R.id.iv_mine_setting:
                //设置
                startActivityForResult(new Intent(QdzApplication.mContext, SettingActivity.class), 0);
                break;
            case R.id.rl_mine_notice:
                //消息通知
                if (isHadToken()) return;
                startActivity(NoteMessageActivity.class);
                break;
            case R.id.ll_order:
                //全部订单
                if (isHadToken()) return;
                // The order list receives a tab index: 0 for all orders, 1 to pay, 3 to ship, 4 to
                // receive and 5 to review.
                startActivity(new Intent(QdzApplication.mContext, OrderListActivity.class)
                        .putExtra("index", 0));
                break;
            case R.id.ll_dfk_order:
                //待付款
                if (isHadToken()) return;
                startActivity(new Intent(QdzApplication.mContext, OrderListActivity.class)
                        .putExtra("index", 1));
                break;
            case R.id.ll_ship:
                //待发货
                if (isHadToken()) return;
                startActivity(new Intent(QdzApplication.mContext, OrderListActivity.class)
                        .putExtra("index", 3));
                break;
            case R.id.ll_receipt:
                //待收货
                if (isHadToken()) return;
                startActivity(new Intent(QdzApplication.mContext, OrderListActivity.class)
                        .putExtra("index", 4));
                break;
            case R.id.ll_evaluation:
                //待评价
                if (isHadToken()) return;
                startActivity(new Intent(QdzApplication.mContext, OrderListActivity.class)
                        .putExtra("index", 5));
                break;
            case R.id.ll_refunds:
                //退款/退货
                if (isHadToken()) return;
                ReturnsListActivity.start(getActivity(), 0);
                break;
            case R.id.ll_mine_fans:
                if (isHadToken()) return;
                FansCenterActivity.start(getActivity());
                break;
            case R.id.ll_fan:
                if (isHadToken()) return;
                FansCenterActivity.start(getActivity());
                break;
            case R.id.ll_hometown_contribution:
                if (isHadToken()) return;
                HometownContributionHomeActivity.start(getContext());
                break;
            case R.id.ll_mine_share:
                showShareMinePoster();
                break;
            case R.id.ll_switchover:
                // Ignores a second tap that comes too soon after the first, so the merchant screen
                // is not started twice.
                if (ViewUtil.fastDoubleClick()) {
                    return;
                }
                int[] location = new int[2];
                view.getLocationInWindow(location);
                // The merchant screen receives the center of the tapped view in window
                // coordinates. For example, a view at (40, 300) that is 200 wide and 80 high gives
                // (140, 340).
                int centerX = location[0] + view.getWidth() / 2;
                int centerY = location[1] + view.getHeight() / 2;
                MerchantActivity.startMine(getActivity(), centerX, centerY);
                // Remembers that merchant mode was chosen, then replaces the default transition
                // with a fade.
                SPStaticUtils.put("merchant", true);
                getActivity().overridePendingTransition(R.anim.mainfadein, R.anim.splashfadeout);
                break;
            default:
                break;

        }
    }

    /**
     * 分享海报邀请码
     */
    private void showShareMinePoster() {
        // Works in two passes. The first call, with the flag false and a presenter present,
        // fetches fresh user data, shows loading, sets the flag and returns; setPageInfo later
        // calls back with the flag true and the dialog opens. If the presenter is null, the dialog
        // opens at once with the current values. If the dialog is already visible, nothing
        // happens.
        if (isHadToken()) return;
        if (!isShowShareMineDialog && null != mPresenter) {
            mPresenter.getUserCenter();
            showLoadingDialog();
            isShowShareMineDialog = true;
            return;
        }
        //初始化自定义弹窗分享信息
        if (shareMineDialog == null || !shareMineDialog.isVisible()) {
            if (shareMineDialog == null) {
                // The dialog is created only once; the code, logo and listener are set again on
                // every opening.
                shareMineDialog = ShareMineDialog.create(getFragmentManager());
            }
            shareMineDialog.setUserCode(userCode);
            shareMineDialog.setUserLogo(userLogo);
            shareMineDialog.show();
            shareMineDialog.setListener(new ShareMineDialog.PosterListener() {
                @Override
                public void PosterSave(RelativeLayout rll_user_center) {
                    // Save takes a bitmap of the poster view; the two share callbacks send that
                    // bitmap to the chosen share target.
                    SaveBitmapUtils.SaveBitmapByView(getActivity(), rll_user_center);
                }

                @Override
                public void ShareSourcePicToWEIXIN(RelativeLayout rll_user_center) {
                    Bitmap bitMap = SaveBitmapUtils.getBitmap(getActivity(), rll_user_center);
                    ShareUtils.WxBitmapShare(getActivity(), bitMap, SHARE_MEDIA.WEIXIN);
                }

                @Override
                public void ShareSourcePicToWEIXIN_CIRCLE(RelativeLayout rll_user_center) {
                    Bitmap bitMap = SaveBitmapUtils.getBitmap(getActivity(), rll_user_center);
                    ShareUtils.WxBitmapShare(getActivity(), bitMap, SHARE_MEDIA.WEIXIN_CIRCLE);
                }
            });
        }
    }

    /**
     * 按店铺状态跳转商家认证界面
     */
    private void startMerchantInfoDispatcher() {
        // Passes the current mStoreStatus, which is the value onAccountInfoSuccess wrote just
        // before calling this.
        MerchantAuthenticationActivity.start(getActivity(), mStoreStatus);
    }

    /**
     * 是否跳转到绑定手机号
     */
    private void isBingMobile() {
        // With a mobile number and a store_id, it opens the store page. With a mobile number but
        // no store_id, it opens merchant verification. With no mobile number, it opens phone
        // binding with type "绑定手机号" and code 1.
        if (!TextUtils.isEmpty(mobile)) {
            //有手机号
            if (!TextUtils.isEmpty(store_id)) {
                //有store_id跳转我的店铺
                StoreInfoActivity.start(getActivity(), store_id);
            } else {
                //没有store_id跳转商家认证
                startActivity(MerchantVerifyActivity.class);
            }
        } else {
            //没有手机号跳转绑定

            Bundle bundle = new Bundle();
            bundle.putString("type", "绑定手机号");
            bundle.putInt("code", 1);
            startActivity(BindPhoneActivity.class, bundle);//跳转绑定手机号页面
        }

    }


    @NeedPermission(
            value = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
            permissionDenied = Manifest.permission.READ_EXTERNAL_STORAGE)
    private void showBuyOrAddCartDialog(String img, String text, String title, String URL) {
        // 先交给权限切面申请存储权限，授权后再执行 showBuyOrAddCartDialogBody
        JoinPoint point = Factory.makeJP(showDialogJoinPoint, this, this, new Object[]{img, text, title, URL});
        PermissionMethodAspect aspect = PermissionMethodAspect.aspectOf();
        // The slot order (fragment, img, text, title, URL, point) must match the indexes that
        // MineCenterFragment$AjcClosure1.run reads.
        Object[] state = {this, img, text, title, URL, point};
        aspect.requestPermissionAround(new MineCenterFragment$AjcClosure1(state).linkClosureAndJoinPoint(69648));
    }

    /**
     * Static so the closure can call it with the fragment passed in. It creates the share dialog
     * once, with outside-tap cancel turned off, and shows it. It then sets a new listener on every
     * call, so a click always uses the bean from the latest share.
     */
    static final void showBuyOrAddCartDialogBody(MineCenterFragment fragment, String img, String text,
            String title, String URL, JoinPoint point) {
        if (fragment.dialog == null) {
            fragment.dialog = ShareDialog1.create(fragment.getFragmentManager())
                    .setLayoutRes(R.layout.dialog_share_layout)
                    .setCancelOutside(false);
        }
        fragment.dialog.show();
        ShareBean bean = new ShareBean();
        bean.img = img;
        bean.text = text;
        bean.title = title;
        bean.URL = URL;
        fragment.dialog.setListener(viewId -> fragment.onShareItemClick(bean, viewId));
    }

    private void onShareItemClick(ShareBean bean, int viewId) {
        // View id 1 shares to a friend and 2 to the timeline; 3 opens the poster dialog with the
        // same bean. Any other id is ignored.
        switch (viewId) {
            case 1://微信好友
                ShareUtils.showShare(getActivity(), SHARE_MEDIA.WEIXIN, bean);
                break;
            case 2://微信朋友圈
                ShareUtils.showShare(getActivity(), SHARE_MEDIA.WEIXIN_CIRCLE, bean);
                break;
            case 3: //生成海报
                if (mDialog == null) {
                    // The poster dialog is created once; its bean and listener are replaced on
                    // every opening.
                    mDialog = PosterDialog.create(getFragmentManager());
                    mDialog.setCancelOutside(false);
                }
                mDialog.setShareBean(bean);
                mDialog.show();
                mDialog.setListener(new PosterDialog.PosterListener() {
                    @Override
                    public void PosterSave(RelativeLayout rll_user_center) {
                        SaveBitmapUtils.getBitmapByView(getActivity(), rll_user_center);
                    }
                });
                break;
        }
    }

    /**
     * Returns true after starting LoginActivity (code 4, request code 0) when the token is empty,
     * and false otherwise; callers return as soon as it is true.
     */
    private boolean isHadToken() {
        if (TextUtils.isEmpty(MyAppUtils.getUserToken())) {
            startActivityForResult(new Intent(QdzApplication.mContext, LoginActivity.class)
                    .putExtra("code", 4), 0);
            return true;
        }
        return false;
    }

    @Override
    public void showBusinessError(ErrorBean result) {
        // Only TOKEN_ERROR is handled: it shows the message and opens login. Any other business
        // error is ignored here.
        if (result.getCode() == BaseObserver.TOKEN_ERROR) {
            MyToast.showShort(mContext, result.getMessage());
            startActivityForResult(new Intent(QdzApplication.mContext, LoginActivity.class)
                    .putExtra("code", 4), 0);
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
