/*
 * Adds a presenter to BaseFragment: onCreate creates it before the view is built, so initData can
 * already use it, and onDestroy detaches it, so it outlives a destroyed and recreated view.
 * Concrete subclasses name their layout through getLayoutId and must still supply showLoading,
 * hideLoading and showBusinessError.
 */
package com.prirebex.qdz.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.prirebex.qdz.utils.MyToast;

/**
 * Base page with a presenter: createPresenter() fills mPresenter before the views are set up,
 * and the presenter is detached with the page.
 */
public abstract class BaseMvpFragment<P extends BasePresenter> extends BaseFragment implements BaseView {

    protected P mPresenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = createPresenter();
    }

    protected abstract P createPresenter();

    protected abstract int getLayoutId();

    @Override
    protected int getContentViewId() {
        return getLayoutId();
    }

    @Override
    protected void initView(View rootview) {
    }

    @Override
    public void showError(String msg) {
        MyToast.showShort(mContext, msg);
    }

    @Override
    public void onErrorCode(BaseModel model) {
        showError(model.getMessage());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            // Detaching clears the presenter's view and disposes its pending requests.
            mPresenter.detachView();
        }
    }
}
