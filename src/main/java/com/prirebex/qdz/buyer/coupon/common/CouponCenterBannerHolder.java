package com.prirebex.qdz.buyer.coupon.common;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.prirebex.qdz.R;

/**
 * A page of the coupon centre's banner (coupon_banner_imageview_layout): the banner image and
 * the hot coupons shown over it.
 */
public class CouponCenterBannerHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;
    public RecyclerView rv_hot_coupon;

    public CouponCenterBannerHolder(View view) {
        super(view);
        imageView = view.findViewById(R.id.image);
        rv_hot_coupon = view.findViewById(R.id.rv_hot_coupon);
    }
}
