/*
 * Screen that loads a video list for the id it was started with, fills the list adapter, then
 * plays one entry in the VideoView. The reply handler searches the list for an entry whose id
 * equals the intent's id and falls back to the first. Tapping a row plays that row's item through
 * the same play method. Playback is paused in onPause and stopped in onDestroy, before the
 * superclass tears down.
 */
package com.prirebex.qdz.buyer.cultural.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prirebex.qdz.R;
import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BaseMvpActivity;
import com.prirebex.qdz.buyer.cultural.adapter.CulturalVideoAdapter;
import com.prirebex.qdz.buyer.cultural.bean.CulturalContextBean;
import com.prirebex.qdz.buyer.cultural.present.CulturalContextPresent;
import com.prirebex.qdz.buyer.cultural.view.CulturalContextView;

import java.util.List;

/**
 * The culture videos (文化广场页面视频列表), playing the one whose id it was started with (the first
 * if none matches); tapping another in the list plays it.
 */
public class CulturalVideoActivity extends BaseMvpActivity<CulturalContextPresent> implements CulturalContextView {

    private VideoView video_view;
    private TextView tv_title;
    private CulturalVideoAdapter videoAdapter;

    /**
     * Stores the id under "id", which both initData and the reply handler read.
     */
    public static void start(Context context, String id) {
        Intent intent = new Intent(context, CulturalVideoActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected CulturalContextPresent createPresenter() {
        return new CulturalContextPresent(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cultural_video;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        findViewById(R.id.top_view_back).setOnClickListener(v -> finish());
        video_view = findViewById(R.id.video_view);
        tv_title = findViewById(R.id.tv_title);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        videoAdapter = new CulturalVideoAdapter();
        recyclerView.setAdapter(videoAdapter);
        // position indexes the adapter's current data, the same list onVideoListSuccess installs,
        // so the tapped row and the played item match.
        videoAdapter.setOnItemClickListener((adapter, view, position) -> play(videoAdapter.getData().get(position)));
    }

    @Override
    protected void initData() {
        mPresenter.getVideoList(getIntent().getStringExtra("id"));
    }

    /**
     * The title is set before the url check. An entry without a url therefore still shows its
     * title, while the VideoView keeps whatever it was already playing.
     */
    private void play(CulturalContextBean video) {
        tv_title.setText(video.getTitle());
        String url = video.getVideoUrl();
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // A path without a host is on the CDN, as the pictures are.
        video_view.setVideoPath(url.contains("http") ? url : "https://cdn.example/" + url);
        // start is called right after the path is set. VideoView begins playing once the source is
        // prepared.
        video_view.start();
    }

    @Override
    public void onVideoListSuccess(BaseModel<List<CulturalContextBean>> model) {
        List<CulturalContextBean> videos = model.getData();
        // A null list is an error even with code 10000. An empty list is not; it just clears the
        // adapter.
        if (model.getCode() != 10000 || videos == null) {
            showError(model.getMessage());
            return;
        }
        videoAdapter.replaceData(videos);
        // With no entries there is nothing to play, and the VideoView is left as it was.
        if (videos.isEmpty()) {
            return;
        }
        String id = getIntent().getStringExtra("id");
        CulturalContextBean first = videos.get(0);
        for (CulturalContextBean video : videos) {
            // The null check keeps a start without the extra from throwing. With ids a, b, c and
            // intent id b, b plays; with z or null, no entry matches and a plays.
            if (id != null && id.equals(video.getId())) {
                first = video;
                break;
            }
        }
        play(first);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses when the screen leaves the foreground, keeping the current position.
        video_view.pause();
    }

    @Override
    protected void onDestroy() {
        // Stopped before super.onDestroy, so the VideoView releases its player while the activity
        // is still intact.
        video_view.stopPlayback();
        super.onDestroy();
    }
}
