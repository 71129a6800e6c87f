/*
 * Records the GET request lines the app logs by adding a java.util.logging handler to the
 * OkHttpClient logger before each test and removing it after. asked() then checks whether any
 * recorded line contains a query fragment. Tests open mine-page list screens, page through them or
 * act on rows. For refusal cases, they switch QdzApplication.serverUrl to a second ShopServer
 * before the action and stop that server afterwards.
 */
package com.prirebex.qdz.buyer.mine;

import static com.prirebex.qdz.buyer.mine.MineScreensTest.list;
import static com.prirebex.qdz.buyer.mine.MineScreensTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prirebex.qdz.R;
import com.prirebex.qdz.base.QdzApplication;
import com.prirebex.qdz.buyer.actives.activity.ActiveListActivity;
import com.prirebex.qdz.buyer.mine.activity.CulturalDraftsActivity;
import com.prirebex.qdz.buyer.mine.activity.MyPublishActivity;
import com.prirebex.qdz.buyer.mine.activity.VenueCollectionActivityNew;
import com.prirebex.qdz.buyer.mine.bean.CulturalDraftsBean;
import com.prirebex.qdz.buyer.venue.bean.VenueBean;
import com.prirebex.qdz.testing.Shop;
import com.prirebex.qdz.widgets.MyDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import shopserver.ShopServer;

/**
 * The rules the mine page's lists rest on: paging up to the server's page count, the type of
 * content each screen asks for, and a delete or unfollow taking its row away.
 */
@RunWith(RobolectricTestRunner.class)
public class MineListRulesTest {

    /**
     * The request lines the app's HTTP log writes (--> GET url).
     */
    private final List<String> requests = new ArrayList<>();
    private final Logger httpLog = Logger.getLogger(OkHttpClient.class.getName());
    private final Handler recorder = new Handler() {
        @Override
        public void publish(LogRecord record) {
            // Only messages that begin with --> GET are kept; other log lines are ignored.
            if (record.getMessage().startsWith("--> GET")) {
                // Writes and reads both lock the list itself, since records may be published from
                // a thread other than the test's.
                synchronized (requests) {
                    requests.add(record.getMessage());
                }
            }
        }

        @Override
        public void flush() {
        }

        @Override
        public void close() {
        }
    };

    @Before
    public void shop() {
        Shop.start();
        httpLog.addHandler(recorder);
    }

    @After
    public void stopRecording() {
        // The handler is removed after each test, so handlers do not pile up on the shared logger.
        httpLog.removeHandler(recorder);
    }

    private boolean asked(String query) {
        synchronized (requests) {
            // A substring match, so a query such as pageNum=3 matches any GET line that contains
            // it.
            return requests.stream().anyMatch(r -> r.contains(query));
        }
    }

    /**
     * Scrolls the list to its end, where the load-more row asks for the next page.
     */
    private static void scrollToEnd(Activity screen) {
        // Idles 100 ms before scrolling so the loaded page is bound, and 100 ms after so the
        // load-more request can start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        RecyclerView view = screen.findViewById(R.id.recyclerView);
        // Scrolling to the last item (count minus one) brings the load-more row into view.
        view.scrollToPosition(view.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    @Test
    public void draftsPageWithTheirTypeUpToTheLastPageAndNoFurther() {
        CulturalDraftsActivity screen = open(CulturalDraftsActivity.class);
        BaseQuickAdapter<?, ?> drafts = list(screen, R.id.recyclerView);
        // With pageSize 10, the first page gives 10 rows and the second gives 20.
        Shop.until(() -> drafts.getData().size() == 10);
        scrollToEnd(screen);
        Shop.until(() -> drafts.getData().size() == 20);
        // This second scroll at 20 rows is the one that would ask for a third page.
        scrollToEnd(screen);

        assertTrue(asked("type=1&pageNum=1&pageSize=10"));
        assertTrue(asked("type=1&pageNum=2&pageSize=10"));
        // The stand-in says there are 2 pages: a third is not asked for.
        assertFalse(asked("pageNum=3"));
        assertEquals(20, drafts.getData().size());
    }

    @Test
    public void publishedAskForType2() {
        MyPublishActivity screen = open(MyPublishActivity.class);
        Shop.until(() -> list(screen, R.id.recyclerView).getData().size() == 10);

        assertTrue(asked("type=2&pageNum=1"));
    }

    @Test
    public void aDeletedDraftLeavesTheListButNotWhenTheServerRefuses() throws Exception {
        CulturalDraftsActivity screen = open(CulturalDraftsActivity.class);
        BaseQuickAdapter<?, ?> drafts = list(screen, R.id.recyclerView);
        Shop.until(() -> drafts.getData().size() == 10);
        RecyclerView view = screen.findViewById(R.id.recyclerView);

        // This server answers the delete with a refusal, so the toast shows and draft 100 stays in
        // row 0.
        ShopServer refusing = ShopServer.start(0, new File("src/test/resources/shopserver"));
        QdzApplication.serverUrl = HttpUrl.get(refusing.url());
        view.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_delete).performClick();
        ((MyDialog) ShadowDialog.getLatestDialog()).positive.performClick();
        Shop.until(() -> "内容审核中，暂不能删除".equals(ShadowToast.getTextOfLatestToast()));
        refusing.stop();
        assertEquals(100, ((CulturalDraftsBean.ContentBean) drafts.getData().get(0)).getId());

        // Back on the shop server, the same delete removes draft 100, and 101 moves to row 0.
        Shop.start();
        view.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_delete).performClick();
        ((MyDialog) ShadowDialog.getLatestDialog()).positive.performClick();
        Shop.until(() -> ((CulturalDraftsBean.ContentBean) drafts.getData().get(0)).getId() == 101);
    }

    @Test
    public void aFailedRefreshOfTheActivitiesStopsItsHeader() throws Exception {
        ActiveListActivity screen = open(ActiveListActivity.class);
        Shop.until(() -> list(screen, R.id.recyclerView).getData().size() == 2);
        SmartRefreshLayout refresh = screen.findViewById(R.id.refreshLayout);

        ShopServer refusing = ShopServer.start(0, new File("src/test/resources/shopserver"));
        QdzApplication.serverUrl = HttpUrl.get(refusing.url());
        refresh.autoRefresh();
        // The second server's 404 gives this toast, and the header must return to
        // RefreshState.None instead of staying in a refreshing state.
        Shop.until(() -> "服务器异常(404)，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
        Shop.until(() -> refresh.getState() == RefreshState.None);
        refusing.stop();
    }

    @Test
    public void anUnfollowedVenueLeavesTheList() {
        VenueCollectionActivityNew screen = open(VenueCollectionActivityNew.class);
        BaseQuickAdapter<?, ?> venues = list(screen, R.id.recyclerView);
        Shop.until(() -> venues.getData().size() == 2);

        RecyclerView view = screen.findViewById(R.id.recyclerView);
        // tv_cancel on the first venue unfollows it, leaving v2 as the only row.
        view.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_cancel).performClick();
        Shop.until(() -> venues.getData().size() == 1);
        assertEquals("v2", ((VenueBean.VenueItemBean) venues.getData().get(0)).getId());
    }
}
