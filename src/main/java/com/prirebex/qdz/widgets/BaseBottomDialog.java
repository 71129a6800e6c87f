package com.prirebex.qdz.widgets;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.prirebex.qdz.R;

/**
 * Dialog fragment shown full width at the bottom of the screen. Subclasses give the layout and
 * bind its views; the getters below are read when the dialog is built and started, so subclasses
 * override them to change the defaults.
 */
public abstract class BaseBottomDialog extends DialogFragment {

    private static final float DEFAULT_DIM = 0.2f;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.dialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        getDialog().setCanceledOnTouchOutside(getCancelOutside());
        View v = inflater.inflate(getLayoutRes(), container, false);
        bindView(v);
        return v;
    }

    @LayoutRes
    public abstract int getLayoutRes();

    public abstract void bindView(View v);

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.dimAmount = getDimAmount();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = getHeight();
        params.gravity = getGravity();
        window.setAttributes(params);
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    /**
     * Where the dialog stands on the screen: at the bottom.
     */
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    /**
     * Height of the dialog in pixels, or MATCH_PARENT / WRAP_CONTENT (the default).
     */
    public int getHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    /**
     * Shadow behind the dialog, from 0 (none) to 1 (black).
     */
    public float getDimAmount() {
        return DEFAULT_DIM;
    }

    /**
     * Whether a tap outside the dialog closes it.
     */
    public boolean getCancelOutside() {
        return true;
    }

    /**
     * Tag the dialog is added under; by default the class name, so each kind of dialog is found
     * on its own.
     */
    public String getFragmentTag() {
        return getClass().getName();
    }

    /**
     * Adds the dialog to the given manager under {@link #getFragmentTag()}.
     */
    public void show(FragmentManager fragmentManager) {
        show(fragmentManager, getFragmentTag());
    }
}
