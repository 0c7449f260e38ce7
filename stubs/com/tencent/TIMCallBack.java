// Stand-in for the chat SDK (com.tencent): the callback of its calls.
package com.tencent;

public interface TIMCallBack {
    void onError(int code, String desc);

    void onSuccess();
}
