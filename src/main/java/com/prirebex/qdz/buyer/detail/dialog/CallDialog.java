/*
 * Bottom dialog that shows a number string and a call button. Callers build it through create,
 * then set the layout resource, number and listener before showing, because the layout id comes
 * only from setLayoutRes and the text and listener are read when the view is bound. Tapping the
 * call button runs OnCallClick and then closes the dialog. Dim, height and outside-cancel start
 * from the base class values and can be changed through chained setters.
 */
package com.prirebex.qdz.buyer.detail.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.prirebex.qdz.R;
import com.prirebex.qdz.widgets.BaseBottomDialog;

public class CallDialog extends BaseBottomDialog {
    private FragmentManager mFragmentManager;
    private int mLayoutRes;
    /**
     * The super calls take the base class defaults, not this class's overrides, so each field
     * starts at the parent's value.
     */
    private boolean mIsCancelOutside = super.getCancelOutside();
    private OnClickListener onClickListener;
    private float mDimAmount = super.getDimAmount();
    private int mHeight = super.getHeight();
    private String nub;
    private TextView tv_nub;
    private TextView tv_call;

    public void setNub(String nub) {
        this.nub = nub;
    }

    public interface OnClickListener {
        void OnCallClick();
    }

    public static CallDialog create(FragmentManager fragmentManager) {
        CallDialog bottomDialog = new CallDialog();
        bottomDialog.setFragmentManager(fragmentManager);
        return bottomDialog;
    }

    @Override
    public void bindView(View v) {
        initView(v);
    }


    private void initView(View view) {
        tv_nub = view.findViewById(R.id.tv_nub);
        // nub is read only here, so setNub must run before the view is bound for the number to
        // appear.
        tv_nub.setText(nub);
        tv_call = view.findViewById(R.id.tv_call);
        tv_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is called without a null check, so setListener must be called
                // before the button can be tapped.
                onClickListener.OnCallClick();
                dismiss();
            }
        });
    }


    @Override
    public int getLayoutRes() {
        // Zero until setLayoutRes is called, so the caller has to supply the layout.
        return mLayoutRes;
    }


    public CallDialog setFragmentManager(FragmentManager fragmentManager) {
        this.mFragmentManager = fragmentManager;
        return this;
    }


    public CallDialog setLayoutRes(int layoutRes) {
        this.mLayoutRes = layoutRes;
        return this;
    }

    public CallDialog setCancelOutside(boolean cancel) {
        this.mIsCancelOutside = cancel;
        return this;
    }

    /**
     * 背景阴影
     *
     * @param dimAmount [0, 1]
     */
    public CallDialog setDimAmount(float dimAmount) {
        this.mDimAmount = dimAmount;
        return this;
    }

    /**
     * 内容高度
     */
    public CallDialog setHeight(int dpHeight) {
        this.mHeight = dpHeight;
        return this;
    }


    @Override
    public float getDimAmount() {
        return mDimAmount;
    }

    @Override
    public int getHeight() {
        return mHeight;
    }

    @Override
    public boolean getCancelOutside() {
        return mIsCancelOutside;
    }

    public void setListener(OnClickListener onClickListener1) {
        onClickListener = onClickListener1;
    }

    public BaseBottomDialog show() {
        // If a fragment with this tag is already in the manager, its existing dialog is shown
        // again instead of adding a second copy. Otherwise the base show adds this fragment.
        DialogFragment df = (DialogFragment) mFragmentManager.findFragmentByTag(getFragmentTag());
        if (df != null) {
            df.getDialog().show();
        } else {
            super.show(mFragmentManager);
        }
        return this;
    }

}
