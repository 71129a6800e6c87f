package com.prirebex.qdz.base;

import com.prirebex.qdz.net.nethelper.BaseObserver;

/**
 * Observer of an upload: onSuccess with the reply, onError with a message a person can read,
 * failing the same ways as BaseObserver.
 */
public abstract class FileObserver<T> extends BaseObserver<T> {

    public FileObserver(BaseView view) {
        super(view);
    }

    @Override
    protected void OnSuccess(T t) {
        onSuccess(t);
    }

    @Override
    protected void OnFail(String errorMsg) {
        onError(errorMsg);
    }

    public abstract void onSuccess(T t);

    public abstract void onError(String message);
}
