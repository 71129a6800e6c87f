/*
 * Presenter for an order detail screen: it loads an order's payment detail and cancels the order,
 * each through one API call whose result goes to OrderDetailPayView. Both requests are registered
 * through addDisposable with a BaseObserver that is given the view. A response code of 200 or
 * 10000 counts as success; any other code shows the server message, and transport failures show
 * the failure message. Only the cancel path calls hideLoading.
 */
package com.prirebex.qdz.buyer.order.presenter;

import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BasePresenter;
import com.prirebex.qdz.buyer.order.OrderDetailPayView;
import com.prirebex.qdz.buyer.order.bean.OrderDetailPayBean;
import com.prirebex.qdz.net.RetrofitManager;
import com.prirebex.qdz.net.nethelper.BaseObserver;

//订单详情
public class OrderDetailPayPresent extends BasePresenter<OrderDetailPayView> {
    public OrderDetailPayPresent(OrderDetailPayView baseView) {
        super(baseView);
    }

    /**
     * Fetches the order detail by id and passes the data object to onOrderDetailPaySuccess.
     */
    public void getOrderDetailPay(String orderId) {

        addDisposable(RetrofitManager.getBaseUrlInstance("https://mall.example/").getApiService().getOrderDetail(orderId),
                new BaseObserver<BaseModel<OrderDetailPayBean>>(baseView) {
                    @Override
                    protected void OnSuccess(BaseModel<OrderDetailPayBean> model) {
                        if (baseView != null) {
                            // Either of the two codes counts as success; any other code goes to
                            // showError with the server message.
                            if (model.getCode() == 200 || model.getCode() == 10000) {
                                baseView.onOrderDetailPaySuccess(model.getData());
                            } else {
                                baseView.showError(model.getMessage());
                            }
                        }
                    }

                    @Override
                    protected void OnFail(String message) {
                        if (baseView != null) {
                            baseView.showError(message);
                        }
                    }
                });
    }

    //取消订单
    public void getOrderCancel(String orderId, String memberId, String cancelReason, String remark) {

        // Sends the order id, member id, cancel reason and remark; on success the view is only
        // told that cancelling worked, since no response data is passed on.
        addDisposable(RetrofitManager.getBaseUrlInstance("https://mall.example/").getApiService().getOrderCancel(orderId, memberId, cancelReason, remark),
                new BaseObserver<BaseModel<String>>(baseView) {
                    @Override
                    protected void OnSuccess(BaseModel<String> model) {
                        if (baseView != null) {
                            // Loading is hidden before the code is checked, so it ends on success
                            // and on error codes alike.
                            baseView.hideLoading();
                            if (model.getCode() == 10000 || model.getCode() == 200) {
                                baseView.onOrderCancelSuccess();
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

}
