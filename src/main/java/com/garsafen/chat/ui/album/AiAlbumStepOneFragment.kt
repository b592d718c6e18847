/*
 * Handles the first step of making an AI album: the user picks one front-facing photo, which is
 * uploaded for face verification while the screen switches between a verifying state and a result
 * state. `pickImage` opens the cropping picker, and `takeSuccess` previews the chosen file, stores
 * `imagePath` and calls `showVerifyingState`. That method starts the upload and sends the result
 * to `AiAlbumStepOneObserver`. `showVerifyResult` draws the outcome from `isFaceVerifySuccess`, so
 * that flag must be set before it is called. `sharedViewModel` comes from the host activity, so
 * progress and verification LiveData are shared with the other album steps.
 */
package com.garsafen.chat.ui.album

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.garsafen.base.utils.isNullOrEmpty
import com.garsafen.base.utils.logD
import com.garsafen.base.utils.logE
import com.garsafen.base.viewmodel.BaseViewModel
import com.garsafen.chat.R
import com.garsafen.chat.databinding.FragemntAiAlbumStepOneBinding
import com.garsafen.chat.manager.AiParamManger
import com.garsafen.chat.ui.chat.WrapTakePhotoFragment
import org.devio.takephoto.model.TResult
import unnamed.AiAlbumStepOneObserver
import unnamed.AlbumStepClickListener
import java.io.File

class AiAlbumStepOneFragment : WrapTakePhotoFragment<FragemntAiAlbumStepOneBinding, BaseViewModel<*>>() {

	companion object {

		fun getInstance(): AiAlbumStepOneFragment {
			return AiAlbumStepOneFragment()
		}

	}

	/**
	 * This is assigned in `onViewCreated`, and `onFragmentFirstVisible` and the other methods need
	 * it assigned first. Reading it earlier throws `UninitializedPropertyAccessException`.
	 */
	lateinit var sharedViewModel: AiAlbumViewModel

	/**
	 * Set when an upload starts; the progress observer reads it to dim the commit button.
	 */
	var isVerifying = false
	/**
	 * Cleared at the start of each verification and read by `showVerifyResult` to pick the success
	 * or failure layout.
	 */
	var isFaceVerifySuccess = false

	/**
	 * Path of the last picked photo, which `showVerifyingState` uploads.
	 */
	var imagePath: String? = null

	override val layoutId get() = R.layout.fragemnt_ai_album_step_one

	var tabChangeLiveData = MutableLiveData<Int>()

	override fun onFragmentFirstVisible() {
		// The screen's buttons go to AlbumStepClickListener (kinds: 0 add, 1 retry, 2 supplement, 3 commit, 4 delete).
		mDataBinding?.ivAdd?.setOnClickListener(AlbumStepClickListener(this, 0))
		mDataBinding?.tvBtnRetryUpload?.setOnClickListener(AlbumStepClickListener(this, 1))
		mDataBinding?.tvBtnSupplementImage?.setOnClickListener(AlbumStepClickListener(this, 2))
		mDataBinding?.tvBtnCommit?.setOnClickListener(AlbumStepClickListener(this, 3))
		mDataBinding?.ivDel?.setOnClickListener(AlbumStepClickListener(this, 4))
		mDataBinding?.tvBtnCommit?.alpha = 1.0f
		// Progress is fetched only when the shared LiveData has no value yet, so the call is
		// skipped if a value is already there.
		if (sharedViewModel.aiAlbumProgressLiveData.value == null) sharedViewModel.getAiAlbumProgress()
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Compression is off, so `takeSuccess` works with the picked file's `originalPath`.
		setTakePhotoIsCompress(false)
		sharedViewModel = ViewModelProvider(requireActivity()).get(AiAlbumViewModel::class.java)
		// Two observers watch the same LiveData. This one skips null values and dims the commit
		// button while verification runs.
		sharedViewModel.aiAlbumProgressLiveData.observe(viewLifecycleOwner) { progress ->
			if (progress == null) return@observe
			mDataBinding?.tvBtnCommit?.alpha = if (isVerifying) 0.5f else 1.0f
		}
		sharedViewModel.aiAlbumProgressLiveData.observe(viewLifecycleOwner, AiAlbumStepOneObserver(this, 1))
		// The sample sections are filled from `AiParamManger.mAiAlbumHomeBean`. When that bean is
		// null, the lists passed in are null.
		mDataBinding?.llRightSampleImage?.let {
			sharedViewModel.rightSampleImages(it, AiParamManger.mAiAlbumHomeBean?.correctSampleImages)
		}
		mDataBinding?.llRightSampleFont?.let {
			sharedViewModel.rightSampleFontList(it, AiParamManger.mAiAlbumHomeBean?.correctSampleLabels)
		}
		mDataBinding?.llErrorSampleFont?.let {
			sharedViewModel.errorSampleFontList(it, AiParamManger.mAiAlbumHomeBean?.wrongSampleLabels)
		}
	}

	/**
	 * Resets the success flag, marks verification as running, shows the scan overlay in place of
	 * the add button, and clears both shared flags before uploading. `postValue` delivers those
	 * flags later on the main thread.
	 */
	fun showVerifyingState() {
		isFaceVerifySuccess = false
		isVerifying = true
		mDataBinding?.tvBtnCommit?.alpha = 0.5f
		mDataBinding?.tvCheckWaitImageHint?.visibility = View.VISIBLE
		mDataBinding?.tvImageVerifyResultHint?.text = "照片审核中，请稍等片刻..."
		mDataBinding?.tvImageVerifyResultHint?.textSize = 14f
		mDataBinding?.tvImageVerifyResultHint?.setTextColor(this.resources.getColor(R.color.theme_font_color))
		mDataBinding?.tvImageVerifySuccessHint?.visibility = View.GONE
		mDataBinding?.tvImageVerifyFailDescription?.visibility = View.GONE
		mDataBinding?.ivShape?.visibility = View.VISIBLE
		mDataBinding?.ivAdd?.visibility = View.GONE
		mDataBinding?.ivScan?.visibility = View.VISIBLE
		sharedViewModel.verifyFaceLivedata.postValue(false)
		sharedViewModel.checkFaceVerifyUpdateLiveData.postValue(false)
		// The upload result goes to `AiAlbumStepOneObserver` with kind 0; the progress observer
		// registered in `onViewCreated` uses kind 1.
		sharedViewModel.uploadImage("", imagePath, -1).observe(this, AiAlbumStepOneObserver(this, 0))
	}

	fun pickImage() {
		mDataBinding?.tvVerifyUnQualified?.visibility = View.GONE
		// Opens the picker for one image with cropping.
		takePhoto?.onPickMultipleWithCrop(1, getCropOptions())
	}

	/**
	 * Hides the upload area and submit bar and shows the result panel. On success, delete is
	 * offered and the button asks for more photos taken from other angles. On failure, the verify
	 * flag is cleared, and an empty `verifyDes` falls back to a network-error message.
	 */
	fun showVerifyResult(verifyDes: String?) {
		mDataBinding?.ivShape?.visibility = View.GONE
		mDataBinding?.ivScan?.visibility = View.GONE
		mDataBinding?.llUploadImage?.visibility = View.GONE
		mDataBinding?.llUploadImageResult?.visibility = View.VISIBLE
		mDataBinding?.llBtnSubmit?.visibility = View.GONE
		mDataBinding?.faceVerifySuccess = isFaceVerifySuccess
		mDataBinding?.tvImageVerifyResultHint?.textSize = 18f
		if (isFaceVerifySuccess) {
			mDataBinding?.tvImageVerifyResultHint?.text = "正面照片识别成功"
			mDataBinding?.tvVerifyUnQualified?.visibility = View.GONE
			mDataBinding?.ivAdd?.visibility = View.GONE
			mDataBinding?.ivDel?.visibility = View.VISIBLE
			mDataBinding?.tvImageVerifyResultHint?.setTextColor(Color.parseColor("#4A93FF"))
			mDataBinding?.tvBtnSupplementImage?.text = "补充多角度照片"
		} else {
			mDataBinding?.tvVerifyUnQualified?.visibility = View.VISIBLE
			sharedViewModel.verifyFaceLivedata.postValue(false)
			mDataBinding?.tvImageVerifyResultHint?.text = "正面照片识别不成功"
			mDataBinding?.tvImageVerifyResultHint?.setTextColor(Color.parseColor("#FF5959"))
			mDataBinding?.tvImageVerifyFailDescription?.text = if (isNullOrEmpty(verifyDes)) "网络异常" else verifyDes
			mDataBinding?.ivShape?.visibility = View.VISIBLE
			mDataBinding?.tvBtnSupplementImage?.text = "重新上传正面照"
		}
	}

	override fun takeSuccess(result: TResult?) {
		// A null result is ignored. Only the first image is used, and an empty path is skipped.
		result ?: return
		val images = result.images
		if (!images.isNullOrEmpty()) {
			val image = images[0]
			logD("----------->>>----- image: ${image.originalPath}")
			if (!isNullOrEmpty(image.originalPath)) {
				try {
					// The verify flag is cleared before the new photo is shown, so an earlier
					// success does not carry over to it.
					sharedViewModel.verifyFaceLivedata.postValue(false)
					val path = image.originalPath
					val imageFile = File(path)
					mDataBinding?.ivImage?.visibility = View.VISIBLE
					// The preview loads straight from the file; any exception up to the start of
					// verification is only logged.
					Glide.with(this).load(imageFile).into(mDataBinding?.ivImage!!)
					imagePath = path
					showVerifyingState()
				} catch (e: Exception) {
					logE(e)
				}
			}
		}
	}
}
