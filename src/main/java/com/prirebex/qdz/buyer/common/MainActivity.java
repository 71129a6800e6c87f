/*
 * Hosts the buyer's main screen: four fragments (home, sort, shop car, mine) in a ScrollViewPager,
 * whose current page and the footer RadioGroup are kept in step through two AppHelperUtils
 * listeners. Other screens open it with the static start helpers, which put a page index in the
 * intent. onNewIntent selects that page when the running instance receives the intent, while
 * initData ignores position and reads the optional x and y extras to play a circular reveal and
 * open the mine page. Activity results reload single fragments or pass a scan result to the home
 * fragment. Back must be pressed twice within two seconds to leave, and font scaling is pinned to
 * 1.
 */
package com.prirebex.qdz.buyer.common;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.prirebex.qdz.R;
import com.prirebex.qdz.adapter.MyFragmentPagerAdapter;
import com.prirebex.qdz.base.BaseActivity;
import com.prirebex.qdz.base.QdzApplication;
import com.prirebex.qdz.buyer.home.HomeFragment;
import com.prirebex.qdz.buyer.mine.MineCenterFragment;
import com.prirebex.qdz.buyer.shopcar.ShopCarFragment;
import com.prirebex.qdz.buyer.sort.SortFragment;
import com.prirebex.qdz.utils.AppHelperUtils;
import com.prirebex.qdz.utils.MyLog;
import com.prirebex.qdz.utils.MyToast;
import com.prirebex.qdz.widgets.ScrollViewPager;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity{
    @BindView(R.id.svp_home)
    ScrollViewPager svpHome;
    @BindView(R.id.iv_rg_bg)
    ImageView ivRgBg;
    @BindView(R.id.foot_bar_home)
    RadioButton footBarHome;
    @BindView(R.id.foot_bar_classify)
    RadioButton footBarClassify;
    @BindView(R.id.foot_bar_shopcar)
    RadioButton footBarShopcar;
    @BindView(R.id.foot_bar_mine)
    RadioButton footBarMine;
    @BindView(R.id.rg_home)
    RadioGroup rgHome;
    @BindView(R.id.reveal_content)
    LinearLayout reveal_content;
    /**
     * Pages created in initData, in pager order 0 to 3, which the position values of the start
     * helpers index.
     */
    private HomeFragment homeFragment;
    private SortFragment sortFragment;
    private ShopCarFragment shopCarFragment;
    private MineCenterFragment mineCenterFragment;
    /**
     * Reveal centre in pixels, read from the launch intent; -1 marks an absent extra.
     */
    private int mX, mY;
    private AppHelperUtils homePageListener;
    /**
     * Starts at 0, so the first back press always shows the exit hint, since the current time is
     * far above 2000 ms.
     */
    private long firstTimer;//第一次双击时间

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initData() {
        setStatusBarColor(true, false, R.color.transparent);
        // List order fixes the page indexes: 0 home, 1 sort, 2 shop car, 3 mine, which the
        // position extras and setCurrentItem(3) rely on.
        List<Fragment> list = new ArrayList<>();
        list.add(homeFragment = new HomeFragment());
        list.add(sortFragment = new SortFragment());
        list.add(shopCarFragment = new ShopCarFragment());
        list.add(mineCenterFragment = new MineCenterFragment());
        MyFragmentPagerAdapter myFragmentPagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), list);
        svpHome.setAdapter(myFragmentPagerAdapter);
        // There are two helpers: this one wraps the radio group and listens to page changes, and
        // the next wraps the pager and listens to radio checks, giving two-way sync. Only this one
        // is kept as a field, because onDestroy must remove its listener.
        homePageListener = new AppHelperUtils(rgHome);
        svpHome.addOnPageChangeListener(homePageListener.mPageChangeListener);
        AppHelperUtils homeChangeListener = new AppHelperUtils(svpHome);
        rgHome.setOnCheckedChangeListener(homeChangeListener.mOnCheckedChangeListener);
        svpHome.setIsScroll(false, false);
        // With four pages, a limit of 4 covers the other three from any position, so under
        // ViewPager's rule no page is torn down when switching tabs.
        svpHome.setOffscreenPageLimit(4);
        ShowUpdateNotificationDialog();

        //获取启动时传入的坐标,在这里实现揭露效果
        mX = getIntent().getIntExtra("x", -1);
        mY = getIntent().getIntExtra("y", -1);
        // Both extras must be present; startMine(Context, int, int) is the only shown helper that
        // sets them.
        if (mX != -1 && mY != -1) {
            // Posted so the animation starts after layout, when reveal_content has its real width
            // and height for the radius.
            reveal_content.post(new Runnable() {
                @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                @Override
                public void run() {
                    // The runtime check keeps createCircularReveal, added in API 21, from being
                    // called on older devices despite the annotation.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        Animator mAnimator = createRevealAnimator(false, mX, mY);
                        mAnimator.start();
                    }
                }
            });
            setStatusBarColor(true, false, R.color.transparent);
            // Page 3 is the mine page, matching where startMine sends the user.
            svpHome.setCurrentItem(3);
        }
    }

    //添加揭露动画
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private Animator createRevealAnimator(boolean show, int x, int y) {
        float startRadius = 0;
        // The diagonal is the largest distance from any point inside the view to a corner, so a
        // circle this size covers the whole view; for 1080 by 1920 it is about 2203.
        float endRadius = (float) Math.hypot(reveal_content.getHeight(), reveal_content.getWidth());

        //这里两个值交换很重要.show为true时为关闭动画
        if (show) {
            float temp = startRadius;
            startRadius = endRadius;
            endRadius = temp;
        }
        Animator anim = ViewAnimationUtils.createCircularReveal(reveal_content, x, y, startRadius, endRadius);
        // Runs for 800 ms, easing in and out.
        anim.setDuration(800);
        anim.setInterpolator(new AccelerateDecelerateInterpolator());

        //关闭时进行隐藏.view.setVisibility(View.INVISIBLE);
        if (show) {
            anim.addListener(animatorListener);
        }
        return anim;
    }

    //动画监听
    private Animator.AnimatorListener animatorListener = new Animator.AnimatorListener() {
        @Override
        public void onAnimationStart(Animator animation) {
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            // Hides the content and closes the activity once a shrinking reveal ends; this
            // listener is attached only when show is true.
            reveal_content.setVisibility(View.INVISIBLE);
            MainActivity.this.finish();
        }

        @Override
        public void onAnimationCancel(Animator animation) {
        }

        @Override
        public void onAnimationRepeat(Animator animation) {
        }
    };

    //监听物理按键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        long secondTimer = System.currentTimeMillis();//第二次双击时间
        // Example: a first press at 10000 ms with firstTimer 0 gives 10000 > 2000, so the hint
        // shows and the key is consumed. A press at 11500 gives 1500, so it falls through to
        // super, which handles back as usual. Other keys always go to super.
        if (keyCode == KeyEvent.KEYCODE_BACK && secondTimer - firstTimer > 2000) {
            MyToast.showShort(QdzApplication.getContext(), "再按一次退出程序");
            firstTimer = secondTimer;
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the pager listener added in initData, which is why that helper was kept as a
        // field.
        svpHome.removeOnPageChangeListener(homePageListener.mPageChangeListener);
    }

    public void setStatusBarColor(boolean isDarkFont) {
        // Passes the transparent colour to the three-argument setStatusBarColor; this one-argument
        // form also passes true for isTranslate, while the next form forwards the caller's value.
        setStatusBarColor(isDarkFont, true, R.color.transparent);
    }

    public void setStatusBarColor(boolean isDarkFont, boolean isTranslate) {
        setStatusBarColor(isDarkFont, isTranslate, R.color.transparent);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * 刷新数据
     */
    private void setRefreshFootBar() {
        if (homeFragment != null) {
            homeFragment.setReloadPage();
        }
        if (shopCarFragment != null) {
            shopCarFragment.setReloadPage();
        }
        if (mineCenterFragment != null) {
            mineCenterFragment.setReloadPage();
        }
    }

    /**
     * 是否显示消息红点(消息通知)
     */
    public void setMessageNote(int noReadNum) {
        // Forwards the unread count to the home and sort pages only, skipping any page not yet
        // created.
        if (homeFragment != null) {
            homeFragment.setMessageNote(noReadNum);
        }
        if (sortFragment != null) {
            sortFragment.setMessageNote(noReadNum);
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Dispatch is on resultCode, not requestCode: 3 reloads the shop car page, 4 the mine
        // page, and 101 carries a scan result for the home page.
        switch (resultCode) {
            case 3:
                if (shopCarFragment != null) {
                    shopCarFragment.setReloadPage();
                }
                break;
            case 4:
                if (mineCenterFragment != null) {
                    mineCenterFragment.setReloadPage();
                }
                break;
            case 101:
                if (homeFragment != null) {
                    // An empty or null string means there is no usable scan result, and the home
                    // page is then left alone.
                    if (!TextUtils.isEmpty(setScanResult(data))) {
                        homeFragment.QueryResult(setScanResult(data));
                    }
                }
                break;
            default:
        }
    }

    private String setScanResult(Intent data) {
        // Returns the scanned text when the extras carry result_type 1, and an empty string
        // otherwise. Type 2 also shows a network toast, and a missing type reads as 0, so it
        // yields an empty string.
        String resultStr = "";
        if (data != null) {
            //处理扫描结果
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                int type = bundle.getInt("result_type");
                if (type == 1) {
                    resultStr = bundle.getString("result_string");
                    MyLog.e("测试", "==解析二维码结果==" + resultStr);
                } else if (type == 2) {
                    MyToast.showShort(QdzApplication.mContext, "当前网络连接不顺畅,请稍后再试！");
                }
            }
        }
        return resultStr;
    }

    /**
     * 还原Resources内部设置的Configuration
     */
    @Override
    public Resources getResources() {
        // Resets fontScale to 1.0 whenever Resources are fetched, so a system font size such as
        // 1.3 does not enlarge this activity's text.
        Resources resources = super.getResources();
        if (resources != null && resources.getConfiguration().fontScale != 1.0f) {
            Configuration configuration = resources.getConfiguration();
            configuration.fontScale = 1.0f;
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        return resources;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A missing position gives 0, the home page; 2 also passes true for isTranslate before the
        // page changes.
        int position = intent.getIntExtra("position", 0);
        if (position == 2) {
            setStatusBarColor(true, true, R.color.transparent);
        }
        svpHome.setCurrentItem(position);
        // The shop car page is reloaded on every new intent, whatever position was asked for. x
        // and y in this intent are not read here, so no reveal runs for a reused instance.
        shopCarFragment.setReloadPage();
    }

    public static void startShopCart(Context mContext) {
        Intent intent = new Intent(mContext, MainActivity.class);
        intent.putExtra("position", 2);
        mContext.startActivity(intent);
    }

    public static void startMine(Context mContext) {
        Intent intent = new Intent(mContext, MainActivity.class);
        intent.putExtra("position", 3);
        mContext.startActivity(intent);
    }

    public static void startMine(Context mContext, int x, int y) {
        // Adds the reveal centre; it takes effect only when this intent creates the activity,
        // since initData is the only reader of x and y.
        Intent intent = new Intent(mContext, MainActivity.class);
        intent.putExtra("position", 3);
        intent.putExtra("x", x);
        intent.putExtra("y", y);
        mContext.startActivity(intent);
    }

    public static void startHome(Context mContext) {
        Intent intent = new Intent(mContext, MainActivity.class);
        intent.putExtra("position", 0);
        mContext.startActivity(intent);
    }

    private void ShowUpdateNotificationDialog() {
    }
}
