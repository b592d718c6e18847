/*
 * Writes a bitmap into the DCIM folder and returns a Uri for it, or null when saving fails. On
 * Android 10 and later it inserts a pending MediaStore row, streams the compressed bitmap into it
 * and then clears the pending flag, deleting the row if anything throws. On older versions it
 * checks the write permission, creates a file in the public DCIM directory, compresses into it and
 * broadcasts a media scan so the gallery picks it up. The file name is built from the current time
 * in milliseconds, the quality and an extension taken from the format.
 */
package com.garsafen.chat.view

import android.Manifest
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore.Images.Media
import androidx.core.content.ContextCompat
import com.garsafen.base.utils.logD
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream

object ImageSaveUtil {


    fun saveAlbum(
        context: Context, bitmap: Bitmap, bitmapFormat: Bitmap.CompressFormat, quality: Int,
        recycle: Boolean,
    ): Uri? { // 保存图片到相册文件夹
        // JPEG maps to the extension JPG and other formats use their enum name; for example, PNG
        // with quality 100 at time 12345 gives the name 12345_100.PNG.
        val format = if (Bitmap.CompressFormat.JPEG == bitmapFormat) "JPG" else bitmapFormat.name
        val filename = System.currentTimeMillis().toString() + "_" + quality + "." + format
        logD("saveAlbum")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Falls back to the internal media collection when external storage is not mounted.
            val insertUri: Uri =
                if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) Media.EXTERNAL_CONTENT_URI else Media.INTERNAL_CONTENT_URI
            val contentValues = ContentValues()
            contentValues.put(Media.DISPLAY_NAME, filename)
            contentValues.put(Media.MIME_TYPE, "image/*") //可选
            contentValues.put(Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM + "/") //默认在DCIM中创建文件
            contentValues.put(Media.IS_PENDING, 1) //表示文件是否处于挂起状态。只有当表示拥有文件的独占访问权时，应用程序才可以看到这个文件。
            val resolver = context.contentResolver
            // If the insert fails there is no row to clean up, so null is returned at once.
            val uri = resolver.insert(insertUri, contentValues) ?: return null
            var out: OutputStream? = null
            try {
                out = context.contentResolver.openOutputStream(uri)
                val saved = if (quality == 100) {
                    bitmap.compress(bitmapFormat, quality, out)
                } else {
                    bitmap.compress(bitmapFormat, quality, out)
                }
                // A false result from compress becomes an exception, so the catch block removes
                // the half-written row.
                if (!saved) {
                    throw IOException("Bitmap compress returned false")
                }
                // 关闭对文件的独占访问
                contentValues.clear()
                contentValues.put(Media.IS_PENDING, 0)
                // Clearing IS_PENDING makes the finished image visible to other apps.
                context.contentResolver.update(uri, contentValues, null, null)
            } catch (e: Exception) {
                e.printStackTrace()
                // Deletes the pending row so no empty entry is left behind.
                context.contentResolver.delete(uri, null, null)
                return null
            } finally {
                // Errors while closing are ignored and the Uri is still returned.
                if (out != null) {
                    try {
                        out.close()
                    } catch (e: IOException) {
                    }
                }
            }
            return uri
        } else {
            // 保存的位置 相册
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Without the granted runtime permission the method gives up and returns null
                // before touching any file.
                if (ContextCompat.checkSelfPermission(
                        context,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    return null
                }
            }
            val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
            val file = File(dir, filename)
            var isSuccess = false
            // Recycled or zero-sized bitmaps are rejected before any file is created.
            if (bitmap == null || bitmap.isRecycled || bitmap.width == 0 || bitmap.height == 0) {
                return null
            }
            if (!bitmap.isRecycled) {
                var canSave = false
                // A file with the same name is deleted first; if that deletion fails, nothing is
                // written.
                if (file.exists()) {
                    if (file.delete()) {
                        canSave = true
                    }
                } else {
                    canSave = true
                }
                if (canSave) {
                    var canSave2 = false
                    // The parent must already exist as a directory or be created here; otherwise
                    // nothing is written.
                    val parent = file.parentFile
                    if (parent != null) {
                        if (parent.exists()) {
                            if (parent.isDirectory) {
                                canSave2 = true
                            }
                        } else {
                            if (parent.mkdirs()) {
                                canSave2 = true
                            }
                        }
                    }
                    if (canSave2) {
                        try {
                            canSave = file.createNewFile()
                        } catch (e: IOException) {
                            canSave = false
                        }
                    } else {
                        canSave = false
                    }
                }
                if (canSave) {
                    var outputStream: BufferedOutputStream? = null
                    try {
                        logD("save path: " + file.absolutePath)
                        outputStream = BufferedOutputStream(FileOutputStream(file))
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                    if (outputStream != null) {
                        try {
                            isSuccess = bitmap.compress(bitmapFormat, quality, outputStream)
                            // The bitmap is recycled only after compress returns, and only when
                            // the caller asks for it; the MediaStore branch never reads this flag.
                            if (recycle && !bitmap.isRecycled) {
                                bitmap.recycle()
                            }
                        } catch (e: IOException) {
                            e.printStackTrace()
                        } finally {
                            try {
                                outputStream.close()
                            } catch (e: IOException) {
                            }
                        }
                    }
                }
            }
            var uri: Uri? = null
            if (isSuccess && file.exists()) {
                uri = Uri.parse("file://" + file.absolutePath)
                // The broadcast asks the media scanner to index the new file.
                val localIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                localIntent.data = uri
                context.sendBroadcast(localIntent)
            }
            return uri
        }
    }
}
