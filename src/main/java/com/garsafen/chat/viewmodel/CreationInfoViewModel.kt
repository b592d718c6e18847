package com.garsafen.chat.viewmodel

import android.content.Context
import android.content.Intent
import android.view.View
import com.garsafen.base.const_.AppUrlKt
import com.garsafen.base.const_.JsonUtils
import com.garsafen.base.model.BaseModel
import com.garsafen.base.utils.ToastUtils
import com.garsafen.base.viewmodel.BaseViewModel
import com.garsafen.chat.extend.copyContentToClipBoard
import com.garsafen.network.WZHttp
import com.garsafen.network.cache.model.CacheMode
import com.garsafen.network.callback.HttpCallBack
import com.garsafen.network.exception.HttpResponseException

/** The creation screens' view model: the result's copy button and the painting request. */
class CreationInfoViewModel : BaseViewModel<BaseModel>() {

    fun copyAnswer(view: View, answer: String?) {
        copyContentToClipBoard(view.context, answer)
    }

    /**
     * 绘画 (drawer/create): sends the prompt and size, then opens the preview, which polls
     * drawer/query by task id while the drawing is unfinished. [finish] runs either way.
     */
    fun onResultData(size: String, context: Context, prompt: String, id: Long, finish: () -> Unit) {
        val json = JsonUtils.getCommonParamJSONObject()
        json.put("id", id)
        json.put("prompt", prompt)
        json.put("size", size)
        WZHttp.post(AppUrlKt.HTTP_CREATION_URL).upJson(json.toString())
            .cacheMode(CacheMode.NO_CACHE)
            .execute(object : HttpCallBack<DrawerTaskBean>() {
                override fun onSuccess(t: DrawerTaskBean?) {
                    finish()
                    if (t?.taskid == null) {
                        ToastUtils.showShort("生成出错啦，请重新生成！")
                        return
                    }
                    context.startActivity(
                        // By name: the preview screen is built in another part of the app.
                        Intent().setClassName(context, "com.garsafen.chat.ui.PaintingImagePreviewActivity")
                            .putStringArrayListExtra("urls", ArrayList(t.urls.orEmpty()))
                            .putExtra("ends", t.end)
                            .putExtra("taskId", t.taskid)
                            .putExtra("widthStr", size)
                    )
                }

                override fun onError(e: HttpResponseException) {
                    finish()
                    ToastUtils.showShort("生成出错啦，请重新生成！")
                }
            })
    }
}

/** drawer/create's reply: the task to poll, the images made so far, end 0 while still drawing. */
class DrawerTaskBean {
    var taskid: String? = null
    var urls: List<String>? = null
    var end: Int = 0
}
