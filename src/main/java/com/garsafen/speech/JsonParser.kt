/*
 * Joins the first candidate word of each ws entry into one string. Null input or a missing ws
 * array gives "". For example, {"ws":[{"cw":[{"w":"he"}]},{"cw":[{"w":"llo"}]}]} gives "hello".
 */
package com.garsafen.speech

import org.json.JSONObject

/** Reads the text out of iFlytek's JSON dictation result (ws[].cw[0].w). */
object JsonParser {
    fun parseIatResult(json: String?): String {
        val out = StringBuilder()
        try {
            val words = JSONObject(json ?: return "").optJSONArray("ws") ?: return ""
            for (i in 0 until words.length()) {
                out.append(words.getJSONObject(i).getJSONArray("cw").getJSONObject(0).optString("w"))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return out.toString()
    }
}
