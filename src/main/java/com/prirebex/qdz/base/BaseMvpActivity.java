package com.prirebex.qdz.base;

import android.os.Bundle;

import com.prirebex.qdz.utils.MyToast;

/**
 * Base screen with a presenter: createPresenter() fills mPresenter before the views are set up,
 * and the presenter is detached when the screen is destroyed.
 */
public abstract class BaseMvpActivity<P extends BasePresenter> extends BaseActivity implements BaseView {

    protected P mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mPresenter = createPresenter();
        super.onCreate(savedInstanceState);
    }

    protected abstract P createPresenter();

    @Override
    protected void initView(Bundle savedInstanceState) {
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        dissMissDialog();
    }

    @Override
    public void showError(String msg) {
        MyToast.showShort(this, msg);
    }

    /**
     * The failure also reaches the presenter's OnFail, which shows its message.
     */
    @Override
    public void showBusinessError(ErrorBean errorBean) {
    }

    @Override
    public void onErrorCode(BaseModel model) {
        showError(model.getMessage());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }
}
