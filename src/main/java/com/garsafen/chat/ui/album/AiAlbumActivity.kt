/*
 * Two-step screen for making an AI album, with a ViewPager2 holding the step-one and step-two
 * fragments under two custom tab views. The starting step comes from the "key_step" extra, is
 * forced back to 0 when AiParamManger.aiAlbumAgainMake is set, and is copied into the view model.
 * Step two starts greyed out with swiping disabled, and setStepTwoEnabled changes both together.
 * AiAlbumObserver instances with codes 0, 1 and 2 watch the step-one tab changes, face
 * verification and album progress. The tab layout follows the selected page through
 * updateTabLayout.
 */
package com.garsafen.chat.ui.album

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.gyf.immersionbar.ImmersionBar
import com.garsafen.base.BaseActivity
import com.garsafen.base.utils.dp2px
import com.garsafen.chat.R
import com.garsafen.chat.adapter.ViewPage2Adapter
import com.garsafen.chat.bean.AiAlbumTabBean
import com.garsafen.chat.databinding.ActivityAiAlbumBinding
import com.garsafen.chat.manager.AiParamManger
import unnamed.AiAlbumClickListener
import unnamed.AiAlbumObserver

class AiAlbumActivity : BaseActivity<ActivityAiAlbumBinding, AiAlbumViewModel>() {
    companion object {
        /**
         * With a null context nothing is started, because of the safe call.
         */
        fun start(context: Context?,step: Int) {
            context?.startActivity(Intent(context, AiAlbumActivity::class.java).apply {
                putExtra("key_step",step)
            })
        }
    }

    var currentStep:Int = 0

    /**
     * The setter is private, so outside code changes this flag only through setStepTwoEnabled.
     */
    var stepTwoEnabled:Boolean = false
        private set

    /**
     * photoCount and maxPhotoCount are read only when setStepTwoEnabled builds the step-two title.
     */
    var photoCount = 1

    var maxPhotoCount = 5

    override fun getLayoutId(): Int {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        return R.layout.activity_ai_album
    }

    override fun initView() {
        mDataBinding.titleBar.setTitleBarBackgroundColor("#00151822")
        mDataBinding.titleBar.setTitleTextColor(R.color.theme_font_color)
        mDataBinding.titleBar.setTitle("制作专属AI写真")
        mDataBinding.titleBar.setBackOnClick(AiAlbumClickListener(this, 0))

        // A missing extra gives step 0.
        currentStep = intent.getIntExtra("key_step",0)

        // The again-make flag overrides whatever step the intent asked for.
        if (AiParamManger.aiAlbumAgainMake) {
            currentStep = 0
        }

        mViewModel.currentStep = currentStep

        mDataBinding.includeTab1.tabView.setOnClickListener(AiAlbumClickListener(this, 1))
        mDataBinding.includeTab2.tabView.setOnClickListener(AiAlbumClickListener(this, 2))
        mDataBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                updateTabLayout(position)
            }
        })

        val fragments = mutableListOf<Fragment>()
        val aiAlbumStepOneFragment = AiAlbumStepOneFragment.getInstance()

        // The observers are tied to this activity's lifecycle, not the fragment's, so they are
        // active before the fragment's view exists.
        aiAlbumStepOneFragment.tabChangeLiveData.observe(this, AiAlbumObserver(this, 0))

        fragments.add(aiAlbumStepOneFragment)
        fragments.add(AiAlbumStepTwoFragment.getInstance())

        mViewModel.verifyFaceLivedata.observe(this, AiAlbumObserver(this, 1))

        //设置适配器
        mDataBinding.viewPager.adapter = ViewPage2Adapter(activity = this,fragments = fragments)
        //预加载数量
        mDataBinding.viewPager.offscreenPageLimit = 2

        // Swiping stays off until setStepTwoEnabled(true). Until then, page changes come only from
        // code, such as updateTabLayout or the tab click listeners.
        mDataBinding.viewPager.isUserInputEnabled = false
        val tabTempData1 = AiAlbumTabBean("上传1张本人正面照片","五官清晰单人照",R.mipmap.icon_ai_album_step1)
        val tabTempData2 = AiAlbumTabBean("补充5-20张照片","本人的多角度照片",R.mipmap.icon_ai_album_step2_unable)
        tabTempData2.canClick = false
        mDataBinding.includeTab1.tvTitle.text = tabTempData1.title
        mDataBinding.includeTab1.tvDescription.text = tabTempData1.description
        mDataBinding.includeTab1.iconTabBg.setImageResource(tabTempData1.tabIconSelectResId)

        mDataBinding.includeTab2.tvTitle.text = tabTempData2.title
        mDataBinding.includeTab2.tvDescription.text = tabTempData2.description
        mDataBinding.includeTab2.iconTabBg.setImageResource(tabTempData2.tabIconSelectResId)

        // canClick was set to false just above, so this branch always runs and applies the greyed
        // colours on first setup.
        if (!tabTempData2.canClick) {
            mDataBinding.includeTab2.iconTabBg.setImageResource(R.mipmap.icon_ai_album_step2_unable)
            mDataBinding.includeTab2.tvTitle.setTextColor(Color.parseColor("#BBC2CB"))
            mDataBinding.includeTab2.tvDescription.setTextColor(Color.parseColor("#BBC2CB"))
        }

        // Step 1 leaves step two disabled, and any step of 2 or more enables it. Only a step of
        // exactly 2 also moves the pager to the second page; a step of 3 enables it but stays on
        // page 0.
        stepTwoEnabled = currentStep >= 2
        if (stepTwoEnabled) {
            setStepTwoEnabled(true)
        }

        if (currentStep == 2) {
            mDataBinding.viewPager.currentItem = 1
        }

        mViewModel.aiAlbumProgress.observe(this,AiAlbumObserver(this, 2))
    }

    /**
     * This is called from the page callback and also sets currentItem, so the pager and the tabs
     * end on the same index.
     */
    fun updateTabLayout(index: Int) {
        mDataBinding.viewPager.currentItem = index

        // New params are built on every call, so rules and margins from the previous selection
        // never carry over. An index other than 0 or 1 leaves both tabs as wrap_content with no
        // rules.
        val tabParams1 = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val tabParams2 = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        when(index) {
            0 -> {
                tabParams1.addRule(RelativeLayout.CENTER_HORIZONTAL)
                tabParams2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                // On page 0 the first tab is centred, and the second is pinned right with a -110dp
                // margin, pushing it partly past the edge.
                tabParams2.rightMargin = -110.dp2px()
            }
            1 -> {
                // On page 1 the layout is mirrored: the first tab is pushed 110dp past the left
                // edge and the second is centred.
                tabParams1.addRule(RelativeLayout.ALIGN_PARENT_LEFT)
                tabParams1.leftMargin = -110.dp2px()
                tabParams2.addRule(RelativeLayout.CENTER_HORIZONTAL)
            }
        }

        mDataBinding.includeTab1.tabView.layoutParams = tabParams1
        mDataBinding.includeTab2.tabView.layoutParams = tabParams2
    }


    fun setStepTwoEnabled(isEnabled:Boolean) {
        stepTwoEnabled = isEnabled
        val tabTempData2 = AiAlbumTabBean("补充5-20张照片","本人的多角度照片",R.mipmap.icon_ai_album_step2_unable)
        // Swiping is tied to the same flag, so a disabled step two cannot be reached by swiping.
        mDataBinding.viewPager.isUserInputEnabled = isEnabled

        // With photoCount 1 and maxPhotoCount 5 the title shows the range "1-5". When the two are
        // equal, only the single number is shown. The title is rewritten whether the tab is
        // enabled or not.
        mDataBinding.includeTab2.tvTitle.text = if(photoCount == maxPhotoCount) {
            "补充${maxPhotoCount}张照片"
        } else {
            "补充${photoCount}-${maxPhotoCount}张照片"
        }


        // Enabled uses the normal icon and theme colours. Disabled restores the same grey look
        // applied in initView.
        if(isEnabled) {
            mDataBinding.includeTab2.iconTabBg.setImageResource(R.mipmap.icon_ai_album_step2)
            mDataBinding.includeTab2.tvTitle.setTextColor(resources.getColor(R.color.theme_font_color))
            mDataBinding.includeTab2.tvDescription.setTextColor(Color.parseColor("#727D9B"))
        } else {
            mDataBinding.includeTab2.iconTabBg.setImageResource(R.mipmap.icon_ai_album_step2_unable)
            mDataBinding.includeTab2.tvTitle.setTextColor(Color.parseColor("#BBC2CB"))
            mDataBinding.includeTab2.tvDescription.setTextColor(Color.parseColor("#BBC2CB"))
        }
    }
}
