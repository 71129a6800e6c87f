/*
 * Binds each gift of a confirm-order goods line to item_order_gift_goods: its image, name, spec
 * and count.
 */
package com.prirebex.qdz.buyer.order.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirebex.qdz.R;
import com.prirebex.qdz.buyer.shopcar.bean.ConfirmOrderBean;
import com.prirebex.qdz.utils.GlideUtils;

/**
 * The gift goods of one goods line on the confirm-order screen, nested in OrderCommodityAdapter.
 */
public class OrderGiftGoodsAdapter extends BaseQuickAdapter<ConfirmOrderBean.ListEntity.ListItemEntity.GiftListEntity, BaseViewHolder> {

    public OrderGiftGoodsAdapter() {
        super(R.layout.item_order_gift_goods);
    }

    @Override
    protected void convert(BaseViewHolder helper, ConfirmOrderBean.ListEntity.ListItemEntity.GiftListEntity item) {
        // Image paths without "http" are on the image host, as in OrderCommodityAdapter.
        if (item.getPhotoUrl() != null) {
            // Any path containing "http" anywhere is used as a full address; other paths get the
            // fixed image prefix. A null path loads no image.
            if (item.getPhotoUrl().contains("http")) {
                GlideUtils.load(mContext, item.getPhotoUrl(), (ImageView) helper.getView(R.id.iv_img));
            } else {
                GlideUtils.load(mContext, "https://images.shop.example/" + item.getPhotoUrl(), (ImageView) helper.getView(R.id.iv_img));
            }
        }
        helper.setText(R.id.tv_title, item.getGoods_name());
        if (item.getSpec_info() != null) {
            // Spec lines are joined with spaces, so "red<br>XL" shows as "red XL". A null spec
            // leaves the text as it was.
            helper.setText(R.id.tv_spec, item.getSpec_info().replace("<br>", " "));
        }
        // A count of 2 shows as "x2".
        helper.setText(R.id.tv_num, "x" + item.getCount());
    }
}
