/*
 * Plain dialog in which the user picks one of two share modes, held as shareType 0 for tv_share or
 * 1 for tv_expert_share. onCreate copies the starting value from the UserShareTypeBean given to
 * the constructor and paints the buttons through setStatus. Each button click then updates
 * shareType and repaints. Confirm passes the current shareType to the listener and dismisses,
 * while the close icon dismisses without calling the listener.
 */
package com.prirebex.qdz.buyer.detail.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.prirebex.qdz.R;
import com.prirebex.qdz.buyer.detail.bean.UserShareTypeBean;

/**
 * 商品详情 分享设置弹窗
 */
public class CommodityDetailShareSettingDialog extends Dialog {
    private TextView tv_share, tv_expert_share;
    /**
     * Stays 0 when the constructor gets a null bean. Otherwise it is copied from the bean in
     * onCreate.
     */
    private int shareType;
    private UserShareTypeBean userShareTypeBean;
    private OnCommodityDetailShareSettingClickListener onCommodityDetailShareSettingClickListener;

    public CommodityDetailShareSettingDialog(Context context, UserShareTypeBean userShareTypeBean, OnCommodityDetailShareSettingClickListener onCommodityDetailShareSettingClickListener) {
        super(context, R.style.dialog);
        this.userShareTypeBean = userShareTypeBean;
        this.onCommodityDetailShareSettingClickListener = onCommodityDetailShareSettingClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_commodity_detail_share_setting);
        tv_share = findViewById(R.id.tv_share);
        tv_expert_share = findViewById(R.id.tv_expert_share);
        if (userShareTypeBean != null) {
            shareType = userShareTypeBean.getShareType();
            setStatus(shareType);
        }

        tv_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (userShareTypeBean != null) {
                    // Tapping the option that is already chosen returns early and skips the
                    // repaint. With no bean, the value is forced to 0 and repainted on every tap.
                    if (shareType == 0) {
                        return;
                    } else {
                        shareType = 0;
                    }
                } else {
                    shareType = 0;
                }
                setStatus(shareType);
            }
        });

        tv_expert_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike the first button, this one does nothing when no bean was given, so
                // without a bean shareType can only be 0.
                if (userShareTypeBean != null) {
                    if (shareType == 1) {
                        return;
                    } else {
                        shareType = 1;
                    }
                    setStatus(shareType);
                }
            }
        });

        findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is called without a null check, so the constructor must receive a
                // non-null one.
                onCommodityDetailShareSettingClickListener.OnShareSettingClick(shareType);
                dismiss();
            }
        });

        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    /**
     * The chosen option gets the _1 background and the first text color, and the other option gets
     * the _2 background and the second color. Any status other than 0 or 1 leaves both buttons as
     * they were.
     */
    private void setStatus(int status) {
        if (status == 0) {
            tv_share.setBackgroundResource(R.drawable.bg_commodity_detail_share_setting_share_1);
            tv_share.setTextColor(Color.parseColor("#03BD41"));
            tv_expert_share.setBackgroundResource(R.drawable.bg_commodity_detail_share_setting_share_2);
            tv_expert_share.setTextColor(Color.parseColor("#BEC1C7"));
        } else if (status == 1) {
            tv_share.setBackgroundResource(R.drawable.bg_commodity_detail_share_setting_share_2);
            tv_share.setTextColor(Color.parseColor("#BEC1C7"));
            tv_expert_share.setBackgroundResource(R.drawable.bg_commodity_detail_share_setting_share_1);
            tv_expert_share.setTextColor(Color.parseColor("#03BD41"));
        }
    }

    public interface OnCommodityDetailShareSettingClickListener {
        void OnShareSettingClick(int shareType);

        void OnAuthentication();
    }
}
