/*
 * Feeds article entries to a banner as full-size pages: onCreateHolder inflates one page and
 * onBindView fills in its title, brief and cover picture. Titles use a font loaded from the app's
 * assets. Picture addresses that lack "http" get a fixed host prefixed before loading.
 */
package com.prirebex.qdz.buyer.ambassador.adapter;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prirebex.qdz.R;
import com.prirebex.qdz.base.QdzApplication;
import com.prirebex.qdz.buyer.ambassador.bean.HealthAmbassadorBean;
import com.prirebex.qdz.buyer.ambassador.common.HealthAmbassadorArticleBannerHolder;
import com.prirebex.qdz.utils.GlideUtils;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class HealthAmbassadorArticleAdapter extends BannerAdapter<HealthAmbassadorBean.ArticleBean, HealthAmbassadorArticleBannerHolder> {
    public HealthAmbassadorArticleAdapter(List<HealthAmbassadorBean.ArticleBean> datas) {
        super(datas);
    }

    @Override
    public HealthAmbassadorArticleBannerHolder onCreateHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.health_ambassador_banner_article_layout, parent, false);
        // Replaces the inflated root's layout params so every page fills the banner in both width
        // and height.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        inflate.setLayoutParams(layoutParams);
        return new HealthAmbassadorArticleBannerHolder(inflate);
    }

    @Override
    public void onBindView(HealthAmbassadorArticleBannerHolder holder, HealthAmbassadorBean.ArticleBean data, int position, int size) {
        // The font is read from the assets again on every bind rather than kept between pages.
        Typeface typeface = Typeface.createFromAsset(QdzApplication.mContext.getAssets(), "fonts/YouSheBiaoTiHei-2.ttf");
        holder.tv_article_name.setTypeface(typeface);
        holder.tv_article_name.setText(data.getArticleName());
        holder.tv_brief_name.setText(data.getBrief());

        if (data.getPictureUrl() != null) {
            if (!data.getPictureUrl().contains("http")) {
                GlideUtils.loadIsError(QdzApplication.mContext, "https://static.example/" + data.getPictureUrl(), holder.iv_cultural_recommend_essay_logo, R.mipmap.qdz_logo);
            } else {
                GlideUtils.loadIsError(QdzApplication.mContext, data.getPictureUrl(), holder.iv_cultural_recommend_essay_logo, R.mipmap.qdz_logo);
            }
        } else {
            // With no picture address, the app logo resource is shown directly instead.
            GlideUtils.load(QdzApplication.mContext, R.mipmap.qdz_logo, holder.iv_cultural_recommend_essay_logo);
        }

    }

}
