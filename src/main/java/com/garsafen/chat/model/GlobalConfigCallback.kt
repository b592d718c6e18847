/*
 * Handles the global chat config response by storing the bean in the GlobalConfig singleton and
 * signalling status through the LiveData: 1 for success, -1 for error.
 */
package com.garsafen.chat.model

import androidx.lifecycle.MutableLiveData
import com.garsafen.base.utils.ThreadUtils
import com.garsafen.chat.bean.ChatConfigBean
import com.garsafen.chat.config.GlobalConfig
import com.garsafen.network.callback.HttpCallBack
import com.garsafen.network.exception.HttpResponseException
import unnamed.MultiTaskRunnable

class GlobalConfigCallback(private val data: MutableLiveData<Int?>) :
    HttpCallBack<ChatConfigBean>() {
    override fun onSuccess(bean: ChatConfigBean?) {
        // A null body posts nothing, so observers waiting on 1 or -1 get neither value.
        if (bean != null) {
            GlobalConfig.getInstance.configBean = bean
            data.postValue(1)
            // The follow-up MultiTaskRunnable work runs on ThreadUtils.executor and starts only
            // after the config is stored and 1 is posted.
            ThreadUtils.executor.execute(MultiTaskRunnable(bean))
        }
    }

    override fun onError(e: HttpResponseException) {
        // Errors leave the previously stored configBean untouched.
        data.postValue(-1)
    }
}
