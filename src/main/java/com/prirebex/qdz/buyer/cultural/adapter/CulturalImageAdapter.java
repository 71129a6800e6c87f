/*
 * Banner adapter that shows a list of image address strings, one per page. Each holder wraps an
 * ImageView inflated from the banner layout, and onBindView loads the image using the
 * application-wide context rather than a view's context.
 */
package com.prirebex.qdz.buyer.cultural.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.prirebex.qdz.R;
import com.prirebex.qdz.base.QdzApplication;
import com.prirebex.qdz.holder.ImageHolder;
import com.prirebex.qdz.utils.GlideUtils;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

//轮播图适配器
public class CulturalImageAdapter extends BannerAdapter<String, ImageHolder> {

    public CulturalImageAdapter(List<String> mDatas) {
        super(mDatas);
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = (ImageView) BannerUtils.getView(parent, R.layout.cultural_banner_imageview_layout);
        return new ImageHolder(imageView);
    }

    @Override
    public void onBindView(ImageHolder holder, String data, int position, int size) {
        // Strings containing "http" load as given; any other string is treated as a relative path
        // and prefixed with a fixed base address before loading.
        if (data.contains("http")) {
            GlideUtils.load(QdzApplication.mContext, data, holder.imageView);
        } else {
            data = "https://cdn.example/" + data;
            GlideUtils.load(QdzApplication.mContext, data, holder.imageView);
        }
    }
}
