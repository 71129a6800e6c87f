/*
 * Screen that takes a content id from its start intent, asks the presenter for that article in
 * initData, and fills the views when the reply arrives. initView has to run first, because the
 * reply handler writes into the fields it assigns. A reply with a code other than 10000, or
 * without data, only shows the message. Otherwise the title and text are set, the banner shows
 * only when there is at least one picture, and the goods list is replaced when present.
 */
package com.prirebex.qdz.buyer.cultural.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prirebex.qdz.R;
import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BaseMvpActivity;
import com.prirebex.qdz.buyer.cultural.adapter.CulturalContextRecommendGoodsAdapter;
import com.prirebex.qdz.buyer.cultural.adapter.CulturalImageAdapter;
import com.prirebex.qdz.buyer.cultural.bean.CulturalContextBean;
import com.prirebex.qdz.buyer.cultural.present.CulturalContextPresent;
import com.prirebex.qdz.buyer.cultural.view.CulturalContextView;
import com.youth.banner.Banner;

/**
 * A culture article (文化广场文章详情): its pictures in a banner, title, text and the goods it
 * recommends.
 */
public class CulturalContextActivity extends BaseMvpActivity<CulturalContextPresent> implements CulturalContextView {

    private Banner banner;
    private TextView tv_title;
    private TextView tv_content;
    private CulturalContextRecommendGoodsAdapter goodsAdapter;

    /**
     * The id is passed under the key "contentId", which initData reads back, so both places must
     * use the same key.
     */
    public static void start(Context context, String contentId) {
        Intent intent = new Intent(context, CulturalContextActivity.class);
        intent.putExtra("contentId", contentId);
        context.startActivity(intent);
    }

    @Override
    protected CulturalContextPresent createPresenter() {
        return new CulturalContextPresent(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cultural_context;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.top_view_text)).setText("文章详情");
        findViewById(R.id.top_view_back).setOnClickListener(v -> finish());
        banner = findViewById(R.id.banner);
        tv_title = findViewById(R.id.tv_title);
        tv_content = findViewById(R.id.tv_content);
        RecyclerView rv_goods = findViewById(R.id.rv_goods);
        rv_goods.setLayoutManager(new LinearLayoutManager(this));
        goodsAdapter = new CulturalContextRecommendGoodsAdapter();
        rv_goods.setAdapter(goodsAdapter);
    }

    @Override
    protected void initData() {
        // A missing extra yields null here, and that null goes to the presenter unchanged.
        mPresenter.getCulturalContentDetail(getIntent().getStringExtra("contentId"));
    }

    @Override
    public void onCulturalContentDetailSuccess(BaseModel<CulturalContextBean> model) {
        CulturalContextBean data = model.getData();
        // data is read before the code check so that a 10000 reply with no body is also handled as
        // an error.
        if (model.getCode() != 10000 || data == null) {
            showError(model.getMessage());
            return;
        }
        tv_title.setText(data.getTitle());
        tv_content.setText(data.getContent());
        if (data.getImages() != null && !data.getImages().isEmpty()) {
            banner.setVisibility(View.VISIBLE);
            // Registers the banner with this activity's lifecycle before the banner gets its
            // adapter.
            banner.addBannerLifecycleObserver(this);
            banner.setAdapter(new CulturalImageAdapter(data.getImages()));
        } else {
            // GONE frees the banner's space in the layout, unlike INVISIBLE.
            banner.setVisibility(View.GONE);
        }
        // When goodsVOS is null, the adapter keeps whatever it held before. An empty list does
        // replace it.
        if (data.getGoodsVOS() != null) {
            goodsAdapter.replaceData(data.getGoodsVOS());
        }
    }
}
