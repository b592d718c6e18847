package com.garsafen.chat.bean

/** Paging state of a list screen: pages count from 1. */
class PageInfoBean {
    @JvmField
    val PAGE_SIZE = 20
    var page = 1
    /** Id of the last item received (works square). */
    var lastId = 0
    val pageSize: Int get() = PAGE_SIZE

    fun isFirstPage() = page == 1
    fun nextPage() { page++ }
    fun reset() { page = 1 }

    /** Takes the page a reply answered for, and moves to the one after it. */
    fun update(data: PageData<*>?) {
        if (data != null && data.dataList.isNotEmpty()) page = data.page + 1
    }
}
