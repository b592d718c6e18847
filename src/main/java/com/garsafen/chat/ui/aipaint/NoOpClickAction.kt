/*
 * Provides a click action whose invocation has no effect at all.
 */
package com.garsafen.chat.ui.aipaint

internal object NoOpClickAction: () -> Unit {
    override fun invoke() {}
}
