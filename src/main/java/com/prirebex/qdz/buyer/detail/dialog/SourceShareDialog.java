package com.prirebex.qdz.buyer.detail.dialog;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.prirebex.qdz.R;
import com.prirebex.qdz.widgets.BaseBottomDialog;

/**
 * Share sheet of the trace pages: WeChat friends (1) or Moments (2). The layout
 * (R.layout.dialog_source_share_layout) holds weixin_layout, moment_layout and share_cancel_btn.
 */
public class SourceShareDialog extends BaseBottomDialog {

    private FragmentManager mFragmentManager;
    private int mLayoutRes;
    private boolean mIsCancelOutside = super.getCancelOutside();
    private OnClickListener mListener;

    public static SourceShareDialog create(FragmentManager fragmentManager) {
        SourceShareDialog dialog = new SourceShareDialog();
        dialog.mFragmentManager = fragmentManager;
        return dialog;
    }

    public SourceShareDialog setLayoutRes(int layoutRes) {
        mLayoutRes = layoutRes;
        return this;
    }

    public SourceShareDialog setCancelOutside(boolean cancelOutside) {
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
        v.findViewById(R.id.weixin_layout).setOnClickListener(view -> onShare(1));
        v.findViewById(R.id.moment_layout).setOnClickListener(view -> onShare(2));
        v.findViewById(R.id.share_cancel_btn).setOnClickListener(view -> dismiss());
    }

    /**
     * The listener is read at tap time: the callers set it after show().
     */
    private void onShare(int flag) {
        if (mListener != null) {
            mListener.OnPayClick(flag);
        }
        dismiss();
    }

    /**
     * The callers keep one dialog and show it on each share; it is added only when not added.
     */
    public void show() {
        if (!isAdded()) {
            show(mFragmentManager);
        }
    }

    public void setListener(OnClickListener listener) {
        mListener = listener;
    }

    public interface OnClickListener {
        /**
         * flag: 1 WeChat friends, 2 WeChat Moments.
         */
        void OnPayClick(int flag);
    }
}
