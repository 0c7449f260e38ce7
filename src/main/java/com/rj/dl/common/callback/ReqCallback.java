package com.rj.dl.common.callback;

/** Answer of one server call, delivered on the main thread. */
public interface ReqCallback<T> {
    void onSuccess(T data);

    void onFail(int errCode, String errMsg);
}
