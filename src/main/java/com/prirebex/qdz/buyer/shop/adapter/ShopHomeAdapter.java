/*
 * Fills one product cell of the shop's goods list from a GoodsListBean. The cell gets a title with
 * promotion tags, price rows chosen by health status and the ambassador flag, a sales count, the
 * main image, origin and label chips, and an optional nationality row. BaseQuickAdapter calls
 * convert with holders it reuses across items. For that reason the code resets, or hides on the
 * other branch, the views it fills only conditionally. The row layout is item_home_good, supplied
 * through the super constructor.
 */
package com.prirebex.qdz.buyer.shop.adapter;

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
import com.prirebex.qdz.buyer.shop.bean.ShopHomeBean;
import com.prirebex.qdz.constant.Constant;
import com.prirebex.qdz.utils.GlideUtils;
import com.prirebex.qdz.utils.MathUtil;
import com.prirebex.qdz.utils.StringUtils;
import com.prirebex.qdz.widgets.FlowLabelLayout;
import com.prirebex.qdz.widgets.MyTextView;
import com.prirebex.qdz.widgets.TagTextView;

import java.util.ArrayList;
import java.util.List;

//店铺
public class ShopHomeAdapter extends BaseQuickAdapter<ShopHomeBean.GoodsListBean, BaseViewHolder> {

    /**
     * Passes only the row layout; the items come from the base adapter's own list.
     */
    public ShopHomeAdapter() {
        super(R.layout.item_home_good);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopHomeBean.GoodsListBean item) {
        //标题加标签
        TagTextView tv_title = helper.getView(R.id.tv_title);
        // Tags are built fresh on each bind, in a fixed order: group-buy, gift, reduction. For
        // example, an item with pin 1 and enoughReduce 1 gets two tags, 拼一拼 first and then 满减.
        List<MarketingTagBean> tagBeanList = new ArrayList<>();
        if(item.getPin() == 1){//    是否是拼团活动商品，1-是，0-否
            MarketingTagBean spellGroup = new MarketingTagBean();
            spellGroup.setName("拼一拼");
            spellGroup.setColor("#FF7A32");
            tagBeanList.add(spellGroup);
        }
        if(item.getEnoughGive() == 1){//是否是满赠活动商品，1-是，0-否
            MarketingTagBean enoughGive = new MarketingTagBean();
            enoughGive.setName("满送");
            enoughGive.setColor("#03C343");
            tagBeanList.add(enoughGive);
        }
        if(item.getEnoughReduce() == 1){//是否满减活动商品，1-是，0-否
            MarketingTagBean enoughReduce = new MarketingTagBean();
            enoughReduce.setName("满减");
            enoughReduce.setColor("#FF7A32");
            tagBeanList.add(enoughReduce);
        }
        // The list is passed even when it is empty, so the title text is always set from
        // item.getTitle().
        tv_title.setContentAndTag(item.getTitle(), tagBeanList);

        // There are three price layouts. A health item shown to an ambassador gets only the
        // identity row with both prices. A health item shown to anyone else gets the normal row
        // and the health row. Any other item gets the normal row alone.
        if (item.getHealthStatus() == 1) {
            if (Constant.isAmbassador) {//大使身份，显示健康价
                helper.getView(R.id.ll_normal_price).setVisibility(View.GONE);
                helper.getView(R.id.ll_health_price).setVisibility(View.GONE);
                helper.getView(R.id.ll_health_price_identity).setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_normal_price, MathUtil.priceForAppWithSign(item.getPrice()));
                helper.setText(R.id.tv_ambassador_price, MathUtil.priceForAppWithOutSign(item.getHealthPrice()));
            } else {//普通身份
                helper.getView(R.id.ll_normal_price).setVisibility(View.VISIBLE);
                helper.getView(R.id.ll_health_price).setVisibility(View.VISIBLE);
                helper.getView(R.id.ll_health_price_identity).setVisibility(View.GONE);
                helper.setText(R.id.tv_price, MathUtil.priceForAppWithOutSign(item.getPrice()));
                helper.setText(R.id.tv_ambassador_price_normal, MathUtil.priceForAppWithSign(item.getHealthPrice()));
            }
        } else {
            helper.setText(R.id.tv_price, MathUtil.priceForAppWithOutSign(item.getPrice()));
            helper.getView(R.id.ll_normal_price).setVisibility(View.VISIBLE);
            helper.getView(R.id.ll_health_price).setVisibility(View.GONE);
            helper.getView(R.id.ll_health_price_identity).setVisibility(View.GONE);
        }
        helper.setText(R.id.tv_sales, String.valueOf(item.getStoreSaleCount()));
        GlideUtils.load(mContext, item.getPictureList(), (ImageView) helper.getView(R.id.iv_goods_image));

//        标签相关（一县一特等）
        ImageView iv_goods_identification = helper.getView(R.id.iv_goods_identification);
        MyTextView tv_goods_place = helper.getView(R.id.tv_goods_place);
        RelativeLayout ll_type = helper.getView(R.id.ll_type);
        // These resets undo state a reused holder may carry from a previous item: the origin strip
        // visible, no identification image, empty transparent place text, and no label chips.
        ll_type.setVisibility(View.VISIBLE);
        iv_goods_identification.setBackgroundResource(0);
        tv_goods_place.setText("");
        tv_goods_place.setBackgroundColor(Color.argb(0, 255, 255, 255));
        FlowLabelLayout goodsLabels = helper.getView(R.id.ll_labels);
        goodsLabels.removeAllViews();

        // With sourceFlag 1 the place text is filled. The strip is hidden and a green mark is set
        // when the tag name is null, empty, or contains none of the four recognised phrases. Here
        // && binds tighter than ||, so the phrase checks count only after the null and empty tests
        // pass.
        if (item.getSourceFlag() == 1) {
            //产地
            tv_goods_place.setText(StringUtils.ReplaceCity(item.getProvinceName(), item.getCityName(), item.getCountyName()));

            //一县一特
            if (item.getGoodsTagName() == null || TextUtils.isEmpty(item.getGoodsTagName())
               || !item.getGoodsTagName().contains("一县一特") && !item.getGoodsTagName().contains("1县1特")
               && !item.getGoodsTagName().contains("生态食材") && !item.getGoodsTagName().contains("消费扶贫")) {
                ll_type.setVisibility(View.GONE);
                iv_goods_identification.setBackgroundResource(R.mipmap.ic_identification_green);
            }
        }

        // The three checks are independent and run in the order red, yellow, green, so the last
        // match decides the mark. With sourceFlag 1, the tag name "一县一特,生态食材" adds the chips 一县一特
        // and 生态 and ends with the green mark. "消费扶贫" also matches the 扶贫 check.
        if (!TextUtils.isEmpty(item.getGoodsTagName())) {
            if (item.getGoodsTagName().contains("一县一特") || item.getGoodsTagName().contains("1县1特")) {
                ViewManageUtils.addLabel(mContext, goodsLabels, "一县一特");
                if (item.getSourceFlag() == 1) {
                    iv_goods_identification.setBackgroundResource(R.mipmap.ic_identification_red);
                }
            }

            if (item.getGoodsTagName().contains("扶贫")) {
                ViewManageUtils.addLabel(mContext, goodsLabels, "扶贫");
                if (item.getSourceFlag() == 1) {
                    iv_goods_identification.setBackgroundResource(R.mipmap.ic_identification_yellow);
                }
            }

            if (item.getGoodsTagName().contains("生态")) {
                ViewManageUtils.addLabel(mContext, goodsLabels, "生态");
                if (item.getSourceFlag() == 1) {
                    iv_goods_identification.setBackgroundResource(R.mipmap.ic_identification_green);
                }
            }
        }

        // Each digit is tested as a substring, so "1,3" adds 金标 and 绿标, and "12" adds both 金标 and
        // 银标. These chips are appended after the tag chips in the same layout.
        if (!TextUtils.isEmpty(item.getSourceCodeKind())) {
            if (item.getSourceCodeKind().contains("1")) {
                ViewManageUtils.addConsignmentLabel(mContext, goodsLabels, "金标");
            }
            if (item.getSourceCodeKind().contains("2")) {
                ViewManageUtils.addConsignmentLabel(mContext, goodsLabels, "银标");
            }
            if (item.getSourceCodeKind().contains("3")) {
                ViewManageUtils.addConsignmentLabel(mContext, goodsLabels, "绿标");
            }
            if (item.getSourceCodeKind().contains("4")) {
                ViewManageUtils.addConsignmentLabel(mContext, goodsLabels, "蓝标");
            }
        }

//        国旗
        if (item.getCrossBorderFlag() == 1 && !TextUtils.isEmpty(item.getNationalityFlag()) && !TextUtils.isEmpty(item.getNationality())) {
            helper.getView(R.id.ll_nationality).setVisibility(View.VISIBLE);
            // Any value containing "http" is loaded as is. Anything else is treated as a relative
            // path and prefixed with the fixed static host.
            if (item.getNationalityFlag().contains("http")) {
                GlideUtils.loadAdjustViewBounds(mContext, item.getNationalityFlag(), (ImageView) helper.getView(R.id.iv_nationality_logo));
            } else {
                //相对路径时拼接静态资源域名
                GlideUtils.loadAdjustViewBounds(mContext, "https://static.example/" + item.getNationalityFlag(), (ImageView) helper.getView(R.id.iv_nationality_logo));
            }
            helper.setText(R.id.tv_nationality_name, item.getNationality());
        } else {
            helper.getView(R.id.ll_nationality).setVisibility(View.GONE);
        }
    }
}
