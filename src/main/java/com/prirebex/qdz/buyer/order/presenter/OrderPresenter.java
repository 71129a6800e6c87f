/*
 * Presenter behind order confirmation and checkout: it fetches the confirm-order data, submits
 * orders, lists and checks coupons, and saves a changed delivery address, each as one API request
 * registered through addDisposable. Every handler follows the same path: hide loading, treat code
 * 10000 as success and call the matching OrderView callback, otherwise show the server message;
 * transport failures hide loading and show the failure message. Submitting also handles code
 * 10029, which both shows the message and calls submitOrderFailure. The view is held by the base
 * presenter, and most handlers check it for null before use.
 */
package com.prirebex.qdz.buyer.order.presenter;

import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BasePresenter;
import com.prirebex.qdz.buyer.order.OrderView;
import com.prirebex.qdz.buyer.order.bean.AddOrderBean;
import com.prirebex.qdz.buyer.order.bean.OrderCouponListBean;
import com.prirebex.qdz.buyer.shopcar.bean.ConfirmOrderBean;
import com.prirebex.qdz.net.RetrofitManager;
import com.prirebex.qdz.net.nethelper.BaseObserver;
import com.prirebex.qdz.utils.MyAppUtils;

import java.util.HashMap;
import java.util.List;

public class OrderPresenter extends BasePresenter<OrderView> {
    public OrderPresenter(OrderView baseView) {
        super(baseView);
    }

    //提交订单
    public void submitOrder(String cartIds, String addressId, String couponId, String gcsId, String payType) {
        // Overload that sends gcsId along with the cart ids, address id, coupon id and pay type.
        addDisposable(RetrofitManager.getBaseUrlInstance("https://mall.example/").getApiService().addOrder(cartIds, addressId, couponId, gcsId, payType),
                new BaseObserver<BaseModel<AddOrderBean>>() {
                    @Override
                    protected void OnSuccess(BaseModel<AddOrderBean> model) {
                        if (baseView != null) {
                            baseView.hideLoading();
                            // Only 10000 passes the new order data on to submitOrderSuccess.
                            if (model.getCode() == 10000) {
                                baseView.submitOrderSuccess(model.getData());
                            } else if (model.getCode() == 10029) {
                                baseView.showError(model.getMessage());
                                baseView.submitOrderFailure(model.getMessage());
                            } else {
                                baseView.showError(model.getMessage());
                            }
                        }
                    }

                    @Override
                    protected void OnFail(String message) {
                        if (baseView != null) {
                            baseView.hideLoading();
                            baseView.showError(message);
                        }
                    }
                });
    }

    //提交订单
    public void submitOrder(String cartIds, String addressId, String couponId, String payType) {
        // Overload without gcsId, calling the four-argument addOrder; its response handling
        // matches the other overload.
        addDisposable(RetrofitManager.getBaseUrlInstance("https://mall.example/").getApiService().addOrder(cartIds, addressId, couponId, payType),
                new BaseObserver<BaseModel<AddOrderBean>>() {
                    @Override
                    protected void OnSuccess(BaseModel<AddOrderBean> model) {
                        if (baseView != null) {
                            baseView.hideLoading();
                            if (model.getCode() == 10000) {
                                baseView.submitOrderSuccess(model.getData());
                            } else if (model.getCode() == 10029) {
                                baseView.showError(model.getMessage());
                                baseView.submitOrderFailure(model.getMessage());
                            } else {
                                baseView.showError(model.getMessage());
                            }
                        }
                    }

                    @Override
                    protected void OnFail(String message) {
                        if (baseView != null) {
                            baseView.hideLoading();
                            baseView.showError(message);
                        }
                    }
                });
    }

    //确认订单
    public void buyConfirmOrder(String goodsInfo) {
        // Sends the goods info string and hands the ConfirmOrderBean to ConfirmOrderSuccess on
        // code 10000.
        addDisposable(RetrofitManager.getBaseUrlInstance("https://mall.example/").getApiService().buyConfirmOrder(goodsInfo),
                new BaseObserver<BaseModel<ConfirmOrderBean>>() {
                    @Override
                    protected void OnSuccess(BaseModel<ConfirmOrderBean> model) {
                        if (baseView != null) {
                            baseView.hideLoading();
                            if (model.getCode() == 10000) {
                                baseView.ConfirmOrderSuccess(model.getData());
                            } else {
                                baseView.showError(model.getMessage());
                            }
                        }
                    }

                    @Override
                    protected void OnFail(String message) {
                        if (baseView != null) {
                            baseView.hideLoading();
                            baseView.showError(message);
                        }
                    }
                });
    }

    //根据商品id获取优惠券列表
    public void getGoodsCouponListByGcsId(String storeId, String gcsId, String couponStr, String memberId) {
        // Only gcsId, couponStr and memberId go to the server; storeId is not sent but is echoed
        // back to the view with the result.
        addDisposable(RetrofitManager.getBaseUrlInstance("https://mall.example/").getApiService().getGoodsCouponListByGcsId(gcsId, couponStr, memberId),
                new BaseObserver<BaseModel<OrderCouponListBean>>() {
                    @Override
                    protected void OnSuccess(BaseModel<OrderCouponListBean> model) {
                        if (baseView != null) {
                            baseView.hideLoading();
                            if (model.getCode() == 10000) {
                                // Passes the request values back with the list so the view can
                                // tell which goods and store the coupons belong to.
                                baseView.getGoodsCouponListByGcsIdSuccess(storeId, gcsId, couponStr, model.getData());
                            } else {
                                baseView.showError(model.getMessage());
                            }
                        }
                    }

                    @Override
                    protected void OnFail(String message) {
                        if (baseView != null) {
                            baseView.hideLoading();
                            baseView.showError(message);
                        }
                    }
                });
    }

    //检查优惠券是否可以使用
    public void checkCoupon(String gcsId, String couponId, String storeId, String price) {

        // The user id is read at call time and sent with the gcsId, coupon, store and price
        // values.
        String userId = MyAppUtils.getUserId();
        addDisposable(RetrofitManager.getBaseUrlInstance("https://mall.example/").getApiService().checkCoupon(gcsId, couponId, storeId, price, userId),
                new BaseObserver<BaseModel<String>>() {
                    @Override
                    protected void OnSuccess(BaseModel<String> model) {
                        if (baseView != null) {
                            baseView.hideLoading();
                            if (model.getCode() == 10000) {
                                // The string data of the response goes to checkCouponSuccess
                                // unchanged.
                                baseView.checkCouponSuccess(model.getData());
                            } else {
                                baseView.showError(model.getMessage());
                            }
                        }
                    }

                    @Override
                    protected void OnFail(String message) {
                        if (baseView != null) {
                            baseView.hideLoading();
                            baseView.showError(message);
                        }
                    }
                });

    }

    /**
     * Builds the request map from the arguments; province, city and district are sent under the
     * keys provinceId, cityId and districtId, and the others keep their names.
     */
    public void UpDataSaveAdder(String id, String mobile, String contact, String areaId, String address, String province, String city, String district) {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("mobile", mobile);
        map.put("contact", contact);
        map.put("areaId", areaId);
        map.put("address", address);
        map.put("provinceId", province);
        map.put("cityId", city);
        map.put("districtId", district);
        // The response is a list of addresses, and this observer, unlike the other ones here, is
        // also given the view.
        addDisposable(RetrofitManager.getBaseUrlInstance("https://mall.example/").getApiService().OrderUpDataAddress(map),
                new BaseObserver<BaseModel<List<ConfirmOrderBean.Addrs>>>(baseView) {

                    @Override
                    protected void OnSuccess(BaseModel<List<ConfirmOrderBean.Addrs>> model) {
                        baseView.hideLoading();
                        if (model.getCode() == 10000) {
                            // Passes the whole response model, not only its data, to
                            // onAdderSaveSucess.
                            baseView.onAdderSaveSucess(model);
                        } else {
                            baseView.showError(model.getMessage());
                        }
                    }

                    @Override
                    protected void OnFail(String message) {
                        baseView.hideLoading();
                        if (baseView != null) {
                            baseView.showError(message);
                        }
                    }
                });
    }
}
