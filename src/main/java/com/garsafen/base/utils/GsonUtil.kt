/*
 * One shared default Gson turning objects into JSON and JSON back into objects.
 */
package com.garsafen.base.utils

import com.google.gson.Gson
import java.lang.reflect.Type

object GsonUtil {
    @JvmField
    val gson = Gson()

    fun toJson(any: Any?): String = gson.toJson(any)

    fun jsonToObject(json: String, type: Type): Any? = gson.fromJson(json, type)
}
