package com.garsafen.network

import com.garsafen.network.error.ResponseError
import java.io.File

/**
 * Listeners of the file transfers of [VolleyHttp]; called on the main thread.
 */
class Response private constructor() {
    interface FileUploadListener {
        /** [text]: the server's answer as it came. */
        fun onSuccess(text: String?)
        fun onError(e: ResponseError?)
    }

    interface DownloadListener {
        /** 0..100. */
        fun onProgress(progress: Int)
        fun onSuccess(file: File)
        fun onError(e: ResponseError?)
    }
}
