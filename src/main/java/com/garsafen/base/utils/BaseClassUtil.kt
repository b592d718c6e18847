package com.garsafen.base.utils

import androidx.lifecycle.ViewModel
import com.garsafen.base.model.BaseModel
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/** Finds the classes that a screen or view model names as type arguments of its base class. */
object BaseClassUtil {
    /** The ViewModel type argument of obj's generic superclass, e.g. HomeViewModel; null if none. */
    fun <T> getViewModel(obj: Any): Class<T>? = findTypeArgument(obj, ViewModel::class.java)

    /** The BaseModel type argument of obj's generic superclass; null if none. */
    fun <T> getModel(obj: Any): Class<T>? = findTypeArgument(obj, BaseModel::class.java)

    /** Walks up from obj's class until a superclass names a type argument assignable to bound. */
    @Suppress("UNCHECKED_CAST")
    private fun <T> findTypeArgument(obj: Any, bound: Class<*>): Class<T>? {
        var type: Type? = obj.javaClass.genericSuperclass
        while (type != null && type != Any::class.java) {
            if (type is ParameterizedType) {
                for (argument in type.actualTypeArguments) {
                    val raw = (argument as? ParameterizedType)?.rawType ?: argument
                    if (raw is Class<*> && bound.isAssignableFrom(raw)) return raw as Class<T>
                }
                type = (type.rawType as Class<*>).genericSuperclass
            } else {
                type = (type as? Class<*>)?.genericSuperclass
            }
        }
        return null
    }
}
