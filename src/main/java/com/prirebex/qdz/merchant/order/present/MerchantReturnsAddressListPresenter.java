/*
 * Presenter for the merchant's return-address list. It loads, edits, deletes and adds addresses,
 * and the list type comes from the buyer package. Every request is tagged with the value store,
 * either as the getAddress and getAddress_del argument or as the storeSign field. Each success
 * handler passes a reply on only when its code is 10000, and otherwise shows the server message.
 * Failures go to showError when a view is attached.
 */
package com.prirebex.qdz.merchant.order.present;

import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BasePresenter;
import com.prirebex.qdz.buyer.mine.bean.AddressListBean;
import com.prirebex.qdz.merchant.order.view.MerchantReturnsAddressListView;
import com.prirebex.qdz.net.RetrofitManager;
import com.prirebex.qdz.net.nethelper.BaseObserver;

import java.util.HashMap;

public class MerchantReturnsAddressListPresenter extends BasePresenter<MerchantReturnsAddressListView> {
    public MerchantReturnsAddressListPresenter(MerchantReturnsAddressListView baseView) {
        super(baseView);
    }

    //获取退货地址列表
    public void getAddressList() {
        // The list is requested with the store tag so it covers the store's addresses.
        addDisposable(RetrofitManager.getBaseUrlInstance("https://shop.example/").getApiService().getAddress("store"), new BaseObserver<BaseModel<AddressListBean>>(baseView) {


            @Override
            protected void OnSuccess(BaseModel<AddressListBean> data) {
                if (data.getCode() == 10000) {
                    // Only the payload bean reaches the view. The other callbacks in this
                    // presenter receive the whole BaseModel.
                    baseView.onAddressListSuccess(data.getData());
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

    //修改地址保存
    public void UpDataSaveAdder(String addressId, String mobile, String name, String areaId,
                                String address, String isDefault, String provinceId, String cityId, String districtId) {
        // The update map differs from the one in saveAdder only by the id key, which names the
        // address to change. All values are strings.
        HashMap<String, String> map = new HashMap<>();
        map.put("id", addressId);

        map.put("mobile", mobile);
        // The name parameter is sent under the key contact, not name.
        map.put("contact", name);
        map.put("areaId", areaId);
        map.put("address", address);
        map.put("provinceId", provinceId);
        map.put("cityId", cityId);
        map.put("districtId", districtId);
        map.put("isDefault", isDefault);
        // storeSign is set here rather than by the caller, matching the store argument used when
        // listing and deleting.
        map.put("storeSign", "store");
        addDisposable(RetrofitManager.getBaseUrlInstance("https://shop.example/").getApiService().UpDataAddress(map), new BaseObserver<BaseModel<String>>(baseView) {


            @Override
            protected void OnSuccess(BaseModel<String> data) {
                if (data.getCode() == 10000) {
                    baseView.onUpDataSaveAdderSuccess(data);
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

    //删除地址
    public void delAddress(String id) {
        // Deletion sends only the id plus the same store tag as the list request.
        addDisposable(RetrofitManager.getBaseUrlInstance("https://shop.example/").getApiService().getAddress_del(id, "store"), new BaseObserver<BaseModel<String>>(baseView) {


            @Override
            protected void OnSuccess(BaseModel<String> data) {
                if (data.getCode() == 10000) {
                    baseView.onAddressdelSucccess(data);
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

    //添加地址保存
    public void saveAdder(String mobile, String name, String areaId, String address,
                          String isDefault, String provinceId, String cityId, String districtId) {
        // Same fields as UpDataSaveAdder but without an id. isDefault is passed through as a
        // string, so its form is up to the caller.
        HashMap<String, String> map = new HashMap<>();
        map.put("address", address);
        map.put("contact", name);
        map.put("isDefault", isDefault);
        map.put("mobile", mobile);
        map.put("areaId", areaId);
        map.put("provinceId", provinceId);
        map.put("cityId", cityId);
        map.put("districtId", districtId);
        map.put("storeSign", "store");
        addDisposable(RetrofitManager.getBaseUrlInstance("https://shop.example/").getApiService().getAddressAdd(map), new BaseObserver<BaseModel<String>>(baseView) {


            @Override
            protected void OnSuccess(BaseModel<String> data) {
                if (data.getCode() == 10000) {
                    // A 10000 reply goes to onAdderSaveSuccess. Any other code shows the server
                    // message, so a rejected save never reaches the success callback.
                    baseView.onAdderSaveSuccess(data);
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
