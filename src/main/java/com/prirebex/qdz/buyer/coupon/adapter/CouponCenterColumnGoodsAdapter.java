/*
 * Binds one goods item of a coupon-center column into a list row. It loads the item's main photo
 * into the image view, adding a fixed static host prefix when the path lacks "http". An empty path
 * falls back to a bundled default image, and the price is shown as text.
 */
package com.prirebex.qdz.buyer.coupon.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.prirebex.qdz.R;
import com.prirebex.qdz.base.BaseCompatAdapter;
import com.prirebex.qdz.buyer.coupon.bean.CouponCenterColumnBean;
import com.prirebex.qdz.utils.GlideUtils;
import com.prirebex.qdz.utils.MathUtil;

/**
 * <pre>
 * desc   : 优惠券中心栏目商品列表
 */
public class CouponCenterColumnGoodsAdapter extends BaseCompatAdapter<CouponCenterColumnBean.ColumnBean.GoodsBean, BaseViewHolder> {

    public CouponCenterColumnGoodsAdapter() {
        super(R.layout.item_coupon_center_column_goods_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponCenterColumnBean.ColumnBean.GoodsBean item) {
        if (!TextUtils.isEmpty(item.getGoodsMainPhoto())) {
            // A path containing "http" anywhere is taken as a full URL and loaded as is; any other
            // non-empty path is treated as relative.
            if (item.getGoodsMainPhoto().contains("http")) {
                GlideUtils.loadIsError(mContext, item.getGoodsMainPhoto(), (ImageView) helper.getView(R.id.iv_coupon_goods_image));
            } else {
                GlideUtils.loadIsError(mContext, "https://static.example/" + item.getGoodsMainPhoto(), (ImageView) helper.getView(R.id.iv_coupon_goods_image));
            }
        } else {
            GlideUtils.load(mContext, R.mipmap.default_no, (ImageView) helper.getView(R.id.iv_coupon_goods_image));
        }
        helper.setText(R.id.tv_goods_amount, MathUtil.keep2decimal(item.getGoodsPrice()));
    }
}
