package com.garsafen.chat.sdk

/** The scenes with reward videos; ctegory is the category ad/reward counts them under. */
enum class AdSceneEnum(val ctegory: String) {
    CHAT("chat"),
    FIGURE("digit_human"),
    WORKS_SQUARE("square"),
    CREATION("creator")
}
