package com.prirebex.qdz.net.nethelper;

import com.alibaba.fastjson.JSON;
import com.prirebex.qdz.base.BaseView;
import com.prirebex.qdz.base.ErrorBean;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import io.reactivex.observers.DisposableObserver;
import retrofit2.HttpException;

/**
 * Observer of one request. With a view, it hides the view's loading before each callback, and a
 * reply of TokenInterceptor (HTTP 444, its ErrorBean in the status message) also reaches the
 * view's showBusinessError. Every failure ends in OnFail with a message a person can read.
 */
public abstract class BaseObserver<T> extends DisposableObserver<T> {

    /**
     * The HTTP code of TokenInterceptor's reply when the login is no longer valid.
     */
    public static final int TOKEN_ERROR = 444;

    protected BaseView view;

    public BaseObserver() {
    }

    public BaseObserver(BaseView view) {
        this.view = view;
    }

    @Override
    public void onNext(T t) {
        if (view != null) {
            view.hideLoading();
        }
        OnSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        if (view != null) {
            view.hideLoading();
        }
        if (e instanceof HttpException && ((HttpException) e).code() == TOKEN_ERROR) {
            ErrorBean errorBean = JSON.parseObject(((HttpException) e).message(), ErrorBean.class);
            if (view != null) {
                view.showBusinessError(errorBean);
            }
            OnFail("登录已失效，请重新登录");
        } else if (e instanceof HttpException) {
            OnFail("服务器异常(" + ((HttpException) e).code() + ")，请稍后重试");
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            OnFail("网络连接失败，请检查网络");
        } else if (e instanceof SocketTimeoutException) {
            OnFail("网络连接超时，请稍后重试");
        } else if (e instanceof IOException) {
            OnFail("网络异常，请稍后重试");
        } else {
            OnFail("数据解析出错，请稍后重试");
        }
    }

    @Override
    public void onComplete() {
    }

    protected abstract void OnSuccess(T t);

    protected abstract void OnFail(String errorMsg);
}
