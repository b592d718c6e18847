package com.garsafen.base.view.rounded

/** Corner radii in pixels of a rounded view; a corner of 0 stays square. */
data class RoundedViewConfig(
    var topLeftRadius: Float = 0f,
    var topRightRadius: Float = 0f,
    var bottomRightRadius: Float = 0f,
    var bottomLeftRadius: Float = 0f,
) {
    fun isRounded(): Boolean =
        topLeftRadius > 0f || topRightRadius > 0f || bottomRightRadius > 0f || bottomLeftRadius > 0f

    fun setRadius(radius: Float) {
        topLeftRadius = radius
        topRightRadius = radius
        bottomRightRadius = radius
        bottomLeftRadius = radius
    }
}
