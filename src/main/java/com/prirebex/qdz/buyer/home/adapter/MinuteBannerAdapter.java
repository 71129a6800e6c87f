/*
 * Feeds MinuteThemeBanner entries to a banner carousel. It inflates one banner_imageview_layout
 * ImageView per page and loads each entry's picture from the static host plus getPictureUrl().
 */
package com.prirebex.qdz.buyer.home.adapter;

import android.os.Build;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.prirebex.qdz.R;
import com.prirebex.qdz.base.QdzApplication;
import com.prirebex.qdz.buyer.home.bean.MinuteThemeBanner;
import com.prirebex.qdz.holder.ImageHolder;
import com.prirebex.qdz.utils.GlideUtils;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class MinuteBannerAdapter extends BannerAdapter<MinuteThemeBanner, ImageHolder> {

    public MinuteBannerAdapter(List<MinuteThemeBanner> DATA) {
        super(DATA);
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = (ImageView) BannerUtils.getView(parent, R.layout.banner_imageview_layout);

        if (Build.VERSION.SDK_INT >= 21) {
            // Uses a fixed 20f radius rather than a dimension resource, and rounds only from API
            // 21 up.
            BannerUtils.setBannerRound(imageView, 20f);
        }
        return new ImageHolder(imageView);
    }

    @Override
    public void onBindView(ImageHolder holder, MinuteThemeBanner data, int position, int size) {

        // A null entry shows the bundled image2 instead of a network load, so the page does not
        // keep a recycled image.
        if (data != null){
            String imgUrl = "https://static.example/"+data.getPictureUrl();
            GlideUtils.load(QdzApplication.mContext,imgUrl,holder.imageView);
        }else {
           holder.imageView.setImageResource(R.mipmap.image2);
        }



    }
}
