package com.garsafen.chat.ui.album

/** Step 1's view model is the activity's shared one. */
val AiAlbumStepOneFragment.mViewModelShare: AiAlbumViewModel get() = sharedViewModel
