/*
 * Requests one generated image from AiPaintViewModel, using the prompt, style and ratio from an
 * AiPaintParamsBean extra, and waits for it behind a loading animation. initView copies the bean
 * into fields, sets generating and observes the returned LiveData. The public fields, showProgress
 * and stopLoading serve callers outside the class. One such caller is
 * AiPaintSdModelSingleImageTarget, which shows the bitmap, calls stopLoading and clears generating
 * only when progress is 99. generating decides whether the back key shows a hint before closing,
 * and saving follows a 30 s timeout flow guarded by the saving flag.
 */
package com.garsafen.chat.ui.aipaint

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.CountDownTimer
import android.text.Html
import android.view.KeyEvent
import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.garsafen.base.BaseActivity
import com.garsafen.base.utils.ToastUtils
import com.garsafen.chat.R
import com.garsafen.chat.bean.AiPaintParamsBean
import com.garsafen.chat.databinding.ActivityAiPaintSdModelSingleBinding
import com.garsafen.chat.dialog.DialogLoading
import com.garsafen.chat.utils.AiPaintToastUtils
import com.garsafen.chat.utils.ImageUrlSaveUtils
import com.garsafen.chat.view.AiPaintLoadingView
import unnamed.LiveDataObserver
import unnamed.SdModelSingleImageClickListener

class AiPaintSdModelSingleImageActivity : BaseActivity<ActivityAiPaintSdModelSingleBinding, AiPaintViewModel>() {
    
    companion object {
        fun start(context: Context?, paramsBean: AiPaintParamsBean) {
            context?.let {
        it.startActivity(
            Intent(it, AiPaintSdModelSingleImageActivity::class.java)
                .putExtra("key_params", paramsBean)
        )
    }
        }
    }
    
    /**
     * Exposed as a plain JVM field. AiPaintSdModelSingleImageTarget compares it with 99 to decide
     * whether to hide the hint, and showProgress does not write it.
     */
    @JvmField var progress = 0
    var hasResult = false
    var prompt: String? = null
    var styleId: Int = 0
    var ratioWidth: Int = 0
    var ratioHeight: Int = 0
    var imageUrl: String? = null
    
    val loadingView = AiPaintLoadingView()
    
    // 供页面外的加载回调访问数据绑定
    val dataBinding: ActivityAiPaintSdModelSingleBinding
        get() = mDataBinding
    
    override fun getLayoutId(): Int {
        ImmersionBar.with(this).init()
        return R.layout.activity_ai_paint_sd_model_single
    }
    
    override fun initView() {
        mDataBinding.titleBar.setTitleBarBackgroundColor("#00151822")
        mDataBinding.titleBar.setTitleTextColor(R.color.white)
        mDataBinding.titleBar.setTitle("SD绘画")
        mDataBinding.titleBar.setBackImageView(R.mipmap.icon_back_white)
        // The back button, the image and the save button share one listener type, told apart by
        // the integers 0, 1 and 2.
        mDataBinding.titleBar.setBackOnClick(SdModelSingleImageClickListener(this, 0))
        
        // A missing extra, or one of another type, fails the is check. The request then goes out
        // with an empty prompt and with zero for the style and both ratios.
        val paramsBean = intent.getSerializableExtra("key_params")
        if (paramsBean is AiPaintParamsBean) {
            prompt = paramsBean.prompt
            styleId = paramsBean.styleId
            ratioWidth = paramsBean.ratioWidth
            ratioHeight = paramsBean.ratioHeight
            paramsBean.productNum
        }
        
        loadingView.startAnim(this, mDataBinding.ivLoading)
        mDataBinding.ivLoading.visibility = View.VISIBLE
        
        generating = true
        // The LiveData is observed with this activity as lifecycle owner, so updates stop once the
        // activity is destroyed.
        mViewModel.generateSdModelSingleImage(
                prompt ?: "",
                styleId,
                ratioWidth,
                ratioHeight
        ).observe(
                this,
                LiveDataObserver(this)
        )
        mDataBinding.ivImage.setOnClickListener(SdModelSingleImageClickListener(this, 1))
        
        mDataBinding.tvSaveImage.setOnClickListener(SdModelSingleImageClickListener(this, 2))
    }
    
    /**
     * Renders a grey lead-in followed by the cyan percentage, so 42 ends in 已完成42%. The parameter
     * shadows the field.
     */
    fun showProgress(progress: Int) {
        mDataBinding.tvWorksHint.text = Html.fromHtml(
                String.format(
                        "<font color='#9EA7BC'>%s</font><font color='#59DEF3'>%s</font>",
                        "正在生成您的作品，",
                        "已完成$progress%"
                )
        )
    }
    
    /**
     * Stays true from initView until the image target sees progress 99.
     */
    var generating = false
    
    var saving = false
    
    var saveTimer: CountDownTimer? = null
    fun saveImage() {
        if (saving) {
            ToastUtils.showShort("图片保存中")
            return
        }
        saving = true
        val loading = DialogLoading.show(this, "保存中...")
        // If nothing clears saving within 30000 ms, onFinish reports failure and frees the flag;
        // an earlier callback cancels the timer instead.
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
                // A result of 0 is success. Both branches dismiss the dialog, cancel the timeout
                // and clear saving, so another save can start.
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
    
    override fun onDestroy() {
        super.onDestroy()
        // Cancels a pending timeout so its onFinish cannot touch the dialog after the activity is
        // destroyed.
        saveTimer?.cancel()
    }
    
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key always finishes the activity and is consumed. The hint appears only while
        // generating is true.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (generating) {
                AiPaintToastUtils.showShort("您可以在【我的作品】页面查看进行中和已完成的作品哦")
            }
            finish()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
    
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only code 10 is handled. A grant retries saveImage, while a denial or an empty result
        // shows a toast.
        if (requestCode == 10) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
        saveImage()
            } else {
        ToastUtils.showShort("您应该开启权限，才能保存图片")
            }
        }
    }
    
    fun stopLoading() {
        loadingView.cancel()
        // INVISIBLE hides the animation view but keeps its layout space.
        mDataBinding.ivLoading.visibility = View.INVISIBLE
    }
    
}
