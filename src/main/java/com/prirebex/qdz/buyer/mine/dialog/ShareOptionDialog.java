package com.prirebex.qdz.buyer.mine.dialog;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.prirebex.qdz.R;
import com.prirebex.qdz.widgets.BaseBottomDialog;

/**
 * Share sheet at the bottom of the screen (dialog_share_layout): WeChat friends, WeChat Moments
 * and, when setShowPoster(true), a poster option. A tap passes 1, 2 or 3 to the listener, then
 * closes the sheet. setShare_text replaces the title line.
 */
public class ShareOptionDialog extends BaseBottomDialog {

    private FragmentManager mFragmentManager;
    private boolean mIsCancelOutside = super.getCancelOutside();
    private boolean mShowPoster;
    private String mShareText;
    private OnShareOptionListener mListener;

    public static ShareOptionDialog create(FragmentManager fragmentManager) {
        ShareOptionDialog dialog = new ShareOptionDialog();
        dialog.mFragmentManager = fragmentManager;
        return dialog;
    }

    public ShareOptionDialog setCancelOutside(boolean cancelOutside) {
        mIsCancelOutside = cancelOutside;
        return this;
    }

    public ShareOptionDialog setShowPoster(boolean showPoster) {
        mShowPoster = showPoster;
        return this;
    }

    public void setShare_text(String shareText) {
        mShareText = shareText;
    }

    @Override
    public boolean getCancelOutside() {
        return mIsCancelOutside;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_share_layout;
    }

    @Override
    public void bindView(View v) {
        if (!TextUtils.isEmpty(mShareText)) {
            ((TextView) v.findViewById(R.id.tv_share_text)).setText(mShareText);
        }
        v.findViewById(R.id.poster_layout).setVisibility(mShowPoster ? View.VISIBLE : View.GONE);
        v.findViewById(R.id.weixin_layout).setOnClickListener(view -> onOption(1));
        v.findViewById(R.id.moment_layout).setOnClickListener(view -> onOption(2));
        v.findViewById(R.id.poster_layout).setOnClickListener(view -> onOption(3));
        v.findViewById(R.id.share_cancel_btn).setOnClickListener(view -> dismiss());
    }

    /**
     * The listener is read at tap time: the callers set it after show().
     */
    private void onOption(int option) {
        if (mListener != null) {
            mListener.onShareOption(option);
        }
        dismiss();
    }

    /**
     * The callers keep one dialog and show it again on each share; it is added only when it is
     * not already added.
     */
    public void show() {
        if (!isAdded()) {
            show(mFragmentManager);
        }
    }

    public void setListener(OnShareOptionListener listener) {
        mListener = listener;
    }

    public interface OnShareOptionListener {
        /**
         * option: 1 WeChat friends, 2 WeChat Moments, 3 poster.
         */
        void onShareOption(int option);
    }
}
