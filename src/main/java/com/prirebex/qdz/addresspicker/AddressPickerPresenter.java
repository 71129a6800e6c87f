/*
 * Fetches the areas one level below a given area id and hands them to the picker's view. The
 * request goes through addDisposable with a BaseObserver built on the view, and the outcome
 * reaches the view as either onAreaListSuccess or showError.
 */
package com.prirebex.qdz.addresspicker;

import com.prirebex.qdz.addresspicker.model.AreaListBean;
import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BasePresenter;
import com.prirebex.qdz.net.RetrofitManager;
import com.prirebex.qdz.net.nethelper.BaseObserver;

/**
 * Loads the areas one level below an area for the address picker.
 */
public class AddressPickerPresenter extends BasePresenter<AddressPickerView> {

    public AddressPickerPresenter(AddressPickerView baseView) {
        super(baseView);
    }

    //地区列表
    public void getAreaList(String id) {
        addDisposable(RetrofitManager.getBaseUrlInstance("https://shop.example/").getApiService().getAreaList(id), new BaseObserver<BaseModel<AreaListBean>>(baseView) {
            @Override
            protected void OnSuccess(BaseModel<AreaListBean> data) {
                // Only code 10000 delivers data. That data may be null or empty, which the
                // activity reads as an area with nothing below it.
                if (data.getCode() == 10000) {
                    baseView.onAreaListSuccess(data.getData());
                } else {
                    baseView.showError(data.getMessage());
                }
            }

            @Override
            protected void OnFail(String errorMsg) {
                if (baseView != null) {
                    baseView.showError(errorMsg);
                }
            }
        });
    }
}
