package com.prirebex.qdz.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SPStaticUtils;
import com.prirebex.qdz.R;
import com.prirebex.qdz.adapter.MyFragmentPagerAdapter;
import com.prirebex.qdz.buyer.actives.activity.ActiveListActivity;
import com.prirebex.qdz.buyer.ambassador.activity.HealthAmbassadorActivity;
import com.prirebex.qdz.buyer.common.MainActivity;
import com.prirebex.qdz.buyer.contribution.activity.HometownContributionHomeActivity;
import com.prirebex.qdz.buyer.mine.activity.AddressListActivity;
import com.prirebex.qdz.buyer.mine.activity.CulturalDraftsActivity;
import com.prirebex.qdz.buyer.mine.activity.FootPointActivity;
import com.prirebex.qdz.buyer.mine.activity.MyCollectionActivityNew;
import com.prirebex.qdz.buyer.mine.activity.MyEarningsActivityNew;
import com.prirebex.qdz.buyer.mine.activity.MyPublishActivity;
import com.prirebex.qdz.buyer.mine.activity.NoteMessageActivity;
import com.prirebex.qdz.buyer.mine.activity.SettingActivity;
import com.prirebex.qdz.buyer.mine.activity.StoreAttentionActivity;
import com.prirebex.qdz.buyer.mine.activity.SyncGuideActivity;
import com.prirebex.qdz.buyer.mine.activity.UserInfoActivity;
import com.prirebex.qdz.buyer.mine.activity.VenueCollectionActivityNew;
import com.prirebex.qdz.buyer.mine.activity.fans.FansCenterActivity;
import com.prirebex.qdz.buyer.mine.adapter.MineToolAdapter;
import com.prirebex.qdz.buyer.mine.bean.ToolBean;
import com.prirebex.qdz.buyer.mine.dialog.ShareMineDialog;
import com.prirebex.qdz.buyer.order.OrderListActivity;
import com.prirebex.qdz.buyer.returns.ReturnsListActivity;
import com.prirebex.qdz.buyer.wedview.HomeScanWedActivity;
import com.prirebex.qdz.merchant.home.MerchantHomeFragment;
import com.prirebex.qdz.merchant.library.MerchantGoodsLibraryFragment;
import com.prirebex.qdz.merchant.main.activity.MerchantActivity;
import com.prirebex.qdz.merchant.mine.MerchantMineFragment;
import com.prirebex.qdz.merchant.order.MerchantOrderFragment;
import com.prirebex.qdz.testing.Shop;
import com.prirebex.qdz.testing.Toasts;
import com.prirebex.qdz.widgets.PosterDialog;
import com.prirebex.qdz.widgets.ShareDialog1;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MinePageTest {

    private MainActivity activity;

    @Before
    public void openMinePage() {
        Shop.start();
        SPStaticUtils.put("token", "t");
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((RadioGroup) activity.findViewById(R.id.rg_home)).check(R.id.foot_bar_mine);
        Shop.until(() -> "茶园小店".equals(((TextView) activity.findViewById(R.id.user_name)).getText().toString()));
    }

    /**
     * The screen a tap on the view starts (ButterKnife takes one tap per pass of the main looper).
     */
    private Intent tap(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void showsTheUserAndOpensEachTarget() {
        assertEquals("100.25", ((TextView) activity.findViewById(R.id.tv_balance)).getText().toString());
        Object[][] targets = {
                {R.id.layout_person, UserInfoActivity.class}, {R.id.my_publish, MyPublishActivity.class},
                {R.id.profile_head_collect, MyCollectionActivityNew.class}, {R.id.ll_synchronization, SyncGuideActivity.class},
                {R.id.profile_head_purse, MyEarningsActivityNew.class}, {R.id.ll_venue, VenueCollectionActivityNew.class},
                {R.id.iv_mine_setting, SettingActivity.class}, {R.id.rl_mine_notice, NoteMessageActivity.class},
                {R.id.ll_refunds, ReturnsListActivity.class}, {R.id.ll_mine_fans, FansCenterActivity.class},
                {R.id.ll_fan, FansCenterActivity.class}, {R.id.ll_hometown_contribution, HometownContributionHomeActivity.class},
        };
        for (Object[] target : targets) {
            assertEquals(((Class<?>) target[1]).getName(), tap((int) target[0]).getComponent().getClassName());
        }
        // The tool grid's screens, by the names the grid shows (团长设置 and 用户同步: MineCycleScreensTest).
        Object[][] tools = {{"三爱大使", HealthAmbassadorActivity.class}, {"我的活动", ActiveListActivity.class},
                {"关注店铺", StoreAttentionActivity.class}, {"收货地址", AddressListActivity.class},
                {"在线客服", HomeScanWedActivity.class}, {"我的足迹", FootPointActivity.class},
                {"草稿箱", CulturalDraftsActivity.class}};
        RecyclerView grid = activity.findViewById(R.id.rv_tool);
        for (Object[] tool : tools) {
            int position = -1;
            for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
                if (tool[0].equals(((ToolBean) ((MineToolAdapter) grid.getAdapter()).getItem(i)).getName())) {
                    position = i;
                }
            }
            RecyclerView.ViewHolder row = grid.findViewHolderForAdapterPosition(position);
            row.itemView.performClick();
            assertEquals(((Class<?>) tool[1]).getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
        int[][] orders = {{R.id.ll_order, 0}, {R.id.ll_dfk_order, 1}, {R.id.ll_ship, 3}, {R.id.ll_receipt, 4}, {R.id.ll_evaluation, 5}};
        for (int[] order : orders) {
            Intent list = tap(order[0]);
            assertEquals(OrderListActivity.class.getName(), list.getComponent().getClassName());
            assertEquals(order[1], list.getIntExtra("index", -1));
        }
    }

    @Test
    public void theInvitationPosterReloadsTheUserAndItsWeChatShareReachesTheShare() {
        tap(R.id.ll_mine_share);
        Shop.until(() -> activity.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof ShareMineDialog && f.isVisible()));
        View poster = activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ShareMineDialog).findFirst().get().getView();
        assertEquals("邀请码：VIP3001", ((TextView) poster.findViewById(R.id.tv_user_code)).getText().toString());

        poster.findViewById(R.id.weixin_layout).performClick();
        Shop.until(() -> "请先安装微信客户端".equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * The shown view holding this text, or null.
     */
    private static View labelled(View view, String label) {
        if (view instanceof TextView && label.equals(((TextView) view).getText().toString()) && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = labelled(((ViewGroup) view).getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Taps where this label shows: the label, or the view around it that takes the tap.
     */
    private static void tapLabel(View root, String label) {
        View view = labelled(root, label);
        assertNotNull(label + " is not shown", view);
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        assertTrue(label + " takes no tap", view.isClickable() && view.getWidth() > 0 && view.getHeight() > 0);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private <T> View shownDialog(Class<T> type) {
        Shop.until(() -> activity.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> type.isInstance(f) && f.isResumed()));
        return activity.getSupportFragmentManager().getFragments().stream()
                .filter(type::isInstance).findFirst().get().getView();
    }

    @Test
    public void theStoreShareMakesThePosterAndSavesIt() {
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        RecyclerView grid = activity.findViewById(R.id.rv_tool);
        Shop.until(() -> labelled(grid, "店铺分享") != null);
        tapLabel(grid, "店铺分享");
        tapLabel(shownDialog(ShareDialog1.class), "生成海报");
        View poster = shownDialog(PosterDialog.class);
        tapLabel(poster, "保存图片");
        Shop.until(() -> "保存成功".equals(Toasts.latest()));
    }

    @Test
    public void switchesToTheMerchantHostOnItsMinePage() {
        Intent merchant = tap(R.id.ll_switchover);
        MerchantActivity host = Robolectric.buildActivity(MerchantActivity.class, merchant).setup().get();
        ViewPager pager = host.findViewById(R.id.svp_home);
        MyFragmentPagerAdapter pages = (MyFragmentPagerAdapter) pager.getAdapter();
        assertEquals(MerchantHomeFragment.class, pages.getItem(0).getClass());
        assertEquals(MerchantGoodsLibraryFragment.class, pages.getItem(1).getClass());
        assertEquals(MerchantOrderFragment.class, pages.getItem(2).getClass());
        assertEquals(MerchantMineFragment.class, pages.getItem(3).getClass());
        RadioGroup group = host.findViewById(R.id.rg_home);
        assertEquals(3, pager.getCurrentItem());
        assertEquals(R.id.foot_bar_mine, group.getCheckedRadioButtonId());
        group.check(R.id.foot_bar_order);
        assertEquals(2, pager.getCurrentItem());
    }
}
