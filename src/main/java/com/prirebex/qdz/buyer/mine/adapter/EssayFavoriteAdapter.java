/*
 * Binds one favorited essay row of the item_cultural_commend layout. It picks a cover image by the
 * item's type, shows or hides the title, shortens the view count, and fills in the author name and
 * avatar, with the app's own name and logo as a fallback. It also shows a colored label chip.
 * Image paths without "http" are treated as relative and get the static host prefix before they go
 * to GlideUtils.
 */
package com.prirebex.qdz.buyer.mine.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseViewHolder;
import com.prirebex.qdz.R;
import com.prirebex.qdz.base.BaseCompatAdapter;
import com.prirebex.qdz.buyer.mine.bean.EssayFavoriteBean;
import com.prirebex.qdz.utils.GlideUtils;
import com.prirebex.qdz.utils.MathUtil;

/**
 * Rows come from EssayFavoriteBean.ResultBean; the constructor fixes the layout, so callers supply
 * only data.
 */
public class EssayFavoriteAdapter extends BaseCompatAdapter<EssayFavoriteBean.ResultBean, BaseViewHolder> {
    public EssayFavoriteAdapter() {
        super(R.layout.item_cultural_commend);
    }

    @Override
    protected void convert(BaseViewHolder helper, EssayFavoriteBean.ResultBean item) {
        // Type 1 is shown as a plain image entry with the video marker hidden; every other type
        // shows the marker and prefers the video cover.
        if(item.getType()==1){
            helper.getView(R.id.iv_video).setVisibility(View.GONE);
            if(item.getThumbnail()!=null){
                if(item.getThumbnail().contains("http")){
                    GlideUtils.loadAdjustViewBounds(mContext,item.getThumbnail(),helper.getView(R.id.iv_thumbnail));
                } else {
                    GlideUtils.loadAdjustViewBounds(mContext, "https://static.example/" + item.getThumbnail(), helper.getView(R.id.iv_thumbnail));
                }
            } else {
                GlideUtils.loadAdjustViewBounds(mContext, null, helper.getView(R.id.iv_thumbnail));
            }
        } else {
            helper.getView(R.id.iv_video).setVisibility(View.VISIBLE);
            // An empty video cover counts as missing, so a video entry whose cover is "" falls
            // back to the thumbnail below rather than loading the bare host prefix.
            if(item.getVideoCover()!=null&&!item.getVideoCover().equals("")){
                if(item.getVideoCover().contains("http")){
                    GlideUtils.loadAdjustViewBounds(mContext,item.getVideoCover(),helper.getView(R.id.iv_thumbnail));
                } else {
                    GlideUtils.loadAdjustViewBounds(mContext, "https://static.example/" + item.getVideoCover(), helper.getView(R.id.iv_thumbnail));
                }
            } else {
                if(item.getThumbnail()!=null){
                    if(item.getThumbnail().contains("http")){
                        GlideUtils.loadAdjustViewBounds(mContext,item.getThumbnail(),helper.getView(R.id.iv_thumbnail));
                    } else {
                        GlideUtils.loadAdjustViewBounds(mContext, "https://static.example/" + item.getThumbnail(), helper.getView(R.id.iv_thumbnail));
                    }
                } else {
                    GlideUtils.loadAdjustViewBounds(mContext, null, helper.getView(R.id.iv_thumbnail));
                }
            }

        }
        if(item.getTitle()!=null&&item.getTitle().length()>0){
            helper.setText(R.id.tv_title,item.getTitle());
            helper.getView(R.id.tv_title).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.tv_title).setVisibility(View.GONE);
        }
        helper.setText(R.id.tv_authorName,item.getAuthorName());
        helper.setText(R.id.tv_flow_nub,""+item.getViewNumber());
        // Counts above 999 are divided by 1000. If that gives 10 or more, the count is divided by
        // 10000 instead and gets a "w" suffix; otherwise it gets a "k" suffix. For 1500 views flow
        // is 1.5, so the "k" form is used; for 25000, flow is 25, so 25000/10000 = 2.5 is shown
        // with "w".
        if(item.getViewNumber()>999){
            double flow = item.getViewNumber()/1000f;
            if(flow>=10){
                double newflow= item.getViewNumber()/10000f;
                helper.setText(R.id.tv_flow_nub,MathUtil.keep1decimal(newflow)+"w");// 单位转化
            } else {
                helper.setText(R.id.tv_flow_nub,MathUtil.keep1decimal(flow)+"k");// 单位转化
            }

        } else {
            // Zero or negative counts are shown as "0".
            if(item.getViewNumber()<=0){
                helper.setText(R.id.tv_flow_nub,"0");
            } else{
                helper.setText(R.id.tv_flow_nub,""+item.getViewNumber());
            }

        }
        if (item.getAuthorLogo()!=null) {
            if(item.getAuthorLogo().contains("http")){
                GlideUtils.load(mContext, item.getAuthorLogo(), helper.getView(R.id.iv_authorLogo));
            } else {
                GlideUtils.load(mContext, "https://static.example/" + item.getAuthorLogo(), helper.getView(R.id.iv_authorLogo));
            }

        } else {
            GlideUtils.load(mContext, null, helper.getView(R.id.iv_authorLogo));
        }
        // Runs after the avatar load above and overrides it: when the author name and logo are
        // each null or the literal string "null", the row shows a fixed name and the app's own
        // logo.
        if((item.getAuthorName()==null||item.getAuthorName().equals("null"))&&(item.getAuthorLogo()==null||item.getAuthorLogo().equals("null"))){
            helper.setText(R.id.tv_authorName,"一县一特");
            GlideUtils.load(mContext, R.mipmap.qdz_logo, helper.getView(R.id.iv_authorLogo));
        }
        LinearLayout ll_tag=helper.getView(R.id.ll_tag);
        if(item.getLabelName()!=null&&!item.getLabelName().equals("")){
            ll_tag.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_tag,item.getLabelName());
            // Requiring more than six characters lets a "#RRGGBB" value (seven characters) through
            // to Color.parseColor, while shorter or empty strings skip recoloring.
            if(item.getLabelBackgroundColor()!=null&&item.getLabelBackgroundColor().length()>6){
                // mutate() gives this row's chip its own drawable state, so recoloring it does not
                // change the shared background of chips in other rows. The cast requires ll_tag's
                // background to be a GradientDrawable.
                GradientDrawable gradientDrawable = (GradientDrawable) ll_tag.getBackground().mutate();
                gradientDrawable.setColor(Color.parseColor(item.getLabelBackgroundColor()));
            }
        } else {
            ll_tag.setVisibility(View.GONE);
        }

    }

}
