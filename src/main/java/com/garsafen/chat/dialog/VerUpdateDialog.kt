package com.garsafen.chat.dialog

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.garsafen.base.dialog.AbstractFragmentDialog
import com.garsafen.base.utils.getAppVersionCode
import com.garsafen.chat.R
import com.garsafen.chat.bean.AppUpdateBean
import com.garsafen.chat.databinding.DialogVersionUpdateBinding
import unnamed.MultiActionClickListener

/**
 * Offers the newer version the server named; a forced update has no close button. The update
 * button downloads the APK (MultiActionClickListener), DownLoadApkCallback shows the progress.
 */
class VerUpdateDialog : AbstractFragmentDialog<DialogVersionUpdateBinding>(false, false) {
    companion object {
        /** Shown only when the server's version is newer than this one. */
        fun show(activity: FragmentActivity?, bean: AppUpdateBean) {
            if (bean.versionCode <= getAppVersionCode()) return
            activity?.let {
                if (!it.isFinishing) {
                    val dialog = VerUpdateDialog()
                    dialog.mUpdateInfo = bean
                    dialog.show(it.supportFragmentManager, "verUpdateDialog")
                }
            }
        }
    }

    var mUpdateInfo: AppUpdateBean? = null
    var isDownloading = false

    override val isUseDataBinding: Boolean = true
    override val layoutId: Int = R.layout.dialog_version_update

    override fun initView() {
        val info = mUpdateInfo
        mDataBinding?.let {
            it.tvVersion.text = "V" + (info?.versionName ?: "")
            it.tvContent.text = info?.updateContent ?: ""
            if (info?.forceUpgrade == 1) {
                isCancelable = false
                it.ivClose.visibility = View.GONE
            } else {
                it.ivClose.setOnClickListener { disMissDialog() }
            }
            it.tvUpdate.setOnClickListener(MultiActionClickListener(it, this))
        }
    }

    /** Shows the download's progress, 0..100. */
    fun showProgress(progress: Int) {
        mDataBinding?.let {
            it.flUpdateProgress.visibility = View.VISIBLE
            it.progressBar.progress = progress
            it.tvProgress.text = "$progress%"
        }
    }
}
