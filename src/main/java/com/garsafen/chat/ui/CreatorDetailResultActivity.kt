/*
 * Displays a generated text result for a creator item and lets the user regenerate it. start()
 * passes a title, prompt words, content, an id, a role and an optional second tag name as intent
 * extras. initView() reads them back and puts the mutable ones into Ref.ObjectRef holders shared
 * with the click listeners. It triggers generateNovel() once, and only when both the words and the
 * content are present. generateNovel() puts the screen into a busy state and subscribes an
 * observer to the LiveData the view model returns for the request.
 */
package com.garsafen.chat.ui

import android.content.Context
import android.content.Intent
import android.text.method.ScrollingMovementMethod
import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.garsafen.base.BaseActivity
import com.garsafen.base.analysis.TrackUtil
import com.garsafen.base.utils.isNullOrEmpty
import com.garsafen.chat.R
import com.garsafen.chat.databinding.ActivityDetailResultBinding
import com.garsafen.chat.dialog.DialogLoading
import com.garsafen.chat.viewmodel.DetailResultViewModel
import kotlin.jvm.internal.Ref
import unnamed.CreatorDetailClickListener
import unnamed.CreatorDetailResultObserver
import unnamed.MultiActionClickListener

class CreatorDetailResultActivity : BaseActivity<ActivityDetailResultBinding, DetailResultViewModel>() {
    @JvmField
    var itemId = 0
    @JvmField
    var tagName: String? = ""
    @JvmField
    var entryId: Int = 0

    companion object {
        const val PARAM_TITLE = "param_title"
        const val PARAM_WORDS = "param_words"
        const val PARAM_CONTENT = "param_content"
        const val PARAM_ID = "param_id"
        const val PARAM_SECOND_TAG_NAME = "param_second_tag_name"
        const val PARAM_ROLE = "param_role"

        fun start(
            context: Context?,
            title: String?,
            titleWords: String?,
            content: String?,
            id: Int,
            role: String?,
            secondTagName: String? = null
        ) {
            context ?: return
            context.startActivity(
                Intent(context, CreatorDetailResultActivity::class.java)
                    .putExtra(PARAM_TITLE, title)
                    .putExtra(PARAM_WORDS, titleWords)
                    .putExtra(PARAM_CONTENT, content)
                    .putExtra(PARAM_ID, id)
                    .putExtra(PARAM_SECOND_TAG_NAME, secondTagName)
                    .putExtra(PARAM_ROLE, role)
            )
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_detail_result
    }

    override fun initView() {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        val title: String? = intent.getStringExtra(PARAM_TITLE)
        // 以共享引用的形式交给监听器
        val titleWords = Ref.ObjectRef<String?>()
        titleWords.element = intent.getStringExtra(PARAM_WORDS)
        val content = Ref.ObjectRef<String?>()
        content.element = intent.getStringExtra(PARAM_CONTENT)
        itemId = intent.getIntExtra(PARAM_ID, 0)
        tagName = intent.getStringExtra(PARAM_SECOND_TAG_NAME)
        val role = Ref.ObjectRef<String?>()
        role.element = intent.getStringExtra(PARAM_ROLE)
        mDataBinding.titleBar.apply {
            setTitle(title)
            setTitleTextColor(R.color.theme_font_color)
            setTitleBarBackgroundColor("#00151822")
        }
        // The tagName argument passed here is an empty string, not the tagName field.
        if (titleWords.element != null && content.element != null) {
            generateNovel(itemId, content.element, role.element, "")
        }
        mDataBinding.resultTv.movementMethod = ScrollingMovementMethod.getInstance()
        // resultDes shows the original content, while resultTv is cleared by generateNovel() and
        // scrolls on its own.
        mDataBinding.resultDes.text = content.element
        mDataBinding.tvCopy.setOnClickListener(MultiActionClickListener(this, content))
        //文章详情页到达数
        TrackUtil.onEvent(
            this,
            "qianyan_creator",
            "creator_twopage_result",
            if (tagName.isNullOrEmpty()) itemId else tagName.orEmpty()
        )
        // The tracking event above is labelled with itemId unless tagName has text: tagName null
        // with itemId 7 gives 7, and tagName "poem" gives "poem".
        mDataBinding.repeatBtn.setOnClickListener(CreatorDetailClickListener(titleWords, content, this@CreatorDetailResultActivity, role))
    }

    fun generateNovel(id: Int, result: String?, role: String?, tagName: String?) {
        // The loading dialog is handed to the observer below; nothing in this method dismisses it
        // or re-enables repeatBtn.
        val loading = DialogLoading.show(this)
        mDataBinding.repeatBtn.isEnabled = false
        mDataBinding.wordsTv.text = ""
        mDataBinding.resultTv.text = ""
        // Resetting the scroll keeps a new result from appearing at the previous result's offset.
        mDataBinding.resultTv.scrollTo(0, 0)
        mDataBinding.repeatBtn.text = "生成中..."
        mDataBinding.ivFlowIndicator.visibility = View.VISIBLE
        // mViewModel!! throws if the view model is not set yet; the observer is bound to this
        // activity's lifecycle and receives the loading dialog, the id and the role.
        mViewModel!!.onCreationNovelData(id, result, role, tagName)
            .observe(this@CreatorDetailResultActivity, CreatorDetailResultObserver(loading, this@CreatorDetailResultActivity, id, role))
    }
}
