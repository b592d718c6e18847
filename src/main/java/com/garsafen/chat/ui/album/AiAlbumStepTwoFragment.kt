/*
 * Drives the second album step: the user picks photos, each appears at once in a grid with a
 * processing status, is uploaded through the activity-scoped AiAlbumViewModel, and is counted
 * against minimum and maximum limits that gate the next button. Limits, progress and verification
 * updates arrive through LiveData observers tagged with integer codes, and clicks go to listener
 * objects tagged the same way. Batch counters and the reVerifying flag are public fields shared
 * with those objects. onFragmentFirstVisible must run before the other methods, because it is what
 * initialises viewModel.
 */
package com.garsafen.chat.ui.album

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.garsafen.base.analysis.TrackUtil
import com.garsafen.base.utils.dp2px
import com.garsafen.base.utils.isNullOrEmpty
import com.garsafen.base.utils.logD
import com.garsafen.base.utils.logE
import com.garsafen.base.utils.ToastUtils
import com.garsafen.base.viewmodel.BaseViewModel
import com.garsafen.chat.R
import com.garsafen.chat.adapter.AiAlbumUploadImageAdapter
import com.garsafen.chat.bean.AiAlbumImageBean
import com.garsafen.chat.databinding.FragemntAiAlbumStepTwoBinding
import com.garsafen.chat.manager.AiParamManger
import com.garsafen.chat.ui.chat.WrapTakePhotoFragment
import com.garsafen.chat.view.SpaceItemDecoration
import org.devio.takephoto.model.TResult
import unnamed.AiAlbumStepTwoObserver
import unnamed.ItemChildClickDispatcher

class AiAlbumStepTwoFragment : WrapTakePhotoFragment<FragemntAiAlbumStepTwoBinding, BaseViewModel<*>>() {
    var minUploadNum: Int = 0
    var maxUploadNum: Int = 0
    var uploadedNum: Int = 0//已上传的图片数量
    var canGoNext: Boolean = false // 是否可以进行下一步
    /**
     * Size of the current upload or re-verify batch: takeSuccess sets it to the number of picked
     * images, and reVerifyImages increments it once per request it sends.
     */
    var imageUploadNum: Int = 0
    /**
     * Reset to zero at the start of every upload or re-verify batch.
     */
    var failedUploadNum: Int = 0
    lateinit var viewModel: AiAlbumViewModel
    var reVerifying: Boolean = false // 上传/校验进行中

    val imageList = arrayListOf<AiAlbumImageBean>()
    val adapter by lazy {
        AiAlbumUploadImageAdapter(imageList)
    }

    companion object {
        fun getInstance() = AiAlbumStepTwoFragment()
    }

    override val layoutId get() = R.layout.fragemnt_ai_album_step_two

    @SuppressLint("NotifyDataSetChanged")
    override fun onFragmentFirstVisible() {
        setTakePhotoIsCompress(false)
        // Scoped to the activity, so the same instance is shared with any other fragment that asks
        // this activity for it.
        viewModel = ViewModelProvider(requireActivity()).get(AiAlbumViewModel::class.java)
        // Seeds the limits from the current values, defaulting to 0 when unset, so that
        // updateNextButton below has numbers to compare.
        minUploadNum = viewModel.minUploadNumLiveData.value?:0
        maxUploadNum = viewModel.maxUploadNumLiveData.value?:0
        // 观察最少上传数
        viewModel.minUploadNumLiveData.observe(this, AiAlbumStepTwoObserver(this,0))
        // 观察最大上传数
        viewModel.maxUploadNumLiveData.observe(this, AiAlbumStepTwoObserver(this,1))
        // 添加照片
        mDataBinding.ivAdd.setOnClickListener(AlbumStepTwoClickListener(this,0))
        // 提交
        mDataBinding.submitBottomLayout.setOnClickListener(AlbumStepTwoClickListener(this,1))
        //继续上传
        mDataBinding.tvGoOnUpload.setOnClickListener(AlbumStepTwoClickListener(this,2))

        adapter.setOnItemChildClickListener(ItemChildClickDispatcher(this))
        mDataBinding.recycleViewImages.adapter=adapter
        mDataBinding.recycleViewImages.addItemDecoration(SpaceItemDecoration(dp2px(4),4,dp2px(4)))

        // Runs while the list is still empty, so the next button starts dimmed: uploadedNum is 0,
        // and the check requires it to be above 0.
        updateNextButton()
        // 相册进度
        viewModel.aiAlbumProgressLiveData.observe(this, AiAlbumStepTwoObserver(this,2))
        // 校验结果
        viewModel.checkFaceVerifyUpdateLiveData.observe(this, AiAlbumStepTwoObserver(this,3))

        viewModel.rightSampleImages(mDataBinding.llRightSampleImage,AiParamManger.mAiAlbumHomeBean?.correctSampleImages)
        viewModel.rightSampleFontList(mDataBinding.llRightSampleFont,AiParamManger.mAiAlbumHomeBean?.correctSampleLabels)
        viewModel.errorSampleFontList(mDataBinding.llErrorSampleFont,AiParamManger.mAiAlbumHomeBean?.wrongSampleLabels)
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, not only on the first visible time.
        TrackUtil.onEvent(context, "qianyan_portrait", "portrait_pictures2_supply")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * 删除图片
     * @param position Int
     */
    fun removeImage(position: Int) {
        // Checked before removal: when the last image is about to go, the upload group is swapped
        // back for the add-image prompt.
        if (imageList.size == 1){
            mDataBinding.gpUpload.visibility = View.GONE
            mDataBinding.gpAddImage.visibility = View.VISIBLE
        }
        adapter.removeAt(position)
        refreshUploadState()
        updateNextButton()
    }

    /**
     * 选择图片
     */
    fun pickImages(){
        // Only images with OK status count toward uploadedNum. Example: with a maximum of 9 and 6
        // OK images, the picker offers 3 more.
        if (uploadedNum >= maxUploadNum){
            ToastUtils.showShort("图片上传已达上限")
            return
        }
        takePhoto?.onPickMultiple(maxUploadNum - uploadedNum)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun takeSuccess(result: TResult?) {
        "takeSuccess".logD()
        if (result == null)return
        val images = result.images
        if (images.isNullOrEmpty()) return
        try {
            // Starts a batch: imageUploadNum holds the number of uploads started, the failure
            // count is reset, and the continue-upload button is dimmed.
            reVerifying = true
            imageUploadNum = images.size
            failedUploadNum = 0
            mDataBinding.tvGoOnUpload.setAlpha(0.5f)
            for (image in images) {
                val imageUrl = image.originalPath
                val bean = AiAlbumImageBean(imageUrl, "")
                // -3 is the processing status, so refreshUploadState counts the image neither as
                // uploaded nor as unqualified until a result arrives.
                bean.status = -3
                bean.imageLocalPath = image.originalPath
                imageList.add(bean)
                updateEmptyViews()
                // Each placeholder is shown before its upload request is sent.
                adapter.notifyItemInserted(imageList.size - 1)
                // Every upload gets its own observer, tagged 4; the bean id is passed along with
                // the local path.
                viewModel.uploadImage(viewModel.originalVerifyImgUrl,image.originalPath,bean.id).observe(this, AiAlbumStepTwoObserver(this,4))
            }
        } catch (e: Exception) {
            logE(e)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun reVerifyImages() {
        if (imageList.size <= 0)return
        // Re-verification proceeds only for a non-empty list when both verification flags are
        // true.
        if (viewModel.verifyFaceLivedata.value != true) return
        if (viewModel.checkFaceVerifyUpdateLiveData.value != true)return
        // Locally picked images are dropped, so only images that came from the server are sent
        // again; uploadedNum restarts at 0 until their results come back.
        imageList.removeAll { !it.imageFromServer }
        updateEmptyViews()
        adapter.notifyDataSetChanged()
        uploadedNum = 0
        reVerifying = true
        imageUploadNum = 0
        failedUploadNum = 0
        mDataBinding.tvGoOnUpload.setAlpha(0.5f)
        "againVerifyImageSize: ${imageList.size}".logD()
        imageList.forEachIndexed { index, it ->
            val imageUrl = it.imagePath
            "againVerifyImageSize forEache: ${it.imageFromServer}  imageUrl: $imageUrl".logD()
            if (!it.imageFromServer) return@forEachIndexed
            // Entries without a path are skipped and are not counted in imageUploadNum.
            if (isNullOrEmpty(imageUrl))return@forEachIndexed
            it.status = -3
            try {
                // Exceptions while refreshing an item are swallowed, so the remaining requests are
                // still sent.
                adapter.notifyItemChanged(index)
            }catch (e: Exception){}
            imageUploadNum ++
            "againVerifyImage: $index   imageUploadNum++ : $imageUploadNum".logD()
            // imageUrl cannot be null here because of the emptiness check above; each request gets
            // an observer tagged 5.
            viewModel.againVerifyImage(imageUrl!!,it.id).observe(this, AiAlbumStepTwoObserver(this,5))
        }
    }

    fun updateEmptyViews(){
        if (imageList.isEmpty()){
            mDataBinding.gpAddImage.visibility = View.VISIBLE
            mDataBinding.gpUpload.visibility = View.GONE
        }else{
            mDataBinding.gpAddImage.visibility = View.GONE
            mDataBinding.gpUpload.visibility = View.VISIBLE
        }
    }

    override fun takeFail(result: TResult?, msg: String?) {
    }

    override fun takeCancel() {
    }

    // 刷新上传状态
    fun refreshUploadState(){
        // uploadedNum is rebuilt from the statuses each time, so it stays consistent after
        // removals and re-verification.
        val list = imageList.filter { it.status == AiAlbumImageBean.IMAGE_STATUS_OK }
        uploadedNum = list.size
        mDataBinding.tvAlreadyUploadNum.text = Html.fromHtml("已上传<font color='#4A93FF'>${uploadedNum}</font>张图片")
        // 状态 0 为合格，-3 为处理中，其余为不合格
        val unQualified = imageList.filter { it.status != 0 && it.status != -3 }
        if (unQualified.isNotEmpty()){
            mDataBinding.tvFontUnQualified.visibility = View.VISIBLE
        }else{
            mDataBinding.tvFontUnQualified.visibility = View.GONE
        }
    }

    /**
     * 刷新下一步按钮状态
     */
    fun updateNextButton(){
        canGoNext = false
        refreshUploadState()
        // Both conditions matter: with minUploadNum 0, the second one still keeps an empty list
        // from enabling the button. Example: with a minimum of 3, two OK images give alpha 0.5,
        // and a third enables the button.
        if (uploadedNum >= minUploadNum&&uploadedNum > 0){
            canGoNext = true
        }
        mDataBinding.tvBtnNext.setAlpha(if (canGoNext){
            1.0f
        }else{
            0.5f
        })
    }


}
