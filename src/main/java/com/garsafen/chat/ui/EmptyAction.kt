/*
 * A function object that does nothing when invoked.
 */
package com.garsafen.chat.ui

internal object EmptyAction : () -> Unit {
    override fun invoke() {
        // do nothing
    }
}
