/*
 * Base activity that ties the TakePhoto library into the screen lifecycle for subclasses that
 * pick, capture or crop images. getTakePhoto builds a permission-checking proxy around
 * TakePhotoImpl once and applies gallery and compression options. The lifecycle overrides forward
 * creation, saved state and activity results to it. Permission checks run through invoke, which
 * keeps a waiting request so onRequestPermissionsResult can resume it, and the empty take
 * callbacks are left for subclasses to override.
 */
package com.garsafen.chat.ui

import android.content.Intent
import android.os.Bundle

import androidx.databinding.ViewDataBinding

import com.garsafen.base.BaseActivity
import com.garsafen.base.utils.getScreenHeight
import com.garsafen.base.utils.getScreenWidth
import com.garsafen.base.viewmodel.BaseViewModel

import org.devio.takephoto.app.TakePhoto
import org.devio.takephoto.app.TakePhotoImpl
import org.devio.takephoto.compress.CompressConfig
import org.devio.takephoto.model.CropOptions
import org.devio.takephoto.model.InvokeParam
import org.devio.takephoto.model.LubanOptions
import org.devio.takephoto.model.TContextWrap
import org.devio.takephoto.model.TResult
import org.devio.takephoto.model.TakePhotoOptions
import org.devio.takephoto.permission.InvokeListener
import org.devio.takephoto.permission.PermissionManager
import org.devio.takephoto.permission.TakePhotoInvocationHandler

abstract class WrapTakePhotoActivity<VD : ViewDataBinding, VM : BaseViewModel<*>> :
    BaseActivity<VD, VM>(), TakePhoto.TakeResultListener, InvokeListener {
    @JvmField protected var takePhoto: TakePhoto? = null
    private var invokeParam: InvokeParam? = null

    /**
     * Square crop (800 by 800 aspect) on the library's own crop screen; subclasses may return
     * other options.
     */
    open fun getCropOptions(): CropOptions? {
        val builder = CropOptions.Builder()
        builder.setAspectX(800).setAspectY(800)
        builder.setWithOwnCrop(true)
        return builder.create()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A result code of -100 starts a pick from capture instead; every other result goes to
        // TakePhoto, and the base class is called in both cases.
        if (resultCode == -100) {
            getTakePhoto()?.onPickFromCapture()
        } else {
            getTakePhoto()!!.onActivityResult(requestCode, resultCode, data)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    open fun getTakePhoto(): TakePhoto? {
        // Built once: the handler wraps TakePhotoImpl, with this activity as both context and
        // result listener, so calls pass the permission check in invoke. Compression is set again
        // on every call, so each access reads the current screen size.
        if (takePhoto == null) {
            val obj = TakePhotoInvocationHandler.of(this).bind(
                TakePhotoImpl(
                    this,
                    this
                )
            )
            takePhoto = obj as TakePhoto
            val builder = TakePhotoOptions.Builder()
            builder.setWithOwnGallery(true)
            takePhoto!!.setTakePhotoOptions(builder.create())
            configureCompress(takePhoto!!)
        }else{
            configureCompress(takePhoto!!)
        }
        return takePhoto
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so the TakePhoto instance exists and restores its saved state
        // before the base setup.
        getTakePhoto()!!.onCreate(savedInstanceState)
        super.onCreate(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        getTakePhoto()!!.onSaveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Resumes the request kept by invoke, which is null if no check ever returned WAIT.
        val type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults)
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this)
    }

    override fun invoke(invokeParam: InvokeParam): PermissionManager.TPermissionType {
        val type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.method)
        // Only a WAIT result is kept, because that request must be resumed once the user answers
        // the permission prompt.
        if (PermissionManager.TPermissionType.WAIT == type) {
            this.invokeParam = invokeParam
        }
        return type
    }

    override fun takeSuccess(result: TResult?) {

    }

    override fun takeFail(result: TResult?, msg: String?) {
    }

    override fun takeCancel() {
    }

    //配置压缩
    fun configureCompress(takePhoto: TakePhoto) {
        // Luban output is capped by maxSize and by the screen's width and height; e.g. a 1080 by
        // 2340 screen limits images to those dimensions, with the raw file kept.
        val maxSize = 100
        val width = getScreenWidth()
        val height = getScreenHeight()
        val builder = LubanOptions.Builder()
            .setMaxSize(maxSize)
            .setMaxWidth(width)
            .setMaxHeight(height)
        val config = CompressConfig.ofLuban(builder.create())
        config.enableReserveRaw(true)
        takePhoto.onEnableCompress(config, true)
    }
}
