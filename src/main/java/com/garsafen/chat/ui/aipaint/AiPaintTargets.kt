package com.garsafen.chat.ui.aipaint

// The dispatchers name these helpers differently from the ones the first commit holds; one class each.
typealias FourInOneWrapImageTarget = WrapImageTarget
typealias SameImageLoadUrlTarget = AiPaintSameImageLoadTarget
typealias SdModelWrapImageTarget = AiPaintSdModelSingleImageTarget
typealias ExecuteCountDownTimerCheckProgress = ProgressCheckTimer
