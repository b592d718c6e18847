/*
 * Creates a new mutable Ref.IntRef holder whose element starts at zero.
 */
package unnamed

import kotlin.jvm.internal.Ref

object IntRefCreator {

    @JvmStatic
    fun createIntRef(obj: Any?) = Ref.IntRef()
}
