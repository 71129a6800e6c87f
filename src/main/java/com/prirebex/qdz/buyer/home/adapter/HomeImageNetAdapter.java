/*
 * Feeds BannerBean.Banner entries to a banner carousel. onCreateHolder inflates one ImageView per
 * page and wraps it in an ImageHolder, and onBindView loads that entry's picture into it. The
 * picture URL is always treated as a relative path and appended to the static host, with no check
 * for a full URL.
 */
package com.prirebex.qdz.buyer.home.adapter;

import android.os.Build;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.prirebex.qdz.R;
import com.prirebex.qdz.base.QdzApplication;
import com.prirebex.qdz.buyer.home.bean.BannerBean;
import com.prirebex.qdz.holder.ImageHolder;
import com.prirebex.qdz.utils.GlideUtils;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class HomeImageNetAdapter extends BannerAdapter<BannerBean.Banner, ImageHolder> {

    public HomeImageNetAdapter( List<BannerBean.Banner> DATA) {
        super(DATA);
    }

    //创建ViewHolder，可以用布局inflate出来，也可以new一个View
    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = (ImageView) BannerUtils.getView(parent, R.layout.home_banner_imageview_layout);
        // Rounding is applied only from API 21 up and uses the dp_10 dimension, so the radius
        // scales with screen density.
        if (Build.VERSION.SDK_INT >= 21) {
            BannerUtils.setBannerRound(imageView, QdzApplication.mContext.getResources().getDimension(R.dimen.dp_10));
        }
        return new ImageHolder(imageView);
    }


    @Override
    public void onBindView(ImageHolder holder,  BannerBean.Banner data, int position, int size) {
        String imgUrl = "https://static.example/"+data.getPictureUrl();
        GlideUtils.loadAdjustViewBounds(QdzApplication.mContext,imgUrl,holder.imageView);
    }
}
