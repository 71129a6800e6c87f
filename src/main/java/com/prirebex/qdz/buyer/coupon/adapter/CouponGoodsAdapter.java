/*
 * Binds one goods row in a coupon's goods list. It builds marketing tags for the title and loads
 * the product image, prefixing the image host to relative paths. It picks one of three price
 * layouts from the bean's health status and the global Constant.isAmbassador flag, then fills
 * sales, location, label chips, source-code labels and an optional nationality row. Row views are
 * recycled, so the identity icon, type block, location text and label container are reset before
 * the steps that may set them. Later tag checks overwrite the icon chosen by earlier ones.
 */
package com.prirebex.qdz.buyer.coupon.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirebex.qdz.R;
import com.prirebex.qdz.buyer.common.ViewManageUtils;
import com.prirebex.qdz.buyer.coupon.bean.CouponGoodsBean;
import com.prirebex.qdz.buyer.home.bean.MarketingTagBean;
import com.prirebex.qdz.constant.Constant;
import com.prirebex.qdz.utils.GlideUtils;
import com.prirebex.qdz.utils.MathUtil;
import com.prirebex.qdz.utils.StringUtils;
import com.prirebex.qdz.widgets.FlowLabelLayout;
import com.prirebex.qdz.widgets.MyTextView;
import com.prirebex.qdz.widgets.TagTextView;

import java.util.ArrayList;
import java.util.List;

public class CouponGoodsAdapter extends BaseQuickAdapter<CouponGoodsBean.GoodsListBean, BaseViewHolder> {
    public CouponGoodsAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponGoodsBean.GoodsListBean couponGoodsBean) {
        TagTextView tvTagTitle = (TagTextView) helper.getView(R.id.tv_title);
        // Tags are gathered in a fixed order (拼一拼, 满送, 满减), each only when its flag is exactly 1.
        // If no flag matches, an empty list goes to the title view.
        List<MarketingTagBean> tags = new ArrayList<>();
        if (couponGoodsBean.getPin() == 1) {
            MarketingTagBean bean = new MarketingTagBean();
            bean.setName("拼一拼");
            bean.setColor("#FF7A32");
            tags.add(bean);
        }
        if (couponGoodsBean.getEnoughGive() == 1) {
            MarketingTagBean bean = new MarketingTagBean();
            bean.setName("满送");
            bean.setColor("#03C343");
            tags.add(bean);
        }
        if (couponGoodsBean.getEnoughReduce() == 1) {
            MarketingTagBean bean = new MarketingTagBean();
            bean.setName("满减");
            bean.setColor("#FF7A32");
            tags.add(bean);
        }
        tvTagTitle.setContentAndTag(couponGoodsBean.getTitle(), tags);
        // Any picture path containing "http" is loaded as is. Any other path is treated as
        // relative and joined to the image host, e.g. "a/b.jpg" becomes host + "a/b.jpg".
        if (couponGoodsBean.getPictureList().contains("http")) {
            GlideUtils.load(mContext, couponGoodsBean.getPictureList(), helper.getView(R.id.iv_goods_image));
        } else {
            String img = "https://img-cdn.example/" + couponGoodsBean.getPictureList();
            GlideUtils.load(mContext, img, helper.getView(R.id.iv_goods_image));
        }

        //价格
        if (couponGoodsBean.getHealthStatus() == 1) {
            if (Constant.isAmbassador) {//大使
                helper.getView(R.id.ll_normal_price).setVisibility(View.GONE);
                helper.getView(R.id.ll_health_price).setVisibility(View.GONE);
                helper.getView(R.id.ll_health_price_identity).setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_normal_price, MathUtil.priceForAppWithSign(couponGoodsBean.getPrice()));
                helper.setText(R.id.tv_ambassador_price, MathUtil.priceForAppWithOutSign(couponGoodsBean.getHealthPrice()));
            } else {
                helper.getView(R.id.ll_normal_price).setVisibility(View.VISIBLE);
                helper.getView(R.id.ll_health_price).setVisibility(View.VISIBLE);
                helper.getView(R.id.ll_health_price_identity).setVisibility(View.GONE);
                helper.setText(R.id.tv_price, MathUtil.priceForAppWithOutSign(couponGoodsBean.getPrice()));

                helper.setText(R.id.tv_ambassador_price_normal, MathUtil.priceForAppWithSign(couponGoodsBean.getHealthPrice()));
            }
        } else {
            helper.setText(R.id.tv_price, MathUtil.priceForAppWithOutSign(couponGoodsBean.getPrice()));
            helper.getView(R.id.ll_normal_price).setVisibility(View.VISIBLE);
            helper.getView(R.id.ll_health_price).setVisibility(View.GONE);
            helper.getView(R.id.ll_health_price_identity).setVisibility(View.GONE);
        }
        // The count is turned into a String so that the text overload of setText is used rather
        // than the int overload, which takes a resource id.
        helper.setText(R.id.tv_sales, String.valueOf(couponGoodsBean.getStoreSaleCount()));
        helper.setText(R.id.tv_address, couponGoodsBean.getProvinceName());
        MyTextView identity = (MyTextView) helper.getView(R.id.tv_goods_place);
        RelativeLayout type = (RelativeLayout) helper.getView(R.id.ll_type);
        ImageView identityType = (ImageView) helper.getView(R.id.iv_goods_identification);
        // These four resets undo what an earlier item may have set on this recycled row, before
        // the source and tag checks below decide the final state.
        identityType.setBackgroundResource(0);
        type.setVisibility(View.VISIBLE);
        identity.setText("");
        identity.setBackgroundColor(Color.argb(0, 255, 255, 255));

        FlowLabelLayout flowLabelLayout = helper.getView(R.id.ll_labels);
        flowLabelLayout.removeAllViews();

        // For source flag "1" the location line is filled in. The type block stays visible only
        // when the tag name holds one of the four listed markers. Otherwise it is hidden and the
        // icon defaults to green.
        if (couponGoodsBean.getSourceFlag().equals("1")) {
            identity.setText(StringUtils.ReplaceCity(couponGoodsBean.getProvinceName(), couponGoodsBean.getCityName(), couponGoodsBean.getCountyName()));
            if (couponGoodsBean.getGoodsTagName() != null && !TextUtils.isEmpty(couponGoodsBean.getGoodsTagName())
                    && (couponGoodsBean.getGoodsTagName().contains("一县一特") || couponGoodsBean.getGoodsTagName().contains("1县1特") || couponGoodsBean.getGoodsTagName().contains("生态食材") || couponGoodsBean.getGoodsTagName().contains("消费扶贫"))) {
            } else {
                type.setVisibility(View.GONE);
                identityType.setBackgroundResource(R.mipmap.ic_identification_green);
            }
        }
        // Each matching tag adds a chip. For source flag "1" it also replaces the icon, so the
        // last match wins. For example, a tag name holding both "扶贫" and "生态" ends with the green
        // icon. "消费扶贫" also matches the "扶贫" check.
        if (!TextUtils.isEmpty(couponGoodsBean.getGoodsTagName())) {
            if (couponGoodsBean.getGoodsTagName().contains("一县一特") || couponGoodsBean.getGoodsTagName().contains("1县1特")) {
                ViewManageUtils.addLabel(mContext, flowLabelLayout, "一县一特");
                if (couponGoodsBean.getSourceFlag().equals("1")) {
                    identityType.setBackgroundResource(R.mipmap.ic_identification_red);
                }
            }
            if (couponGoodsBean.getGoodsTagName().contains("扶贫")) {
                ViewManageUtils.addLabel(mContext, flowLabelLayout, "扶贫");
                if (couponGoodsBean.getSourceFlag().equals("1")) {
                    identityType.setBackgroundResource(R.mipmap.ic_identification_yellow);
                }
            }
            if (couponGoodsBean.getGoodsTagName().contains("生态")) {
                ViewManageUtils.addLabel(mContext, flowLabelLayout, "生态");
                if (couponGoodsBean.getSourceFlag().equals("1")) {
                    identityType.setBackgroundResource(R.mipmap.ic_identification_green);
                }
            }
        }


        // The checks are substring tests on the kind string, so one value can add several labels.
        // For example, "1,3" adds 金标 and then 绿标, in that order.
        if (!TextUtils.isEmpty(couponGoodsBean.getSourceCodeKind())) {
            if (couponGoodsBean.getSourceCodeKind().contains("1")) {
                ViewManageUtils.addConsignmentLabel(mContext, flowLabelLayout, "金标");
            }
            if (couponGoodsBean.getSourceCodeKind().contains("2")) {
                ViewManageUtils.addConsignmentLabel(mContext, flowLabelLayout, "银标");
            }
            if (couponGoodsBean.getSourceCodeKind().contains("3")) {
                ViewManageUtils.addConsignmentLabel(mContext, flowLabelLayout, "绿标");
            }
            if (couponGoodsBean.getSourceCodeKind().contains("4")) {
                ViewManageUtils.addConsignmentLabel(mContext, flowLabelLayout, "蓝标");
            }
        }
        // The nationality row shows only when the cross-border flag is 1 and both the flag image
        // and the name are non-empty. Otherwise it is hidden, so a recycled row does not keep an
        // earlier item's country. The flag image path is resolved the same way as the product
        // image.
        if (couponGoodsBean.getCrossBorderFlag() == 1 && !TextUtils.isEmpty(couponGoodsBean.getNationalityFlag()) && !TextUtils.isEmpty(couponGoodsBean.getNationality())) {
            helper.getView(R.id.ll_nationality).setVisibility(View.VISIBLE);
            if (couponGoodsBean.getNationalityFlag().contains("http")) {
                GlideUtils.loadAdjustViewBounds(mContext, couponGoodsBean.getNationalityFlag(), helper.getView(R.id.iv_nationality_logo));
            } else {
                GlideUtils.loadAdjustViewBounds(mContext, "https://img-cdn.example/" + couponGoodsBean.getNationalityFlag(), helper.getView(R.id.iv_nationality_logo));
            }
            helper.setText(R.id.tv_nationality_name, couponGoodsBean.getNationality());
        } else {
            helper.getView(R.id.ll_nationality).setVisibility(View.GONE);
        }
    }
}
