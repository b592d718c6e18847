package com.garsafen.chat.bean

import java.io.Serializable

/** One course of a course category (course/cat/info): its title and the url the copy button gives. */
class CourseBean : Serializable {
    var title: String? = null
    var url: String? = null
}
