/*
 * Binds one goods card per ThemeGoodListBean.ListBean: title with marketing tags, picture, price
 * block, sales, origin, place label, identification icon, label chips and cross-border
 * nationality. Rows are recycled, so shared views are reset before the source-flag, tag-name and
 * consignment rules run, and later rules can overwrite the icon set by earlier ones. The price
 * layout depends on the item's health status and on the global Constant.isAmbassador, read at bind
 * time.
 */
package com.prirebex.qdz.buyer.home.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseViewHolder;
import com.prirebex.qdz.R;
import com.prirebex.qdz.base.BaseCompatAdapter;
import com.prirebex.qdz.buyer.common.ViewManageUtils;
import com.prirebex.qdz.buyer.home.bean.MarketingTagBean;
import com.prirebex.qdz.buyer.home.bean.ThemeGoodListBean;
import com.prirebex.qdz.constant.Constant;
import com.prirebex.qdz.utils.GlideUtils;
import com.prirebex.qdz.utils.MathUtil;
import com.prirebex.qdz.utils.StringUtils;
import com.prirebex.qdz.widgets.FlowLabelLayout;
import com.prirebex.qdz.widgets.MyTextView;
import com.prirebex.qdz.widgets.TagTextView;

import java.util.ArrayList;
import java.util.List;

public class ThemeGoodListAdapter extends BaseCompatAdapter<ThemeGoodListBean.ListBean, BaseViewHolder> {

    public ThemeGoodListAdapter() {
        super(R.layout.item_home_good);
    }

    @Override
    protected void convert(BaseViewHolder helper, ThemeGoodListBean.ListBean item) {
        if (item != null){

            helper.setText(R.id.tv_title,item.getTitle());
            TagTextView tagTextView = helper.getView(R.id.tv_title);

            // Tags are added in a fixed order: pin, enough-give, enough-reduce. For example,
            // getPin()==1 with getEnoughReduce()==1 gives "拼一拼" then "满减", both #FF7A32, and no
            // flag set gives an empty list.
            List<MarketingTagBean> marketingTagBeanList = new ArrayList<>();
            if (item.getPin() == 1){
                MarketingTagBean marketingTagBean = new MarketingTagBean();
                marketingTagBean.setName("拼一拼");
                marketingTagBean.setColor("#FF7A32");
                marketingTagBeanList.add(marketingTagBean);
            }
            if (item.getEnoughGive() == 1){
                MarketingTagBean marketingTagBean = new MarketingTagBean();
                marketingTagBean.setName("满送");
                marketingTagBean.setColor("#03C343");
                marketingTagBeanList.add(marketingTagBean);
            }
            if (item.getEnoughReduce() == 1){
                MarketingTagBean marketingTagBean = new MarketingTagBean();
                marketingTagBean.setName("满减");
                marketingTagBean.setColor("#FF7A32");
                marketingTagBeanList.add(marketingTagBean);
            }
            tagTextView.setContentAndTag(item.getTitle(),marketingTagBeanList);


            String imgUrl = item.getPictureUrl();
            GlideUtils.load(mContext,imgUrl,helper.getView(R.id.iv_goods_image));

            // Each branch sets all three price rows. A health item for an ambassador shows only
            // ll_health_price_identity. Any other health item shows ll_normal_price and
            // ll_health_price. A non-health item shows only ll_normal_price.
            if( item.getHealthStatus()==1){
                //身份转换成大使 显示大使价格
                if( Constant.isAmbassador ){
                    helper.getView(R.id.ll_normal_price).setVisibility(View.GONE);
                    helper.getView(R.id.ll_health_price).setVisibility(View.GONE);
                    helper.getView(R.id.ll_health_price_identity).setVisibility(View.VISIBLE);
                    // Here the market price gets priceForAppWithSign and the health price does
                    // not; the non-ambassador branch swaps the two.
                    String marketPriceStr = MathUtil.priceForAppWithSign(item.getMarketPrice());
                    helper.setText(R.id.tv_normal_price,marketPriceStr);
                    String healthPriceStr = MathUtil.priceForAppWithOutSign(item.getHealthPrice());
                    helper.setText(R.id.tv_ambassador_price,healthPriceStr);
                }else{
                    helper.getView(R.id.ll_normal_price).setVisibility(View.VISIBLE);
                    helper.getView(R.id.ll_health_price).setVisibility(View.VISIBLE);
                    helper.getView(R.id.ll_health_price_identity).setVisibility(View.GONE);
                    String marketPriceStr = MathUtil.priceForAppWithOutSign(item.getMarketPrice());
                    helper.setText(R.id.tv_price,marketPriceStr);
                    String healthPriceStr = MathUtil.priceForAppWithSign(item.getHealthPrice());
                    helper.setText(R.id.tv_ambassador_price_normal,healthPriceStr);
                }
            }else{
                //如果不是健康商品 显示之前的售价
                helper.setText(R.id.tv_price,MathUtil.priceForAppWithOutSign(item.getMarketPrice()));
                helper.getView(R.id.ll_normal_price).setVisibility(View.VISIBLE);
                helper.getView(R.id.ll_health_price).setVisibility(View.GONE);
                helper.getView(R.id.ll_health_price_identity).setVisibility(View.GONE);
            }
            // String.valueOf keeps setText from reading an int count as a string resource id.
            helper.setText(R.id.tv_sales,String.valueOf(item.getStoreSaleCount()));
            helper.setText(R.id.tv_address,item.getOrigin());

            ImageView fagIV = helper.getView(R.id.iv_goods_identification);
            MyTextView placeTV = helper.getView(R.id.tv_goods_place);
            RelativeLayout placeLL = helper.getView(R.id.ll_type);
            // The icon, place text, place background (alpha 0), place row and label chips are
            // cleared first, because a recycled row still holds the previous item's state.
            fagIV.setBackgroundResource(0);
            placeTV.setText("");
            placeTV.setBackgroundColor(Color.argb(0, 255, 255, 255));
            placeLL.setVisibility(View.VISIBLE);

          FlowLabelLayout mLabelLayout = helper.getView(R.id.ll_labels);
          mLabelLayout.removeAllViews();


            //根据sourceCode 生产区域、服务费标签
            if (item.getSourceFlag().equals("1")) {
                placeTV.setText(StringUtils.ReplaceCity(item.getProvinceName(), item.getCityName(), item.getCountyName()));
                if (item.getGoodsTagName() != null && !TextUtils.isEmpty(item.getGoodsTagName())) {
                    if (!item.getGoodsTagName().contains("一县一特") && !item.getGoodsTagName().contains("1县1特") && !item.getGoodsTagName().contains("生态食材") && !item.getGoodsTagName().contains("消费扶贫")) {
                        placeLL.setVisibility(View.GONE);
                        fagIV.setBackgroundResource(R.mipmap.ic_identification_green);
                    }
                } else {
                    placeLL.setVisibility(View.GONE);
                    fagIV.setBackgroundResource(R.mipmap.ic_identification_green);
                }

            }

            //diy 店铺赋购买标签
            if (!TextUtils.isEmpty(item.getGoodsTagName())) {
                if (item.getGoodsTagName().contains("一县一特") || item.getGoodsTagName().contains("1县1特" ) ) {
                  ViewManageUtils.addLabel(mContext, mLabelLayout, "一县一特");
                    if (item.getSourceFlag().equals("1"))
                      fagIV.setBackgroundResource(R.mipmap.ic_identification_red);
                }
                if (item.getGoodsTagName().contains("扶贫")) {
                  ViewManageUtils.addLabel(mContext, mLabelLayout, "扶贫");
                    if (item.getSourceFlag().equals("1"))
                      fagIV.setBackgroundResource(R.mipmap.ic_identification_yellow);
                }
                if (item.getGoodsTagName().contains("生态")) {
                  ViewManageUtils.addLabel(mContext, mLabelLayout, "生态");
                    if (item.getSourceFlag().equals("1"))
                      fagIV.setBackgroundResource(R.mipmap.ic_identification_green);
                }
            }


            //赋寄售标签
            if (!TextUtils.isEmpty(item.getSourceCodeKind())) {
                if (item.getSourceCodeKind().contains("1")) {
                  ViewManageUtils.addConsignmentLabel(mContext, mLabelLayout, "金标");
                }
                if (item.getSourceCodeKind().contains("2"))
                  ViewManageUtils.addConsignmentLabel(mContext, mLabelLayout, "银标");
                if (item.getSourceCodeKind().contains("3"))
                  ViewManageUtils.addConsignmentLabel(mContext, mLabelLayout, "绿标");
                if (item.getSourceCodeKind().contains("4"))
                  ViewManageUtils.addConsignmentLabel(mContext, mLabelLayout, "蓝标");
            }


                 /*跨境商品*/

            if (item.getCrossBorderFlag() ==1 && !TextUtils.isEmpty(item.getNationalityFlag()) && !TextUtils.isEmpty(item.getNationality())) {
                helper.getView(R.id.ll_nationality).setVisibility(View.VISIBLE);
                // A flag value containing http is used as the URL; any other value is appended to
                // the static host.
                if (item.getNationalityFlag().contains("http")){
                    GlideUtils.loadAdjustViewBounds(mContext,item.getNationalityFlag(),helper.getView(R.id.iv_nationality_logo));
                }else{
                    GlideUtils.loadAdjustViewBounds(mContext,"https://static.example/"+item.getNationalityFlag(),helper.getView(R.id.iv_nationality_logo));
                }
                helper.setText(R.id.tv_nationality_name,item.getNationality());
            }else{
                helper.getView(R.id.ll_nationality).setVisibility(View.GONE);
            }
        }

    }

}
