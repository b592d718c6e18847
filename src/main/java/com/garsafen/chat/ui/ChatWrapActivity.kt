/*
 * Provides an abstract activity base that wires the TakePhoto library into the activity lifecycle.
 * getTakePhoto lazily builds one TakePhoto, wraps it in a permission-checking proxy and configures
 * it with its own gallery and compression. onCreate, onSaveInstanceState and onActivityResult each
 * forward to that instance, so its state and results reach the library. Permission checks pass
 * through invoke, which keeps any call that must wait. onRequestPermissionsResult later hands that
 * kept call back to PermissionManager. The take-result callbacks are empty so that subclasses can
 * override them.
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
import org.devio.takephoto.model.InvokeParam
import org.devio.takephoto.model.LubanOptions
import org.devio.takephoto.model.TContextWrap
import org.devio.takephoto.model.TResult
import org.devio.takephoto.model.TakePhotoOptions
import org.devio.takephoto.permission.InvokeListener
import org.devio.takephoto.permission.PermissionManager
import org.devio.takephoto.permission.PermissionManager.TPermissionType
import org.devio.takephoto.permission.TakePhotoInvocationHandler

abstract class ChatWrapActivity<VD : ViewDataBinding,VM : BaseViewModel<*>> : BaseActivity<VD,VM>(), TakePhoto.TakeResultListener,
    InvokeListener {

    /**
     * Null until the first getTakePhoto call. That call creates it, and every later call reuses
     * it.
     */
    private var takePhoto: TakePhoto? = null
    /**
     * Holds the last call whose permission check returned WAIT, so it can be resumed after the
     * permission prompt.
     */
    private var invokeParam: InvokeParam? = null
    open fun getTakePhoto(): TakePhoto? {
        if (takePhoto == null) {
            // The proxy calls this activity's invoke before the library method runs. This lets
            // permissions be checked first. The activity is also the result listener.
            takePhoto = TakePhotoInvocationHandler.of(this)
                .bind(TakePhotoImpl(this, this)) as TakePhoto
            val builder = TakePhotoOptions.Builder()
            builder.setWithOwnGallery(true)
            takePhoto!!.setTakePhotoOptions(builder.create())
            // The Luban limits use the screen's height and width. enableReserveRaw keeps the
            // uncompressed file as well.
            takePhoto!!.onEnableCompress(
                CompressConfig.ofLuban(
                    LubanOptions.Builder().setMaxHeight(getScreenHeight()).setMaxWidth(
                        getScreenWidth()
                    ).setMaxSize(100).create()
                ).apply {
                    enableReserveRaw(true)
                }, true
            )
        }
        return takePhoto
    }

    override fun invoke(invokeParam: InvokeParam): TPermissionType {
        val type =
            PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod())
        // Only a WAIT result is stored. Other types are returned for the library to act on at
        // once.
        if (TPermissionType.WAIT == type) {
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

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A result code of -100 starts a camera capture instead of forwarding the result to the
        // library.
        if (resultCode == -100) {
            getTakePhoto()?.onPickFromCapture()
        } else {
            getTakePhoto()!!.onActivityResult(requestCode, resultCode, data)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate, so the instance exists and restores its saved state before
        // the base activity's setup runs.
        getTakePhoto()!!.onCreate(savedInstanceState)
        super.onCreate(savedInstanceState)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        val type = PermissionManager.onRequestPermissionsResult(
            requestCode,
            permissions,
            grantResults
        )
        // invokeParam is null here if no earlier check returned WAIT.
        PermissionManager.handlePermissionsResult(
            this,
            type,
            invokeParam,
            this
        )
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Saves the library's state into the same bundle before the base class saves its own.
        getTakePhoto()!!.onSaveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }

}
