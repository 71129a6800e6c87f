/*
 * Opens each screen reachable from the mine page under Robolectric and checks what it shows once
 * its data has arrived. The helpers work together: open builds an activity from an intent and runs
 * it through setup, list gets the BaseQuickAdapter behind a RecyclerView, and text reads a
 * TextView's label. The tests call these inside Shop.until conditions, so assertions run only
 * after the asynchronous loads have filled the lists. Where the app has a static start method, a
 * plain host Activity calls it, and the intent recorded on that host opens the screen, so its
 * extras are exactly the ones the app passes.
 */
package com.prirebex.qdz.buyer.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prirebex.qdz.R;
import com.prirebex.qdz.base.QdzApplication;
import com.prirebex.qdz.buyer.actives.activity.ActiveListActivity;
import com.prirebex.qdz.buyer.mine.activity.DiscountCouponListActivity;
import com.prirebex.qdz.buyer.mine.activity.MyYipinxiuActivity;
import com.prirebex.qdz.buyer.mine.activity.NoteMessageActivity;
import com.prirebex.qdz.buyer.mine.activity.SyncGuideActivity;
import com.prirebex.qdz.buyer.mine.activity.UserSynchronizationActivity;
import com.prirebex.qdz.buyer.mine.activity.VenueCollectionActivityNew;
import com.prirebex.qdz.buyer.mine.activity.fans.FansCenterActivity;
import com.prirebex.qdz.buyer.mine.bean.FanListBean;
import com.prirebex.qdz.testing.Shop;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The screens the mine page opens, started as MineCenterFragment starts them, against the shop's
 * stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class MineScreensTest {

    @Before
    public void shop() {
        // Runs before every test so that each screen's requests have a server to answer them.
        Shop.start();
    }

    static <A extends Activity> A open(Class<A> screen) {
        // Without extras the intent only names the screen, built on the application context held
        // in QdzApplication.mContext.
        return open(screen, new Intent(QdzApplication.mContext, screen));
    }

    static <A extends Activity> A open(Class<A> screen, Intent intent) {
        // setup() takes the activity through create, start, resume and visible, so its views exist
        // when this returns.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static BaseQuickAdapter<?, ?> list(Activity activity, int id) {
        // Throws ClassCastException if the id is not a RecyclerView or its adapter is not a
        // BaseQuickAdapter, and NullPointerException if the id is not in the layout.
        return (BaseQuickAdapter<?, ?>) ((RecyclerView) activity.findViewById(id)).getAdapter();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void fansShowTheirCountsAndTheFans() {
        // A throwaway host receives the intent from FansCenterActivity.start, so that intent and
        // whatever extras start adds are reused rather than built here.
        Activity mine = Robolectric.buildActivity(Activity.class).setup().get();
        FansCenterActivity.start(mine);
        Intent intent = shadowOf(mine).getNextStartedActivity();
        FansCenterActivity screen = open(FansCenterActivity.class, intent);
        BaseQuickAdapter<?, ?> fans = list(screen, R.id.recyclerView);
        // Waits for both the fan list and the today count, since either request may finish first;
        // the total count is then asserted after both.
        Shop.until(() -> fans.getData().size() == 2 && text(screen, R.id.tv_today_count).equals("1"));

        assertEquals("2", text(screen, R.id.tv_fans_count));
        assertEquals("100232", ((FanListBean) fans.getData().get(1)).getVipId());
    }

    @Test
    public void noticesShowCountsLikesCommentsAndSystemMessages() {
        NoteMessageActivity screen = open(NoteMessageActivity.class);
        Shop.until(() -> list(screen, R.id.rv_like).getData().size() == 2
                && list(screen, R.id.rv_comment).getData().size() == 2
                && list(screen, R.id.rv_system).getData().size() == 2
                && text(screen, R.id.tv_tab_comment).equals("评论 1"));

        assertEquals("点赞 3", text(screen, R.id.tv_tab_like));
        // Tapping the system tab has to show its list and hide the like list; only these two
        // visibilities are checked.
        screen.findViewById(R.id.tv_tab_system).performClick();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.rv_system).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.rv_like).getVisibility());
    }

    @Test
    public void activitiesShow() {
        ActiveListActivity screen = open(ActiveListActivity.class);
        Shop.until(() -> list(screen, R.id.recyclerView).getData().size() == 2);
    }

    @Test
    public void venuesShow() {
        VenueCollectionActivityNew screen = open(VenueCollectionActivityNew.class);
        Shop.until(() -> list(screen, R.id.recyclerView).getData().size() == 2);
    }

    @Test
    public void couponsShow() {
        DiscountCouponListActivity screen = open(DiscountCouponListActivity.class);
        Shop.until(() -> list(screen, R.id.recyclerView).getData().size() == 2);
    }

    @Test
    public void yipinxiuShowsItsTitle() {
        // The userId extra is passed as an int 0. The title is asserted without waiting, so it has
        // to be set during setup.
        MyYipinxiuActivity screen = open(MyYipinxiuActivity.class,
                new Intent(QdzApplication.mContext, MyYipinxiuActivity.class).putExtra("userId", 0));
        assertEquals("我的一品秀", text(screen, R.id.top_view_text));
    }

    @Test
    public void syncGuideLeadsOnToTheSynchronizationOfTheServersTeams() {
        SyncGuideActivity screen = open(SyncGuideActivity.class);
        // The tap has to start the synchronization screen and finish the guide, and the next three
        // lines check both.
        screen.findViewById(R.id.tv_start_sync).performClick();

        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(UserSynchronizationActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(screen.isFinishing());

        UserSynchronizationActivity sync = open(UserSynchronizationActivity.class, next);
        // The null check comes first because list() would throw while the team list is not yet in
        // the layout.
        Shop.until(() -> sync.findViewById(R.id.rv_distribution_team_list) != null
                && list(sync, R.id.rv_distribution_team_list).getData().size() == 2);
        // The team id and the phone hint are read only after the two teams have loaded.
        assertEquals("t1", sync.getTeamId());
        assertEquals("请输入红湖一团会员手机号", ((TextView) sync.findViewById(R.id.et_phone)).getHint().toString());
    }
}
