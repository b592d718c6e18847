/*
 * Routes one LiveData result back to the album screen that created this observer. Each public
 * constructor fixes a case index that matches its owner type, and onChanged switches on that index
 * and casts the owner back to that type. Case 0 hands an Int? to
 * AiAlbumStepTwoCommitAction.onCommitResult. The other cases read a String? in which null or empty
 * means success and any other text is shown as an error toast, and they dismiss the loading dialog
 * first if one was given.
 */
package com.garsafen.chat.ui.album

import android.view.View
import androidx.lifecycle.Observer
import com.garsafen.base.utils.isNullOrEmpty
import com.garsafen.base.utils.logE
import com.garsafen.chat.dialog.DialogLoading
import com.garsafen.chat.utils.CustomToastUtils

/**
 * The index and owner type must match, and the private constructor leaves that pairing to the four
 * public ones; a mismatch would throw ClassCastException at the casts in onChanged.
 */
class AlbumLoadingObserver private constructor(
    val caseIndex: Int,
    val loadingDialog: DialogLoading?,
    val owner: Any
) : Observer<Any?> {

    constructor(loadingDialog: DialogLoading?, owner: AiAlbumStepTwoFragment)
        : this(0, loadingDialog, owner)

    constructor(loadingDialog: DialogLoading?, owner: AiAlbumStepOneFragment)
        : this(3, loadingDialog, owner)

    constructor(loadingDialog: DialogLoading?, owner: AiAlbumMyWorksActivity)
        : this(2, loadingDialog, owner)

    constructor(loadingDialog: DialogLoading?, owner: AiAlbumMyWorkDetailActivity)
        : this(1, loadingDialog, owner)

    override fun onChanged(t: Any?) {
        when (caseIndex) {
            0 -> {
                AiAlbumStepTwoCommitAction.onCommitResult(loadingDialog, owner as AiAlbumStepTwoFragment, t as Int?)
            }
            1 -> {
                val activity: AiAlbumMyWorkDetailActivity = owner as AiAlbumMyWorkDetailActivity
                val errMsg = t as String?
                try {
                    if (loadingDialog != null) {
                        loadingDialog.disMissDialog()
                    }
                    if (isNullOrEmpty(errMsg) == true) {
                        //删除成功，刷新数据
                        if (activity.bannerData.size == 1) {
                            activity.finish()
                        } else {
                            // Relies on currentPosition still pointing at the deleted image; e.g.
                            // with three items at position 1, the middle one is removed and two
                            // are redrawn.
                            activity.bannerData.removeAt(activity.currentPosition)
                            activity.refreshBannerData()
                        }
                    } else {
                        CustomToastUtils.showShort(errMsg!!)
                    }
                } catch (e: Exception) {
                    logE(e)
                }
            }
            2 -> {
                val activity: AiAlbumMyWorksActivity = owner as AiAlbumMyWorksActivity
                val errMsg = t as String?
                try {
                    if (loadingDialog != null) {
                        loadingDialog.disMissDialog()
                    }
                    if (isNullOrEmpty(errMsg) == true) {
                        //删除成功，刷新数据
                        activity.getAdapter().delSelected()
                    } else {
                        CustomToastUtils.showShort(errMsg!!)
                    }
                } catch (e: Exception) {
                    logE(e)
                }
            }
            else -> {
                val fragment: AiAlbumStepOneFragment = owner as AiAlbumStepOneFragment
                val errMsg = t as String?
                if (loadingDialog != null) {
                    // Only the dismissal is guarded in this case, so an exception from the view
                    // updates below propagates, unlike in cases 1 and 2.
                    try {
                        loadingDialog.disMissDialog()
                    } catch (e: Exception) {
                        logE(e)
                    }
                }
                if (isNullOrEmpty(errMsg) == true) {
                    // On success the face check and image path are reset, the upload prompt is
                    // shown again, and false is posted to the shared verify LiveData.
                    fragment.isFaceVerifySuccess = false
                    fragment.imagePath = null
                    fragment.mDataBinding.ivImage.visibility = View.GONE
                    fragment.mDataBinding.llUploadImage.visibility = View.VISIBLE
                    fragment.mDataBinding.llUploadImageResult.visibility = View.GONE
                    fragment.mDataBinding.llBtnSubmit.visibility = View.VISIBLE
                    fragment.mDataBinding.ivAdd.visibility = View.VISIBLE
                    fragment.mDataBinding.ivDel.visibility = View.GONE
                    fragment.mViewModelShare.verifyFaceLivedata.postValue(false)
                } else {
                    CustomToastUtils.showShort(errMsg!!)
                }
            }
        }
    }

}
