package com.garsafen.base.view.tablayout.listener

import androidx.annotation.DrawableRes

/** One tab of CommonTabLayout: its title and the icons shown when selected and unselected. */
interface CustomTabEntity {
    val tabTitle: String

    @get:DrawableRes
    val tabSelectedIcon: Int

    @get:DrawableRes
    val tabUnselectedIcon: Int
}
