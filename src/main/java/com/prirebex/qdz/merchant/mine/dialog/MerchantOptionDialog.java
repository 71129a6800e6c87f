/*
 * Shows a bottom dialog with one tappable label per string in option, laid out in a flow layout,
 * and reports the index of the tapped label. type holds the selected index, and the matching label
 * is drawn highlighted when the view is bound. Tapping a different label stores its index, calls
 * the listener and closes the dialog. Use create(manager), then set the options, type and listener
 * before calling show().
 */
package com.prirebex.qdz.merchant.mine.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.prirebex.qdz.R;
import com.prirebex.qdz.widgets.BaseBottomDialog;
import com.prirebex.qdz.widgets.FlowLabelLayout;

public class MerchantOptionDialog extends BaseBottomDialog {


    private FlowLabelLayout ll_options;
    private String[] option;
    /**
     * Index of the selected option. It defaults to 0, so the first label is highlighted unless
     * setType is called, and an index outside the array highlights none.
     */
    private int type;
    private FragmentManager mFragmentManager;

    public void setOption(String[] option) {
        this.option = option;
    }

    public void setType(int type) {
        this.type = type;
    }

    public static MerchantOptionDialog create(FragmentManager manager) {
        MerchantOptionDialog dialog = new MerchantOptionDialog();
        dialog.setFragmentManager(manager);
        return dialog;
    }

    private boolean mIsCancelOutside = super.getCancelOutside();
    private float mDimAmount = super.getDimAmount();
    private int mHeight = super.getHeight();

    @Override
    public void bindView(View view) {
        initView(view);
    }

    private void initView(View view) {
        ll_options = view.findViewById(R.id.ll_options);
        // The layout is cleared first so that binding the view again does not leave the earlier
        // labels beside the new ones. A null option array leaves the layout empty.
        ll_options.removeAllViews();
        if (option != null)
            for (int i = 0; i < option.length; i++) {
                addLabel(getContext(), ll_options, option[i], i);
            }
    }

    private void addLabel(Context context, FlowLabelLayout ll_goods_label, String name, int id) {
        // The item is inflated without a parent, so layout_ attributes on its root view are not
        // applied from the layout file.
        View view = LayoutInflater.from(context).inflate(R.layout.item_merchant_option_layout, null, false);
        TextView tv_option_name = view.findViewById(R.id.tv_option_name);
        tv_option_name.setText(name);
        tv_option_name.setOnClickListener((v) -> {
            // Tapping the option that is already selected does nothing: no callback fires and the
            // dialog stays open.
            if (type == id)
                return;

            type = id;
            if (onClickListener != null)
                onClickListener.onOptionClick(id);

            dismiss();
        });

        if (type == id) {
            tv_option_name.setBackgroundResource(R.drawable.merchant_selected);
            tv_option_name.setTextColor(getResources().getColor(R.color.white));
        }
        ll_goods_label.addView(view);
    }

    public MerchantOptionDialog setFragmentManager(FragmentManager manager) {
        this.mFragmentManager = manager;
        return this;
    }

    public MerchantOptionDialog setCancelOutside(boolean cancel) {
        this.mIsCancelOutside = cancel;
        return this;
    }

    public MerchantOptionDialog setDimAmount(float dim) {
        this.mDimAmount = dim;
        return this;
    }

    public MerchantOptionDialog setHeight(int px) {
        this.mHeight = px;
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

    private OnClickListener onClickListener;

    public void setListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * If a fragment with this tag already exists, its dialog is shown again instead of adding
     * another. mFragmentManager must already be set, which create does.
     */
    public BaseBottomDialog show() {
        DialogFragment fragment = (DialogFragment) mFragmentManager.findFragmentByTag(getFragmentTag());
        if (fragment != null) {
            fragment.getDialog().show();
        } else {
            show(mFragmentManager);
        }
        return this;
    }

    public interface OnClickListener {
        void onOptionClick(int type);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_merchant_account_details_option;
    }
}
