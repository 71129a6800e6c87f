/*
 * Binds each goods row in a search-result list where the user picks goods, showing a checkbox
 * capped at five picks, a title with promotion tags, a thumbnail, a price layout chosen by health
 * status and the global ambassador flag, the sales count, a location and badge labels. Rows are
 * recycled, so convert resets the icon, text, visibility and label container before it applies the
 * current bean. Selection changes leave through OnItemSelectedListener. setGoodsActivity must be
 * called before any checkbox is clicked, because the click handler reads that activity's
 * chosen-goods list.
 */
package com.prirebex.qdz.buyer.cultural.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirebex.qdz.R;
import com.prirebex.qdz.base.BaseCompatAdapter;
import com.prirebex.qdz.buyer.common.ViewManageUtils;
import com.prirebex.qdz.buyer.cultural.activity.CulturalChooseGoodsActivity;
import com.prirebex.qdz.buyer.cultural.bean.CulturalSearchResultBean;
import com.prirebex.qdz.buyer.home.bean.MarketingTagBean;
import com.prirebex.qdz.constant.Constant;
import com.prirebex.qdz.utils.GlideUtils;
import com.prirebex.qdz.utils.MathUtil;
import com.prirebex.qdz.utils.StringUtils;
import com.prirebex.qdz.widgets.FlowLabelLayout;
import com.prirebex.qdz.widgets.MyTextView;
import com.prirebex.qdz.widgets.SquareLayout;
import com.prirebex.qdz.widgets.TagTextView;

import java.util.ArrayList;
import java.util.List;

public class CulturalChooseGoodsSearchResultAdapter extends BaseCompatAdapter<CulturalSearchResultBean.SearchResultBean, BaseViewHolder> {

    /**
     * Owning screen; the checkbox handler reads its chosen-goods list to enforce the five-item
     * cap.
     */
    private CulturalChooseGoodsActivity goodsActivity;

    public void setGoodsActivity(CulturalChooseGoodsActivity goodsActivity) {
        this.goodsActivity = goodsActivity;
    }

    public CulturalChooseGoodsSearchResultAdapter() {
        super(R.layout.item_cultural_choose_goods_search_result);
    }

    @Override
    protected void convert(BaseViewHolder helper, CulturalSearchResultBean.SearchResultBean bean) {
        CheckBox checkBox = helper.getView(R.id.checkbox);
        // The checked state comes from the bean on every bind, so a recycled checkbox shows this
        // item's selection and not the previous item's.
        checkBox.setChecked(bean.isSelected());
        checkBox.setVisibility(View.VISIBLE);
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //判断最多可勾选5个商品
                if (checkBox.isChecked() && goodsActivity.getChooseGoodsList().size() == 5) {
                    ToastUtils.showShort("最多只能勾选5个商品哦~");
                    checkBox.setChecked(false);
                } else if (onItemSelectedListener != null) {
                    // The position is read from the holder at click time rather than captured at
                    // bind, so it follows any moves since binding; with no listener set, a click
                    // only toggles the box.
                    onItemSelectedListener.GoodsCheck(helper.getAdapterPosition(), checkBox.isChecked());
                }

            }
        });

        //商品标识
        ImageView iconLogo = helper.getView(R.id.iv_goods_identification);
        MyTextView iconTextView = helper.getView(R.id.tv_goods_place);
        //清空布局状态
        LinearLayout linearLayout = helper.getView(R.id.ll_goods);
        SquareLayout squareLayout = helper.getView(R.id.square_layout);
        // Clears the previous row's badge icon, place text and background, because the branches
        // below only set these for some beans.
        iconLogo.setBackgroundResource(0);
        iconTextView.setText("");
        iconTextView.setBackgroundColor(Color.argb(0, 255, 255, 255));
        linearLayout.setVisibility(View.VISIBLE);
        squareLayout.setVisibility(View.VISIBLE);

        TagTextView contentTagTv = helper.getView(R.id.tv_goods_title);
        // Tags are appended in a fixed order (pin, enough-give, enough-reduce); for example pin 1
        // and enoughReduce 1 give two orange tags in that order, and with no flags the title gets
        // an empty tag list.
        List<MarketingTagBean> mkList = new ArrayList<>();
        if (bean.getPin() == 1) {
            MarketingTagBean marketingTagBean = new MarketingTagBean();
            marketingTagBean.setName("拼一拼");
            marketingTagBean.setColor("#FF7A32");
            mkList.add(marketingTagBean);
        }
        if (bean.getEnoughGive() == 1) {
            MarketingTagBean marketingTagBean = new MarketingTagBean();
            marketingTagBean.setName("满送");
            marketingTagBean.setColor("#03C343");
            mkList.add(marketingTagBean);
        }
        if (bean.getEnoughReduce() == 1) {
            MarketingTagBean marketingTagBean = new MarketingTagBean();
            marketingTagBean.setName("满减");
            marketingTagBean.setColor("#FF7A32");
            mkList.add(marketingTagBean);
        }
        contentTagTv.setContentAndTag(bean.getTitle(), mkList);
        GlideUtils.load(mContext, bean.getPictureList(), (ImageView) helper.getView(R.id.iv_goods_thumbnail));
        // Three layouts: a health item seen by an ambassador shows only the identity block, with
        // the normal price signed and the health price unsigned; a health item seen by anyone else
        // shows both the normal and the health rows; a non-health item shows only the normal row.
        if (bean.getHealthStatus() == 1) {
            if (Constant.isAmbassador) {
                helper.getView(R.id.ll_normal_price).setVisibility(View.GONE);
                helper.getView(R.id.ll_health_price).setVisibility(View.GONE);
                helper.getView(R.id.ll_health_price_identity).setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_normal_price, MathUtil.priceForAppWithSign(bean.getPrice()));
                helper.setText(R.id.tv_ambassador_price, MathUtil.priceForAppWithOutSign(bean.getHealthPrice()));

            } else {
                helper.getView(R.id.ll_normal_price).setVisibility(View.VISIBLE);
                helper.getView(R.id.ll_health_price).setVisibility(View.VISIBLE);
                helper.getView(R.id.ll_health_price_identity).setVisibility(View.GONE);
                helper.setText(R.id.tv_price, MathUtil.priceForAppWithOutSign(bean.getPrice()));
                helper.setText(R.id.tv_ambassador_price_normal, MathUtil.priceForAppWithSign(bean.getHealthPrice()));
            }
        } else {
            helper.setText(R.id.tv_price, MathUtil.priceForAppWithOutSign(bean.getPrice()));
            helper.getView(R.id.ll_normal_price).setVisibility(View.VISIBLE);
            helper.getView(R.id.ll_health_price).setVisibility(View.GONE);
            helper.getView(R.id.ll_health_price_identity).setVisibility(View.GONE);
        }
        helper.setText(R.id.tv_sales, String.valueOf(bean.getStoreSaleCount()));
        // Location parts are joined with no separator, and any part that is null or contains
        // "null" is skipped; for example province "A", city null and county "C" give "AC".
        String positionName = "";
        if (bean.getProvinceName() != null && !bean.getProvinceName().contains("null"))
            positionName = bean.getProvinceName();
        if (bean.getCityName() != null && !bean.getCityName().contains("null"))
            positionName += bean.getCityName();
        if (bean.getCountyName() != null && !bean.getCountyName().contains("null"))
            positionName += bean.getCountyName();
        helper.setText(R.id.tv_address, positionName);
        RelativeLayout relativeLayout = helper.getView(R.id.ll_type);
        // The type block is shown on every bind and hidden below only for sourceFlag 1 goods
        // without a qualifying tag name.
        relativeLayout.setVisibility(View.VISIBLE);
        iconLogo.setBackgroundResource(0);
        iconTextView.setText("");
        iconTextView.setBackgroundColor(Color.argb(0, 255, 255, 255));
        FlowLabelLayout labelLayout = helper.getView(R.id.ll_labels);
        // Labels are appended below, so the container is emptied first to drop those from the
        // previous bind.
        labelLayout.removeAllViews();

        // For sourceFlag 1 the place text is built from province, city and county. If the tag name
        // is missing or holds none of the four qualifying keywords, the type block is hidden and
        // the green icon is used.
        if (bean.getSourceFlag() == 1) {
            iconTextView.setText(StringUtils.ReplaceCity(bean.getProvinceName(), bean.getCityName(), bean.getCountyName()));
            if (bean.getGoodsTagName() == null || TextUtils.isEmpty(bean.getGoodsTagName()) || !(bean.getGoodsTagName().contains("一县一特") || bean.getGoodsTagName().contains("1县1特")
                    || bean.getGoodsTagName().contains("生态食材") || bean.getGoodsTagName().contains("消费扶贫"))) {
                relativeLayout.setVisibility(View.GONE);
                iconLogo.setBackgroundResource(R.mipmap.ic_identification_green);
            }
        }

        // Each keyword check runs on its own, so a tag name holding several keywords adds several
        // labels; for sourceFlag 1 each match overwrites the icon, so the last match wins, e.g. a
        // name holding both the first and third keywords ends with the green icon.
        if (!TextUtils.isEmpty(bean.getGoodsTagName())) {
            if (bean.getGoodsTagName().contains("一县一特") || bean.getGoodsTagName().contains("1县1特")) {
                ViewManageUtils.addLabel(mContext, labelLayout, "一县一特");
                if (bean.getSourceFlag() == 1) {
                    iconLogo.setBackgroundResource(R.mipmap.ic_identification_red);
                }
            }
            if (bean.getGoodsTagName().contains("扶贫")) {
                ViewManageUtils.addLabel(mContext, labelLayout, "扶贫");
                if (bean.getSourceFlag() == 1) {
                    iconLogo.setBackgroundResource(R.mipmap.ic_identification_yellow);
                }
            }
            if (bean.getGoodsTagName().contains("生态")) {
                ViewManageUtils.addLabel(mContext, labelLayout, "生态");
                if (bean.getSourceFlag() == 1) {
                    iconLogo.setBackgroundResource(R.mipmap.ic_identification_green);
                }
            }
        }

        // Digits 1 to 4 are matched as substrings, and each adds its own consignment label; for
        // example "1,3" adds the first and third labels.
        if (!TextUtils.isEmpty(bean.getSourceCodeKind())) {
            if (bean.getSourceCodeKind().contains("1")) {
                ViewManageUtils.addConsignmentLabel(mContext, labelLayout, "金标");
            }
            if (bean.getSourceCodeKind().contains("2")) {
                ViewManageUtils.addConsignmentLabel(mContext, labelLayout, "银标");
            }
            if (bean.getSourceCodeKind().contains("3")) {
                ViewManageUtils.addConsignmentLabel(mContext, labelLayout, "绿标");
            }
            if (bean.getSourceCodeKind().contains("4")) {
                ViewManageUtils.addConsignmentLabel(mContext, labelLayout, "蓝标");
            }
        }

        //设置之前重置，避免重用问题
        if (bean.getCrossBorderFlag() == 1 && !TextUtils.isEmpty(bean.getNationalityFlag()) && !TextUtils.isEmpty(bean.getNationality())) {
            // Shown only when the cross-border flag is 1 and both the flag image and the
            // nationality name are non-empty; the else branch hides the row so a recycled row does
            // not keep an old country.
            helper.getView(R.id.ll_nationality).setVisibility(View.VISIBLE);
            // Flag values containing "http" are loaded as given; other values are treated as paths
            // and prefixed with a fixed base address.
            if (bean.getNationalityFlag().contains("http")) {
                GlideUtils.loadAdjustViewBounds(mContext, bean.getNationalityFlag(), (ImageView) helper.getView(R.id.iv_nationality_logo));
            } else {
                GlideUtils.loadAdjustViewBounds(mContext, "https://cdn.example/" + bean.getNationalityFlag(), (ImageView) helper.getView(R.id.iv_nationality_logo));
            }
            helper.setText(R.id.tv_nationality_name, bean.getNationality());
        } else {
            helper.getView(R.id.ll_nationality).setVisibility(View.GONE);
        }

    }

    /**
     * Callback to the host: position is the adapter position and isChecked the new state of the
     * box.
     */
    public interface OnItemSelectedListener {
        void GoodsCheck(int position, boolean isChecked);
    }

    private OnItemSelectedListener onItemSelectedListener;

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

}
