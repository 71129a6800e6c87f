package com.prirebex.qdz.base;

/**
 * What every MVP screen shows for its presenter: loading, errors and business errors.
 */
public interface BaseView {

    void showLoading();

    void hideLoading();

    void showError(String msg);

    void showBusinessError(ErrorBean errorBean);

    /**
     * A reply whose code the presenter does not accept.
     */
    void onErrorCode(BaseModel model);

    /**
     * Upload progress in percent, from ProgressRequestBody.
     */
    default void onProgress(int progress) {
    }
}
