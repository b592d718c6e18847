package com.garsafen.speech

import android.content.Context
import com.iflytek.cloud.SpeechUtility

/** Sets up the iFlytek speech SDK for the app (once; later calls keep the first set-up). */
class IFlyHolder {
    fun init(context: Context) {
        SpeechUtility.createUtility(context, "appid=" + APP_ID)
    }

    private companion object {
        const val APP_ID = "speech-app-id"
    }
}
