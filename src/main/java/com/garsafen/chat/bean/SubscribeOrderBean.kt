/*
 * Carries an order's amount, ids, status, callback URL and time. Gson maps them from snake_case
 * JSON keys into camelCase properties. Every property is nullable. The product, partner and prepay
 * ids start as empty strings, while the other properties start as null.
 */
package com.garsafen.chat.bean

import com.google.gson.annotations.SerializedName
import com.garsafen.base.bean.BaseBean

class SubscribeOrderBean : BaseBean() {
    companion object {
        const val PAY_TYPE = 3
    }

    @SerializedName("amount")
    var amount: Int? = null

    @SerializedName("call_back_url")
    var callBackUrl: String? = null

    @SerializedName("description")
    var description: String? = null

    @SerializedName("order_id")
    var orderId: String? = null

    @SerializedName("order_status")
    var orderStatus: Int? = null

    @SerializedName("pt")
    var pt: String? = null

    @SerializedName("time")
    var time: String? = null

    @SerializedName("product_id")
    var productId: String? = ""

    @SerializedName("partner_id")
    var partnerId: String? = ""

    @SerializedName("prepay_id")
    var prepayId: String? = ""
}
