package com.garsafen.chat.ui.aipaint

/** State of one of my works. */
enum class AiPaintState {
    NORMAL,
    FAILED
}
