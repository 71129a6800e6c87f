/*
 * Shows the merchant's own page: store name and logo, balance figures, order-count badges, an
 * unread-notice dot and a list of tool entries. Loading goes through setReloadPage, which runs on
 * resume, when the page becomes visible and on pull-to-refresh. It asks the presenter for three
 * results whose callbacks fill the views, and the user-center callback starts a further request
 * for the notice count. Most navigation first goes through isHadToken, which opens login and stops
 * the action when no token is stored. Store name, logo and id from the store-info callback are
 * kept in fields for the share dialog.
 */
package com.prirebex.qdz.merchant.mine;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPStaticUtils;
import com.prirebex.qdz.R;
import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BaseMvpFragment;
import com.prirebex.qdz.base.ErrorBean;
import com.prirebex.qdz.base.QdzApplication;
import com.prirebex.qdz.buyer.common.LoginActivity;
import com.prirebex.qdz.buyer.common.MainActivity;
import com.prirebex.qdz.buyer.mine.activity.NoteMessageActivity;
import com.prirebex.qdz.buyer.mine.activity.SettingActivity;
import com.prirebex.qdz.buyer.mine.bean.NoteMessageCountBean;
import com.prirebex.qdz.buyer.mine.bean.UserCenter;
import com.prirebex.qdz.buyer.order.OrderListActivity;
import com.prirebex.qdz.buyer.returns.ReturnsListActivity;
import com.prirebex.qdz.constant.Constant;
import com.prirebex.qdz.merchant.main.activity.MerchantActivity;
import com.prirebex.qdz.merchant.mine.activity.MerchantAccountDetailsActivity;
import com.prirebex.qdz.merchant.mine.activity.MerchantCashTransitDetailsActivity;
import com.prirebex.qdz.merchant.mine.activity.MerchantFAQActivity;
import com.prirebex.qdz.merchant.mine.activity.MerchantStoreInfoActivity;
import com.prirebex.qdz.merchant.mine.activity.MerchantUserManagementActivity;
import com.prirebex.qdz.merchant.mine.activity.MerchantWithdrawActivity;
import com.prirebex.qdz.merchant.mine.activity.MerchantWithdrawDetailsActivity;
import com.prirebex.qdz.merchant.mine.adapter.MerchantMineToolAdapter;
import com.prirebex.qdz.merchant.mine.bean.MerchantMineStoreInfoBean;
import com.prirebex.qdz.merchant.mine.bean.MerchantMineWithdrawAccountInfoBean;
import com.prirebex.qdz.merchant.mine.bean.MerchantToolBean;
import com.prirebex.qdz.merchant.mine.dialog.MyStoreShareDialog;
import com.prirebex.qdz.merchant.mine.present.MerchantMinePresent;
import com.prirebex.qdz.merchant.mine.view.MerchantMineView;
import com.prirebex.qdz.update.utils.ViewUtil;
import com.prirebex.qdz.utils.GlideUtils;
import com.prirebex.qdz.utils.MathUtil;
import com.prirebex.qdz.utils.MyAppUtils;
import com.prirebex.qdz.utils.SaveBitmapUtils;
import com.prirebex.qdz.utils.StatusBarUtils;
import com.prirebex.qdz.widgets.ShareUtils;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements MerchantMineView to receive presenter results and OnRefreshListener so that
 * pull-to-refresh reloads through the same path as resume.
 */
public class MerchantMineFragment extends BaseMvpFragment<MerchantMinePresent> implements MerchantMineView, OnRefreshListener {

    @BindView(R.id.status_bar_fix)
    View statusBarFix;
    @BindView(R.id.swp_refresh)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.user_icon)
    CircleImageView userIcon;
    @BindView(R.id.tv_store_name)
    TextView tv_store_name;
    @BindView(R.id.tv_dfk_num)
    TextView tv_dfk_num;
    @BindView(R.id.tv_ship_num)
    TextView tv_ship_num;
    @BindView(R.id.tv_receipt_num)
    TextView tv_receipt_num;
    @BindView(R.id.tv_refunds_num)
    TextView tv_refunds_num;
    @BindView(R.id.tv_balance)
    TextView tv_balance;
    @BindView(R.id.tv_frozenAmount)
    TextView tv_frozenAmount;
    @BindView(R.id.tv_alreadyWithdrawAmount)
    TextView tv_alreadyWithdrawAmount;
    @BindView(R.id.rv_tool)
    RecyclerView rv_tool;

    @BindView(R.id.iv_mine_message_note)
    ImageView iv_mine_message_note;
    /**
     * Created on the first share request and reused afterwards, so later requests only update its
     * contents.
     */
    private MyStoreShareDialog storeShareDialog;
    /**
     * Store name, absolute logo URL and store id copied from the latest store-info result; they
     * stay null until that callback has delivered data, and the share dialog reads them.
     */
    private String storeName;
    private String storeLogo;
    private String storeId;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_merchant_mine;
    }

    @Override
    protected MerchantMinePresent createPresenter() {
        return new MerchantMinePresent(this);
    }

    @Override
    protected void initData() {
        // Sizes the spacer view to the status-bar height so the content starts below the status
        // bar.
        ViewGroup.LayoutParams layoutParams = statusBarFix.getLayoutParams();
        layoutParams.height = StatusBarUtils.getStatusBarHeight(QdzApplication.getContext());
        statusBarFix.setLayoutParams(layoutParams);
        // Refresh and tool-list setup is deferred: a background thread posts a message that the
        // handler runs later on its own looper, after initData has returned.
        new Thread(new ThreadUI()).start();
    }

    @Override
    protected void setPageIsHint() {
        // The host activity must be a MerchantActivity; the cast throws for any other host.
        if (getActivity() != null) {
            ((MerchantActivity) getActivity()).setStatusBarColor(true, false);
        }
        setReloadPage();
    }

    @Override
    public void onResume() {
        super.onResume();
        setReloadPage();
    }

    /**
     * Requests store info, withdraw balances and user-center data. When no token is stored,
     * isHadToken starts login and nothing is requested, and the same happens on each later resume
     * or visibility change until a token exists.
     */
    public void setReloadPage() {
        if (isHadToken()) {
            return;
        }
        mPresenter.getStoreHomeInfo();//得到商家信息 店铺logo
        mPresenter.getWithdrawAccountInfo();//得到可提现余额信息
        mPresenter.getUserCenter();//得到订单数量
    }

    private void setToolView() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        rv_tool.setLayoutManager(mLayoutManager);
        MerchantMineToolAdapter toolAdapter = new MerchantMineToolAdapter();
        rv_tool.setAdapter(toolAdapter);

        List<MerchantToolBean> beanList = new ArrayList<>();
        beanList.add(new MerchantToolBean("用户管理", R.mipmap.ic_merchant_mine_user_control, true));
        beanList.add(new MerchantToolBean("店铺信息", R.mipmap.ic_merchant_mine_store_information, true));
        beanList.add(new MerchantToolBean("帮助助手", R.mipmap.ic_merchant_mine_help_assistant, true));
        beanList.add(new MerchantToolBean("分享店铺", R.mipmap.ic_merchant_mine_store_share, true));
        beanList.add(new MerchantToolBean("设置", R.mipmap.ic_merchant_mine_settings, true));

        // Clicks are routed by the item's display name: the first switch maps each label to an
        // index and the second acts on it. A label changed in beanList but not here leaves
        // itemIndex at -1, and the click then does nothing.
        toolAdapter.setOnItemClickListener((adapter, view, position) -> {
            MerchantToolBean item = toolAdapter.getData().get(position);
            int itemIndex = -1;
            switch (item.getName()) {
                case "用户管理":
                    itemIndex = 0;
                    break;
                case "店铺信息":
                    itemIndex = 1;
                    break;
                case "帮助助手":
                    itemIndex = 2;
                    break;
                case "分享店铺":
                    itemIndex = 3;
                    break;
                case "设置":
                    itemIndex = 4;
                    break;
                default:
                    break;
            }
            // Every entry except settings (index 4) requires a stored token before it acts.
            switch (itemIndex) {
                case 0:
                    if (isHadToken()) {
                        return;
                    }
                    MerchantUserManagementActivity.start(getContext());
                    break;
                case 1:
                    if (isHadToken()) {
                        return;
                    }
                    MerchantStoreInfoActivity.start(getContext());
                    break;
                case 2:
                    if (isHadToken()) {
                        return;
                    }
                    MerchantFAQActivity.start(getContext());
                    break;
                case 3:
                    if (isHadToken()) {
                        return;
                    }
                    showStoreShareDialog();
                    break;
                case 4:
                    // Settings opens without the token check and passes type 3; it is started for
                    // a result with request code 0, the same code the login screen uses.
                    Intent intent = new Intent(QdzApplication.mContext, SettingActivity.class);
                    intent.putExtra("type", 3);
                    startActivityForResult(intent, 0);
                    break;
                default:
                    break;
            }
        });
        // The list is installed after the listener is attached, and the position the listener
        // receives indexes this same list.
        toolAdapter.replaceData(beanList);

    }

    private void showStoreShareDialog() {
        if (storeShareDialog == null) {
            storeShareDialog = MyStoreShareDialog.create(getChildFragmentManager())
                    .setCancelOutside(true);
        }
        // storeId, storeLogo and storeName are read as they stand at this moment, so the dialog
        // shows whatever the latest store-info callback set.
        storeShareDialog.setQrCode("https://shop.example/#/pages/store/index?&id=" + storeId);//二维码
        storeShareDialog.setStoreLogo(storeLogo);
        storeShareDialog.setStoreName(storeName);
        storeShareDialog.show();
        // The listener is attached after show(). Each action turns the dialog's poster layout into
        // a bitmap and then either saves it or shares it to the SHARE_MEDIA.WEIXIN or
        // WEIXIN_CIRCLE target.
        storeShareDialog.setListener(new MyStoreShareDialog.PosterListener() {

            @Override
            public void PosterSave(RelativeLayout ll) {
                SaveBitmapUtils.SaveBitmapByView(getContext(), ll);
            }

            @Override
            public void ShareSourcePicToWEIXIN(RelativeLayout ll) {
                ShareUtils.WxBitmapShare(getActivity(), SaveBitmapUtils.getBitmap(getContext(), ll), SHARE_MEDIA.WEIXIN);
            }

            @Override
            public void ShareSourcePicToWEIXIN_CIRCLE(RelativeLayout ll) {
                ShareUtils.WxBitmapShare(getActivity(), SaveBitmapUtils.getBitmap(getContext(), ll), SHARE_MEDIA.WEIXIN_CIRCLE);
            }
        });
    }

    @OnClick({2131231716, 2131232971, 2131232464, 2131231471, 2131231509, 2131231981, 2131231559, 2131231641,
            2131231693, 2131231664, 2131231671})
    public void onViewClicked(View view) {
        // Dispatch compares the clicked view's id with R.id constants; a bound view that matches
        // no case does nothing.
        switch (view.getId()) {
            case R.id.rl_mine_notice:
                if (isHadToken()) {
                    return;
                }
                startActivity(NoteMessageActivity.class);
                break;
            case R.id.ll_switchover:
                //切换用户
                if (ViewUtil.fastDoubleClick()) {
                    return;
                }
                // The centre of the tapped view in window coordinates is passed as the transition
                // origin; for example, location (40, 900) with a 200x80 view gives startX 140 and
                // startY 940.
                int[] location = new int[2];
                view.getLocationInWindow(location);
                int startX = location[0] + view.getWidth() / 2;
                int startY = location[1] + view.getHeight() / 2;
                MainActivity.startMine(getActivity(), startX, startY);
                // The merchant screen is finished and the "merchant" preference is set to false;
                // overridePendingTransition has to follow finish() to replace that exit animation.
                getActivity().finish();
                SPStaticUtils.put("merchant", false);
                getActivity().overridePendingTransition(R.anim.mainfadein, R.anim.splashfadeout);
                break;
            case R.id.ll_dfk_order://待付款
                if (isHadToken()) {
                    return;
                }
                // Each order entry opens OrderListActivity with its own "index" extra, here 1,
                // then 0, 4 and 3 for the cases below.
                startActivity(new Intent(QdzApplication.mContext, OrderListActivity.class).putExtra("index", 1));
                break;
            case R.id.ll_order:
                if (isHadToken()) {
                    return;
                }
                startActivity(new Intent(QdzApplication.mContext, OrderListActivity.class).putExtra("index", 0));
                break;
            case R.id.ll_receipt:
                if (isHadToken()) {
                    return;
                }
                startActivity(new Intent(QdzApplication.mContext, OrderListActivity.class).putExtra("index", 4));
                break;
            case R.id.ll_ship:
                if (isHadToken()) {
                    return;
                }
                startActivity(new Intent(QdzApplication.mContext, OrderListActivity.class).putExtra("index", 3));
                break;
            case R.id.ll_refunds:
                if (isHadToken()) {
                    return;
                }
                ReturnsListActivity.start(getActivity(), 0);
                break;
            // Withdraw, its details, account details and cash in transit open without the token
            // check.
            case R.id.tv_withdraw:
                MerchantWithdrawActivity.start(getContext());
                break;
            case R.id.tv_details:
                MerchantAccountDetailsActivity.start(getContext());
                break;
            case R.id.ll_accumulative_withdraw:
                MerchantWithdrawDetailsActivity.start(getContext());
                break;
            case R.id.ll_cash_transit:
                MerchantCashTransitDetailsActivity.start(getContext());
                break;
            default:
                break;
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Runs the same loads as resume; finishRefresh closes the header after 2000 ms with
        // success false, whenever the responses arrive.
        setReloadPage();
        mRefreshLayout.finishRefresh(2000, false, true);
    }

    @Override
    public void onUserCenterSuccess(BaseModel<UserCenter> data) {
        // Without data nothing changes. Otherwise the user id and vipId are saved to preferences
        // and to the static Constant fields, and the notice flag is then requested for that same
        // id.
        if (data.getData() != null) {
            SPStaticUtils.put("vipId", data.getData().getUser().getVipId());
            SPStaticUtils.put("user_id", String.valueOf(data.getData().getUser().getId()));
            Constant.userId = String.valueOf(data.getData().getUser().getId());
            // An empty nickname falls back to vipId as the display name.
            Constant.userName = TextUtils.isEmpty(data.getData().getUser().getNickName()) ? data.getData().getUser().getVipId() : data.getData().getUser().getNickName();
            mPresenter.getNoticeFlag(String.valueOf(data.getData().getUser().getId()));

            // A null order count leaves all three badges as they were. Each badge shows its count
            // only when the count is above zero, so 3 shows "3" and 0 hides the badge; the ""
            // prefix turns the number into text rather than a resource id for setText.
            if (data.getData().getOrderCount() != null) {
                if (data.getData().getOrderCount().getNoPayCount() > 0) {
                    tv_dfk_num.setText("" + data.getData().getOrderCount().getNoPayCount());
                    tv_dfk_num.setVisibility(View.VISIBLE);
                } else {
                    tv_dfk_num.setVisibility(View.GONE);
                }

                if (data.getData().getOrderCount().getNoSendGoodsCount() > 0) {
                    tv_ship_num.setText("" + data.getData().getOrderCount().getNoSendGoodsCount());
                    tv_ship_num.setVisibility(View.VISIBLE);
                } else {
                    tv_ship_num.setVisibility(View.GONE);
                }

                if (data.getData().getOrderCount().getNoGetGoodsCount() > 0) {
                    tv_receipt_num.setText("" + data.getData().getOrderCount().getNoGetGoodsCount());
                    tv_receipt_num.setVisibility(View.VISIBLE);
                } else {
                    tv_receipt_num.setVisibility(View.GONE);
                }
            }

        }
    }

    @Override
    public void onGetStoreHomeInfoSuccess(BaseModel<MerchantMineStoreInfoBean> data) {
        if (data.getData() != null) {
            storeName = data.getData().getStoreName();
            // null stays null, and any value containing "http" anywhere is kept as is; other
            // values get the static host prefix, so "a/b.png" becomes the host followed by
            // "a/b.png".
            if (data.getData().getStoreLogo() == null || data.getData().getStoreLogo().contains("http")) {
                storeLogo = data.getData().getStoreLogo();
            } else {
                storeLogo = "https://static.example/" + data.getData().getStoreLogo();
            }
            storeId = data.getData().getStoreId();
            tv_store_name.setText(data.getData().getStoreName());
            // An empty logo loads the bundled app logo into the icon, but storeLogo above still
            // receives the prefixed host unless the logo is null.
            if (!TextUtils.isEmpty(data.getData().getStoreLogo())) {
                if (data.getData().getStoreLogo().contains("http")) {
                    GlideUtils.load(getContext(), data.getData().getStoreLogo(), userIcon);
                } else {
                    GlideUtils.load(getContext(), "https://static.example/" + data.getData().getStoreLogo(), userIcon);
                }
            } else {
                GlideUtils.load(getContext(), R.mipmap.qdz_logo, userIcon);
            }
        }
    }

    @Override
    public void onGetWithdrawAccountInfoSuccess(BaseModel<MerchantMineWithdrawAccountInfoBean> data) {
        if (data.getData() != null) {
            // Each amount is formatted by MathUtil.priceForAppWithOutSign before display; with no
            // data, the previous figures stay.
            tv_balance.setText(MathUtil.priceForAppWithOutSign(data.getData().getCanWithdrawAmount()));
            tv_alreadyWithdrawAmount.setText(MathUtil.priceForAppWithOutSign(data.getData().getAlreadyWithdrawAmount()));
            tv_frozenAmount.setText(MathUtil.priceForAppWithOutSign(data.getData().getFrozenAmount()));
        }
    }

    /**
     * Business errors and loading states have no UI here, so a failed request leaves the last
     * shown values in place.
     */
    @Override
    public void showBusinessError(ErrorBean errorBean) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void getNoticeFlagSuccess(NoteMessageCountBean bean) {
        // The unread-notice dot is visible only for a count above zero.
        if (bean.getNoticeCount() > 0) {
            iv_mine_message_note.setVisibility(View.VISIBLE);
        } else {
            iv_mine_message_note.setVisibility(View.GONE);
        }
    }

    /**
     * Returns true when no user token is stored, after opening login for a result with extra code
     * 99, and callers treat true as "stop here". Returns false when a token exists, without
     * starting anything.
     */
    private boolean isHadToken() {
        if (TextUtils.isEmpty(MyAppUtils.getUserToken())) {
            startActivityForResult(new Intent(QdzApplication.mContext, LoginActivity.class).putExtra("code", 99), 0);
            return true;
        }
        return false;
    }

    /**
     * Built with the no-argument constructor, so it uses the looper of the thread that constructs
     * the fragment. Only messages whose arg1 is 1 trigger setup: the refresh listener, load-more
     * turned off, the material header, then the tool list.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.arg1 == 1) {
                mRefreshLayout.setOnRefreshListener(MerchantMineFragment.this);
                mRefreshLayout.setEnableLoadMore(false);
                mRefreshLayout.setRefreshHeader(new MaterialHeader(getActivity()));
                setToolView();
            }
        }
    };

    /**
     * Only posts that setup message; each initData call starts a new thread, so setup runs once
     * per call.
     */
    private class ThreadUI implements Runnable {
        @Override
        public void run() {
            Message msg = new Message();
            msg.arg1 = 1;
            handler.sendMessage(msg);
        }
    }
}
