/*
 * Binds each ambassador recommendation entry to a row showing the sender's avatar, nickname and
 * creation time, then picks the row's action area from the entry's numeric status. Three views
 * share that area: a gradient text button, a status image and a status hint text, and each handled
 * status sets the visibility of all three. Taps on the button and on the hint text are reported
 * through the adapter's item-child click listener so the owner can act on them.
 */
package com.prirebex.qdz.buyer.ambassador.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirebex.qdz.R;
import com.prirebex.qdz.buyer.ambassador.bean.AmbassadorRecommendationListBean;
import com.prirebex.qdz.utils.GlideUtils;
import com.prirebex.qdz.widgets.GradientTextView;

public class HealthAmbassadorRecommendAdapter extends BaseQuickAdapter<AmbassadorRecommendationListBean.ListBean, BaseViewHolder> {
    public HealthAmbassadorRecommendAdapter() {
        super(R.layout.item_health_ambassador_recommend);
    }

    @Override
    protected void convert(BaseViewHolder helper, AmbassadorRecommendationListBean.ListBean item) {
        // A null or empty logo issues no load and clears the image a recycled row last showed.
        if (!TextUtils.isEmpty(item.getFromUserLogo())) {
            if (item.getFromUserLogo().contains("http")) {
                GlideUtils.load(mContext, item.getFromUserLogo(), (ImageView) helper.getView(R.id.civ_logo));
            } else {
                GlideUtils.load(mContext, "https://static.example/" + item.getFromUserLogo(), (ImageView) helper.getView(R.id.civ_logo));
            }
        } else {
            helper.setImageDrawable(R.id.civ_logo, null);
        }
        helper.setText(R.id.tv_user_name, item.getFromUserNickName());
        helper.setText(R.id.tv_time, item.getCreateTime());
        // The view lookups and click registrations run on every bind, so both children stay
        // registered for clicks whatever status later hides them.
        GradientTextView tv_options = helper.getView(R.id.tv_options);
        TextView tv_status = helper.getView(R.id.tv_status);
        ImageView iv_options = helper.getView(R.id.iv_options);
        helper.addOnClickListener(R.id.tv_status);
        helper.addOnClickListener(R.id.tv_options);
        // Statuses 0 to 7 are handled. Any other value leaves the three views exactly as a
        // recycled row last set them.
        switch (item.getStatus()) {
            // Statuses 0, 4 and 7 share the static button styling with animation off. Only 4 and 7
            // also show the hint text, and its wording differs between the two.
            case 0:
                tv_options.setVisibility(View.VISIBLE);
                iv_options.setVisibility(View.GONE);
                tv_status.setVisibility(View.GONE);
                tv_options.setText("去兑换");
                tv_options.setTextColor(Color.parseColor("#FDF0E0"));
                tv_options.setBackgroundResource(R.drawable.bg_health_ambassador_conversion_go);
                // Animation is switched off explicitly, because a recycled row may come from
                // status 2 or 5, where it was switched on.
                tv_options.setAnimating(false);
                break;
            // Statuses 1, 3 and 6 hide the button and the hint and show only an image, with one
            // resource per status.
            case 1:
                tv_options.setVisibility(View.GONE);
                iv_options.setVisibility(View.VISIBLE);
                tv_status.setVisibility(View.GONE);
                iv_options.setImageResource(R.mipmap.ic_health_ambassador_conversion_done);
                break;
            // Statuses 2 and 5 show an in-progress button with the doing background, orange text
            // and animation on; they differ only in the label.
            case 2:
                tv_options.setVisibility(View.VISIBLE);
                iv_options.setVisibility(View.GONE);
                tv_status.setVisibility(View.GONE);
                tv_options.setText("正在销售…");
                tv_options.setTextColor(Color.parseColor("#FB6842"));
                tv_options.setBackgroundResource(R.drawable.bg_health_ambassador_conversion_doing);
                tv_options.setAnimating(true);
                break;
            case 3:
                tv_options.setVisibility(View.GONE);
                iv_options.setVisibility(View.VISIBLE);
                tv_status.setVisibility(View.GONE);
                iv_options.setImageResource(R.mipmap.ic_health_ambassador_conversion_market);
                break;
            case 4:
                tv_options.setVisibility(View.VISIBLE);
                iv_options.setVisibility(View.GONE);
                // The hint text is set in the same case that makes it visible, so it never shows
                // wording left over from another status.
                tv_status.setVisibility(View.VISIBLE);
                tv_options.setText("去兑换");
                tv_options.setTextColor(Color.parseColor("#FDF0E0"));
                tv_options.setBackgroundResource(R.drawable.bg_health_ambassador_conversion_go);
                tv_status.setText("销售不成功>>");
                tv_options.setAnimating(false);
                break;
            case 5:
                tv_options.setVisibility(View.VISIBLE);
                iv_options.setVisibility(View.GONE);
                tv_status.setVisibility(View.GONE);
                tv_options.setText("转赠中…");
                tv_options.setTextColor(Color.parseColor("#FB6842"));
                tv_options.setBackgroundResource(R.drawable.bg_health_ambassador_conversion_doing);
                tv_options.setAnimating(true);
                break;
            case 6:
                tv_options.setVisibility(View.GONE);
                iv_options.setVisibility(View.VISIBLE);
                tv_status.setVisibility(View.GONE);
                iv_options.setImageResource(R.mipmap.ic_health_ambassador_conversion_donate);
                break;
            case 7:
                tv_options.setVisibility(View.VISIBLE);
                iv_options.setVisibility(View.GONE);
                tv_status.setVisibility(View.VISIBLE);
                tv_options.setText("去兑换");
                tv_options.setTextColor(Color.parseColor("#FDF0E0"));
                tv_options.setBackgroundResource(R.drawable.bg_health_ambassador_conversion_go);
                tv_options.setAnimating(false);
                tv_status.setText("转赠超时>>");
                break;
        }
    }
}
