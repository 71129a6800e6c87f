package com.prirebex.qdz.base;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.prirebex.qdz.widgets.BaseBottomDialog;

/**
 * Bottom dialog with a presenter: createPresenter() fills mPresenter before the views are bound,
 * and the presenter is detached with the dialog.
 */
public abstract class PayBottomDialog<P extends BasePresenter> extends BaseBottomDialog {

    protected P mPresenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = createPresenter();
    }

    protected abstract P createPresenter();

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }
}
