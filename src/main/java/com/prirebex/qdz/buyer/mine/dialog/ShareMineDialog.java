/*
 * Builds an invite poster from the user's code and avatar, then routes the share and save taps to
 * a listener. create must supply the FragmentManager that show() uses. setUserCode and setUserLogo
 * fill the poster when bindView runs. onClick hands the poster layout to the listener, if one is
 * set, and always closes the dialog.
 */
package com.prirebex.qdz.buyer.mine.dialog;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.prirebex.qdz.R;
import com.prirebex.qdz.utils.GlideUtils;
import com.prirebex.qdz.widgets.FullBottomDialog;

/**
 * Invitation poster of the user (分享海报邀请码): avatar and invite code on a poster above the share
 * options. The share and save options hand the poster's root layout to PosterListener and then
 * dismiss.
 */
public class ShareMineDialog extends FullBottomDialog implements View.OnClickListener {

    /**
     * Set only by create; show() reads it to find or add the dialog, so an instance built with the
     * bare constructor has none.
     */
    private FragmentManager mFragmentManager;
    /**
     * Root layout of the poster, captured in bindView; it stays null until the view is bound, and
     * it is what the listener receives to share or save.
     */
    private RelativeLayout rll_user_center;

    private String userCode;
    private String userLogo;

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public void setUserLogo(String userLogo) {
        this.userLogo = userLogo;
    }

    public static ShareMineDialog create(FragmentManager fragmentManager) {
        ShareMineDialog fragment = new ShareMineDialog();
        fragment.mFragmentManager = fragmentManager;
        return fragment;
    }

    @Override
    public void bindView(View v) {
        rll_user_center = v.findViewById(R.id.rll_user_center);
        // userCode and userLogo are read here, so their setters must run before the view is bound.
        ((TextView) v.findViewById(R.id.tv_user_code)).setText("邀请码：" + userCode);
        ImageView ivUserLogo = v.findViewById(R.id.iv_user_logo);
        // A null or empty logo skips the image load and shows the app logo at once; otherwise
        // Glide loads the URL with the same logo as its error image.
        if (!TextUtils.isEmpty(userLogo)) {
            GlideUtils.loadIsError(getContext(), userLogo, ivUserLogo, R.mipmap.qdz_logo);
        } else {
            ivUserLogo.setImageResource(R.mipmap.qdz_logo);
        }

        TextView share_cancel_btn = v.findViewById(R.id.share_cancel_btn);
        LinearLayout weixin_layout = v.findViewById(R.id.weixin_layout);
        LinearLayout moment_layout = v.findViewById(R.id.moment_layout);
        LinearLayout poster_layout = v.findViewById(R.id.poster_layout);
        share_cancel_btn.setOnClickListener(this);
        weixin_layout.setOnClickListener(this);
        moment_layout.setOnClickListener(this);
        poster_layout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The three share options each pass the same poster layout and dismiss even with no
        // listener set.
        switch (v.getId()) {
            case R.id.weixin_layout:
                if (mListener != null) {
                    mListener.ShareSourcePicToWEIXIN(rll_user_center);
                }
                dismiss();
                break;
            case R.id.moment_layout:
                if (mListener != null) {
                    mListener.ShareSourcePicToWEIXIN_CIRCLE(rll_user_center);
                }
                dismiss();
                break;
            case R.id.poster_layout:
                if (mListener != null) {
                    mListener.PosterSave(rll_user_center);
                }
                dismiss();
                break;
            case R.id.share_cancel_btn:
                dismiss();
                break;
        }
    }

    public FullBottomDialog show() {
        // If a fragment with this dialog's tag is already in the manager, its existing dialog is
        // shown again instead of adding a second copy.
        DialogFragment fragment = (DialogFragment) mFragmentManager.findFragmentByTag(getFragmentTag());
        if (fragment != null) {
            fragment.getDialog().show();
        } else {
            show(mFragmentManager);
        }
        return this;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_share_mine;
    }

    public interface PosterListener {

        void ShareSourcePicToWEIXIN_CIRCLE(RelativeLayout layout);

        void ShareSourcePicToWEIXIN(RelativeLayout layout);

        void PosterSave(RelativeLayout layout);
    }

    /**
     * Optional; while it is null, a share or save tap only dismisses the dialog.
     */
    private PosterListener mListener;

    public void setListener(PosterListener listener) {
        this.mListener = listener;
    }
}
