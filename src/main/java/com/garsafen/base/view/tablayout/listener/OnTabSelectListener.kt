package com.garsafen.base.view.tablayout.listener

interface OnTabSelectListener {
    /** Another tab became the current one. */
    fun onTabSelect(position: Int)

    /** The current tab was tapped again. */
    fun onTabReselect(position: Int)
}
