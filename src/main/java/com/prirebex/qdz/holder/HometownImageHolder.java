/*
 * Recycler view holder that finds two image views in its item layout once, at construction, and on
 * Lollipop and later rounds the main image's corners with the banner library's helper.
 */
package com.prirebex.qdz.holder;

import android.os.Build;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.prirebex.qdz.R;
import com.youth.banner.util.BannerUtils;

public class HometownImageHolder extends RecyclerView.ViewHolder {

    public ImageView imageView;
    public ImageView iv_video;

    public HometownImageHolder(View view) {
        super(view);
        imageView = (ImageView) view.findViewById(R.id.image);
        iv_video = (ImageView) view.findViewById(R.id.iv_video);
        // Below Lollipop the image keeps its square corners.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            BannerUtils.setBannerRound(imageView, 20);
        }
    }
}
