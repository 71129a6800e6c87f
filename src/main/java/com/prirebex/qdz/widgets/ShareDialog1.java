package com.prirebex.qdz.widgets;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.prirebex.qdz.R;

/**
 * Share sheet at the bottom of the screen with WeChat friends, WeChat Moments and poster options.
 * The layout (e.g. R.layout.dialog_share_layout) must hold weixin_layout, moment_layout,
 * poster_layout and share_cancel_btn. A tap on an option passes 1, 2 or 3 to the listener, then
 * closes the sheet.
 */
public class ShareDialog1 extends BaseBottomDialog {

    private FragmentManager mFragmentManager;
    private int mLayoutRes;
    private boolean mIsCancelOutside = super.getCancelOutside();
    private OnShareClickListener mListener;

    public static ShareDialog1 create(FragmentManager fragmentManager) {
        ShareDialog1 dialog = new ShareDialog1();
        dialog.mFragmentManager = fragmentManager;
        return dialog;
    }

    public ShareDialog1 setLayoutRes(int layoutRes) {
        mLayoutRes = layoutRes;
        return this;
    }

    public ShareDialog1 setCancelOutside(boolean cancelOutside) {
        mIsCancelOutside = cancelOutside;
        return this;
    }

    @Override
    public boolean getCancelOutside() {
        return mIsCancelOutside;
    }

    @Override
    public int getLayoutRes() {
        return mLayoutRes;
    }

    @Override
    public void bindView(View v) {
        v.findViewById(R.id.weixin_layout).setOnClickListener(view -> onShareClick(1));
        v.findViewById(R.id.moment_layout).setOnClickListener(view -> onShareClick(2));
        v.findViewById(R.id.poster_layout).setOnClickListener(view -> onShareClick(3));
        v.findViewById(R.id.share_cancel_btn).setOnClickListener(view -> dismiss());
    }

    /**
     * The listener is read at tap time, so it may be set after show().
     */
    private void onShareClick(int viewId) {
        if (mListener != null) {
            mListener.onShareClick(viewId);
        }
        dismiss();
    }

    /**
     * If a fragment with this tag is already attached, its dialog is shown again instead of adding
     * a second one.
     */
    public ShareDialog1 show() {
        DialogFragment fragment = (DialogFragment) mFragmentManager.findFragmentByTag(getFragmentTag());
        if (fragment != null) {
            fragment.getDialog().show();
        } else {
            show(mFragmentManager);
        }
        return this;
    }

    public void setListener(OnShareClickListener listener) {
        mListener = listener;
    }

    public interface OnShareClickListener {
        /**
         * viewId: 1 WeChat friends, 2 WeChat Moments, 3 poster.
         */
        void onShareClick(int viewId);
    }
}
