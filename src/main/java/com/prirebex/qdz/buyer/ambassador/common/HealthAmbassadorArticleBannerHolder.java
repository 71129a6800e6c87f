/*
 * Caches the logo image and the two text views of one article banner item, so a RecyclerView
 * adapter can bind data without repeating findViewById lookups. The fields are public and set once
 * in the constructor; any of them is null if the item layout lacks that id.
 */
package com.prirebex.qdz.buyer.ambassador.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prirebex.qdz.R;

public class HealthAmbassadorArticleBannerHolder extends RecyclerView.ViewHolder {

    public ImageView iv_cultural_recommend_essay_logo;
    public TextView tv_article_name;
    public TextView tv_brief_name;

    public HealthAmbassadorArticleBannerHolder(@NonNull View itemView) {
        super(itemView);
        iv_cultural_recommend_essay_logo = itemView.findViewById(R.id.iv_cultural_recommend_essay_logo);
        tv_article_name = itemView.findViewById(R.id.tv_article_name);
        tv_brief_name = itemView.findViewById(R.id.tv_brief_name);
    }
}
