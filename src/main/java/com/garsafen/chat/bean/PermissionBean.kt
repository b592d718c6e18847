package com.garsafen.chat.bean

import com.google.gson.annotations.SerializedName
import com.garsafen.base.bean.BaseBean

/** One VIP permission of a product (pay/config products[].permissions, common/config permissionBeans). */
class PermissionBean : BaseBean() {
    @SerializedName("title") var title: String? = null
    @SerializedName("description") var description: String? = null
    /** "album", "draw", ...: the entry the subscribe page was opened from matches it. */
    @SerializedName("type") var type: String? = null
    /** A locked permission is not part of this product; the page strikes it through. */
    @SerializedName("lock") var lock: Boolean = false
}
