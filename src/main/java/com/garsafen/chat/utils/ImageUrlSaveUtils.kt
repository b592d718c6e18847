package com.garsafen.chat.utils

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.Glide
import com.garsafen.base.utils.logD
import com.garsafen.chat.view.ImageSaveUtil
import kotlin.concurrent.thread

/** Downloads an image URL and stores it in the album; the callback gets 0 on success, 1 on failure. */
object ImageUrlSaveUtils {
    @JvmStatic
    fun saveBmpToAlbum(context: Context, url: String?, callback: (Int) -> Unit) {
        if (url.isNullOrEmpty()) {
            callback(1)
            return
        }
        val appContext = context.applicationContext
        thread {
            val result = try {
                val bitmap = Glide.with(appContext).asBitmap().load(url).submit().get()
                if (ImageSaveUtil.saveAlbum(appContext, bitmap, Bitmap.CompressFormat.JPEG, 100, false) != null) 0 else 1
            } catch (e: Exception) {
                logD("saveBmpToAlbum failed: $e")
                1
            }
            callback(result)
        }
    }
}
