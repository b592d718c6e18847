/*
 * Wraps the TakePhoto library for fragments. The fragment builds a permission-checking TakePhoto
 * proxy on first use, optionally with Luban compression, and forwards its own lifecycle,
 * permission and activity-result callbacks to it. onCreate creates the instance before anything
 * else, so the compression flag must be set before then. When a permission check returns WAIT,
 * invoke() keeps the pending call, and onRequestPermissionsResult later hands it back to
 * PermissionManager. Results arrive in the empty takeSuccess, takeFail and takeCancel methods,
 * which subclasses override.
 */
package com.garsafen.chat.ui.chat

import android.content.Intent
import android.os.Bundle

import androidx.databinding.ViewDataBinding

import com.garsafen.base.BaseLazyFragment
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

abstract class WrapTakePhotoFragment<V : ViewDataBinding, VM : BaseViewModel<*>> : BaseLazyFragment<V, VM>(),
        TakePhoto.TakeResultListener, InvokeListener {
    /**
     * Created once by getTakePhoto and then reused; read it through getTakePhoto so the setup
     * runs.
     */
    @JvmField protected var takePhoto: TakePhoto? = null

    private var invokeParam: InvokeParam? = null

    /**
     * Read only when the instance is first built, so changing it afterwards does not affect an
     * existing takePhoto.
     */
    private var takePhotoIsCompress = true

    companion object {
        /**
         * Passed to Luban as the maximum size of a compressed image.
         */
        const val COMPRESS_MIN_SIZE = 100 //压缩后的最小值
    }

    /**
     * 获取TakePhoto实例
     */
    open fun getTakePhoto(): TakePhoto? {
        if (takePhoto == null) {
            // The handler takes this fragment as its InvokeListener, which is how invoke() is
            // reached for permission checks.
            val takePhotoInvocationHandler: TakePhotoInvocationHandler = TakePhotoInvocationHandler.of(this)
            takePhoto = takePhotoInvocationHandler.bind(TakePhotoImpl(this, this)) as TakePhoto
            takePhoto?.let {
                val builder = TakePhotoOptions.Builder()
                builder.setWithOwnGallery(true)
                it.setTakePhotoOptions(builder.create())
                if (takePhotoIsCompress) {
                    // Compressed images are bounded by the screen width and height, and
                    // enableReserveRaw keeps the uncompressed file as well.
                    val maxWidth: Int = getScreenWidth()
                    val maxHeight: Int = getScreenHeight()
                    val size = COMPRESS_MIN_SIZE
                    val option = LubanOptions.Builder()
                            .setMaxHeight(maxHeight)
                            .setMaxWidth(maxWidth)
                            .setMaxSize(size)
                            .create()
                    val config = CompressConfig.ofLuban(option)
                    config.enableReserveRaw(true)
                    it.onEnableCompress(config, true)
                }
            }
        }
        return takePhoto
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // TakePhoto's state is saved before the fragment's own, mirroring onCreate, where it is
        // restored first.
        getTakePhoto()?.onSaveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }

    /**
     * 设置裁剪参数
     */
    open fun getCropOptions(): CropOptions? {
        val builder = CropOptions.Builder()
        // Equal aspect values, 800 and 800, give a 1:1 square crop.
        builder.setAspectX(800).setAspectY(800)
        builder.setWithOwnCrop(true)
        return builder.create()
    }

    override fun invoke(invokeParam: InvokeParam): PermissionManager.TPermissionType? {
        val type: PermissionManager.TPermissionType =
            PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.method)
        // Only a WAIT result is remembered, because that is the call onRequestPermissionsResult
        // resumes once the user answers.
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

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        val type: PermissionManager.TPermissionType =
            PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Uses the invokeParam saved by invoke(); if no call is pending, it is null.
        PermissionManager.handlePermissionsResult(activity, type, invokeParam, this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Building the instance here, before super.onCreate, lets TakePhoto restore its saved
        // state and fixes the compression setting for the fragment's lifetime.
        getTakePhoto()?.onCreate(savedInstanceState)
        super.onCreate(savedInstanceState)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        try {
            if (resultCode == -100) {
                getTakePhoto()?.onPickFromCapture()
            } else {
                getTakePhoto()?.onActivityResult(requestCode, resultCode, data)
            }
            // An exception from TakePhoto is reported through takeFail, and super still runs.
        } catch (e: Exception) {
            takeFail(null, e.message)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    fun getTakePhotoIsCompress(): Boolean {
        return takePhotoIsCompress
    }

    fun setTakePhotoIsCompress(takePhotoIsCompress: Boolean) {
        this.takePhotoIsCompress = takePhotoIsCompress
    }
}
