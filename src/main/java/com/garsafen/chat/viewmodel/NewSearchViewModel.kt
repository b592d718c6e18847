/*
 * Keeps a search history of at most ten distinct queries, stored in MMKV under key_search_history
 * as a Gson JSON array, and posts every read or change to historyLiveData. addHistory starts from
 * getHistoryList, which already posts the stored list, and then posts and saves the updated one.
 * delHistory empties the store and posts an empty list. The category search is forwarded to the
 * model.
 */
package com.garsafen.chat.viewmodel

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import com.garsafen.base.utils.GsonUtil
import com.garsafen.base.utils.MMKVUtil
import com.garsafen.base.utils.isNullOrEmpty
import com.garsafen.base.utils.logE
import com.garsafen.base.viewmodel.BaseViewModel
import com.garsafen.chat.bean.TogetherBean
import com.garsafen.chat.model.NewSearchModel

class NewSearchViewModel : BaseViewModel<NewSearchModel>() {

    override fun createModel(): NewSearchModel {
        return NewSearchModel()
    }

    val historyLiveData = MutableLiveData<List<String>>()
    fun getCategorySearchAgg(search: String?): MutableLiveData<TogetherBean> {
        return mModel.getCategorySearchAgg(search)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addHistory(question: String) {
        // An empty question changes nothing and posts nothing.
        if (question.isNotEmpty()) {
            val list = getHistoryList()

            list.add(0, question)
            // distinct keeps the first occurrence, so a repeated query moves to the front:
            // ["b","a"] plus "a" gives ["a","b","a"], which becomes ["a","b"].
            val newList = list.distinct()
            val realTempList = arrayListOf<String>()
            if (newList.isNotEmpty()) {
                realTempList.addAll(newList)
            }
            // The stored list holds at most 10 entries, so after adding one there are at most 11,
            // and dropping the last entry, the oldest, brings it back to 10.
            if (newList.size > 10) {
                realTempList.removeLast()
            }

            // Observers may first get the old list posted by getHistoryList, and then this updated
            // list.
            historyLiveData.postValue(realTempList)
            //存至MMKV
            if (realTempList.size > 0) {
                val historyList = GsonUtil.toJson(realTempList)
                MMKVUtil.setInformation(
                    "key_search_history",
                    historyList
                )
            }

        }
    }

    fun getHistoryList(): MutableList<String> {
        // A missing key reads as "", which falls into the empty branch below.
        val historyList = MMKVUtil.getInformation("key_search_history", "")

        return try {
            if (!historyList.isNullOrEmpty()) {
                val type =
                    object : TypeToken<ArrayList<String>>() {}.type

                // JSON that does not parse, or does not cast to a string list, throws and is
                // handled by the catch block below.
                val tempList = GsonUtil.jsonToObject(historyList.toString(), type) as ArrayList<String>

                historyLiveData.postValue(tempList)
                tempList
            } else {
                val tempList = arrayListOf<String>()
                //为空也要通知
                historyLiveData.postValue(tempList)
                tempList
            }
        } catch (e: Exception) {
            // On a read failure, the stored value stays as it is; callers and observers get an
            // empty list.
            logE(e)

            val tempList = arrayListOf<String>()
            //为空也要通知
            historyLiveData.postValue(tempList)
            tempList
        }
    }

    fun delHistory() {
        // Storing "" makes later reads take the empty branch of getHistoryList.
        MMKVUtil.setInformation(
            "key_search_history",
            ""
        )
        historyLiveData.postValue(arrayListOf())
    }
}
