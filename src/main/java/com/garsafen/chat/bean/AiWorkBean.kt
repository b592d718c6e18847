/*
 * A painting record that also serves as a multi-type list item, with the display-only imageType as
 * its item type.
 */
package com.garsafen.chat.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.garsafen.chat.ui.aipaint.AiPaintState
import java.io.Serializable

/** One of the user's paintings (user/img/list, img/sd/progress). */
class AiWorkBean : Serializable, MultiItemEntity {
    var id: Int = 0
    var imgId: String? = null
    var progress: Int = 0
    var imgUrl: String? = null
    var thumbnailUrl: String? = null
    var width: Int = 0
    var height: Int = 0
    var taskNum: Int = 0
    var extraBean: ExtraBean? = null
    /**
     * New records start in the NORMAL state.
     */
    var state: AiPaintState = AiPaintState.NORMAL

    /** Shown state only: 0 pending, 1 tall, 2 square, 3 wide. */
    var imageType: Int = 0
    /**
     * Changing imageType changes the view type the list uses for this row.
     */
    override val itemType: Int get() = imageType
    var singleType: Boolean = false
    /**
     * Read-only alias of singleType.
     */
    val isSingleType: Boolean get() = singleType
    var isSelected: Boolean = false

    class ExtraBean : Serializable {
        var prompt: String? = null
        var styleId: Int = 0
    }
}
