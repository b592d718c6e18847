/*
 * Handles the result of a history delete request for HistoryActivity: both the completion hook and
 * the success hook call refreshView, and errors do nothing.
 */
package com.garsafen.chat.ui

import android.annotation.SuppressLint
import com.garsafen.network.callback.HttpCallBack
import com.garsafen.network.exception.HttpResponseException

class DeleteHistoryCallback(private val activity: HistoryActivity) : HttpCallBack<Any>() {
    override fun onCompleteOk() {
        super.onCompleteOk()
        activity.refreshView()
    }

    override fun onSuccess(result: Any?) {
        activity.refreshView()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onError(e: HttpResponseException) {}
}
