package com.garsafen.chat.bean

/** One page of a list reply ("list" and the page it answers). */
class PageData<T>(
    @com.google.gson.annotations.SerializedName("list") val dataList: MutableList<T> = mutableListOf(),
    val page: Int = 1
) : java.io.Serializable

/** A reply as the creator tab reads it: data is null when the request failed. */
class PageResult<T>(val data: PageData<T>?) {
    fun isSuccess() = data != null
}
