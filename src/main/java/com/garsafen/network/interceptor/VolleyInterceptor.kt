package com.garsafen.network.interceptor

import com.garsafen.network.toolbox.VolleyRequest

/**
 * Runs on each request just before it is queued, e.g. to add headers.
 */
fun interface VolleyInterceptor {
    fun intercept(request: VolleyRequest)
}
