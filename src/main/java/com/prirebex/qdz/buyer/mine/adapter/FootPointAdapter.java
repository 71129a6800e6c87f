/*
 * Binds one goods row inside a browsing-history day group. It chooses between the health price and
 * the normal price, shows sales, title and image, and marks goods that are no longer available.
 * Tapping the row opens the goods detail screen only for available goods; the rest get a short
 * toast.
 */
package com.prirebex.qdz.buyer.mine.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirebex.qdz.R;
import com.prirebex.qdz.buyer.detail.CommodityDetailActivity;
import com.prirebex.qdz.buyer.mine.bean.FootPointBean;
import com.prirebex.qdz.constant.Constant;
import com.prirebex.qdz.utils.GlideUtils;
import com.prirebex.qdz.utils.MathUtil;
import com.prirebex.qdz.utils.MyToast;

public class FootPointAdapter extends BaseQuickAdapter<FootPointBean.ListEntity.ListItemEntity, BaseViewHolder> {

    public FootPointAdapter() {
        super(R.layout.footpoint_item_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, FootPointBean.ListEntity.ListItemEntity item) {

        // Only health-priced goods seen by an ambassador show the health price. Every other case
        // shows the normal price formatted by stringKeep2Decimal.
        if(item.getHealthStatus() == 1){
            if(Constant.isAmbassador){
                helper.getView(R.id.ll_health_price).setVisibility(View.VISIBLE);
                helper.getView(R.id.ll_normal_price).setVisibility(View.GONE);
                helper.setText(R.id.tv_health_price, MathUtil.priceForAppWithOutSign(item.getHealthPrice()));
            }else{
                helper.getView(R.id.ll_health_price).setVisibility(View.GONE);
                helper.getView(R.id.ll_normal_price).setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_price, MathUtil.stringKeep2Decimal(item.getGoods_price()));
            }
        }else{
            helper.getView(R.id.ll_health_price).setVisibility(View.GONE);
            helper.getView(R.id.ll_normal_price).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_price, MathUtil.stringKeep2Decimal(item.getGoods_price()));
        }
        helper.setText(R.id.tv_sale, "销量"+item.getGoods_sale()+"件");
        helper.setText(R.id.tv_title, item.getGoods_name());
        // An empty or null image path skips the load.
        if(!TextUtils.isEmpty(item.getGoods_img_path())){
            GlideUtils.load(mContext,item.getGoods_img_path(), helper.getView(R.id.iv_pic));
        }
        LinearLayout linearLayout = helper.getView(R.id.foot_layout);
        // Goods count as available only when delete status and goods status are both 0. Otherwise
        // the status text appears and the row is drawn at half opacity.
        if(item.getDelete_status()==0&&item.getGoods_status()==0){//商品状态是否可用
            helper.getView(R.id.tv_status).setVisibility(View.GONE);
            linearLayout.setAlpha(1f);
        }else{
            helper.getView(R.id.tv_status).setVisibility(View.VISIBLE);
            linearLayout.setAlpha(0.5f);
        }
        // The listener is set again on each bind and captures this item, so the availability check
        // at tap time reads the same item's fields as the display above.
        linearLayout.setOnClickListener(v->{
            if(item.getDelete_status()==0&&item.getGoods_status()==0){//商品状态是否可用
                CommodityDetailActivity.start(mContext, item.getGoods_id(), item.getOwnSale()/*自营*/, item.getStoreId()/*商家编号*/);
            }else{
                MyToast.showShort(mContext,"商品已失效");
            }
        });
    }
}
