package com.garsafen.chat.view

/** The reward dialog's cancel: the dialog closes itself, nothing else happens. */
internal object ChatFunctionShowVideoRewardCallback : () -> Unit {
    override fun invoke() {}
}
