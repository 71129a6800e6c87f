/*
 * Opens mine-page screens with the list, open and text helpers from MineScreensTest, and reaches
 * some of them by tapping a named tool on MainActivity's tool grid. tapTool reads
 * BaseQuickAdapter's private item click listener through reflection and calls it for each tool
 * whose name matches. It then returns the intent MainActivity started. Tests that need an empty
 * answer start a second ShopServer and point QdzApplication.serverUrl at it. They call Shop.start
 * again afterwards.
 */
package com.prirebex.qdz.buyer.mine;

import static com.prirebex.qdz.buyer.mine.MineScreensTest.list;
import static com.prirebex.qdz.buyer.mine.MineScreensTest.open;
import static com.prirebex.qdz.buyer.mine.MineScreensTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SPStaticUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prirebex.qdz.R;
import com.prirebex.qdz.base.QdzApplication;
import com.prirebex.qdz.buyer.common.MainActivity;
import com.prirebex.qdz.buyer.detail.CommodityDetailActivity;
import com.prirebex.qdz.buyer.mine.activity.ClusterSettingsActivity;
import com.prirebex.qdz.buyer.mine.activity.FootPointActivity;
import com.prirebex.qdz.buyer.mine.activity.MyCollectionActivityNew;
import com.prirebex.qdz.buyer.mine.activity.StoreAttentionActivity;
import com.prirebex.qdz.buyer.mine.activity.SyncGuideActivity;
import com.prirebex.qdz.buyer.mine.bean.ToolBean;
import com.prirebex.qdz.buyer.mine.bean.FootPointBean;
import com.prirebex.qdz.buyer.mine.bean.StoreAttentionBean;
import com.prirebex.qdz.buyer.shop.StoreInfoActivity;
import com.prirebex.qdz.testing.Labels;
import com.prirebex.qdz.testing.Shop;
import com.prirebex.qdz.testing.Toasts;
import com.prirebex.qdz.widgets.MyDialog;

import java.io.File;

import okhttp3.HttpUrl;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import shopserver.ShopServer;

/**
 * The mine page's screens that reach the login or main screen, as MineCenterFragment starts them.
 */
@RunWith(RobolectricTestRunner.class)
public class MineCycleScreensTest {

    @Before
    public void shop() {
        Shop.start();
    }

    /**
     * Taps the mine page's tool of this name and gives the screen it starts.
     */
    private static Intent tapTool(String name) throws Exception {
        // A new MainActivity is built on each call, so the returned intent comes only from this
        // tap.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView tools = main.findViewById(R.id.rv_tool);
        Shop.until(() -> tools.getAdapter() != null);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) tools.getAdapter();
        // The listener field is private, so it is read through reflection; calling it runs the
        // same handler a row tap would.
        java.lang.reflect.Field f = BaseQuickAdapter.class.getDeclaredField("mOnItemClickListener");
        f.setAccessible(true);
        for (int i = 0; i < adapter.getData().size(); i++) {
            // Every tool with this name gets the call; if none matches, nothing starts and the
            // returned intent is null.
            if (((ToolBean) adapter.getData().get(i)).getName().equals(name)) {
                ((BaseQuickAdapter.OnItemClickListener) f.get(adapter)).onItemClick(adapter, tools, i);
            }
        }
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void theMinePagesSyncToolOpensAndItsTeamSettingsShowTheTeamAndSave() throws Exception {
        assertEquals(SyncGuideActivity.class.getName(), tapTool("用户同步").getComponent().getClassName());
        // The sync tool opens without a token; the token is stored before 团长设置 is tapped.
        SPStaticUtils.put("token", "t1");
        Intent team = tapTool("团长设置");
        assertEquals(ClusterSettingsActivity.class.getName(), team.getComponent().getClassName());

        ClusterSettingsActivity settings = open(ClusterSettingsActivity.class, team);
        // The team name and service rate are filled from the server, and confirm finishes the
        // screen once saving is done.
        Shop.until(() -> text(settings, R.id.et_team_name).equals("红湖一团"));
        assertEquals("5.5", text(settings, R.id.et_serviceRate));
        settings.findViewById(R.id.tv_confirm).performClick();
        Shop.until(settings::isFinishing);
    }

    @Test
    public void favouritesShowAndTheEmptyViewLeadsHome() throws Exception {
        // The controller is kept so the screen can be paused and resumed later in the test.
        ActivityController<MyCollectionActivityNew> controller = Robolectric.buildActivity(MyCollectionActivityNew.class).setup();
        MyCollectionActivityNew screen = controller.get();
        Shop.until(() -> list(screen, R.id.recyclerView).getData().size() == 2);

        // Back on the screen after every favourite was removed elsewhere: the list reloads empty.
        ShopServer empty = ShopServer.start(0, new File("src/test/resources/shopserver"));
        try {
            QdzApplication.serverUrl = HttpUrl.get(empty.url());
            // Pausing and resuming makes the screen load its favourites again, this time from the
            // empty server.
            controller.pause().resume();
            Shop.until(() -> list(screen, R.id.recyclerView).getData().isEmpty());
        } finally {
            empty.stop();
            // Shop.start runs in finally, so the rest of the test talks to the shop server again.
            Shop.start();
        }
        // btn_go in the empty view starts MainActivity; built from that intent, it shows the home
        // page (pager item 0 and the home radio checked), and the favourites screen finishes.
        list(screen, R.id.recyclerView).getEmptyView().findViewById(R.id.btn_go).performClick();
        Intent home = shadowOf(screen).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, home).setup().get();
        assertEquals(0, ((ViewPager) main.findViewById(R.id.svp_home)).getCurrentItem());
        assertEquals(R.id.foot_bar_home, ((RadioGroup) main.findViewById(R.id.rg_home)).getCheckedRadioButtonId());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void footprintsShowAndADeletedDayLeavesTheList() {
        FootPointActivity screen = open(FootPointActivity.class);
        Shop.until(() -> list(screen, R.id.recyclerView).getData().size() == 2);

        RecyclerView view = screen.findViewById(R.id.recyclerView);
        // Deleting the first day asks for confirmation in a MyDialog; its positive button sends
        // the delete, which leaves only f2.
        view.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_del).performClick();
        ((MyDialog) ShadowDialog.getLatestDialog()).positive.performClick();
        Shop.until(() -> list(screen, R.id.recyclerView).getData().size() == 1);
        assertEquals("f2", ((FootPointBean.ListEntity) list(screen, R.id.recyclerView).getData().get(0)).getId());
    }

    /**
     * Taps the goods row (foot_layout) that shows this goods' name, where a finger on it lands.
     */
    private static void tapGoods(FootPointActivity screen, String name) {
        View root = screen.getWindow().getDecorView();
        Shop.until(() -> Labels.find(root, name) != null);
        // The view returned for the label must be the foot_layout row, so the click goes where a
        // finger would land, not on the text view.
        View row = Labels.target(root, name);
        assertEquals(R.id.foot_layout, row.getId());
        row.performClick();
    }

    @Test
    public void aFootprintsGoodsOpensItsDetailAndAnOffSaleOneSaysSo() throws Exception {
        SPStaticUtils.put("token", "t");
        // The screen is opened with the intent the 我的足迹 tool starts, with a token stored
        // beforehand.
        FootPointActivity screen = open(FootPointActivity.class, tapTool("我的足迹"));
        tapGoods(screen, "高山小米 2.5kg");
        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals(CommodityDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The first goods carries goods id g1 and store id s1 into the detail intent.
        assertEquals("g1", detail.getStringExtra("goodsId"));
        assertEquals("s1", detail.getStringExtra("storeId"));

        // The second goods is off sale, so it gives the 商品已失效 toast and starts no screen.
        tapGoods(screen, "土蜂蜜 500g");
        Shop.until(() -> "商品已失效".equals(Toasts.latest()));
        assertEquals(null, shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void followedStoresOpenTheirPageAndAnUnfollowedOneLeavesTheList() {
        StoreAttentionActivity screen = open(StoreAttentionActivity.class);
        Shop.until(() -> list(screen, R.id.recyclerView).getData().size() == 2);
        RecyclerView view = screen.findViewById(R.id.recyclerView);

        // Row 1 is store s2, whose page opens with that store id.
        view.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent store = shadowOf(screen).getNextStartedActivity();
        assertEquals(StoreInfoActivity.class.getName(), store.getComponent().getClassName());
        assertEquals("s2", store.getStringExtra("storeId"));

        // tv_cancel on row 0 unfollows the first store, leaving s2 alone in the list.
        view.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_cancel).performClick();
        Shop.until(() -> list(screen, R.id.recyclerView).getData().size() == 1);
        assertEquals("s2", ((StoreAttentionBean.StoreBean) list(screen, R.id.recyclerView).getData().get(0)).getId());
    }
}
