package com.telmeno.core.base.net;

/** Result of one SDK server request, already unwrapped to its typed data. */
public interface ICommonRequestListener<T> {
    void onSuccess(T data);

    void onFail(String msg);
}
