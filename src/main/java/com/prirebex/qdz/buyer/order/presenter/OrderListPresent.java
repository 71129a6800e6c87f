/*
 * Sends the order list's three requests through RetrofitManager's service for a fixed base URL;
 * each is wrapped in a BaseObserver and registered with addDisposable. Every reply follows one
 * pattern: nothing is called when there is no view, code 10000 calls the matching success, and any
 * other code or a failed call goes to showError. getOrderList is driven by OrderListActivity's
 * paging. Confirm and delete only signal success, and the activity then reloads page 1.
 */
package com.prirebex.qdz.buyer.order.presenter;

import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BasePresenter;
import com.prirebex.qdz.buyer.mine.bean.OrderListBean;
import com.prirebex.qdz.buyer.order.OrderListView;
import com.prirebex.qdz.net.RetrofitManager;
import com.prirebex.qdz.net.nethelper.BaseObserver;

import java.util.Map;

/**
 * The buyer's orders: a page of them, confirming receipt and deleting one.
 */
public class OrderListPresent extends BasePresenter<OrderListView> {

    public OrderListPresent(OrderListView baseView) {
        super(baseView);
    }

    //订单列表
    public void getOrderList(Map<String, Object> params) {
        // params is sent as the caller built it: currentPage, pageSize and, for every tab except
        // all orders, orderStatus.
        addDisposable(RetrofitManager.getBaseUrlInstance("https://mall.example/").getApiService().getOrderList(params),
                new BaseObserver<BaseModel<OrderListBean>>(baseView) {
                    @Override
                    protected void OnSuccess(BaseModel<OrderListBean> model) {
                        if (baseView != null) {
                            if (model.getCode() == 10000) {
                                // The data may be null even with code 10000; onOrderListSuccess
                                // handles that by stepping back a page or emptying the list.
                                baseView.onOrderListSuccess(model.getData());
                            } else {
                                // The server's message is shown, and the screen's showError also
                                // undoes a pending load-more.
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

    //确认收货
    public void confirmOrder(String orderId) {
        // The reply's String data is not read; only the code decides the outcome.
        addDisposable(RetrofitManager.getBaseUrlInstance("https://mall.example/").getApiService().getOrderConfirm(orderId),
                new BaseObserver<BaseModel<String>>(baseView) {
                    @Override
                    protected void OnSuccess(BaseModel<String> model) {
                        if (baseView != null) {
                            if (model.getCode() == 10000) {
                                baseView.onOrderConfirmSuccess();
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

    //删除订单
    public void deleteOrder(String orderId, String publicId, String yptOrderId) {
        // publicId and yptOrderId are passed through with the order id exactly as the caller gives
        // them.
        addDisposable(RetrofitManager.getBaseUrlInstance("https://mall.example/").getApiService().getOrderDelete(orderId, publicId, yptOrderId),
                new BaseObserver<BaseModel<String>>(baseView) {
                    @Override
                    protected void OnSuccess(BaseModel<String> model) {
                        if (baseView != null) {
                            if (model.getCode() == 10000) {
                                baseView.onOrderDeleteSuccess();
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
}
