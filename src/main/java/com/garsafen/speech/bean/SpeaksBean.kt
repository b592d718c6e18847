package com.garsafen.speech.bean

import java.io.Serializable

/** Voices per language from the config ("voices"). */
class SpeaksBean : Serializable {
    var cn: Speaker? = null
    var en: Speaker? = null
    var jp: Speaker? = null
    var kr: Speaker? = null

    class Speaker : Serializable {
        var man: String? = null
        var women: String? = null
    }
}
