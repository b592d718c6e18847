/*
 * Applies LiveData updates to the second step of the AI album fragment, and mode picks which
 * stream one instance serves: the minimum count, the maximum count, restored progress, a
 * face-verify refresh flag, results of a first upload, or results of a re-verify. Each branch
 * writes into the fragment's fields and image list, then redraws the adapter and refreshes the
 * next button. Upload results are matched to list entries by id. Counters on the fragment count
 * the results of a batch as they arrive, so the branch can tell when the batch has ended.
 */
package unnamed

import androidx.lifecycle.Observer
import com.garsafen.base.analysis.TrackUtil
import com.garsafen.base.utils.isNullOrEmpty
import com.garsafen.base.utils.logD
import com.garsafen.base.utils.logE
import com.garsafen.chat.bean.AiAlbumImageBean
import com.garsafen.chat.bean.AiAlbumProgressBean
import com.garsafen.chat.bean.UploadFileAiAlbumBean
import com.garsafen.chat.databinding.FragemntAiAlbumStepTwoBinding
import com.garsafen.chat.manager.AiParamManger
import com.garsafen.chat.ui.album.AiAlbumStepTwoFragment

/**
 * Each instance serves only the stream chosen by mode. The value must have the type its branch
 * casts to, or the cast throws; for the Int and Boolean branches a null value also throws.
 */
class AiAlbumStepTwoObserver(val fragment: AiAlbumStepTwoFragment, val mode: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when(mode) {
            0 -> {
                val minUploadNum = value as Int
                fragment.minUploadNum = minUploadNum
            }
            1 -> {
                val maxUploadNum = value as Int
                fragment.maxUploadNum = maxUploadNum
            }
            2 -> {
                // A null bean is accepted: both limits become 0 and no images are added.
                val bean = value as AiAlbumProgressBean?
                fragment.minUploadNum = bean?.minUpload ?: 0
                fragment.maxUploadNum = bean?.maxUpload ?: 0
                // When the album is being made again, the server images are not loaded. Only the
                // limits and the next button are refreshed.
                if (!AiParamManger.aiAlbumAgainMake) {
                    fragment.uploadedNum = bean?.imgUrls?.size ?: 0
                    // Empty paths are skipped. Each kept path becomes an entry marked as coming
                    // from the server, with status 0, which is the same status a passed face check
                    // sets below.
                    bean?.imgUrls?.forEach { path ->
                        if (!path.isNullOrEmpty()) {
                            fragment.imageList.add(AiAlbumImageBean(path, "").apply {
                                imageFromServer = true
                                status = 0
                            })
                        }
                    }
                    // These refreshes run once, after every entry has been added, so the whole
                    // batch is redrawn at one time.
                    fragment.updateEmptyViews()
                    fragment.reVerifyImages()
                    fragment.adapter.notifyDataSetChanged()
                }
                fragment.updateNextButton()
            }
            3 -> {
                // Only true starts re-verification. False is only logged.
                val checkFaceVerifyUpdate = value as Boolean
                logD("checkFaceVerifyUpdateLiveData: $checkFaceVerifyUpdate")
                if (checkFaceVerifyUpdate) {
                    fragment.reVerifyImages()
                }
            }
            4 -> {
                val bean = value as UploadFileAiAlbumBean
                // Every entry whose id matches is updated, not just the first. A code other than 0
                // or 1 leaves the status as it is, but msg is still copied.
                fragment.imageList.forEachIndexed { index, imageBean ->
                    if (bean.id == imageBean.id) {
                        when (bean.code) {
                            // 人脸验证通过
                            0 -> {
                                TrackUtil.onEvent(fragment.context, "qianyan_portrait", "portrait_pictures_upload_success")
                                imageBean.status = 0
                                imageBean.imageFromServer = true
                                // The server URL replaces the local path. It is this path that
                                // goes into the saved file list below.
                                imageBean.imagePath = bean.imageUrl
                            }
                            // 人脸验证不通过
                            1 -> {
                                TrackUtil.onEvent(fragment.context, "qianyan_portrait", "portrait_pictures_upload_fail")
                                imageBean.status = 1
                            }
                        }
                        imageBean.errorMsg = bean.msg
                        fragment.adapter.notifyItemChanged(index, imageBean)
                    }
                }
                fragment.updateNextButton()
                // failedUploadNum goes up once for each result, whatever its code, so it counts
                // the results that have arrived. The batch is complete when it equals
                // imageUploadNum; for example, with imageUploadNum at 3 this happens on the third
                // result.
                fragment.failedUploadNum++
                logD("uploadResume: ${fragment.failedUploadNum}")
                if (fragment.failedUploadNum == fragment.imageUploadNum) {
                    fragment.reVerifying = false
                    try {
                        val fileList = arrayListOf<String>()
                        // Only entries with IMAGE_STATUS_OK and a non-empty path are collected. If
                        // none qualify, nothing is saved.
                        fragment.imageList.forEach {
                            val path = it.imagePath
                            // 只有是人脸验证通过了才可以提交。
                            if (it.status == AiAlbumImageBean.IMAGE_STATUS_OK && !path.isNullOrEmpty()){
                                fileList.add(path!!)
                            }
                        }
                        if (fileList.isNotEmpty()) {
                            fragment.mViewModelShare.saveAiAlbumImage(fileList)
                        }
                    } catch (e: Exception) {
                        logE(e)
                    }
                    (fragment.mDataBinding as FragemntAiAlbumStepTwoBinding).tvGoOnUpload.alpha = 1f
                    fragment.reVerifying = false
                }
            }
            else ->{
                val bean = value as UploadFileAiAlbumBean
                // imageUploadNum counts the re-verify results still due. Each result lowers it by
                // one, and the pass ends at 0; for example, 2 pending goes to 1 and then to 0.
                fragment.imageUploadNum--
                logD("againVerifyImage:   imageUploadNum-:  ${fragment.imageUploadNum}")
                fragment.imageList.forEachIndexed { index, imageBean ->
                    if (bean.id == imageBean.id) {
                        // 上传人脸成功
                        if (bean.code == 0) {
                            // uploadedNum goes up only for passing results.
                            fragment.uploadedNum++
                            imageBean.status = 0
                            imageBean.imageFromServer = true
                        } else {
                            imageBean.status = 1
                        }
                        imageBean.errorMsg = bean.msg
                        fragment.adapter.notifyItemChanged(index, imageBean)
                    }
                }
                if (fragment.imageUploadNum == 0) {
                    fragment.reVerifying = false
                    (fragment.mDataBinding as FragemntAiAlbumStepTwoBinding).tvGoOnUpload.alpha = 1f
                }
                fragment.updateNextButton()
            }
        }
    }
}
