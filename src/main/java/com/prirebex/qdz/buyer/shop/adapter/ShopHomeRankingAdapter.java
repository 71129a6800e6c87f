/*
 * Shows a ranked list of goods. The first three positions get a medal-style block, and every later
 * position gets a numbered text block. convert fills in the shared title, picture, prices and
 * ambassador-price visibility first, then picks a ranking block from the item's adapter position.
 * The type passed to the constructor picks the figure shown in that block: sales count when type
 * is 3, and favorite count for any other value.
 */
package com.prirebex.qdz.buyer.shop.adapter;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirebex.qdz.R;
import com.prirebex.qdz.buyer.shop.bean.ShopHomeBean;
import com.prirebex.qdz.utils.GlideUtils;
import com.prirebex.qdz.utils.MathUtil;

public class ShopHomeRankingAdapter extends BaseQuickAdapter<ShopHomeBean.GoodsListBean, BaseViewHolder> {

    /**
     * Fixed for the adapter's life; only the value 3 is tested, and it switches the ranking figure
     * from favorite count to sales count.
     */
    private int type;

    public ShopHomeRankingAdapter(int type) {
        super(R.layout.item_shop_home_ranking);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopHomeBean.GoodsListBean item) {
        final TextView tv_title = helper.getView(R.id.tv_title);
        tv_title.setText(item.getTitle());
        // An empty picture shows default_no. A value containing "http" is used as the URL. Other
        // values are appended to the static host prefix.
        if (!TextUtils.isEmpty(item.getPictureList())) {
            if (item.getPictureList().contains("http")) {
                GlideUtils.load(mContext, item.getPictureList(), (ImageView) helper.getView(R.id.iv_goods_image));
            } else {
                GlideUtils.load(mContext,"https://static.shop.example/" + item.getPictureList(), (ImageView) helper.getView(R.id.iv_goods_image));
            }
        } else {
            GlideUtils.load(mContext, R.mipmap.default_no, (ImageView) helper.getView(R.id.iv_goods_image));
        }
        helper.setText(R.id.tv_normal_price, MathUtil.keep2decimal(item.getPrice()));
        helper.setText(R.id.tv_ambassador_price, MathUtil.priceForAppWithOutSign(item.getHealthPrice()));

        // Set in both branches so a recycled row does not keep the last item's visibility.
        if (item.getHealthStatus() == 1) {//1开启
            helper.getView(R.id.ll_ambassador_price).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.ll_ambassador_price).setVisibility(View.GONE);
        }

        // The row holds two ranking blocks. rl_ranking, with iv_ranking and tv_ranking_number_1,
        // is used for positions 0 to 2. ll_ranking, with tv_ranking_name and tv_ranking_number_2,
        // is used for the rest.
        RelativeLayout rl_ranking = helper.getView(R.id.rl_ranking);
        LinearLayout ll_ranking = helper.getView(R.id.ll_ranking);
        TextView tv_ranking_number_1 = helper.getView(R.id.tv_ranking_number_1);
        ImageView iv_ranking = helper.getView(R.id.iv_ranking);
        TextView tv_ranking_number_2 = helper.getView(R.id.tv_ranking_number_2);
        TextView tv_ranking_name = helper.getView(R.id.tv_ranking_name);
//      设置字体
        Typeface fontType = Typeface.createFromAsset(mContext.getAssets(), "fonts/YouSheBiaoTiHei-2.ttf");
        tv_ranking_name.setTypeface(fontType);
        // Each branch shows one block and hides the other, so a holder recycled from a top-three
        // row into a later row switches cleanly.
        if (helper.getAdapterPosition() == 0) {//第一名
            rl_ranking.setVisibility(View.VISIBLE);
            ll_ranking.setVisibility(View.GONE);
            iv_ranking.setImageResource(R.mipmap.ic_store_ranking_nub_1);
            // The figure text is built from a fixed label plus the count; for example, type 3 with
            // a sales count of 12 shows the sales label followed by 12.
            if (type == 3) {
                tv_ranking_number_1.setText("销量"+item.getStoreSaleCount());
            } else {
                tv_ranking_number_1.setText("人气"+item.getFavoriteCount());
            }
        } else if (helper.getAdapterPosition() == 1) {//第二名
            rl_ranking.setVisibility(View.VISIBLE);
            ll_ranking.setVisibility(View.GONE);
            iv_ranking.setImageResource(R.mipmap.ic_store_ranking_nub_2);
            if (type == 3) {
                tv_ranking_number_1.setText("销量"+item.getStoreSaleCount());
            } else {
                tv_ranking_number_1.setText("人气"+item.getFavoriteCount());
            }
        } else if (helper.getAdapterPosition() == 2){//第三名
            rl_ranking.setVisibility(View.VISIBLE);
            ll_ranking.setVisibility(View.GONE);
            iv_ranking.setImageResource(R.mipmap.ic_store_ranking_nub_3);
            if (type == 3) {
                tv_ranking_number_1.setText("销量"+item.getStoreSaleCount());
            } else {
                tv_ranking_number_1.setText("人气"+item.getFavoriteCount());
            }
        } else {//4或大于4
            ll_ranking.setVisibility(View.VISIBLE);
            rl_ranking.setVisibility(View.GONE);
            tv_ranking_name.setText("No."+(helper.getAdapterPosition()+1));
            if (type == 3) {
                tv_ranking_number_2.setText("销量"+item.getStoreSaleCount());
            } else {
                tv_ranking_number_2.setText("人气"+item.getFavoriteCount());
            }
        }
    }


}
