/*
 * Routes LiveData updates to a ChatFunction, and the observer type chosen at construction fixes
 * how each value is read. Type 0 expects a clicked view id and either hides the delete layout or
 * deletes the selected chat items. Any other type expects text and passes it to the owner's send
 * callback. After sending, it resets the matching speech LiveData to an empty string, which the
 * non-empty check then ignores.
 */
package com.garsafen.chat.view

import androidx.lifecycle.Observer

import com.garsafen.base.utils.MMKVUtil
import com.garsafen.base.utils.string2MD5
import com.garsafen.chat.R
import com.garsafen.speech.speechContentAssistLiveData
import com.garsafen.speech.speechContentLiveData

import java.util.LinkedHashMap

import unnamed.ListUtils

class ChatFunctionObserver(val owner: ChatFunction, private val observerType:Int): Observer<Any?> {
    override fun onChanged(t: Any?) {
        // The value's expected type depends on observerType: type 0 needs an Int? view id and the
        // other types need a String, so a mismatched value throws ClassCastException.
        when(observerType){
            //0,删除 返回
            0->{
                // A null or unknown id matches no branch and does nothing.
                when(t as Int?){
                    R.id.tv_cancel -> {
                        owner. hideDelLayout()
                    }
                    R.id.tv_del -> {
                        if (owner.fromType == ChatFunction.FROM_TYPE_COLLECT) {
                            //过滤选中的Bean
                            val selectedList = owner.mDataList.filter { it.selectStatus == 1 }.toMutableList()
                            // If nothing is stored under "key_collect_list" the result is null,
                            // and a fresh empty map is used so the write below still has a map.
                            var collectList = MMKVUtil.getInformation("key_collect_list", null) as LinkedHashMap<String, Any>?
                            if (collectList == null)
                                collectList = LinkedHashMap<String, Any>()
                            selectedList.forEach { bean ->
                                val md5 = when (bean.chatType) {
                                    1 -> bean.answer.string2MD5()
                                    3 -> bean.imagePath.string2MD5()
                                    else -> bean.answer.string2MD5()
                                }
                                if (collectList!!.containsKey(md5)) {
                                    collectList.remove(md5)
                                }
                            }
                            MMKVUtil.setInformation("key_collect_list", collectList)
                            // selectedList was copied above before this removal, so the store
                            // update and the list pruning both act on the same selected beans.
                            ListUtils.removeAll(owner.mDataList) { it.selectStatus == 1 } // 过滤选中的收藏
                            owner.notifyItemChanged()
                        } else {
                            ListUtils.removeAll(owner.mDataList) { it.selectStatus == 1 } // 过滤选中的
                            owner.notifyItemChanged()
                            // Only in history mode is the delete layout closed once the last item
                            // is gone.
                            if (owner.mDataList.isEmpty())
                                owner.hideDelLayout()
                            owner.saveChatHistory()
                        }
                    }
                }
            }
            //1，发送消息
            1 ->{
                val inputContent = t as String
                // Empty strings, including the reset below, never reach the callback.
                if (inputContent.isNotEmpty()) {
                    owner.mSendMsgCallBack.invoke(inputContent,null)
                    speechContentLiveData.value = ""
                }
            }
            //其他，语音辅助内容
            else ->{
                val inputContent = t as String
                if (inputContent.isNotEmpty()) {
                    owner.mSendMsgCallBack.invoke(inputContent,null)
                    speechContentAssistLiveData.value = ""
                }
            }
        }
    }
}
