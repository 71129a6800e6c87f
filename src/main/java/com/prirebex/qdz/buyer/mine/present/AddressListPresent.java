/*
 * Drives the buyer's address list screen through three independent requests: load the list, mark
 * one address as the default, and delete one. Each method builds its call on the same base URL and
 * passes it, with a BaseObserver, to addDisposable from BasePresenter. The reply goes back to the
 * AddressListView held in baseView. A success callback runs only when the reply code is 10000. Any
 * other code, or a failed request, ends in showError with either the server message or the error
 * text.
 */
package com.prirebex.qdz.buyer.mine.present;

import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BasePresenter;
import com.prirebex.qdz.buyer.mine.bean.AddressListBean;
import com.prirebex.qdz.buyer.mine.view.AddressListView;
import com.prirebex.qdz.net.RetrofitManager;
import com.prirebex.qdz.net.nethelper.BaseObserver;

/**
 * The buyer's own addresses (no storeSign): list, set the default, delete.
 */
public class AddressListPresent extends BasePresenter<AddressListView> {

    public AddressListPresent(AddressListView baseView) {
        super(baseView);
    }

    //获取收货地址列表
    public void getAddressList() {
        // The view is given to BaseObserver and is also kept in baseView; each callback below
        // checks baseView for null before using it.
        addDisposable(RetrofitManager.getBaseUrlInstance("https://shop.example/").getApiService().getAddress(), new BaseObserver<BaseModel<AddressListBean>>(baseView) {
            @Override
            protected void OnSuccess(BaseModel<AddressListBean> data) {
                if (baseView != null) {
                    // 10000 is the only accepted code. For example, a reply with code 10000 calls
                    // onAddressListSuccess with the unwrapped AddressListBean, while any other
                    // code shows data.getMessage() instead.
                    if (data.getCode() == 10000) {
                        baseView.onAddressListSuccess(data.getData());
                    } else {
                        baseView.showError(data.getMessage());
                    }
                }
            }

            // A failed request reports only its error text; like a rejected code, it ends in
            // showError, and no success callback runs.
            @Override
            protected void OnFail(String errorMsg) {
                if (baseView != null) {
                    baseView.showError(errorMsg);
                }
            }
        });
    }

    //设置默认收货地址
    public void setDefaultAddress(String id) {
        // The address id is the only argument. The success callback carries no data, so the view
        // learns only that the server accepted the change.
        addDisposable(RetrofitManager.getBaseUrlInstance("https://shop.example/").getApiService().getAddressDefault(id), new BaseObserver<BaseModel<String>>(baseView) {
            @Override
            protected void OnSuccess(BaseModel<String> data) {
                if (baseView != null) {
                    if (data.getCode() == 10000) {
                        baseView.onAddressDefaultSuccess();
                    } else {
                        baseView.showError(data.getMessage());
                    }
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

    //删除地址
    public void delAddress(String id) {
        // Works like setDefaultAddress: the same id argument, the same 10000 check, and
        // onAddressDelSuccess likewise carries nothing back.
        addDisposable(RetrofitManager.getBaseUrlInstance("https://shop.example/").getApiService().getAddress_del(id), new BaseObserver<BaseModel<String>>(baseView) {
            @Override
            protected void OnSuccess(BaseModel<String> data) {
                if (baseView != null) {
                    if (data.getCode() == 10000) {
                        baseView.onAddressDelSuccess();
                    } else {
                        baseView.showError(data.getMessage());
                    }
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
