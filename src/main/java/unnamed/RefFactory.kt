@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.jvm.internal.Ref
import kotlin.throwOnFailure

object RefFactory {
    @JvmStatic
    fun createObjectRef(result: Any?): Ref.ObjectRef<*> {
        // Rethrows the exception when the given value is a failed Result
        Result<Any?>(result).throwOnFailure()
        // The returned ref is always new and empty; the value of result is never put into it.
        return Ref.ObjectRef<Any?>()
    }
}
