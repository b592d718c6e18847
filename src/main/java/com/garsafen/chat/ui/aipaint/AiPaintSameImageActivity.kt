/*
 * Screen for the square and hd ids passed through start, with an image view that
 * AiPaintSameImageLoadTarget fills and an action that saves the image to the album. initView reads
 * the ids and starts the loading animation. It then hands this activity to a delayed runnable and
 * to two click listeners, which reach it through the public fields and the dataBinding accessor.
 * saveImage ties a loading dialog, a 30 s timeout and the album save callback together through the
 * saving flag.
 */
package com.garsafen.chat.ui.aipaint

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.CountDownTimer
import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.garsafen.base.BaseActivity
import com.garsafen.base.utils.ToastUtils
import com.garsafen.chat.R
import com.garsafen.chat.databinding.ActivityAiPaintSameImageBinding
import com.garsafen.chat.dialog.DialogLoading
import com.garsafen.chat.utils.ImageUrlSaveUtils
import com.garsafen.chat.view.AiPaintLoadingView
import unnamed.AiPaintSameImageClickListener
import unnamed.MultiTaskRunnable

class AiPaintSameImageActivity : BaseActivity<ActivityAiPaintSameImageBinding, AiPaintViewModel>() {
    
    companion object {
        /**
         * A null context starts nothing.
         */
        fun start(context: Context?, squareId: Int, hdId: Int) {
            context?.let {
        it.startActivity(
            Intent(it, AiPaintSameImageActivity::class.java)
                .putExtra("key_same_square_id", squareId)
                .putExtra("key_same_hd_id", hdId)
        )
    }
        }
    }
    
    var squareId: Int = 0
    var hdId: Int = 0
    var imageUrl: String? = null
    
    val loadingView = AiPaintLoadingView()
    
    // 供页面外的加载回调访问数据绑定
    val dataBinding: ActivityAiPaintSameImageBinding
        get() = mDataBinding
    
    override fun getLayoutId(): Int {
        ImmersionBar.with(this).init()
        return R.layout.activity_ai_paint_same_image
    }
    
    override fun initView() {
        mDataBinding.titleBar.setTitleBarBackgroundColor("#00151822")
        mDataBinding.titleBar.setTitleTextColor(R.color.white)
        mDataBinding.titleBar.setTitle("")
        mDataBinding.titleBar.setBackImageView(R.mipmap.icon_back_white)
    
        // Both ids fall back to 0 when the extra is absent, for example when the activity is
        // launched without start.
        squareId = intent.getIntExtra("key_same_square_id", 0)
        hdId = intent.getIntExtra("key_same_hd_id", 0)
        
        loadingView.startAnim(this, mDataBinding.ivLoading)
        mDataBinding.ivLoading.visibility = View.VISIBLE
        
        // The runnable receives this activity and runs about 3000 ms later on the main thread,
        // through the title bar's message queue.
        mDataBinding.titleBar.postDelayed(MultiTaskRunnable(this), 3000)
        
        // Both views use one listener type, told apart by the integer passed with the activity.
        mDataBinding.ivImage.setOnClickListener(AiPaintSameImageClickListener(this, 0))
        
        mDataBinding.tvSaveImage.setOnClickListener(AiPaintSameImageClickListener(this, 1))
    }
    
    /**
     * Stops overlapping saves. saveImage sets it, and either the save callback or the timeout
     * clears it.
     */
    var saving = false
    
    var saveTimer: CountDownTimer? = null
    
    override fun onDestroy() {
        super.onDestroy()
        // Cancels a pending timeout so its onFinish does not dismiss the dialog or show a toast
        // after the activity is gone.
        saveTimer?.cancel()
    }
    
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 10 is handled. A grant retries saveImage, while a denial or an empty
        // result, as when the request is interrupted, shows a toast.
        if (requestCode == 10) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
        saveImage()
            } else {
        ToastUtils.showShort("您应该开启权限，才能保存图片")
            }
        }
    }
    
    fun saveImage() {
        if (saving) {
            ToastUtils.showShort("图片保存中")
            return
        }
        saving = true
        val loading = DialogLoading.show(this, "保存中...")
        // The timeout runs 30000 ms with empty ticks. If no callback has cleared saving by then,
        // onFinish reports failure and frees the flag; a success after 5 s cancels the timer
        // first.
        saveTimer = object : CountDownTimer(30000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
            }
            
            override fun onFinish() {
                loading?.disMissDialog()
                if (saving) {
            ToastUtils.showShort("保存失败")
            saving = false
                }
            }
        }
        saveTimer?.start()
        ImageUrlSaveUtils.saveBmpToAlbum(this, imageUrl) {
            // 在主线程处理保存结果
            mDataBinding.ivImage.post {
                // A result of 0 counts as success. Every path dismisses the dialog, cancels the
                // timeout and clears saving.
                if (it == 0) {
                    loading?.disMissDialog()
                    saveTimer?.cancel()
                    ToastUtils.showShort("保存成功")
                    saving = false
                } else {
                    ToastUtils.showShort("保存失败")
                    loading?.disMissDialog()
                    saving = false
                    saveTimer?.cancel()
                }
            }
        }
    }
    
}
