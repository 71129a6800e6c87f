/*
 * Drives the mine tab of the buyer main screen under Robolectric against the local shop, with a
 * token stored before each screen opens. openMine builds the screen, checks the mine button and
 * waits until the user name shows. entry finds the tappable view that holds a label inside the
 * mine fragment. tap clicks that view, runs the main looper and returns the intent the click
 * started, so each test can map labels or view ids to the screens they open. Other tests change
 * one shop answer on a copy, log out, or follow the share dialogs and poster dialogs to the toasts
 * they show.
 */
package com.prirebex.qdz.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SPStaticUtils;
import com.prirebex.qdz.R;
import com.prirebex.qdz.adapter.MyFragmentPagerAdapter;
import com.prirebex.qdz.buyer.actives.activity.ActiveListActivity;
import com.prirebex.qdz.buyer.ambassador.activity.HealthAmbassadorActivity;
import com.prirebex.qdz.buyer.common.LoginActivity;
import com.prirebex.qdz.buyer.common.MainActivity;
import com.prirebex.qdz.buyer.contribution.activity.HometownContributionHomeActivity;
import com.prirebex.qdz.buyer.mine.MineCenterFragment;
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
import com.prirebex.qdz.testing.Labels;
import com.prirebex.qdz.testing.Shop;
import com.prirebex.qdz.testing.Toasts;
import com.prirebex.qdz.widgets.PosterDialog;
import com.prirebex.qdz.widgets.ShareDialog1;

import java.io.File;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import shopserver.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class MinePageTest {

    /**
     * A new folder for each test holds the copy of the shop data that the sync and copy-based
     * tests change.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private MainActivity activity;

    @Before
    public void openMinePage() {
        Shop.start();
        // The token is stored before openMine so the page loads as logged in; the logged-out test
        // removes it again before it opens its own screen.
        SPStaticUtils.put("token", "t");
        activity = openMine("茶园小店");
    }

    /**
     * A new main screen on its 我的 tab, once the user's name reads name.
     */
    private static MainActivity openMine(String name) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((RadioGroup) main.findViewById(R.id.rg_home)).check(R.id.foot_bar_mine);
        // The name shown is the sign that the user request has been answered; the logged-out test
        // passes "立即登录" so the wait ends on the login prompt instead.
        Shop.until(() -> name.equals(((TextView) main.findViewById(R.id.user_name)).getText().toString()));
        return main;
    }

    /**
     * The entry of the mine page that shows this label: the tappable view that holds the label,
     * shown and not 0 px (the page's entries come before its tool grid).
     */
    private static View entry(MainActivity main, String label) {
        // The search is limited to the view of the MineCenterFragment, so a label that also
        // appears on another tab kept by the pager is not matched.
        View page = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MineCenterFragment).findFirst().get().getView();
        View entry = Labels.target(page, label);
        // A label that resolves to a cell of the tool grid fails here; grid items are tapped
        // through their adapter positions instead.
        assertTrue(label + " is an entry of the tool grid", ((View) entry.getParent()).getId() != R.id.rv_tool);
        return entry;
    }

    /**
     * The screen a tap on the entry showing this label starts.
     */
    private static Intent tap(MainActivity main, String label) {
        entry(main, label).performClick();
        // Idling the main looper lets the click be handled before the started intent is read;
        // without this pass getNextStartedActivity may hold nothing yet.
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity takes the intent off the queue, so each tap reads only what its
        // own click started.
        return shadowOf(main).getNextStartedActivity();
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
        // The balance comes from its own request, after the user's.
        Shop.until(() -> "100.25".contentEquals(((TextView) activity.findViewById(R.id.tv_balance)).getText()));
        // The balance is looked up inside the 余额 entry, which shows that the label and its value
        // belong to one entry.
        assertEquals("100.25", ((TextView) entry(activity, "余额").findViewById(R.id.tv_balance)).getText().toString());
        assertTrue(entry(activity, "在途").findViewById(R.id.tv_enroute) != null);
        assertTrue(entry(activity, "佣金").findViewById(R.id.tv_commission) != null);
        assertEquals("2", ((TextView) entry(activity, "待付款").findViewById(R.id.tv_dfk_num)).getText().toString());
        Object[][] targets = {
                {"茶园小店", UserInfoActivity.class}, {"发布", MyPublishActivity.class},
                {"关注", MyCollectionActivityNew.class}, {"我的收益", MyEarningsActivityNew.class},
                {"场地", VenueCollectionActivityNew.class}, {"消息", NoteMessageActivity.class},
                {"退款/售后", ReturnsListActivity.class}, {"我的粉丝", FansCenterActivity.class},
                {"粉丝", FansCenterActivity.class}, {"家乡贡献值", HometownContributionHomeActivity.class},
        };
        // Each pair holds a label and the activity it must open; the label is the assertion
        // message, so a failing pair names itself.
        for (Object[] target : targets) {
            assertEquals((String) target[0], ((Class<?>) target[1]).getName(), tap(activity, (String) target[0]).getComponent().getClassName());
        }
        View setting = activity.findViewById(R.id.iv_mine_setting);
        // The icon must be shown and laid out with a width, so the click that follows is made on a
        // view a user could reach.
        assertTrue(setting.isShown() && setting.getWidth() > 0);
        assertEquals(SettingActivity.class.getName(), tap(R.id.iv_mine_setting).getComponent().getClassName());
        // The tool grid's screens, by the names the grid shows (团长设置 and 用户同步: MineCycleScreensTest).
        Object[][] tools = {{"三爱大使", HealthAmbassadorActivity.class}, {"我的活动", ActiveListActivity.class},
                {"关注店铺", StoreAttentionActivity.class}, {"收货地址", AddressListActivity.class},
                {"在线客服", HomeScanWedActivity.class}, {"我的足迹", FootPointActivity.class},
                {"草稿箱", CulturalDraftsActivity.class}};
        RecyclerView grid = activity.findViewById(R.id.rv_tool);
        for (Object[] tool : tools) {
            int position = -1;
            // The loop keeps the last position whose name matches; if no name matches, position
            // stays -1, findViewHolderForAdapterPosition returns null, and the click on the next
            // line throws.
            for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
                if (tool[0].equals(((MineToolAdapter) grid.getAdapter()).getItem(i).getName())) {
                    position = i;
                }
            }
            // Only rows that are laid out have holders, so every tool listed must be among the
            // grid's drawn rows.
            RecyclerView.ViewHolder row = grid.findViewHolderForAdapterPosition(position);
            row.itemView.performClick();
            // Here the next started intent is read straight after the click, with no looper pass
            // in between.
            assertEquals(((Class<?>) tool[1]).getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
        // Every order entry opens the same list screen; the number is the index extra it must
        // carry, for example 3 for 待发货.
        Object[][] orders = {{"我的订单", 0}, {"待付款", 1}, {"待发货", 3}, {"待收货", 4}, {"待评价", 5}};
        for (Object[] order : orders) {
            Intent list = tap(activity, (String) order[0]);
            assertEquals(OrderListActivity.class.getName(), list.getComponent().getClassName());
            assertEquals(order[1], list.getIntExtra("index", -1));
        }
    }

    @Test
    public void aUserNotYetSyncedSeesTheSyncEntry() throws Exception {
        File data = folder.getRoot();
        ShopServer copy = Shop.startOnCopy(data);
        try {
            // Sets $.data.user.sync_type to 0 in the copied user center answer before the page
            // opens; entry then has to find a 用户同步 entry, and the tap must open the sync guide.
            Shop.answer(data, "honghu-member-service/user/center", "$.data.user.sync_type", 0);
            MainActivity main = openMine("茶园小店");
            assertEquals(SyncGuideActivity.class.getName(), tap(main, "用户同步").getComponent().getClassName());
        } finally {
            // Stopping the copy in finally means a failed assertion does not leave the copied shop
            // running for later tests.
            Shop.stop(copy);
        }
    }

    @Test
    public void loggedOutTheNameAsksToLogIn() {
        // With the token removed before the screen opens, the name line shows the login prompt
        // that openMine waits for.
        SPStaticUtils.remove("token");
        MainActivity main = openMine("立即登录");
        Intent login = tap(main, "立即登录");
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The entry sends code 4 to the login screen; the cart's login button sends 3
        // (ShopCarPageTest).
        assertEquals(4, login.getIntExtra("code", -1));
    }

    @Test
    public void theInvitationPosterReloadsTheUserAndItsWeChatShareReachesTheShare() {
        View poster = invitationPoster();
        assertEquals("邀请码：VIP3001", ((TextView) poster.findViewById(R.id.tv_user_code)).getText().toString());

        poster.findViewById(R.id.weixin_layout).performClick();
        // The WeChat share must end in the toast that asks for the WeChat client to be installed.
        Shop.until(() -> "请先安装微信客户端".equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Waits until a fragment of the type is both present and resumed, then returns the view of the
     * first fragment of that type, read from the same fragment manager.
     */
    private <T> View shownDialog(Class<T> type) {
        Shop.until(() -> activity.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> type.isInstance(f) && f.isResumed()));
        return activity.getSupportFragmentManager().getFragments().stream()
                .filter(type::isInstance).findFirst().get().getView();
    }

    @Test
    public void theStoreShareMakesThePosterAndSavesIt() {
        // Both storage permissions are granted up front, so saving the poster does not stop at a
        // permission request.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        RecyclerView grid = activity.findViewById(R.id.rv_tool);
        // The 店铺分享 cell shows only once its data has come in, so the test waits for the label
        // before tapping it.
        Shop.until(() -> Labels.find(grid, "店铺分享") != null);
        Labels.tap(grid, "店铺分享");
        Labels.tap(shownDialog(ShareDialog1.class), "生成海报");
        View poster = shownDialog(PosterDialog.class);
        Labels.tap(poster, "保存图片");
        Shop.until(() -> "保存成功".equals(Toasts.latest()));
    }

    @Test
    public void theInvitationPosterIsSaved() {
        invitationPoster().findViewById(R.id.poster_layout).performClick();
        // The wait ends on either result toast, so a failed save ends the wait at once and the
        // assertion reports it instead of the wait running out.
        Shop.until(() -> "保存成功".equals(Toasts.latest()) || "保存失败".equals(Toasts.latest()));
        assertEquals("保存成功", Toasts.latest());
    }

    /**
     * The poster that 邀请好友 opens once the user is reloaded.
     */
    private View invitationPoster() {
        // Goes through entry, so 邀请好友 must be a mine page entry outside the tool grid; the dialog
        // is matched with isVisible, not with isResumed as in shownDialog.
        tap(activity, "邀请好友");
        Shop.until(() -> activity.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof ShareMineDialog && f.isVisible()));
        return activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ShareMineDialog).findFirst().get().getView();
    }

    @Test
    public void switchesToTheMerchantHostOnItsMinePage() {
        Intent merchant = tap(activity, "切换商家端");
        // The merchant screen is built from the intent the tap started, so that intent's extras
        // decide which page it opens on.
        MerchantActivity host = Robolectric.buildActivity(MerchantActivity.class, merchant).setup().get();
        ViewPager pager = host.findViewById(R.id.svp_home);
        MyFragmentPagerAdapter pages = (MyFragmentPagerAdapter) pager.getAdapter();
        assertEquals(MerchantHomeFragment.class, pages.getItem(0).getClass());
        assertEquals(MerchantGoodsLibraryFragment.class, pages.getItem(1).getClass());
        assertEquals(MerchantOrderFragment.class, pages.getItem(2).getClass());
        assertEquals(MerchantMineFragment.class, pages.getItem(3).getClass());
        RadioGroup group = host.findViewById(R.id.rg_home);
        // The merchant host opens on index 3, its mine page, with the mine button checked;
        // checking the order button then moves the pager to index 2.
        assertEquals(3, pager.getCurrentItem());
        assertEquals(R.id.foot_bar_mine, group.getCheckedRadioButtonId());
        group.check(R.id.foot_bar_order);
        assertEquals(2, pager.getCurrentItem());
    }
}
