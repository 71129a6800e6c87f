/*
 * Binds goods from the sort and search listing to product rows. convert builds the title from
 * marketing tags and the stored keyword, then loads the picture. It picks one of three price
 * layouts from the item's health-price flag and the global Constant.isAmbassador flag, then
 * rebuilds the origin icon, label chips and cross-border nationality row. Rows are recycled, so
 * each visibility and content is set or cleared on every call.
 */
package com.prirebex.qdz.buyer.home.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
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

/**
 * Descriptions:商品列表适配器
 */
public class GoodListAdapter extends BaseQuickAdapter<SortListBean.GoodsListBean, BaseViewHolder> {
    /**
     * Keyword shared by every row and read on each bind; it is null until setKeyword is called,
     * and a new value only appears on rows bound after the change.
     */
    private String keyword;

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public GoodListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, SortListBean.GoodsListBean item) {
        //商品标题
        TagTextView titleTV = helper.getView(R.id.tv_title);
        // Tags are collected in a fixed order, 拼一拼, 满送 then 满减, each only when its flag is exactly
        // 1. For example, pin=1 with enoughReduce=1 gives two orange (#FF7A32) tags and no green
        // one.
        List<MarketingTagBean> marketingTagBeans = new ArrayList<>();
        if (item.getPin() == 1) {
            MarketingTagBean marketingTagBean = new MarketingTagBean();
            marketingTagBean.setName("拼一拼");
            marketingTagBean.setColor("#FF7A32");
            marketingTagBeans.add(marketingTagBean);
        }
        if (item.getEnoughGive() == 1) {
            MarketingTagBean marketingTagBean = new MarketingTagBean();
            marketingTagBean.setName("满送");
            marketingTagBean.setColor("#03C343");
            marketingTagBeans.add(marketingTagBean);
        }
        if (item.getEnoughReduce() == 1) {
            MarketingTagBean marketingTagBean = new MarketingTagBean();
            marketingTagBean.setName("满减");
            marketingTagBean.setColor("#FF7A32");
            marketingTagBeans.add(marketingTagBean);
        }
        // An empty tag list is passed when no flag is set.
        titleTV.setContentAndTag(R.color.mine_bg, item.getTitle(), keyword, marketingTagBeans);
        Log.d("关键字", "convert: "+keyword);
        //商品图
        GlideUtils.load(
                mContext,
                item.getPictureList(),
                (ImageView) helper.getView(R.id.iv_goods_image));
        //商品价格
        //是否有健康大使价格配置
        if (item.getHealthStatus() == 1) {
            // With a health price configured, an ambassador sees only the identity block: the
            // regular price with its sign, plus the health price without one. Everyone else sees
            // the normal price block and the health-price block instead. Each branch sets all
            // three containers, so a recycled row never keeps another item's layout.
            if (Constant.isAmbassador) {
                helper.getView(R.id.ll_normal_price).setVisibility(View.GONE);
                helper.getView(R.id.ll_health_price).setVisibility(View.GONE);
                helper.getView(R.id.ll_health_price_identity).setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_normal_price, MathUtil.priceForAppWithSign(item.getPrice()));
                helper.setText(R.id.tv_ambassador_price, MathUtil.priceForAppWithOutSign(item.getHealthPrice()));
            } else {
                helper.getView(R.id.ll_normal_price).setVisibility(View.VISIBLE);
                helper.getView(R.id.ll_health_price).setVisibility(View.VISIBLE);
                helper.getView(R.id.ll_health_price_identity).setVisibility(View.GONE);
                helper.setText(R.id.tv_price, MathUtil.priceForAppWithOutSign(item.getPrice()));
                helper.setText(R.id.tv_ambassador_price_normal, MathUtil.priceForAppWithSign(item.getHealthPrice()));
            }
        } else {
            // Without a health price only the normal block shows; all three visibilities are still
            // set so a recycled row drops an earlier layout.
            helper.setText(R.id.tv_price, MathUtil.priceForAppWithOutSign(item.getPrice()));
            helper.getView(R.id.ll_normal_price).setVisibility(View.VISIBLE);
            helper.getView(R.id.ll_health_price).setVisibility(View.GONE);
            helper.getView(R.id.ll_health_price_identity).setVisibility(View.GONE);
        }

        //商品销量
        helper.setText(R.id.tv_sales, String.valueOf(item.getStoreSaleCount()));
        //商品归属
        helper.setText(R.id.tv_address, item.getProvinceName());



        //标识类型

        MyTextView cityTv = helper.getView(R.id.tv_goods_place);
        RelativeLayout typeLayout = helper.getView(R.id.ll_type);
        ImageView mIconImg = helper.getView(R.id.iv_goods_identification);

        // Recycled rows would keep the previous item's icon, hidden type block, city text and
        // chips. These are cleared here because the branches below only set or add.
        mIconImg.setBackgroundResource(0);
        typeLayout.setVisibility(View.VISIBLE);

        cityTv.setText("");
        cityTv.setBackgroundColor(Color.argb(0, 255, 255, 255));

        //标签
        FlowLabelLayout tagLayout = helper.getView(R.id.ll_labels);
        tagLayout.removeAllViews();

        //sourceFlag 为"1"
        if (item.getSourceFlag().equals("1")) {

            cityTv.setText(StringUtils.ReplaceCity(item.getProvinceName(), item.getCityName(), item.getCountyName()));
            // If the tag name is null, empty, or contains none of the four listed phrases, the
            // type block is hidden and the green icon is set; otherwise the icon is left to the
            // tag checks below.
            if (item.getGoodsTagName() == null || TextUtils.isEmpty(item.getGoodsTagName()) || !(item.getGoodsTagName().contains("一县一特") || item.getGoodsTagName().contains("1县1特") || item.getGoodsTagName().contains("生态食材") || item.getGoodsTagName().contains("消费扶贫"))) {
                typeLayout.setVisibility(View.GONE);
                mIconImg.setBackgroundResource(R.mipmap.ic_identification_green);

            }
        }

        // The checks run in order and each match overwrites the icon for sourceFlag "1" rows, so
        // the last match wins. A name containing both "一县一特" and "生态" ends with the green icon and
        // two chips. "消费扶贫" also matches the "扶贫" check.
        if (!TextUtils.isEmpty(item.getGoodsTagName())) {

            if (item.getGoodsTagName().contains("一县一特") || item.getGoodsTagName().contains("1县1特")) {

                ViewManageUtils.addLabel(mContext, tagLayout, "一县一特");
                if (item.getSourceFlag().equals("1"))
                    mIconImg.setBackgroundResource(R.mipmap.ic_identification_red);
            }

            if (item.getGoodsTagName().contains("扶贫")) {
                ViewManageUtils.addLabel(mContext, tagLayout, "扶贫");
                if (item.getSourceFlag().equals("1"))
                    mIconImg.setBackgroundResource(R.mipmap.ic_identification_yellow);
            }

            if (item.getGoodsTagName().contains("生态")) {
                ViewManageUtils.addLabel(mContext, tagLayout, "生态");
                if (item.getSourceFlag().equals("1"))
                    mIconImg.setBackgroundResource(R.mipmap.ic_identification_green);

            }
        }


        // Each digit found anywhere in the kind string adds its own consignment chip, in order 1
        // to 4. For example, "13" adds "金标" then "绿标", and a string with none of these digits adds
        // nothing.
        if (!TextUtils.isEmpty(item.getSourceCodeKind())) {
            if (item.getSourceCodeKind().contains("1")) {
                ViewManageUtils.addConsignmentLabel(mContext, tagLayout, "金标");

            }
            if (item.getSourceCodeKind().contains("2")) {
                ViewManageUtils.addConsignmentLabel(mContext, tagLayout, "银标");

            }
            if (item.getSourceCodeKind().contains("3")) {
                ViewManageUtils.addConsignmentLabel(mContext, tagLayout, "绿标");

            }
            if (item.getSourceCodeKind().contains("4")) {
                ViewManageUtils.addConsignmentLabel(mContext, tagLayout, "蓝标");

            }
        }

        // The nationality row shows only when the cross-border flag is 1 and both the flag image
        // and the name are non-empty. Otherwise it is hidden, so a recycled row drops an earlier
        // item's country.
        if (item.getCrossBorderFlag() == 1 && !TextUtils.isEmpty(item.getNationalityFlag()) && !TextUtils.isEmpty(item.getNationality())) {
            helper.getView(R.id.ll_nationality).setVisibility(View.VISIBLE);
            // A flag value containing "http" is loaded as a full URL; any other value is treated
            // as a path on the static host.
            if (item.getNationalityFlag().contains("http")) {
                GlideUtils.loadAdjustViewBounds(
                        mContext,
                        item.getNationalityFlag(),
                        (ImageView) helper.getView(R.id.iv_nationality_logo));
            } else {
                GlideUtils.loadAdjustViewBounds(
                        mContext,
                        "https://static.shop.example/" + item.getNationalityFlag(),
                        (ImageView) helper.getView(R.id.iv_nationality_logo));
            }

            helper.setText(R.id.tv_nationality_name, item.getNationality());
        } else {
            helper.getView(R.id.ll_nationality).setVisibility(View.GONE);
        }
    }
}
