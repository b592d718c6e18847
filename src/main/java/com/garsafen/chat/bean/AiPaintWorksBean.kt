package com.garsafen.chat.bean

/** A page of my works and the tasks still running (taskNumber, their progress). */
class AiPaintWorksBean {
    var taskNumber: Int = 0
    var progress: Int = 0
    var worksList: ArrayList<AiWorkBean>? = null
}
