package com.garsafen.network.callback

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable

/**
 * Finds the data type a callback expects: the proxy's own type argument when it is concrete, else
 * the one the callback's class gives HttpCallBack. Null when neither names one.
 */
abstract class CallBackProxy<T>(val callBack: HttpCallBack<T>) {
    val type: Type?
        get() = concrete(javaClass.genericSuperclass) ?: run {
            var c: Class<*> = callBack.javaClass
            while (c.superclass != null && c.superclass != HttpCallBack::class.java) c = c.superclass
            concrete(c.genericSuperclass)
        }

    private fun concrete(superType: Type?): Type? {
        val arg = (superType as? ParameterizedType)?.actualTypeArguments?.firstOrNull() ?: return null
        return if (arg is TypeVariable<*>) null else arg
    }
}
