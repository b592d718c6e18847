package com.garsafen.chat.bean

import java.io.Serializable

/** Integral center config (score/config): products and explain text; cached in MMKV. */
class AiPaintIntegralBean : Serializable {
    var products: List<IntegralBuyOptionBean>? = null
    var explain: String? = null
}
