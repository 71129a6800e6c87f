/*
 * Shows bundles of matched goods, one row per bundle. The first good in the bundle's list supplies
 * the row's picture and title, while the price shown is the bundle's total goods price. A nested
 * three-column grid, driven by ShopMatchGoodsSubclassAdapter, lists every good in the bundle,
 * including the first one. A type of 1 shows a tip icon.
 */
package com.prirebex.qdz.buyer.shop.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirebex.qdz.R;
import com.prirebex.qdz.base.QdzApplication;
import com.prirebex.qdz.buyer.shop.bean.ShopMatchGoodsBean;
import com.prirebex.qdz.utils.GlideUtils;
import com.prirebex.qdz.utils.MathUtil;

public class ShopMatchGoodsAdapter extends BaseQuickAdapter<ShopMatchGoodsBean, BaseViewHolder> {

    public ShopMatchGoodsAdapter() {
        super(R.layout.item_shop_match_goods);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopMatchGoodsBean item) {
        // A null or empty goods list clears the row's image, title, price and grid.
        if (item.getGoods_list() != null && item.getGoods_list().size() > 0) {
            // Uses the same picture rule as the other adapters: empty goes to default_no, a value
            // containing "http" loads directly, and anything else gets the static host prefix.
            if (!TextUtils.isEmpty(item.getGoods_list().get(0).getImg())) {
                if (item.getGoods_list().get(0).getImg().contains("http")) {
                    GlideUtils.load(mContext, item.getGoods_list().get(0).getImg(), (ImageView) helper.getView(R.id.iv_goods_image));
                } else {
                    GlideUtils.load(mContext,"https://static.shop.example/" + item.getGoods_list().get(0).getImg(), (ImageView) helper.getView(R.id.iv_goods_image));
                }
            } else {
                GlideUtils.load(mContext, R.mipmap.default_no, (ImageView) helper.getView(R.id.iv_goods_image));
            }
            helper.setText(R.id.tv_title, item.getGoods_list().get(0).getGoodsName());
            // The row shows the bundle total from getAll_goods_price, not the first good's own
            // price.
            helper.setText(R.id.tv_normal_price, MathUtil.priceForAppWithOutSign(item.getAll_goods_price()));
            // Both branches set visibility so recycled rows do not keep the previous bundle's tip.
            if (item.getType() == 1) {
                helper.getView(R.id.iv_tip).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.iv_tip).setVisibility(View.GONE);
            }
            RecyclerView recycler = helper.getView(R.id.rv_subclass_list);
            // A new layout manager and a new sub-adapter are created on every bind, so the grid
            // never keeps a previous bundle's data. With three columns, a bundle of 5 goods fills
            // two grid rows.
            recycler.setLayoutManager(new GridLayoutManager(QdzApplication.mContext, 3));
            ShopMatchGoodsSubclassAdapter shopMatchGoodsSubclassAdapter = new ShopMatchGoodsSubclassAdapter();
            recycler.setAdapter(shopMatchGoodsSubclassAdapter);
            // The grid gets the whole list, so the first good appears both in the row header and
            // as the first grid cell.
            shopMatchGoodsSubclassAdapter.replaceData(item.getGoods_list());
        } else {
            GlideUtils.load(mContext, R.mipmap.default_no, (ImageView) helper.getView(R.id.iv_goods_image));
            helper.setText(R.id.tv_title, "");
            helper.setText(R.id.tv_normal_price, "");
            RecyclerView recycler = helper.getView(R.id.rv_subclass_list);
            // Removing the adapter empties the grid; the tip icon keeps whatever visibility it
            // last had.
            recycler.setAdapter(null);
        }
    }
}
