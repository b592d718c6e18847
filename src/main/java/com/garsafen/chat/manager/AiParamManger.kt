package com.garsafen.chat.manager

/** Painting parameters the configs hand over to later screens. */
object AiParamManger {
    /** Points one upscale of a quadrant costs (img/tmpl singleConsume). */
    var mDrawSingleExpendIntegral = 0
}
