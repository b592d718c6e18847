package com.garsafen.chat.ui.aipaint

// Other names the dispatchers use for these helpers; each alias and its class are one class.
typealias FourInOneWrapImageTarget = WrapImageTarget
typealias SameImageLoadUrlTarget = AiPaintSameImageLoadTarget
typealias SdModelWrapImageTarget = AiPaintSdModelSingleImageTarget
typealias ExecuteCountDownTimerCheckProgress = ProgressCheckTimer
