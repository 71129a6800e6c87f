package com.prirebex.qdz.buyer.detail.dialog;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.prirebex.qdz.R;
import com.prirebex.qdz.widgets.BaseBottomDialog;

/**
 * Asks in which installed app to open a third-party shop's goods link. App type 6 offers Tmall
 * (1) and Taobao (2), 5 Tmall only, 1 Taobao only, 3 JD; a choice hands its number to
 * OnAppClick, and the cancel button (open the link in the app's web page) calls OnCancelClick.
 * The layout (R.layout.dialog_open_app_layout) holds tv_tmall, tv_taobao, tv_jd and tv_cancel.
 */
public class OpenAppFro3Dialog extends BaseBottomDialog {

    private FragmentManager mFragmentManager;
    private int mLayoutRes;
    private boolean mIsCancelOutside = super.getCancelOutside();
    private int mAppType;
    private OnClickListener mListener;

    public static OpenAppFro3Dialog create(FragmentManager fragmentManager) {
        OpenAppFro3Dialog dialog = new OpenAppFro3Dialog();
        dialog.mFragmentManager = fragmentManager;
        return dialog;
    }

    public OpenAppFro3Dialog setLayoutRes(int layoutRes) {
        mLayoutRes = layoutRes;
        return this;
    }

    public OpenAppFro3Dialog setCancelOutside(boolean cancelOutside) {
        mIsCancelOutside = cancelOutside;
        return this;
    }

    /**
     * Read when the dialog is shown: 6 Tmall and Taobao, 5 Tmall, 1 Taobao, 3 JD.
     */
    public void setAppType(int appType) {
        mAppType = appType;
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
        View tmall = v.findViewById(R.id.tv_tmall);
        View taobao = v.findViewById(R.id.tv_taobao);
        View jd = v.findViewById(R.id.tv_jd);
        tmall.setVisibility(mAppType == 6 || mAppType == 5 ? View.VISIBLE : View.GONE);
        taobao.setVisibility(mAppType == 6 || mAppType == 1 ? View.VISIBLE : View.GONE);
        jd.setVisibility(mAppType == 3 ? View.VISIBLE : View.GONE);
        tmall.setOnClickListener(view -> onApp(1));
        taobao.setOnClickListener(view -> onApp(2));
        jd.setOnClickListener(view -> onApp(3));
        v.findViewById(R.id.tv_cancel).setOnClickListener(view -> {
            if (mListener != null) {
                mListener.OnCancelClick();
            }
            dismiss();
        });
    }

    private void onApp(int type) {
        if (mListener != null) {
            mListener.OnAppClick(type);
        }
        dismiss();
    }

    /**
     * The caller keeps one dialog; it is added only when not added.
     */
    public void show() {
        if (!isAdded()) {
            show(mFragmentManager);
        }
    }

    /**
     * Read at tap time: the caller sets it after show().
     */
    public void setListener(OnClickListener listener) {
        mListener = listener;
    }

    public interface OnClickListener {
        void OnCancelClick();

        /**
         * type: 1 Tmall, 2 Taobao, 3 JD.
         */
        void OnAppClick(int type);
    }
}
