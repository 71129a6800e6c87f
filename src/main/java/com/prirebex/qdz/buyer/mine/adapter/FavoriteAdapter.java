/*
 * Binds one favorited goods row. It builds promotion tags in front of the title, loads the goods
 * photo, and picks one of three price layouts from the health status and the global ambassador
 * flag. It then rebuilds the origin, label, code-mark and nationality areas. Because rows are
 * recycled, the origin and label views are reset to a neutral state before the source-flag and
 * tag-name checks write into them, and later checks can overwrite what earlier ones set.
 * Unavailable goods are dimmed, not hidden.
 */
package com.prirebex.qdz.buyer.mine.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirebex.qdz.R;
import com.prirebex.qdz.buyer.common.ViewManageUtils;
import com.prirebex.qdz.buyer.home.bean.MarketingTagBean;
import com.prirebex.qdz.buyer.mine.bean.FavoriteBean;
import com.prirebex.qdz.constant.Constant;
import com.prirebex.qdz.utils.GlideUtils;
import com.prirebex.qdz.utils.MathUtil;
import com.prirebex.qdz.utils.StringUtils;
import com.prirebex.qdz.widgets.FlowLabelLayout;
import com.prirebex.qdz.widgets.MyTextView;
import com.prirebex.qdz.widgets.TagTextView;

import java.util.ArrayList;
import java.util.List;

public class FavoriteAdapter extends BaseQuickAdapter<FavoriteBean.resultBean, BaseViewHolder>{

    public FavoriteAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, FavoriteBean.resultBean item){
        // A null item leaves the row as it was last bound.
        if (item != null) {
            TagTextView tv_tag_title = helper.getView(R.id.tv_title);
            // Tags are added in a fixed order: group buy, spend-and-gift, then spend-and-reduce.
            // Each is added only when its flag equals 1, so an item with all three flags shows
            // three tags in that order.
            List<MarketingTagBean> shibazhi_list = new ArrayList<>();
            if (item.getPin() == 1) {
                MarketingTagBean bean = new MarketingTagBean();
                bean.setName("拼一拼");
                bean.setColor("#FF7A32");
                shibazhi_list.add(bean);
            }
            if (item.getEnoughGive() == 1) {
                MarketingTagBean bean = new MarketingTagBean();
                bean.setName("满送");
                bean.setColor("#03C343");
                shibazhi_list.add(bean);
            }
            if (item.getEnoughReduce() == 1) {
                MarketingTagBean bean = new MarketingTagBean();
                bean.setName("满减");
                bean.setColor("#FF7A32");
                shibazhi_list.add(bean);
            }
            tv_tag_title.setContentAndTag(item.getGoodsName(), shibazhi_list);
            // A null or empty photo path shows the default_no placeholder; paths without "http"
            // are made absolute with the static host.
            if(!TextUtils.isEmpty(item.getGoods_photo())){
                if(item.getGoods_photo().contains("http")){
                    GlideUtils.load(mContext,item.getGoods_photo(), helper.getView(R.id.iv_goods_image));
                } else {
                    GlideUtils.load(mContext, "https://static.example/"+item.getGoods_photo(), helper.getView(R.id.iv_goods_image));
                }
            }else{
                GlideUtils.load(mContext, R.mipmap.default_no, helper.getView(R.id.iv_goods_image));
            }
            // Health-priced goods have two displays. Ambassadors see only the identity block, with
            // the normal price signed and the health price unsigned. Others see both the normal
            // and health price blocks. Goods that are not health-priced show only the normal
            // price.
            if(item.getHealthStatus() == 1){
                if(Constant.isAmbassador){
                    helper.getView(R.id.ll_normal_price).setVisibility(View.GONE);
                    helper.getView(R.id.ll_health_price).setVisibility(View.GONE);
                    helper.getView(R.id.ll_health_price_identity).setVisibility(View.VISIBLE);
                    helper.setText(R.id.tv_normal_price,MathUtil.priceForAppWithSign(item.getPrice()));
                    helper.setText(R.id.tv_ambassador_price,MathUtil.priceForAppWithOutSign(item.getHealthPrice()));
                }else{
                    helper.getView(R.id.ll_normal_price).setVisibility(View.VISIBLE);
                    helper.getView(R.id.ll_health_price).setVisibility(View.VISIBLE);
                    helper.getView(R.id.ll_health_price_identity).setVisibility(View.GONE);
                    helper.setText(R.id.tv_price,MathUtil.priceForAppWithOutSign(item.getPrice()));
                    helper.setText(R.id.tv_ambassador_price_normal,MathUtil.priceForAppWithSign(item.getHealthPrice()));
                }
            }else{
                helper.setText(R.id.tv_price,MathUtil.priceForAppWithOutSign(item.getPrice()));
                helper.getView(R.id.ll_normal_price).setVisibility(View.VISIBLE);
                helper.getView(R.id.ll_health_price).setVisibility(View.GONE);
                helper.getView(R.id.ll_health_price_identity).setVisibility(View.GONE);
            }
            MyTextView tv_place = helper.getView(R.id.tv_goods_place);
            RelativeLayout rl_type = helper.getView(R.id.ll_type);
            ImageView iv_identification = helper.getView(R.id.iv_goods_identification);
            // Clears what a recycled row left behind so the checks below start from a blank row:
            // the identification image, the hidden type area, the origin text, its background
            // (alpha 0 makes it transparent) and any labels added before.
            iv_identification.setBackgroundResource(0);
            rl_type.setVisibility(View.VISIBLE);
            tv_place.setText("");
            tv_place.setBackgroundColor(Color.argb(0,255,255,255));
            FlowLabelLayout ll_labels = helper.getView(R.id.ll_labels);
            ll_labels.removeAllViews();

            // Only goods with source flag "1" show an origin. If their tag name has none of the
            // four listed keywords, the type area is hidden and a green identification mark is set
            // instead.
            if (item.getSourceFlag() != null && item.getSourceFlag().equals("1")) {
                tv_place.setText(StringUtils.ReplaceCity(item.getProvinceName(), item.getCityName(), item.getCountyName()));
                if(item.getGoodsTagName() != null && !TextUtils.isEmpty(item.getGoodsTagName()) && (item.getGoodsTagName().contains("一县一特") || item.getGoodsTagName().contains("1县1特") || item.getGoodsTagName().contains("生态食材") || item.getGoodsTagName().contains("消费扶贫"))){

                } else {
                    rl_type.setVisibility(View.GONE);
                    iv_identification.setBackgroundResource(R.mipmap.ic_identification_green);
                }
            }  // 有产地
            // Each matching keyword adds its own label, so a tag name with several keywords shows
            // several labels. With source flag "1", each match also sets the identification image
            // and the last match wins. For example, a tag name containing both the first keyword
            // and "生态" ends with the green mark.
            if (!TextUtils.isEmpty(item.getGoodsTagName())) {
                if(item.getGoodsTagName().contains("一县一特") || item.getGoodsTagName().contains("1县1特")){
                    ViewManageUtils.addLabel(mContext, ll_labels, "一县一特");
                    if("1".equals(item.getSourceFlag())){
                        iv_identification.setBackgroundResource(R.mipmap.ic_identification_red);
                    }
                }
                if(item.getGoodsTagName().contains("扶贫")){
                    ViewManageUtils.addLabel(mContext, ll_labels, "扶贫");
                    if("1".equals(item.getSourceFlag())){
                        iv_identification.setBackgroundResource(R.mipmap.ic_identification_yellow);
                    }
                }
                if(item.getGoodsTagName().contains("生态")){
                    ViewManageUtils.addLabel(mContext, ll_labels, "生态");
                    if("1".equals(item.getSourceFlag())){
                        iv_identification.setBackgroundResource(R.mipmap.ic_identification_green);
                    }
                }
            }//标签
            // Code kinds are matched by digit, not by exact value, so a kind string such as "13"
            // adds the labels for both 1 and 3, always in the order 1 to 4.
            if (!TextUtils.isEmpty(item.getSourceCodeKind())) {
                if(item.getSourceCodeKind().contains("1")){
                    ViewManageUtils.addConsignmentLabel(mContext, ll_labels, "金标");
                }
                if(item.getSourceCodeKind().contains("2")){
                    ViewManageUtils.addConsignmentLabel(mContext, ll_labels, "银标");
                }
                if(item.getSourceCodeKind().contains("3")){
                    ViewManageUtils.addConsignmentLabel(mContext, ll_labels, "绿标");
                }
                if(item.getSourceCodeKind().contains("4")){
                    ViewManageUtils.addConsignmentLabel(mContext, ll_labels, "蓝标");
                }
            }//代码标
            // The nationality block shows only for cross-border goods (flag 1) that have both a
            // flag image path and a nationality name; otherwise it is hidden.
            if(item.getCrossBorderFlag()==1&&!TextUtils.isEmpty(item.getNationalityFlag())&&!TextUtils.isEmpty(item.getNationality())){
                helper.getView(R.id.ll_nationality).setVisibility(View.VISIBLE);
                if(item.getNationalityFlag().contains("http")){
                    GlideUtils.loadAdjustViewBounds(mContext,item.getNationalityFlag(),helper.getView(R.id.iv_nationality_logo));
                } else {
                    GlideUtils.loadAdjustViewBounds(mContext, "https://static.example/" + item.getNationalityFlag(), helper.getView(R.id.iv_nationality_logo));
                }
                helper.setText(R.id.tv_nationality_name,item.getNationality());
            } else {
                helper.getView(R.id.ll_nationality).setVisibility(View.GONE);
            }
            // Goods are fully opaque only when goods status and delete status are both 0; any
            // other value dims the whole row to half opacity.
            if(item.getGoodsStatus() == 0 && item.getDeleteStatus() == 0){
                helper.itemView.setAlpha(1f);
            } else {
                helper.itemView.setAlpha(0.5f);
            }


        }
    }
}
