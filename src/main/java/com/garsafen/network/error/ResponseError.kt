package com.garsafen.network.error

/**
 * Error of a file upload or download: [code] is the HTTP status (-1 without one).
 */
class ResponseError(val code: Int, message: String?, cause: Throwable? = null) : Exception(message, cause)
