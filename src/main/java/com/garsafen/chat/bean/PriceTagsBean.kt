package com.garsafen.chat.bean

import androidx.databinding.BaseObservable
import com.google.gson.annotations.SerializedName
import com.garsafen.base.utils.formatSeconds
import java.io.Serializable

/** A product of the subscribe page (pay/config products). */
class PriceTagsBean : BaseObservable(), Serializable {
    @SerializedName("product_id") var productId: String? = null
    @SerializedName("title") var title: String? = null
    @SerializedName("price") var price: String? = null
    @SerializedName("original_price") var originalPrice: Int? = null
    @SerializedName("description") var description: String? = null
    @SerializedName("header_image") var headerImage: String? = null
    /** Product kind, reported with the pay events. */
    @SerializedName("type") var type: Int = 0
    /** Seconds of the product's limited-time offer; 0 for none. */
    @SerializedName("count_down") var countDown: Long = 0
    @SerializedName("permissions") var permissions: List<PermissionBean>? = null

    /** Chosen in the product list. */
    var selected: Boolean = false
    val isSelected: Boolean get() = selected

    /** Seconds of the offer already gone. */
    var mIndex: Int = 0

    /** Seconds of the offer left. */
    val getContDownInt: Int get() = (countDown - mIndex).coerceAtLeast(0).toInt()

    /** The offer's banner text, empty once it has run out. */
    val getContDownStr: String
        get() = if (getContDownInt > 0) "限时优惠 " + formatSeconds(getContDownInt.toLong()) else ""
}
