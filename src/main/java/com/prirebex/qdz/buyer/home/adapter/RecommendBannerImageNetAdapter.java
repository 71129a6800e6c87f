/*
 * Feeds BannerBean.Banner entries to a recommendation carousel, inflating one ImageView per page
 * and loading its picture with bound adjustment. Unlike HomeImageNetAdapter, it applies no corner
 * rounding and accepts both full and relative picture URLs.
 */
package com.prirebex.qdz.buyer.home.adapter;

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

public class RecommendBannerImageNetAdapter extends BannerAdapter<BannerBean.Banner, ImageHolder> {

    public RecommendBannerImageNetAdapter( List<BannerBean.Banner> DATA) {
        super(DATA);
    }

    //创建ViewHolder，可以用布局inflate出来，也可以new一个View
    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = (ImageView) BannerUtils.getView(parent, R.layout.activity_recommend_banner_imageview_layout);
      // adjustViewBounds lets the ImageView resize to the loaded image's aspect ratio instead of
      // stretching it.
      imageView.setAdjustViewBounds(true);


        return new ImageHolder(imageView);
    }


    @Override
    public void onBindView(ImageHolder holder,  BannerBean.Banner data, int position, int size) {

        //图片地址可能已带有http、https前缀
        if (data.getPictureUrl().contains("http")){
            GlideUtils.loadAdjustViewBounds(QdzApplication.mContext,data.getPictureUrl(),holder.imageView);
        }else {
            // A relative path such as img/a.jpg becomes the static host followed by img/a.jpg. Any
            // value containing http, including https, skips this branch.
            String imgUrl = "https://static.example/"+data.getPictureUrl();
            GlideUtils.loadAdjustViewBounds(QdzApplication.mContext,imgUrl,holder.imageView);
        }

    }
}
