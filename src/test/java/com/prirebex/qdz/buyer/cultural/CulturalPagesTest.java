/*
 * Opens the culture article and culture video screens by id through their start methods and waits
 * for each title from the server. It then counts what each shows: the article's pictures and
 * goods, and the video screen's rows and the path handed to its VideoView.
 */
package com.prirebex.qdz.buyer.cultural;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.prirebex.qdz.R;
import com.prirebex.qdz.buyer.cultural.activity.CulturalContextActivity;
import com.prirebex.qdz.buyer.cultural.activity.CulturalVideoActivity;
import com.prirebex.qdz.testing.Screens;
import com.prirebex.qdz.testing.Shop;
import com.youth.banner.Banner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The culture article and video pages as the goods detail and the health-ambassador banner open
 * them, against the shop's stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class CulturalPagesTest {

    @Before
    public void shop() {
        // Each test opens its own screen, so only the server is shared setup.
        Shop.start();
    }

    @Test
    public void anArticleShowsItsPicturesAndGoods() {
        // 801 is an article id in the server data.
        CulturalContextActivity activity = Screens.open(CulturalContextActivity.class, caller -> CulturalContextActivity.start(caller, "801"));
        TextView title = activity.findViewById(R.id.tv_title);
        Shop.until(() -> "湘西腊肉的冬天".contentEquals(title.getText()));

        // getRealCount counts the pictures without any loop copies the banner adds.
        assertEquals(2, ((Banner) activity.findViewById(R.id.banner)).getRealCount());
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.rv_goods)).getAdapter().getItemCount());
    }

    @Test
    public void theVideoItWasOpenedWithPlays() {
        // 902 is the video id; the path checked below carries the same id.
        CulturalVideoActivity activity = Screens.open(CulturalVideoActivity.class, caller -> CulturalVideoActivity.start(caller, "902"));
        TextView title = activity.findViewById(R.id.tv_title);
        Shop.until(() -> "山间采茶".contentEquals(title.getText()));

        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        // The shadow records the path given to the VideoView, so the check needs no playback.
        assertEquals("https://cdn.example/culture/video/902.mp4",
                shadowOf((VideoView) activity.findViewById(R.id.video_view)).getVideoPath());
    }
}
