/*
 * Shows a single image whose path comes from the "imagePath" extra and lets the user save it. A
 * click on the download button goes to ClickDispatcher. The permission result comes back through
 * onRequestPermissionsResult. Once permission is granted, saveBitmap loads the image as a Bitmap
 * on a background executor and then hands back to the UI thread, where MultiTaskRunnable does the
 * saving.
 */
package com.garsafen.chat.ui

import android.content.pm.PackageManager
import android.graphics.Bitmap
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.garsafen.base.BaseActivity
import com.garsafen.base.utils.ThreadUtils
import com.garsafen.base.utils.ToastUtils
import com.garsafen.base.viewmodel.BaseViewModel
import com.garsafen.chat.R
import com.garsafen.chat.databinding.ActivityImageBinding
import unnamed.ClickDispatcher
import unnamed.MultiTaskRunnable

class ImageActivity : BaseActivity<ActivityImageBinding, BaseViewModel<*>>() {

    private var imagePath: String? = null

    override fun getLayoutId() = ImmersionBar.with(this).init().let {
        R.layout.activity_image
    }

    override fun initView() {
        // Without a path there is nothing to show, so the screen closes and returns before any
        // view setup runs.
        imagePath = intent.getStringExtra("imagePath")
        if (imagePath == null) {
            ToastUtils.showShort("数据出错啦！")
            finish()
            return
        }
        mDataBinding.titleBar.apply {
            setBackImageView(R.drawable.icon_back_img)
            setTitleBarBackgroundColor( "#00000000")
        }
        mDataBinding.path = imagePath
        mDataBinding.image.enable()
        mDataBinding.image.disableRotate()
        mDataBinding.downLoadImage.setOnClickListener(ClickDispatcher(this))
    }

    /**
     * This field is written on the executor thread and read in the posted UI runnable.
     */
    var mBitmap: Bitmap? = null
    fun saveBitmap() {
        // The bitmap is loaded on the shared executor, then saved (MultiTaskRunnable) on the UI thread
        ThreadUtils.executor.execute {
        try {
            // submit().get() blocks until Glide finishes, which is why this runs on the executor
            // and not on the main thread.
            mBitmap = Glide.with(this)
                .asBitmap()
                .load(imagePath)
                .submit()
                .get()
        } catch (e: Exception) {
            // a failed load leaves mBitmap unchanged
        }
        // Posting through the view moves the result check and the save back onto the UI thread.
        mDataBinding.image.post {
            if (mBitmap == null) {
                ToastUtils.showShort("出错啦，保存失败")
            } else MultiTaskRunnable(this).run()
        }
        }
    }

    /**
     * This must match the request code used when asking for storage permission, or the result
     * below is ignored.
     */
    val permissionRequestCode = 100

    companion object {
        const val initialCode = 0
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == permissionRequestCode) {
            // An empty result array, such as from a cancelled request, is treated as a denial, and
            // only the first permission is checked.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                saveBitmap()
            } else {
                ToastUtils.showShort("您应该开启权限，才能保存图片")
            }
        }
    }
}
