/*
 * Hosts the merchant's four tabs (home, goods library, order, mine) in a pager driven by a bottom
 * radio group, with helper listeners keeping the two in step. When launched with x and y extras,
 * as startMine supplies, it opens on the mine tab and plays a circular reveal centred on that
 * point once layout is done. A local CLOSE_PAGE broadcast finishes it, and the receiver and pager
 * listener are removed in onDestroy. Intents delivered to onNewIntent switch tab by their position
 * extra, and result code 99 makes the mine fragment reload.
 */
package com.prirebex.qdz.merchant.main.activity;

import android.animation.Animator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;

import com.prirebex.qdz.R;
import com.prirebex.qdz.adapter.MyFragmentPagerAdapter;
import com.prirebex.qdz.base.BaseActivity;
import com.prirebex.qdz.merchant.home.MerchantHomeFragment;
import com.prirebex.qdz.merchant.library.MerchantGoodsLibraryFragment;
import com.prirebex.qdz.merchant.mine.MerchantMineFragment;
import com.prirebex.qdz.merchant.order.MerchantOrderFragment;
import com.prirebex.qdz.utils.AppHelperUtils;
import com.prirebex.qdz.widgets.ScrollViewPager;

import java.util.ArrayList;
import java.util.List;

public class MerchantActivity extends BaseActivity {

    @BindView(R.id.svp_home)
    ScrollViewPager svpHome;
    @BindView(R.id.foot_bar_goods_hall)
    RadioButton footBarGoodsHall;
    @BindView(R.id.foot_bar_goods_library)
    RadioButton footBarGoodsLibrary;
    @BindView(R.id.foot_bar_order)
    RadioButton footBarOrder;
    @BindView(R.id.foot_bar_mine)
    RadioButton footBarMine;
    @BindView(R.id.rg_home)
    RadioGroup rgHome;
    @BindView(R.id.reveal_content)
    LinearLayout reveal_content;
    /**
     * All four are created in initData; merchantMineFragment is read again in onActivityResult.
     */
    private MerchantHomeFragment merchantHomeFragment;
    private MerchantGoodsLibraryFragment merchantGoodsLibraryFragment;
    private MerchantOrderFragment merchantOrderFragment;
    private MerchantMineFragment merchantMineFragment;
    private long firstTime;
    /**
     * Reveal centre read from the launch intent; -1 means the extra was missing.
     */
    private int mY;
    private int mX;
    private BroadcastReceiver closePageReceiver;
    private AppHelperUtils homePageListener;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_merchant;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(true, true, R.color.transparent);
    }

    @Override
    protected void initData() {
        // List order fixes the tab indexes: 0 home, 1 goods library, 2 order, 3 mine, which
        // startMine and setCurrentItem(3) rely on.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(merchantHomeFragment = new MerchantHomeFragment());
        fragments.add(merchantGoodsLibraryFragment = new MerchantGoodsLibraryFragment());
        fragments.add(merchantOrderFragment = new MerchantOrderFragment());
        fragments.add(merchantMineFragment = new MerchantMineFragment());
        MyFragmentPagerAdapter adapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        svpHome.setAdapter(adapter);
        // Pager page changes go to a helper wrapped around the radio group, and radio checks go to
        // another wrapped around the pager; the first is kept so onDestroy can remove its
        // listener.
        homePageListener = new AppHelperUtils(rgHome);
        svpHome.addOnPageChangeListener(homePageListener.mPageChangeListener);
        rgHome.setOnCheckedChangeListener(new AppHelperUtils(svpHome).mOnCheckedChangeListener);
        svpHome.setIsScroll(false, false);
        // With four pages, a limit of 4 on each side of the current page keeps every fragment
        // alive instead of recreating it on tab switches.
        svpHome.setOffscreenPageLimit(4); //不被回收
        mX = getIntent().getIntExtra("x", -1);// 获取圆心坐标X轴位置
        mY = getIntent().getIntExtra("y", -1);// 获取圆心坐标Y轴位置
        // Both coordinates must be present; a real coordinate of -1 cannot be told apart from a
        // missing one and skips the animation.
        if (mX != -1 && mY != -1) { // 之前是带动画切换的第一个界面点击进入此界面，否则从另外的页面进入
            // Posting defers the animation until reveal_content has been laid out, so
            // createRevealAnimator reads its real width and height rather than 0.
            reveal_content.post(new Runnable() {
                @Override
                public void run() {
                    // 当布局加载完成后执行
                    if (android.os.Build.VERSION.SDK_INT >= 21) {
                        createRevealAnimator(false, mX, mY).start();
                    }
                }
            });
            setStatusBarColor(true, false, R.color.transparent);
            // The tab comes from this fixed index, not from the position extra that startMine also
            // sets.
            svpHome.setCurrentItem(3);
        }

        setBroadcastReceiver();
    }


    /**
     * Registers with LocalBroadcastManager, so only broadcasts sent in-process through the same
     * manager arrive; the receiver is stored for unregistering in onDestroy.
     */
    private void setBroadcastReceiver() {
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.intent.action.CLOSE_PAGE");
        localBroadcastManager.registerReceiver(closePageReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if ("android.intent.action.CLOSE_PAGE".equals(intent.getAction())) {
                    finish();
                }
            }
        }, intentFilter);
    }


    /**
     * finalRadius is the view's diagonal, enough to cover it from any centre inside it; for
     * example 1080 wide by 1920 high gives about 2203 px. show=true shrinks from that radius to 0
     * and attaches animatorListener, while show=false grows from 0 to it with no listener.
     */
    private Animator createRevealAnimator(boolean show, int mX, int mY) {
        Animator reveal = null;
        float finalRadius = (float) Math.hypot(reveal_content.getHeight(), reveal_content.getWidth());
        if (show) {
            reveal = ViewAnimationUtils.createCircularReveal(reveal_content, mX, mY, finalRadius, 0);
        } else {
            reveal = ViewAnimationUtils.createCircularReveal(reveal_content, mX, mY, 0, finalRadius);
        }
        reveal.setDuration(800);
        reveal.setInterpolator(new AccelerateDecelerateInterpolator());
        if (show) {
            reveal.addListener(animatorListener);
        }
        return reveal;
    }

    /**
     * Only the end callback acts: once a shrinking reveal completes it hides the content and
     * closes the activity.
     */
    private Animator.AnimatorListener animatorListener = new Animator.AnimatorListener() {
        @Override
        public void onAnimationStart(Animator animation) {

        }

        @Override
        public void onAnimationEnd(Animator animation) {
            reveal_content.setVisibility(View.INVISIBLE);
            finish();
        }

        @Override
        public void onAnimationCancel(Animator animation) {

        }

        @Override
        public void onAnimationRepeat(Animator animation) {

        }
    };

    @Override
    protected void onDestroy() {
        svpHome.removeOnPageChangeListener(homePageListener.mPageChangeListener);
        // The null check covers the case where initData never registered the receiver.
        if (closePageReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(closePageReceiver);
            closePageReceiver = null;
        }
        super.onDestroy();
    }


    /**
     * 设置系统状态栏颜色
     *
     * @param activeColor
     */
    public void setStatusBarColor(boolean activeColor) {
        // Both overloads forward to the three-argument version with a transparent colour; this one
        // always passes use=true.
        setStatusBarColor(true, activeColor, R.color.transparent);
    }

    public void setStatusBarColor(boolean use, boolean activeColor) {
        setStatusBarColor(use, activeColor, R.color.transparent);
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A missing extra falls back to tab 0, home.
        int position = intent.getIntExtra("position", 0);
        svpHome.setCurrentItem(position);
    }

    /**
     * 打开“我的”页面，以 (x, y) 为圆心做展开动画
     *
     * @param context
     * @param x
     * @param y
     */
    public static void startMine(Context context, int x, int y) {
        // Position 3 is the mine tab; x and y become the reveal centre read in initData.
        Intent intent = new Intent(context, MerchantActivity.class);
        intent.putExtra("position", 3);
        intent.putExtra("x", x);
        intent.putExtra("y", y);
        context.startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 99 triggers a reload, and only once the mine fragment exists.
        if (resultCode == 99) {
            if (merchantMineFragment != null)
                merchantMineFragment.setReloadPage();
        }
    }
}
