/*
 * Plain holder of one tab's title and its selected and unselected drawable ids.
 */
package com.garsafen.base.view.tablayout.entity

import com.garsafen.base.view.tablayout.listener.CustomTabEntity

class TabEntity(
    override val tabTitle: String,
    override val tabSelectedIcon: Int,
    override val tabUnselectedIcon: Int
) : CustomTabEntity
