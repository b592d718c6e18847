package com.garsafen.network.cache.model

/**
 * How a request uses Volley's response cache.
 */
enum class CacheMode {
    /** Always asks the server; the answer is not kept. */
    NO_CACHE,

    /** Volley's cache rules: a fresh cached answer is used, the answer is kept per its headers. */
    DEFAULT
}
