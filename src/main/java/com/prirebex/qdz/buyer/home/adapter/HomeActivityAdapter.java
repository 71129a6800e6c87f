/*
 * Feeds an endless banner gallery: the item count is Integer.MAX_VALUE, and every position is
 * mapped back onto the banner list by modulo, for binding and for clicks alike. Each image is
 * sized to a square whose side is the width passed in. Taps report the real banner index to the
 * AdapterListener given at construction.
 */
package com.prirebex.qdz.buyer.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.prirebex.qdz.R;
import com.prirebex.qdz.base.QdzApplication;
import com.prirebex.qdz.buyer.home.bean.BannerBean;
import com.prirebex.qdz.utils.GlideUtils;

import java.util.List;

public class HomeActivityAdapter extends RecyclerView.Adapter<HomeActivityAdapter.GalleryViewHoler> {

    /**
     * Side length in pixels, used as both width and height of every banner image.
     */
    int sreenWidth;
    LayoutInflater mInflater;
    List<BannerBean.Banner> mData;

    public HomeActivityAdapter(Context context, int sreenWidth, List<BannerBean.Banner> mData, AdapterListener listener) {
        mInflater = LayoutInflater.from(context);
        this.mData = mData;
        this.sreenWidth = sreenWidth;
        this.listener = listener;
    }

    @Override
    public GalleryViewHoler onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = mInflater.inflate(R.layout.item_home_activity, viewGroup, false);
        return new GalleryViewHoler(view);
    }

    AdapterListener listener;

    public interface AdapterListener {
        void onClick(int position);
    }

    @Override
    public void onBindViewHolder(HomeActivityAdapter.GalleryViewHoler holer, int i) {
        // Positions wrap over the list: with 3 banners, position 7 binds banner 7 % 3 = 1.
        BannerBean.Banner banner = mData.get(i % mData.size());
        ViewGroup.LayoutParams layoutParams = holer.mImageView.getLayoutParams();
        layoutParams.height = sreenWidth;
        layoutParams.width = sreenWidth;
        holer.mImageView.setLayoutParams(layoutParams);
        //加载图
        if (banner.getPictureUrl().contains("http")) {
            GlideUtils.loadAdjustViewBounds(
                    QdzApplication.getContext(),
                    banner.getPictureUrl(),
                    holer.mImageView);
        } else {
            GlideUtils.loadAdjustViewBounds(
                    QdzApplication.getContext(),
                    "https://static.shop.example/" + banner.getPictureUrl(),
                    holer.mImageView);
        }

    }

    @Override
    public int getItemCount() {
        // effectively endless list for cyclic scrolling
        return Integer.MAX_VALUE;
    }

    class GalleryViewHoler extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ImageView mImageView;

        public GalleryViewHoler(View itemView) {
            super(itemView);
            mImageView = (ImageView) itemView.findViewById(R.id.iv_detail);
            itemView.findViewById(R.id.iv_detail).setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // With a null listener a tap does nothing. Otherwise the adapter position is reduced
            // by the same modulo used in binding, so the index reported matches the banner shown.
            if (listener != null) {
                listener.onClick(getAdapterPosition() % mData.size());
            }
        }
    }
}
