/*
 * Builds small label and price views from layout templates and appends them to a FlowLabelLayout,
 * one call per item. addLabel and addConsignmentLabel match the title against fixed keywords to
 * pick the text, background and text colour. addPrice formats a number through MathUtil and shows
 * or hides the currency-symbol view. Each call inflates a new view, so calling one repeatedly adds
 * one view per call; nothing here clears the container first.
 */
package com.prirebex.qdz.buyer.common;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.prirebex.qdz.R;
import com.prirebex.qdz.utils.MathUtil;
import com.prirebex.qdz.widgets.FlowLabelLayout;

/**
 * 动态布局UI的方法工具类
 */
public class ViewManageUtils {

    /**
     * 添加产品标签
     *
     * @param mContext context
     * @param container 标签容器
     * @param title 标签
     */
    public static void addLabel(Context mContext, FlowLabelLayout container, String title) {
        // The view is inflated with a null parent and then added explicitly below, so the
        // container's own layout params apply when it is added.
        View label = LayoutInflater.from(mContext).inflate(R.layout.item_goods_label_layout, null, false);
        TextView tv_label = label.findViewById(R.id.tv_label);
        // Keywords are checked in order and the first match wins: a title such as "生态扶贫" contains
        // both "生态" and "扶贫" and gets the "生态" style. The title must be non-null because contains
        // is called on it directly.
        if (title.contains("一县一特") || title.contains("1县1特")) {
            tv_label.setText("一县一特");
            tv_label.setBackgroundResource(R.drawable.item_tc_content);
            tv_label.setTextColor(Color.parseColor("#67C23A"));
        } else if (title.contains("生态")) {
            tv_label.setText("生态");
            tv_label.setBackgroundResource(R.drawable.item_ye_content);
            tv_label.setTextColor(Color.parseColor("#03C343"));
        } else if (title.contains("扶贫")) {
            tv_label.setText("扶贫");
            tv_label.setBackgroundResource(R.drawable.item_fp_content);
            tv_label.setTextColor(Color.parseColor("#ffff7328"));
        } else {
            // No keyword matched, so the full title is shown as-is with the default style.
            tv_label.setText(title);
            tv_label.setBackgroundResource(R.drawable.item_normal_content);
            tv_label.setTextColor(Color.parseColor("#049AFC"));
        }
        container.addView(label);
    }

    public static void addConsignmentLabel(Context mContext, FlowLabelLayout container, String title){
        View label = LayoutInflater.from(mContext).inflate(
                R.layout.item_goods_consignment_label_layout, null, false);
        TextView tv_label = label.findViewById(R.id.tv_label);
        // Matching is by substring in this order: gold, blue, green, silver. A title containing
        // none of them still has its label added, but with whatever text and styling the layout
        // gives the TextView.
        if(title.contains("金标")){
            tv_label.setText("金标");
            tv_label.setBackgroundResource(R.drawable.bg_goods_label_gold);
            tv_label.setTextColor(Color.parseColor("#FFFBDA"));
        }else if(title.contains("蓝标")){
            tv_label.setText("蓝标");
            tv_label.setBackgroundResource(R.drawable.bg_goods_label_blue);
            tv_label.setTextColor(Color.parseColor("#C5DAFF"));
        }else if(title.contains("绿标")){
            tv_label.setText("绿标");
            tv_label.setBackgroundResource(R.drawable.bg_goods_label_green);
            tv_label.setTextColor(Color.parseColor("#EBFBF0"));
        }else if(title.contains("银标")){
            tv_label.setText("银标");
            tv_label.setBackgroundResource(R.drawable.bg_goods_label_silver);
            tv_label.setTextColor(Color.parseColor("#FFFFFF"));
        }
        container.addView(label);
    }
    /**
     * 添加价格
     *
     * @param container container
     */
    public static void addPrice(Context mContext, FlowLabelLayout container, double price, boolean isTrue) {
        View labelPrice =
                LayoutInflater.from(mContext).inflate(R.layout.item_merchant_price_layout, null, false);
        TextView tv_symbol = labelPrice.findViewById(R.id.tv_symbol);
        TextView tv_price = labelPrice.findViewById(R.id.tv_price);
        // GONE rather than INVISIBLE, so a hidden symbol takes no space and the price moves up to
        // the left edge.
        if (isTrue) {
            tv_symbol.setVisibility(View.VISIBLE);
        } else {
            tv_symbol.setVisibility(View.GONE);
        }
        tv_price.setText(MathUtil.priceForAppWithOutSign(price));
        container.addView(labelPrice);
    }
}
