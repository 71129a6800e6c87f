/*
 * Feeds banner pages to a banner view. Each page shows a banner image. When the banner carries a
 * coupon list, the page also shows a horizontal list of hot coupons, built with a fresh
 * CouponCenterHotAdapter on every bind. Taps on those coupons are reported to the listener as the
 * banner position plus the coupon position.
 */
package com.prirebex.qdz.buyer.coupon.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prirebex.qdz.R;
import com.prirebex.qdz.base.QdzApplication;
import com.prirebex.qdz.buyer.coupon.bean.CouponCenterBannerBean;
import com.prirebex.qdz.buyer.coupon.common.CouponCenterBannerHolder;
import com.prirebex.qdz.utils.GlideUtils;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * <pre>
 * desc   : 优惠券中心轮播广告adapter
 */
public class CouponCenterImageAdapter extends BannerAdapter<CouponCenterBannerBean, CouponCenterBannerHolder> {

    private onCouponCenterHotClickListener onCouponCenterHotClickListener;
    /**
     * Full screen width; each hot coupon card gets a third of it.
     */
    private int screenWidth;

    public CouponCenterImageAdapter(List<CouponCenterBannerBean> data, int screenWidth, onCouponCenterHotClickListener onCouponCenterHotClickListener) {
        super(data);
        this.onCouponCenterHotClickListener = onCouponCenterHotClickListener;
        this.screenWidth = screenWidth;
    }

    @Override
    public CouponCenterBannerHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.coupon_banner_imageview_layout, parent, false);
        // Pages fill the banner's whole area regardless of the inflated layout's own params.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new CouponCenterBannerHolder(view);
    }

    @Override
    public void onBindView(final CouponCenterBannerHolder holder, final CouponCenterBannerBean data, final int position, int size) {
        // Paths without "http" are prefixed with the static host; full URLs pass through
        // unchanged.
        String couponBannerImager = !data.getCouponBannerImager().contains("http") ? "https://static.example/" + data.getCouponBannerImager() : data.getCouponBannerImager();
        GlideUtils.loadAdjustViewBounds(QdzApplication.mContext, couponBannerImager, holder.imageView);
        if (data.getCouponList() != null) {
            holder.rv_hot_coupon.setVisibility(View.VISIBLE);
            LinearLayoutManager manager = new LinearLayoutManager(QdzApplication.mContext);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            holder.rv_hot_coupon.setLayoutManager(manager);
            holder.rv_hot_coupon.setNestedScrollingEnabled(false);
            // A width of 1080 gives cards 360 wide, so three fit across the page.
            CouponCenterHotAdapter centerHotAdapter = new CouponCenterHotAdapter(screenWidth / 3);
            holder.rv_hot_coupon.setAdapter(centerHotAdapter);
            centerHotAdapter.replaceData(data.getCouponList());
            centerHotAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int itemPosition) {
                    // The banner position is captured from this bind, so the listener receives the
                    // page index and the tapped coupon's index within that page.
                    if (onCouponCenterHotClickListener != null) {
                        onCouponCenterHotClickListener.onCouponClick(position, itemPosition);
                    }
                }
            });
        } else {
            holder.rv_hot_coupon.setVisibility(View.GONE);
        }
    }

    /**
     * Implemented by the owner of the banner to handle a tap on a hot coupon inside a banner page.
     */
    public interface onCouponCenterHotClickListener {
        void onCouponClick(int bannerPosition, int hotPosition);
    }
}
