package com.garsafen.network.callback

import com.garsafen.network.exception.HttpResponseException

/**
 * Result of a request, on the main thread. T is the type of the envelope's "data", read from the
 * subclass's type argument.
 */
abstract class HttpCallBack<T> {
    abstract fun onSuccess(t: T?)

    abstract fun onError(e: HttpResponseException)

    /**
     * The server answered OK without data. By default that is a success with null.
     */
    open fun onCompleteOk() {
        onSuccess(null)
    }
}
