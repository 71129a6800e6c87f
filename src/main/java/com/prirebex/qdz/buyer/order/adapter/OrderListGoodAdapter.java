/*
 * Binds one goods line of an order into a list row: main photo, name, spec text, price with an
 * optional struck-through original price, at most one promotion tag, and the quantity. The list
 * library builds rows from the layout id passed to the constructor and calls convert for each item
 * as it comes into view. Rows are reused, so every branch sets visibility explicitly to undo what
 * the row showed before.
 */
package com.prirebex.qdz.buyer.order.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirebex.qdz.R;
import com.prirebex.qdz.buyer.mine.bean.OrderListBean;
import com.prirebex.qdz.utils.GlideUtils;
import com.prirebex.qdz.utils.MathUtil;

public class OrderListGoodAdapter extends BaseQuickAdapter<OrderListBean.ListBeanX.ListBean, BaseViewHolder> {
    /**
     * layoutResId is the row layout, and it must contain every view id that convert looks up.
     */
    public OrderListGoodAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderListBean.ListBeanX.ListBean item) {

        GlideUtils.load(mContext, item.getGoods_mainphoto_path(), (ImageView) helper.getView(R.id.iv_img));
        helper.setText(R.id.tv_title, item.getGoods_name());

        String prop = item.getGoods_gsp_val();
        // The spec value must be non-null here, since replaceAll runs on it directly. The three
        // tag forms are replaced in order: "<br>" becomes a space, "</br>" becomes four spaces,
        // and "<br/>" is dropped, so "a<br>b</br>c<br/>" becomes "a b    c".
        String all_prop = prop.replaceAll("<br>", " ");
        all_prop = all_prop.replaceAll("</br>", "    ");
        all_prop = all_prop.replaceAll("<br/>", "");

        if (!TextUtils.isEmpty(all_prop)) {
            helper.getView(R.id.tv_spec).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_spec, all_prop);
        } else {
            // INVISIBLE rather than GONE keeps the spec line's space, so rows with and without
            // specs keep the same layout.
            helper.getView(R.id.tv_spec).setVisibility(View.INVISIBLE);
        }

        // 价格
        TextView tvOriginalPrice = helper.getView(R.id.tv_original_price);
        // The null checks come first because equals is called on the getters' results. Only a
        // combinType of "suit" together with a goods_type of "combin" takes the two-price branch.
        if (item.getCombinType() != null && item.getGoods_type() != null && item.getCombinType().equals("suit")
                && item.getGoods_type().equals("combin")) {
            // 组合套装要有原价价格，且加原价标识
            helper.setText(R.id.tv_money, MathUtil.stringKeep2Decimal(item.getTrue_goods_price()));
            tvOriginalPrice.setVisibility(View.VISIBLE);
            // setFlags replaces the paint's flags with strike-through alone. The else branch only
            // hides the view, so the flag stays set on a reused view.
            tvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            tvOriginalPrice.setText(MathUtil.priceForAppWithSign(item.getGoods_price()));
        } else {
            helper.setText(R.id.tv_money, MathUtil.stringKeep2Decimal(item.getGoods_price()));
            tvOriginalPrice.setVisibility(View.GONE);
        }
        // Only the first matching condition sets the tag. Full reduction needs both reduce and
        // reducedTotalPrice to be nonzero; after that come the gift flag, activity type 7,
        // activity type 8 and a positive coupon reduction, in that order. An item with a gift flag
        // of 1 and a coupon reduction shows only the gift tag.
        if (item.getReduce() != 0 && item.getReducedTotalPrice() != 0) {
            // 满减 商品
            helper.getView(R.id.tv_gift).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_gift, "满减");
        } else if (item.getWhether_choose_gift() == 1) {
            helper.getView(R.id.tv_gift).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_gift, "赠品");
        } else if (item.getActivity_type() == 7){
            helper.getView(R.id.tv_gift).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_gift, "兑换商品");
        } else if (item.getActivity_type() == 8){
            helper.getView(R.id.tv_gift).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_gift, "贡献值兑换");
        } else if(item.getCouponReduce() > 0){
            helper.getView(R.id.tv_gift).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_gift, "优惠券");
        } else {
            // The tag is hidden when no promotion applies, so a reused row does not keep an old
            // tag.
            helper.getView(R.id.tv_gift).setVisibility(View.GONE);
        }
        helper.setText(R.id.tv_num, "x " + item.getGoods_count());
    }
}
