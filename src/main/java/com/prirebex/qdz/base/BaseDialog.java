package com.prirebex.qdz.base;

import android.view.Gravity;

import com.prirebex.qdz.widgets.BaseBottomDialog;

/**
 * Dialog fragment shown in the middle of the screen, built like BaseBottomDialog from a layout
 * whose views the subclass binds.
 */
public abstract class BaseDialog extends BaseBottomDialog {

    private float dimAmount = super.getDimAmount();

    public void setDimAmount(float dimAmount) {
        this.dimAmount = dimAmount;
    }

    @Override
    public float getDimAmount() {
        return dimAmount;
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }
}
