/*
 * Runs the painting screen for one CreationsBean passed in the "creations" extra. The screen shows
 * keyword tags, a size grid and a prompt box, then requests a painting through the view model. The
 * chosen size flows from CreationPaintingSizeAdapter through liveSelectedData into selectedSize.
 * Submitting locks the inputs and shows a loading dialog. The callback given to onResultData
 * dismisses the dialog and unlocks the inputs.
 */
package com.garsafen.chat.ui

import android.content.Intent
import android.graphics.Color
import android.text.method.KeyListener
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import com.gyf.immersionbar.ImmersionBar
import com.garsafen.base.BaseActivity
import com.garsafen.base.utils.ToastUtils
import com.garsafen.base.utils.logD
import com.garsafen.chat.R
import com.garsafen.chat.adapter.CreationPaintingSizeAdapter
import com.garsafen.chat.bean.CreationsBean
import com.garsafen.chat.bean.SizesBean
import com.garsafen.chat.databinding.ActivityCreationPaintingBinding
import com.garsafen.chat.dialog.DialogLoading
import com.garsafen.chat.viewmodel.CreationInfoViewModel

class CreationPaintingActivity : BaseActivity<ActivityCreationPaintingBinding, CreationInfoViewModel>() {
    private val keywordList: MutableList<String> = mutableListOf()
    private var liveSelectedData: MutableLiveData<SizesBean> = MutableLiveData()
    private var sizeList: MutableList<SizesBean> = mutableListOf()
    /**
     * Key listeners of the prompt box and the number box, kept while generation replaces them with
     * null.
     */
    var keyKeyListener: KeyListener?=null
    var numbKeyListener: KeyListener?=null
    private var paintingFlag:Boolean=false
    private var selectedSize: SizesBean?=null
    private var currentPrompt: String? = ""

    private fun getResultData(loading: DialogLoading, prompt: String, creationId: Long) {
        // 尺寸文本，如 "1024 ×1024"
        val sizeText = "${selectedSize?.width} ×${selectedSize?.height}"
        // The lambda does the cleanup. Until it runs, the dialog stays up and the inputs stay
        // locked.
        mViewModel.onResultData(sizeText, this, prompt, creationId) {
            loading.dismiss()
            currentPrompt = prompt
            paintingFlag = false
            restoreInput()
        }
    }

    // 生成结束后恢复输入框和提交按钮
    private fun restoreInput() {
        mDataBinding.submitBut.text = "重新生成"
        mDataBinding.keyEdit.keyListener = keyKeyListener
        mDataBinding.imageNumbEdit.keyListener = numbKeyListener
        mDataBinding.submitBut.isEnabled = true
    }

    override fun getLayoutId(): Int {
        ImmersionBar.with(this)
            .init()
        return R.layout.activity_creation_painting
    }

    override fun initView() {
        val intent = intent
        val creationsBean = intent.getSerializableExtra("creations")
        intent.getIntExtra("position", 1)
        if (creationsBean == null) {
            ToastUtils.showShort("数据出错啦！")
            finish()
            return
        }
        mDataBinding.clPaint.setOnClickListener { mDataBinding.keyEdit.clearFocus() }
        // The null check above lets this cast run, but an extra of another Serializable type would
        // throw ClassCastException here.
        creationsBean as CreationsBean
        logD("creationsBean = $creationsBean")
        mDataBinding.titleBar.setBackImageView(R.drawable.icon_back_img)
        mDataBinding.titleBar.setTitleBarBackgroundColor("#99151822")
        mDataBinding.titleBar.setTitleTextColor("#FFFFFF")
        mDataBinding.titleBar.setTitle(creationsBean.title?:"AI绘画")
        mDataBinding.titleBar.showSubmitButton()
        mDataBinding.titleBar.setSubmitButtonText("历史记录")
        mDataBinding.titleBar.setSubmitTextColor(Color.parseColor("#02E77F"))
        mDataBinding.titleBar.setSubmitOnClick {
            startActivity(Intent(this, HistoryDrawActivity::class.java))
        }
        creationsBean.keywords?.apply(keywordList::addAll)
        val inflater = LayoutInflater.from(this)
        // 点击关键词填入输入框
        val keywordClick = View.OnClickListener { view ->
            mDataBinding.keyEdit.setText((view as? TextView)?.text)
        }
        val adapter = KeywordTagAdapter(this, inflater, keywordClick)
        mDataBinding.autoLayout.setAdapter(adapter)
        creationsBean.sizes?.apply(sizeList::addAll)
        mDataBinding.gridRecyclerView.adapter =
            CreationPaintingSizeAdapter(sizeList, liveSelectedData)
        // Captured before any submit can set them to null, which is what lets restoreInput turn
        // typing back on.
        keyKeyListener=mDataBinding.keyEdit.keyListener
        numbKeyListener=mDataBinding.imageNumbEdit.keyListener
        mDataBinding.submitBut.setOnClickListener {
            val prompt = mDataBinding.keyEdit.text.toString()
            // An empty prompt or a missing size is ignored with no message. selectedSize stays
            // null until the size adapter posts a choice.
            if (prompt.isEmpty() || selectedSize == null) return@setOnClickListener
            paintingFlag = true
            // 生成期间禁止编辑
            mDataBinding.submitBut.isEnabled = false
            mDataBinding.keyEdit.keyListener = null
            mDataBinding.imageNumbEdit.keyListener = null
            val loading = DialogLoading(this)
            loading.show()
            getResultData(loading, prompt, creationsBean.id)
        }

        // Posts from the adapter arrive on the main thread. A value that is already set is
        // delivered as soon as this observer becomes active.
        liveSelectedData.observe(this) { selectedSize = it }
    }
}
