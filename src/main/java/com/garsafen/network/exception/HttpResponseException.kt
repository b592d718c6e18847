package com.garsafen.network.exception

/**
 * A failed request as callers see it: [code] is the envelope's code for a server refusal, the HTTP
 * status for a transport error (-1 without one), and [msg] the text to show.
 */
class HttpResponseException : Exception {
    val code: Int
    val msg: String?

    constructor(cause: Throwable, code: Int) : super(cause.message, cause) {
        this.code = code
        this.msg = cause.message
    }

    constructor(code: Int, msg: String?, cause: Throwable? = null) : super(msg, cause) {
        this.code = code
        this.msg = msg
    }
}
