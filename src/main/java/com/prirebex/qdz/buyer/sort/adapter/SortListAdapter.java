/*
 * Fills one goods row in a product list from a GoodsListBean: a title with marketing tags, the
 * picture, a price block, sales count, origin, feature and consignment labels, and an optional
 * nationality row. The price block has three layouts, chosen by healthStatus and the shared
 * Constant.isAmbassador flag. Because rows are recycled, convert first resets the type bar,
 * identification image, place text and label container. Each later step only adds or overrides
 * state for the current item, so the order of those steps decides which identification image is
 * finally shown.
 */
package com.prirebex.qdz.buyer.sort.adapter;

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
import com.prirebex.qdz.buyer.sort.bean.SortListBean;
import com.prirebex.qdz.constant.Constant;
import com.prirebex.qdz.utils.GlideUtils;
import com.prirebex.qdz.utils.MathUtil;
import com.prirebex.qdz.utils.StringUtils;
import com.prirebex.qdz.widgets.FlowLabelLayout;
import com.prirebex.qdz.widgets.MyTextView;
import com.prirebex.qdz.widgets.TagTextView;

import java.util.ArrayList;
import java.util.List;

public class SortListAdapter extends BaseQuickAdapter<SortListBean.GoodsListBean, BaseViewHolder> {


    public SortListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, SortListBean.GoodsListBean item) {
        TagTextView tv_title = helper.getView(R.id.tv_title);
        // Tags are appended in the fixed order pin, 满送, 满减, so an item with pin and enoughReduce
        // both 1 shows 拼一拼 and then 满减.
        List<MarketingTagBean> tags = new ArrayList<>();
//1: 是 其他: 否
        if (item.getPin() == 1) {
            MarketingTagBean pin = new MarketingTagBean();
            pin.setName("拼一拼");
            pin.setColor("#FF7A32");
            tags.add(pin);
        }
        if (item.getEnoughGive() == 1) {
            MarketingTagBean reduce = new MarketingTagBean();
            reduce.setName("满送");
            reduce.setColor("#03C343");
            tags.add(reduce);

        }
        if (item.getEnoughReduce() == 1) {
            MarketingTagBean give = new MarketingTagBean();
            give.setName("满减");
            give.setColor("#FF7A32");
            tags.add(give);
        }
        tv_title.setContentAndTag(item.getTitle(), tags);

        GlideUtils.load(mContext, item.getPictureList(), helper.getView(R.id.iv_goods_image));

        // healthStatus 1 picks one of two health layouts by the global Constant.isAmbassador flag.
        // Ambassadors get the normal price with sign and the health price without it, others the
        // reverse. Every branch sets the visibility of all three price containers because the row
        // may be recycled.
        if (item.getHealthStatus() == 1) {
            if (Constant.isAmbassador) {
                //是大使
                helper.getView(R.id.ll_normal_price).setVisibility(View.GONE);
                helper.getView(R.id.ll_health_price).setVisibility(View.GONE);
                helper.getView(R.id.ll_health_price_identity).setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_normal_price, MathUtil.priceForAppWithSign(item.getPrice()));
                helper.setText(R.id.tv_ambassador_price, MathUtil.priceForAppWithOutSign(item.getHealthPrice()));
            } else {
                //非大使
                helper.getView(R.id.ll_normal_price).setVisibility(View.VISIBLE);
                helper.getView(R.id.ll_health_price).setVisibility(View.VISIBLE);
                helper.getView(R.id.ll_health_price_identity).setVisibility(View.GONE);
                helper.setText(R.id.tv_price, MathUtil.priceForAppWithOutSign(item.getPrice()));
                helper.setText(R.id.tv_ambassador_price_normal, MathUtil.priceForAppWithSign(item.getHealthPrice()));
            }
        } else {
            // Any healthStatus other than 1, including the default 0, shows only the normal price.
            helper.setText(R.id.tv_price, MathUtil.priceForAppWithOutSign(item.getPrice()));
            helper.getView(R.id.ll_normal_price).setVisibility(View.VISIBLE);
            helper.getView(R.id.ll_health_price).setVisibility(View.GONE);
            helper.getView(R.id.ll_health_price_identity).setVisibility(View.GONE);
        }
        helper.setText(R.id.tv_sales, String.valueOf(item.getStoreSaleCount()));
        helper.setText(R.id.tv_address, item.getProvinceName());
        MyTextView tv_goods_place = (MyTextView) helper.getView(R.id.tv_goods_place);
        RelativeLayout ll_type = helper.getView(R.id.ll_type);
        ImageView iv_goods_identification = helper.getView(R.id.iv_goods_identification);
        // Reset recycled state first: the code below only sets badges, text and labels for
        // matching cases, so without this a row would keep the previous item's badge, place text
        // and labels.
        iv_goods_identification.setBackgroundResource(0);
        ll_type.setVisibility(View.VISIBLE);
        tv_goods_place.setText("");
        // Alpha 0 makes the place background fully transparent.
        tv_goods_place.setBackgroundColor(Color.argb(0, 255, 255, 255));
        FlowLabelLayout ll_labels = (FlowLabelLayout) helper.getView(R.id.ll_labels);
        ll_labels.removeAllViews();
        if (item.getSourceFlag().equals("1")) {
            String s = StringUtils.ReplaceCity(item.getProvinceName(), item.getCityName(), item.getCountyName());
            tv_goods_place.setText(s);


            // 没有标签或标签不属于特色类别时隐藏类型栏并显示绿色标识
            if (item.getGoodsTagName() == null || TextUtils.isEmpty(item.getGoodsTagName())
                    || !(item.getGoodsTagName().contains("一县一特") || item.getGoodsTagName().contains("1县1特") || item.getGoodsTagName().contains("生态食材") || item.getGoodsTagName().contains("消费扶贫"))) {
                // For example, the tag "扶贫食品" contains none of the four keywords, so the bar hides
                // and the badge turns green here; the 扶贫 check below then adds a label and
                // switches the badge to yellow.
                ll_type.setVisibility(View.GONE);
                iv_goods_identification.setBackgroundResource(R.mipmap.ic_identification_green);
            }


        }


        // Each check is independent, so one tag text can add several labels. For sourceFlag "1"
        // the last matching check sets the badge, in the order red, yellow, green, so a tag with
        // both 一县一特 and 生态 ends green.
        if (!TextUtils.isEmpty(item.getGoodsTagName())) {
            if (item.getGoodsTagName().contains("一县一特") || item.getGoodsTagName().contains("1县1特")) {
                ViewManageUtils.addLabel(mContext, ll_labels, "一县一特");
                if (item.getSourceFlag().equals("1")) {
                    iv_goods_identification.setBackgroundResource(R.mipmap.ic_identification_red);
                }
            }
            if (item.getGoodsTagName().contains("扶贫")) {
                ViewManageUtils.addLabel(mContext, ll_labels, "扶贫");
                if (item.getSourceFlag().equals("1")) {
                    iv_goods_identification.setBackgroundResource(R.mipmap.ic_identification_yellow);
                }
            }
            if (item.getGoodsTagName().contains("生态")) {
                ViewManageUtils.addLabel(mContext, ll_labels, "生态");
                if (item.getSourceFlag().equals("1")) {
                    iv_goods_identification.setBackgroundResource(R.mipmap.ic_identification_green);
                }
            }
        }
        // Each digit is tested with contains, so both "13" and "31" add 金标 and then 绿标: labels
        // follow digit order, not their order in the string.
        if (!TextUtils.isEmpty(item.getSourceCodeKind())) {
            //寄卖标识：1：金标 2：银标 3：绿标 4：蓝标
            if (item.getSourceCodeKind().contains("1")) {
                ViewManageUtils.addConsignmentLabel(mContext, ll_labels, "金标");
            }
            if (item.getSourceCodeKind().contains("2")) {
                ViewManageUtils.addConsignmentLabel(mContext, ll_labels, "银标");
            }
            if (item.getSourceCodeKind().contains("3")) {
                ViewManageUtils.addConsignmentLabel(mContext, ll_labels, "绿标");
            }
            if (item.getSourceCodeKind().contains("4")) {
                ViewManageUtils.addConsignmentLabel(mContext, ll_labels, "蓝标");
            }
        }

        // The nationality row needs crossBorderFlag 1 and both strings non-empty. Otherwise it is
        // hidden, which also clears it on a recycled row.
        if (item.getCrossBorderFlag() == 1 && !TextUtils.isEmpty(item.getNationalityFlag()) && !TextUtils.isEmpty(item.getNationality())) {
            helper.getView(R.id.ll_nationality).setVisibility(View.VISIBLE);
            // A flag value containing "http" anywhere is loaded as a full URL; anything else is
            // treated as a path under the fixed static host prefix.
            if (item.getNationalityFlag().contains("http")) {
                GlideUtils.loadAdjustViewBounds(mContext, item.getNationalityFlag(), (ImageView) helper.getView(R.id.iv_nationality_logo));
            } else {
                GlideUtils.loadAdjustViewBounds(mContext, "https://static.shop.example/" + item.getNationalityFlag(), (ImageView) helper.getView(R.id.iv_nationality_logo));
            }

            helper.setText(R.id.tv_nationality_name, item.getNationality());
        } else {
            helper.getView(R.id.ll_nationality).setVisibility(View.GONE);
        }
    }
}
