/*
 * Handles three kinds of LiveData results for the first step of an AI album face check, picking
 * the branch by the type given at construction. An upload result (type 0) either records failure
 * or stores the uploaded URL and saves it. It then observes that save with a new instance of type
 * 2, so the save result lands in the else branch. A progress result (type 1) restores an existing
 * image into the view. All branches keep their state on the fragment and its shared view model.
 */
package unnamed

import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.garsafen.base.analysis.TrackUtil
import com.garsafen.base.utils.isNullOrEmpty
import com.garsafen.chat.bean.AiAlbumProgressBean
import com.garsafen.chat.bean.UploadFileAiAlbumBean
import com.garsafen.chat.manager.AiParamManger
import com.garsafen.chat.ui.album.AiAlbumStepOneFragment

// type 0: upload result, type 1: album progress, other: saved-image result
class AiAlbumStepOneObserver(
    @JvmField val fragment: AiAlbumStepOneFragment,
    @JvmField val type: Int
) : Observer<Any?> {

    /**
     * The value is cast to the class that matches the type, so a value of any other class throws
     * ClassCastException at the cast.
     */
    override fun onChanged(value: Any?) {
        when (type) {
            0 -> {
                val fragment = this.fragment
                val uploadFileAiAlbumBean = value as UploadFileAiAlbumBean
                // Only code 0 counts as a successful upload; any other code takes the failure
                // branch below.
                if (uploadFileAiAlbumBean.code == 0) {
                    TrackUtil.onEvent(fragment.context, "qianyan_portrait", "portrait_pictures_upload_success")
                    fragment.mViewModelShare.verifyFaceLivedata
                    fragment.mViewModelShare.originalVerifyImgUrl = uploadFileAiAlbumBean.imageUrl
                    val imageUrl = uploadFileAiAlbumBean.imageUrl
                    // A null URL skips the save, which leaves isVerifying unchanged.
                    if (imageUrl != null) {
                        // Any type other than 0 or 1 falls to the else branch, so 2 routes the
                        // save result there. The observation is bound to the fragment's lifecycle.
                        fragment.mViewModelShare.saveAiAlbumImage(imageUrl).observe(fragment, AiAlbumStepOneObserver(fragment, 2))
                    }
                } else {
                    fragment.isVerifying = false
                    TrackUtil.onEvent(fragment.context, "qianyan_portrait", "portrait_pictures_upload_fail")
                    fragment.isFaceVerifySuccess = false
                    fragment.showVerifyResult(uploadFileAiAlbumBean.msg)
                }
            }
            1 -> {
                val fragment = this.fragment
                val progressBean = value as AiAlbumProgressBean?
                if (!AiParamManger.aiAlbumAgainMake) {
                    val imgUrl = progressBean?.imgUrl
                    fragment.imagePath = imgUrl
                    // A null or empty URL still overwrites imagePath above, but it marks nothing
                    // as verified.
                    if (!imgUrl.isNullOrEmpty()) {
                        fragment.isFaceVerifySuccess = true
                        // postValue delivers later on the main thread, so observers see true after
                        // this call returns.
                        fragment.mViewModelShare.verifyFaceLivedata.postValue(true)
                        val uploadFileAiAlbumBean = UploadFileAiAlbumBean(0)
                        uploadFileAiAlbumBean.imageUrl = progressBean?.imgUrl
                        fragment.mViewModelShare.originalVerifyImgUrl = progressBean?.imgUrl
                        Glide.with(fragment).load(fragment.imagePath).into(fragment.mDataBinding.ivImage)
                        fragment.showVerifyResult("")
                    }
                }
            }
            else -> {
                val fragment = this.fragment
                val result = value as Int?
                fragment.isVerifying = false
                // A null or non-zero result counts as failure; for example, 1 sets
                // isFaceVerifySuccess to false and skips the step change.
                if (result == null || result != 0) {
                    fragment.isFaceVerifySuccess = false
                } else {
                    fragment.isFaceVerifySuccess = true
                    fragment.mViewModelShare.verifyFaceLivedata.postValue(true)
                    fragment.mDataBinding.tvBtnCommit.alpha = 1.0f
                    // Moving currentStep to 2 happens only on success, before the update flag is
                    // posted.
                    fragment.mViewModelShare.currentStep = 2
                    fragment.mViewModelShare.checkFaceVerifyUpdateLiveData.postValue(true)
                }
                // Runs after both outcomes with the same fixed message.
                fragment.showVerifyResult("\u7f51\u7edc\u5f02\u5e38\uff0c\u8bf7\u91cd\u8bd5")
            }
        }
    }
}
