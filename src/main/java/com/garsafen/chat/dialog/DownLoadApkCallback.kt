/*
 * Listener for a download started from VerUpdateDialog. Progress is mirrored into the
 * AppUpdateBean and the dialog's progress display. Success forces the display to 100 and relabels
 * the update button 安装, while failure shows a retry toast. isDownloading is set when the callback
 * is created and cleared on either outcome.
 */
package com.garsafen.chat.dialog

import com.garsafen.base.utils.ToastUtils
import com.garsafen.chat.bean.AppUpdateBean
import com.garsafen.network.Response
import com.garsafen.network.error.ResponseError
import java.io.File

/** Follows the APK download of the update dialog; the download itself opens the installer. */
class DownLoadApkCallback(private val dialog: VerUpdateDialog, private val bean: AppUpdateBean) :
    Response.DownloadListener {
    init {
        // Set as soon as the callback exists, before any progress arrives.
        dialog.isDownloading = true
    }

    override fun onProgress(progress: Int) {
        // Kept on the bean as well as shown, so the value outlives this callback.
        bean.progress = progress
        dialog.showProgress(progress)
    }

    override fun onSuccess(file: File) {
        dialog.isDownloading = false
        // Forced to 100 because the last progress report may have stopped short of it.
        dialog.showProgress(100)
        dialog.mDataBinding?.tvUpdate?.text = "安装"
    }

    override fun onError(e: ResponseError?) {
        dialog.isDownloading = false
        ToastUtils.showShort("下载失败，请重试")
    }
}
