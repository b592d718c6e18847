/*
 * Runs the text-to-image screen: it shows placeholder style, ratio and description-word options,
 * fills them from lists handed to its fill methods, and keeps the prompt editor, its character
 * counter and an optional reference image in step. Tapping a description-word chip writes that
 * chip's text into the editor, and asks first when hasUserInput marks typed text that would be
 * overwritten. A reference image goes through the take-photo picker, gets a Glide preview and is
 * uploaded, and the returned URL lands in pendingImagePath. A loading animation stays up until the
 * upload answers or the pick is cancelled or fails.
 */
package com.garsafen.chat.ui.aipaint

import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.garsafen.base.analysis.TrackUtil
import com.garsafen.base.utils.dp2px
import com.garsafen.base.utils.isNullOrEmpty
import com.garsafen.base.utils.logE
import com.garsafen.chat.R
import com.garsafen.chat.bean.AiPaintStyleDescriptionWords
import com.garsafen.chat.bean.RatioBean
import com.garsafen.chat.bean.StyleBean
import com.garsafen.chat.databinding.FragmentAiPaintWordsToImageBinding
import com.garsafen.chat.databinding.ItemAiPaintStyleDescriptionWordsOptionBinding
import com.garsafen.chat.dialog.CommonHintDialog
import com.garsafen.chat.ui.chat.WrapTakePhotoFragment
import com.garsafen.chat.view.AiPaintLoadingView
import com.garsafen.chat.view.AutoLinearLayout
import com.garsafen.chat.view.roundedimageview.RoundedImageView
import org.devio.takephoto.model.TResult
import unnamed.AiPaintObserver
import unnamed.RatioSelectClickListener

@Suppress("DEPRECATION")
class AiPaintWordsToImageFragment : WrapTakePhotoFragment<FragmentAiPaintWordsToImageBinding, AiPaintViewModel>() {
    companion object {
        fun getInstance(): Fragment {
           return AiPaintWordsToImageFragment()
        }
    }

    var styleCount = 0
    var selectedStyleId = 0
    var selectedRatioIndex = 0
    var ratioHeight = 0
    var maxTextLength = 0
    var styleDescriptionText: String? = null
    /**
     * Set by afterTextChanged whenever the editor holds text and reset only by setDescriptionText;
     * applyDescriptionWords reads it to decide whether to ask before overwriting.
     */
    private var hasUserInput = false
    var descriptionWordsList = ArrayList<AiPaintStyleDescriptionWords>()
    var hintText: String? = null
    /**
     * URL of the uploaded reference image, set when the upload LiveData answers and cleared by the
     * delete button, so it stays null while an upload is still running.
     */
    var pendingImagePath: String? = null
    var ratioWidth = 0

    override fun onFragmentFirstVisible() {
        setTakePhotoIsCompress(false)

        // 配置返回前先显示占位项
        var list = ArrayList<StyleBean>()
        // Eight blank StyleBean entries with id 0, so selectedStyleId starts at 0.
        for (index in 0 until 8){
            list.add(StyleBean(0, "", "", ""))
            fillStyleOptions(list)
        }

        var ratioList = ArrayList<RatioBean>()
        // Five ratio entries with empty image URLs: fillRatioOptions skips Glide for them, and
        // only index 0 gets the selection border because selectedRatioIndex starts at 0.
        for (index in 0 until 5){
            ratioList.add(RatioBean(20, "", 20))
        }

        fillRatioOptions(ratioList)

        var styleDescriptionWordsList = ArrayList<AiPaintStyleDescriptionWords>()
        for (index in 0 until 5){
            styleDescriptionWordsList.add(AiPaintStyleDescriptionWords())
        }
        fillStyleDescriptionWords(styleDescriptionWordsList)

        mViewModel.getWordCreateImageConfig().observe(this, AiPaintObserver(this, 1))

        mDataBinding.etStyleDescription.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Fires for typed and programmatic changes alike; e.g. 12 characters with
            // maxTextLength 200 formats str_font_limit with (12, 200). Clearing the text leaves
            // hasUserInput unchanged.
            override fun afterTextChanged(s: Editable?) {
                mDataBinding.tvFontLimit.text = getString(R.string.str_font_limit, s?.length ?: 0, maxTextLength)
                styleDescriptionText = mDataBinding.etStyleDescription.text.toString()
                if(!s.isNullOrEmpty()) hasUserInput = true
            }
        })
        mDataBinding.etStyleDescription.setOnTouchListener(SwitchTouchListener())
        mDataBinding.tvClean.setOnClickListener {
            mDataBinding.etStyleDescription.text = null
        }
        // When canCreateImage is false, the tap goes to login or subscription through
        // VerifyOrSubscribeAction and never reaches WordsToImageClickListener code 1.
        mDataBinding.aiCreateBtn.setOnClickListener {
            val huaWeiVerify = mViewModel.isHuaWeiVerify()
            if (!mViewModel.canCreateImage()) {
                VerifyOrSubscribeAction(huaWeiVerify, this).invoke()
                return@setOnClickListener
            }
            WordsToImageClickListener(this, 1).onClick(it)
        }
        mDataBinding.rlChange.setOnClickListener(WordsToImageClickListener(this, 2))
        mDataBinding.tvRandomInput.setOnClickListener(WordsToImageClickListener(this, 3))
        // The loading animation starts before the picker opens; takeSuccess, takeCancel or
        // takeFail must hide it again.
        mDataBinding.clUploadImage.setOnClickListener {
            mUploadLoading.startAnim(requireContext(),mDataBinding.pagLoading)
            mDataBinding.pagLoading.visibility = View.VISIBLE
            getTakePhoto()?.onPickMultiple(1)
        }
        // Clears the pending URL and brings the upload group back, but the preview bitmap already
        // loaded into ivReferenceImage stays in place.
        mDataBinding.ivDeleteAiReference.setOnClickListener {
            pendingImagePath = null
            mDataBinding.gpUploadImage.visibility = View.VISIBLE
            mDataBinding.ivDeleteAiReference.visibility = View.GONE
        }

        // Null or empty results are ignored by fillStyleDescriptionWords, so the placeholder chips
        // remain until a non-empty list arrives.
        mViewModel.getAiPaintStyleDescriptionWords().observe(this) { words ->
            fillStyleDescriptionWords(words)
        }
    }

    /**
     * Expects a non-empty list, because first() throws NoSuchElementException on an empty one; a
     * null list changes nothing.
     */
    fun fillStyleOptions(list: List<StyleBean>?) {
        list?.let {
            selectedStyleId = list.first().id
            mDataBinding.svStyleOption.setList(list)
            mDataBinding.svStyleOption.setItemOnClickListener { _, data ->
                selectedStyleId = data.id
            }
        }
    }

    /**
     * Rebuilds the whole row on each call, so a changed selectedRatioIndex shows only after this
     * runs again.
     */
    fun fillRatioOptions(list: List<RatioBean>?) {
        list?.let {
            mDataBinding.llPicSizeOptions.removeAllViews()
            list.forEachIndexed { i, ratioBean ->
                val imageView: RoundedImageView = layoutInflater.inflate(R.layout.item_pic_size_option, null) as RoundedImageView
                // Fixed 57dp squares with a 12dp gap before every tile but the first; five tiles
                // take 5×57 + 4×12 = 333dp.
                val params = LinearLayout.LayoutParams(57.dp2px(), 57.dp2px())

                if(!ratioBean.imgUrl.isNullOrEmpty()){
                    Glide.with(imageView.context).load(ratioBean.imgUrl).into(imageView)
                }

                if(selectedRatioIndex == i){
                    imageView.borderWidth = 2f.dp2px()
                } else {
                    imageView.borderWidth = 0f
                }

                imageView.setOnClickListener(RatioSelectClickListener(this, ratioBean, i, list))

                if (i > 0) {
                    params.leftMargin = 12f.dp2px().toInt()
                }
                imageView.layoutParams = params
                mDataBinding.llPicSizeOptions.addView(imageView)
            }
        }
    }

    fun fillStyleDescriptionWords(list: List<AiPaintStyleDescriptionWords>?) {
        if (list.isNullOrEmpty()) return
        // Keeps its own copy of the last non-empty list; later changes to the caller's list do not
        // reach it.
        descriptionWordsList.clear()
        descriptionWordsList.addAll(list)
        mDataBinding.alStyleDescriptionWords.removeAllViews()
        mDataBinding.alStyleDescriptionWords.setMaxSize(list.size,1,12,list.size,-1)
        mDataBinding.alStyleDescriptionWords.setAdapter(object : AutoLinearLayout.AutoAdapter {
            override fun createView(i: Int, position: Int): View {
                var view = layoutInflater.inflate(R.layout.item_ai_paint_style_description_words_option,null)
                val itemBinding = DataBindingUtil.bind<ItemAiPaintStyleDescriptionWordsOptionBinding>(view)
                itemBinding?.let {
                    val bean = list[i]
                    itemBinding.bean = bean
                    // The item whose index equals position gets the 2dp border, pushes its text
                    // into the editor and logs an analytics event; every other item gets border 0.
                    if(i == position){
                        itemBinding.ivImage.borderWidth = 2.dp2px().toFloat()
                        applyDescriptionWords(bean.text)
                        TrackUtil.onEvent(context, "qianyan_paint", "paint_wst_msts_zpslt")
                    } else{
                        itemBinding.ivImage.borderWidth = 0f
                    }
                }
                return view
            }
        })
    }

    fun applyDescriptionWords(text: String?){
        // Empty chip text does nothing. Otherwise a confirm dialog is shown if the user has typed,
        // and only its confirm callback overwrites, so cancelling keeps the typed text.
        if (text.isNullOrEmpty()) return
        if (hasUserInput) {
            CommonHintDialog.show(activity,"温馨提示", "您已经输入了部分内容, 该操作将会覆盖您已经输入的内容此操作无法恢复. 您确定吗?",null,"取消","确定",false,false,null) {
                setDescriptionText(text)
            }
        } else{
            setDescriptionText(text)
        }
    }

    private fun setDescriptionText(text:String?){
        try{
            mDataBinding.etStyleDescription.setText(text)
            // Moves the cursor to the end, e.g. after "abc" it sits at 3.
            mDataBinding.etStyleDescription.setSelection(text?.length ?: 0)
        } catch (e: Exception){
            e.logE()
        }
        // This must come after setText, because setText fires afterTextChanged, which sets the
        // flag back to true for any non-empty text.
        hasUserInput = false
    }

    override val layoutId: Int get() = R.layout.fragment_ai_paint_words_to_image

    override fun onPause() {
        super.onPause()

        // An empty editor gives up focus on pause, while a non-empty one keeps it.
        if(mDataBinding.etStyleDescription.text.toString().isNullOrEmpty()) {
            mDataBinding.etStyleDescription.clearFocus()
        }
    }
    override fun onResume() {
        super.onResume()
        // Refreshes the completion count on each resume and puts hintText back as the hint only
        // when the editor is empty.
        mViewModel.getAiPaintCompleteNum()
        if(mDataBinding.etStyleDescription.text.toString().isNullOrEmpty() && !hintText.isNullOrEmpty()){
            mDataBinding.etStyleDescription.hint = hintText
        }
    }

    private val mUploadLoading by lazy { AiPaintLoadingView() }

    /**
     * A null result or an empty image list leaves the loading view as it is.
     */
    override fun takeSuccess(result: TResult?) {
        val images = result?.images
        if (images != null && images.isNotEmpty()) {
            context?.let {
                mUploadLoading.startAnim(it,mDataBinding.pagLoading)
                mDataBinding.pagLoading.visibility = View.VISIBLE
            }
            // Only the first picked image is used, matching the onPickMultiple(1) request.
            var imagePath = images[0].originalPath
            if(!imagePath.isNullOrBlank()) {
                context?.let { Glide.with(it).load(imagePath).into(mDataBinding.ivReferenceImage)}
                mDataBinding.gpUploadImage.visibility = View.GONE
                mDataBinding.ivDeleteAiReference.visibility = View.VISIBLE
                // The loader hides when this LiveData answers; pendingImagePath becomes null if
                // the value or its imageUrl is null.
                mViewModel.uploadImage(imagePath).observe(this@AiPaintWordsToImageFragment) { url ->
                    mDataBinding.pagLoading.visibility = View.GONE
                    pendingImagePath = url?.imageUrl
                }
            }
        }
    }

    override fun takeCancel() {
        mDataBinding.pagLoading.visibility = View.GONE
    }

    override fun takeFail(result: TResult?, msg: String?) {
        mDataBinding.pagLoading.visibility = View.GONE
    }

    /**
     * Returns false on every path, so the EditText still handles each touch itself.
     */
    inner class SwitchTouchListener: android.view.View.OnTouchListener{
        override fun onTouch(v: android.view.View, event: MotionEvent): Boolean {
            // On finger-up the parent may intercept touches again and the editor becomes
            // focusable.
            if (v.id == R.id.et_style_description && event.action == MotionEvent.ACTION_UP) {
                v.parent?.requestDisallowInterceptTouchEvent(false)
                mDataBinding.etStyleDescription.setFocusable(true)
                mDataBinding.etStyleDescription.setFocusableInTouchMode(true)
                return false
            }
            // While the editor holds non-blank text, the parent is stopped from intercepting, so a
            // drag scrolls the editor's text rather than the page.
            if (v.id == R.id.et_style_description && mDataBinding.etStyleDescription.getText().toString().trim().isNotEmpty()) {
                v.getParent().requestDisallowInterceptTouchEvent(true)
                mDataBinding.etStyleDescription.setFocusable(true)
                mDataBinding.etStyleDescription.setFocusableInTouchMode(true)
                return false
            }
            // Any other event on an empty editor makes it non-focusable until the next finger-up.
            mDataBinding.etStyleDescription.setFocusable(false)
            mDataBinding.etStyleDescription.setFocusableInTouchMode(false)
            return false
        }
    }
}
