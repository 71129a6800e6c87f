/*
 * Binds recommended goods for the home feed to item_home_good cards. convert skips a null item,
 * then builds the title with marketing tags, loads the picture, and sets origin and sales. It
 * chooses one of three price layouts from the health-price flag and the global ambassador flag,
 * then rebuilds the origin icon, label chips and nationality row. Unlike GoodListAdapter it passes
 * no keyword to the title, shows the market price, and reads sourceFlag as an int.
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
import com.prirebex.qdz.buyer.home.bean.ReCommendListBean;
import com.prirebex.qdz.constant.Constant;
import com.prirebex.qdz.utils.GlideUtils;
import com.prirebex.qdz.utils.MathUtil;
import com.prirebex.qdz.utils.StringUtils;
import com.prirebex.qdz.widgets.FlowLabelLayout;
import com.prirebex.qdz.widgets.MyTextView;
import com.prirebex.qdz.widgets.TagTextView;

import java.util.ArrayList;
import java.util.List;

public class HomeGoodAdapter extends BaseCompatAdapter<ReCommendListBean.ListBean, BaseViewHolder> {
    public HomeGoodAdapter() {
        super(R.layout.item_home_good);

    }

    @Override
    protected void convert(BaseViewHolder helper, ReCommendListBean.ListBean item) {

        // A null item returns before any view is touched, leaving the row's views as they already
        // are.
        if (item == null) {
            return;
        }
        //商品标题
        TagTextView titleTV = helper.getView(R.id.tv_title);
        // Tags are added in a fixed order, 拼一拼, 满送 then 满减, each only when its flag is exactly 1;
        // with none set, an empty list goes to the title.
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
        titleTV.setContentAndTag( item.getTitle(), marketingTagBeans);

        //商品图
        GlideUtils.load(mContext, item.getPictureUrl(), (ImageView) helper.getView(R.id.iv_goods_image));



        //商品归属
        helper.setText(R.id.tv_address, item.getOrigin());
        //商品销量
        helper.setText(R.id.tv_sales, item.getStoreSaleCount() + "");
        //健康大使身份
        if (item.getHealthStatus() == 1) {
            // For a health-price item, an ambassador sees only the identity block: the market
            // price with its sign next to the health price without one. Others get the normal
            // block plus the health-price block. All three containers are set in each branch so a
            // recycled card never keeps another layout.
            if (Constant.isAmbassador) {
                //是否存在健康大使身份标识
                helper.getView(R.id.ll_normal_price).setVisibility(View.GONE);
                helper.getView(R.id.ll_health_price).setVisibility(View.GONE);
                helper.getView(R.id.ll_health_price_identity).setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_normal_price, MathUtil.priceForAppWithSign(item.getMarketPrice()));
                helper.setText(R.id.tv_ambassador_price, MathUtil.priceForAppWithOutSign(item.getHealthPrice()));

            } else {
                helper.getView(R.id.ll_normal_price).setVisibility(View.VISIBLE);
                helper.getView(R.id.ll_health_price).setVisibility(View.VISIBLE);
                helper.getView(R.id.ll_health_price_identity).setVisibility(View.GONE);
                helper.setText(R.id.tv_price, MathUtil.priceForAppWithOutSign(item.getMarketPrice()));
                helper.setText(R.id.tv_ambassador_price_normal, MathUtil.priceForAppWithSign(item.getHealthPrice()));
            }
        } else {
            // Without a health price only the normal block shows, and the other two are hidden
            // explicitly for recycled cards.
            helper.setText(R.id.tv_price, MathUtil.priceForAppWithOutSign(item.getMarketPrice()));
            helper.getView(R.id.ll_normal_price).setVisibility(View.VISIBLE);
            helper.getView(R.id.ll_health_price).setVisibility(View.GONE);
            helper.getView(R.id.ll_health_price_identity).setVisibility(View.GONE);

        }

        //标识类型

        MyTextView cityTv = helper.getView(R.id.tv_goods_place);
        RelativeLayout typeLayout = helper.getView(R.id.ll_type);
        ImageView mIconImg = helper.getView(R.id.iv_goods_identification);

        // Reset the icon, type block, city text, background and labels before the branches below,
        // which only add.
        mIconImg.setBackgroundResource(0);
        typeLayout.setVisibility(View.VISIBLE);

        cityTv.setText("");
        cityTv.setBackgroundColor(Color.argb(0, 255, 255, 255));

        //标签
        FlowLabelLayout tagLayout = helper.getView(R.id.ll_labels);
        tagLayout.removeAllViews();

        //sourceFlag 为1
        if (item.getSourceFlag() == 1) {

            // Only rows with sourceFlag 1 get a city line, built from the province, city and
            // county names.
            cityTv.setText( StringUtils.ReplaceCity(item.getProvinceName(), item.getCityName(), item.getCountyName()));
            // A missing tag name, or one containing none of the four listed phrases, hides the
            // type block and sets the green icon; otherwise the tag checks below decide the icon.
            if (item.getGoodsTagName() == null || TextUtils.isEmpty(item.getGoodsTagName()) || !(item.getGoodsTagName().contains("一县一特") || item.getGoodsTagName().contains("1县1特") || item.getGoodsTagName().contains("生态食材") || item.getGoodsTagName().contains("消费扶贫"))) {
                typeLayout.setVisibility(View.GONE);
                mIconImg.setBackgroundResource(R.mipmap.ic_identification_green);

            }
        }

        // The checks run in order and each match overwrites the icon for sourceFlag 1 rows, so the
        // last match wins. "一县一特" plus "扶贫" gives the yellow icon and two chips, and "消费扶贫" also
        // matches the "扶贫" check.
        if (!TextUtils.isEmpty(item.getGoodsTagName()) ) {

            if (item.getGoodsTagName().contains("一县一特") || item.getGoodsTagName().contains("1县1特")) {

                ViewManageUtils.addLabel(mContext, tagLayout, "一县一特");

                if (item.getSourceFlag() == 1)
                    mIconImg.setBackgroundResource(R.mipmap.ic_identification_red);
            }

            if (item.getGoodsTagName().contains("扶贫")) {
                ViewManageUtils.addLabel(mContext, tagLayout, "扶贫");
                if (item.getSourceFlag() == 1)
                    mIconImg.setBackgroundResource(R.mipmap.ic_identification_yellow);
            }

            if (item.getGoodsTagName().contains("生态")) {
                ViewManageUtils.addLabel(mContext, tagLayout, "生态");
                if (item.getSourceFlag() == 1)
                    mIconImg.setBackgroundResource(R.mipmap.ic_identification_green);
            }
        }

        // Each digit present anywhere in the kind string adds its own chip, in order 1 to 4; for
        // example, "24" adds "银标" then "蓝标".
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

        // The nationality row needs cross-border flag 1 plus a non-empty flag image and name.
        // Otherwise it is hidden so a recycled card drops an earlier country.
        if (item.getCrossBorderFlag() == 1 && !TextUtils.isEmpty(item.getNationalityFlag()) && !TextUtils.isEmpty(item.getNationality())) {
            helper.getView(R.id.ll_nationality).setVisibility(View.VISIBLE);
            // A flag value containing "http" is used as a full URL; any other value is treated as
            // a path on the static host.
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
