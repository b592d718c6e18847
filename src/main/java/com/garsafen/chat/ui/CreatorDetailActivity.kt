/*
 * Shows the detail screen for one creation category. It reads a CategoryBean from the launching
 * intent, loads that category's detail through the view model and shows entries in a four-column
 * grid, where some creation types span a whole row. The create button, the free-times label and
 * the bubble are redrawn from the user's VIP type and the reward counters. This happens on each
 * resume, after a reward video and after the optional-tag row is rebuilt. Optional tags come from
 * dispensableItems, and a chosen option is written back into the item's selected index.
 * SecondTagAdapter and showBatchDialog read and write the public fields categoryId,
 * selectedTagName and role, so those fields act as shared state.
 */
package com.garsafen.chat.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.garsafen.base.BaseActivity
import com.garsafen.base.analysis.TrackUtil
import com.garsafen.base.utils.dp2px
import com.garsafen.base.utils.isNullOrEmpty
import com.garsafen.base.utils.logE
import com.garsafen.chat.ActionDispatchListener
import com.garsafen.chat.R
import com.garsafen.chat.adapter.CreatorDetailAdapter
import com.garsafen.chat.bean.CategoryBean
import com.garsafen.chat.bean.CreatorDetailBean
import com.garsafen.chat.bean.DetailBean
import com.garsafen.chat.config.GlobalConfig
import com.garsafen.chat.databinding.ActivityCreatorDetailBinding
import com.garsafen.chat.dialog.AdRewardDialog
import com.garsafen.chat.dialog.CommonHintDialog
import com.garsafen.chat.dialog.DispensableOptionDialog
import com.garsafen.chat.login.UserInfoManage
import com.garsafen.chat.sdk.AdIdManager
import com.garsafen.chat.sdk.AdLoadManager
import com.garsafen.chat.sdk.AdRewardManager
import com.garsafen.chat.sdk.AdSceneEnum
import com.garsafen.chat.sdk.AdWrapListener
import com.garsafen.chat.viewmodel.CreatorDetailViewModel
import unnamed.LiveDataObserver

/**
 * 创作中心 -- 创作详情页
 */
class CreatorDetailActivity : BaseActivity<ActivityCreatorDetailBinding, CreatorDetailViewModel>() {
    companion object {
        /**
         * Default category id, kept when the intent carries no CategoryBean.
         */
        const val initialId = 0

        /** 处理"可有可无"标签的点击，弹出选项框 */
        internal fun onDispensableTagClick(
            activity: CreatorDetailActivity,
            tagList: ArrayList<String>,
            bean: DetailBean.ItemsBean,
            view: View
        ) {
            // The callback stores the chosen index in the bean itself. The row is then rebuilt, so
            // the tag shows tagList[selected].
            DispensableOptionDialog.show(
                activity,
                tagList,
                bean.title,
                bean.selected
            ) { selectedIndex ->
                bean.selected = selectedIndex
                activity.renderDispensableLayout()
            }
        }
    }

    var categoryId = initialId
    var isFlagSet = false
    private var title: String? = ""
    /**
     * Read-only view of the private title, for callers outside the class.
     */
    internal val categoryTitle: String? get() = title
    var description: String? = ""
    var role: String? = ""
    var extraInfo: String? = ""
    var selectedList: MutableList<DetailBean.SampleBean.SelectedListBean> = mutableListOf()
    var selectedTagName: String? = null
    var mSelectSecondTag: DetailBean.CreatorSecondsTag? = null

    /**
     * spanSizeLookup reads this same list, so span sizes follow its current contents.
     */
    var creatorList: MutableList<CreatorDetailBean> = arrayListOf() //列表数据源

    var dispensableItems: MutableList<DetailBean.ItemsBean> = ArrayList()

    private val spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
        //处理网格布局
        override fun getSpanSize(position: Int): Int {
            // With four columns, span 4 fills a row: creation types 1, 3, 4, 5 and 6 take a full
            // row. Any other type takes one column, so four such items share a row. Positions past
            // the list size, for example 10 in an 8-item list, also get 1.
            return if (creatorList.size > position) {
                if (creatorList[position].creationsType == 1 ||
                    creatorList[position].creationsType == 3 ||
                    creatorList[position].creationsType == 4 ||
                    creatorList[position].creationsType == 5 ||
                    creatorList[position].creationsType == 6
                ) {
                    4
                } else {
                    1
                }
            } else {
                1
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        //1.获取上个页面传递过来的参数，默认id=0
        val categoryBean = intent.getSerializableExtra("creations")
        // If the extra is missing or of another type, categoryId stays 0 and title and role keep
        // their defaults.
        if (categoryBean != null && categoryBean is CategoryBean) {
            categoryId = categoryBean.id
            title = categoryBean.title
            role = categoryBean.role
        }

        //标题栏
        mDataBinding.titleBar.apply {
            // A null or blank title leaves the title bar's own text.
            this@CreatorDetailActivity.title?.takeIf { it.isNotBlank() }?.let { safeTitle ->
                setTitle(safeTitle)
            }
            setTitleTextColor(R.color.black)
            setTitleBarBackgroundColor("#00151822")
        }
        //2.设置列表
        val gridLayoutManager = GridLayoutManager(this, 4).apply {
            orientation = GridLayoutManager.VERTICAL
            // The grid is given this activity's lookup, so span sizes are decided by creation
            // type.
            spanSizeLookup = this@CreatorDetailActivity.spanSizeLookup
        }
        mDataBinding.rv.layoutManager = gridLayoutManager
        //3.加载标签数据
        mViewModel.getCategoryDetail(categoryId).observe(this, LiveDataObserver(this))
        //4.处理样例
        val detailAdapter = CreatorDetailAdapter(creatorList)
        mDataBinding.rv.adapter = detailAdapter
        detailAdapter.setOnItemClickListener(ActionDispatchListener(detailAdapter, this))
        //5.点击监听
        mDataBinding.llCreateBtn.setOnClickListener(CreatorDetailClickListener(this, 0))
        mDataBinding.sampleTitle.setOnClickListener(CreatorDetailClickListener(this, 1))
        mDataBinding.flFreeTimesBubble.setOnClickListener(CreatorDetailClickListener(this, 2))
    }

    /** 按当前分类id重新加载详情 */
    internal fun getCategoryDetail() {
        // SecondTagAdapter calls this after changing categoryId. Each call registers a new
        // observer on the LiveData the view model returns.
        mViewModel.getCategoryDetail(categoryId).observe(this, LiveDataObserver(this))
    }

    override fun getLayoutId() =
        R.layout.activity_creator_detail.also {
            ImmersionBar
                .with(this)
                .statusBarDarkFont(true)
                .init()
        }

    override fun onResume() {
        super.onResume()
        // The button is redrawn inside the getUserInfo callback, so it uses the user info as it
        // stands when that call completes.
        UserInfoManage.getUserInfo {
            refreshCreateButton()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun refreshCreateButton() {
        // A missing user bean counts as vipType 0, which is non-VIP.
        val vipType = GlobalConfig.getInstance.userBean?.vipType ?: 0
        //非会员
        if (vipType <= 0 && AdIdManager.creatorVideoSwitch) {
            mDataBinding.flFreeTimesBubble.visibility = View.VISIBLE
            val residueFreeNum = AdRewardManager.creatorFreeNum
            val creatorFreeNumAdGet = AdRewardManager.creatorFreeNumAdGet
            // Only when both counters are 0 does the button become the subscribe prompt. For
            // example, free 0 and adGet 2 still shows "开始AI生成".
            if (residueFreeNum == 0 && creatorFreeNumAdGet == 0){
                mDataBinding.llCreateBtn.setBackgroundResource(R.mipmap.icon_chat_open_vip_bg2)
                mDataBinding.aiCreateBtn.text = "开通会员不限次数"
                mDataBinding.aiCreateBtn.setTextColor(Color.parseColor("#522200"))
            } else {
                mDataBinding.llCreateBtn.setBackgroundResource(R.drawable.theme_ripple_submit_bg)
                mDataBinding.aiCreateBtn.text = "开始AI生成"
                mDataBinding.aiCreateBtn.setTextColor(Color.parseColor("#FFFFFF"))
            }
            // While free uses remain, the bubble is hidden again, overriding the VISIBLE set
            // above. For example, residueFreeNum 3 shows "（免费次数剩余:3）".
            if(residueFreeNum > 0){
                mDataBinding.tvResidueFeeTimes.text = "（免费次数剩余:$residueFreeNum）"
                mDataBinding.tvResidueFeeTimes.visibility = View.VISIBLE
                mDataBinding.flFreeTimesBubble.visibility = View.GONE
            }else {
                mDataBinding.flFreeTimesBubble.visibility = View.VISIBLE
                mDataBinding.tvResidueFeeTimes.visibility = View.GONE
            }

            //气泡文字
            val rewardNum = AdRewardManager.creatorVideoRewardNum
            val rewardLimitNum = AdRewardManager.creatorVideoRewardLimitNum
            // For example, rewardNum 1 and limit 3 give "获取免费次数:(1/3)".
            val sb = StringBuilder().apply {
                append("获取免费次数:(")
                append(rewardNum)
                append('/')
                append(rewardLimitNum)
                append(')')
            }
            mDataBinding.tvObtainFreeTimes.text = sb.toString()
        }else{
            // This branch covers VIP users and the case where the video switch is off: counters
            // are hidden and the normal button is shown.
            mDataBinding.flFreeTimesBubble.visibility = View.GONE
            mDataBinding.tvResidueFeeTimes.visibility = View.GONE
            mDataBinding.llCreateBtn.setBackgroundResource(R.drawable.theme_ripple_submit_bg)
            mDataBinding.aiCreateBtn.setTextColor(resources.getColor(R.color.white))
            mDataBinding.aiCreateBtn.text = "开始AI生成"
        }
    }

    /**
     * 批量生成的弹框提示
     * isVip = true  => 左按钮-取消; 右按钮-查看一条内容
     * isVip = false => 左按钮-查看一条内容; 右按钮-开通会员
     */
    fun showBatchDialog(isVip: Boolean, submitJson: String?) {
        // This local shadows the property. The lambdas below use this.title to get the category
        // title.
        val title = "温馨提示"
        val content = if (isVip) {
            "提交的创作已开始生成，可以在<font color='#4A93FF'>【我的文章】内容查看进度和生成结果</font>哦，也可以点击下方按钮查看一条内容"
        } else {
            "您还不是会员用户，暂时不可使用批量生成功能，可开通会员使用。"
        }

        // In the first callback, a non-VIP user opens the result page and a VIP user starts batch
        // creation. In the second callback, a VIP user opens the result page and a non-VIP user
        // opens the subscription page.
        CommonHintDialog.show(
            this,
            title,
            content,
            null,
            if (isVip) "取消" else "查看一条内容",
            if (isVip) "查看一条内容" else "开通会员",
            false,
            isVip,
            {
                if (!isVip) {
                    // 不是会员：进入创作结果页
                    CreatorDetailResultActivity.start(
                        this,
                        this.title,
                        this.description,
                        submitJson,
                        categoryId,
                        this.role,
                        this.selectedTagName
                    )
                    TrackUtil.onEvent(this, "qianyan_personal", "creator_novip_single")
                } else {
                    //是会员：发送批量生成请求
                    mViewModel.createBatchContent(categoryId, submitJson, this.role, null, 1)
                    // The tracking label is selectedTagName when it is set, otherwise categoryId.
                    TrackUtil.onEvent(
                        this, "qianyan_creator", "creator_twopage_result", if (selectedTagName.isNullOrEmpty()) categoryId else selectedTagName.orEmpty()
                    )
                }
            },
            {
                if (isVip) {
                    TrackUtil.onEvent(this, "qianyan_personal", "creator_vip_single")
                    //查看一条内容 : 进入创作结果页
                    CreatorDetailResultActivity.start(
                        this,
                        this.title,
                        this.description,
                        submitJson,
                        categoryId,
                        this.role,
                        this.selectedTagName
                    )
                } else {
                    //开通会员
                    startActivity(Intent(this, ChatSubscribeActivity::class.java))
                }
            }
        )
    }

    /**
     * 渲染"可有可无"标签布局（单行选择）
     */
    fun renderDispensableLayout() {
        // The row is rebuilt from scratch on each call, so re-rendering after a selection does not
        // duplicate views.
        mDataBinding.llDispensable.removeAllViews()
        // Two or more optional items shrink the button text to 15sp, otherwise it is 16sp.
        if (dispensableItems.size >= 2) {
            mDataBinding.aiCreateBtn.textSize = 15f
        } else {
            mDataBinding.aiCreateBtn.textSize = 16f
        }
        for (bean in dispensableItems) {
            val itemView = layoutInflater.inflate(R.layout.item_creator_dispensable_tag, null)
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            itemView.minimumWidth = dp2px(80)
            params.rightMargin = dp2px(6)
            itemView.layoutParams = params
            try {
                val tvTag = itemView.findViewById<TextView>(R.id.tv_tag)
                // Items with null or empty tags are skipped and add no view.
                val tagList = when (val tags = bean.tags) {
                    null -> continue
                    else -> if (tags.isEmpty()) continue else tags as ArrayList<String>
                }
                // An error while binding an item, such as a selected index beyond its tag list, is
                // logged and that item is left out.
                tvTag.text = tagList[bean.selected]
                itemView.setOnClickListener { view -> onDispensableTagClick(this, tagList, bean, view) }
                mDataBinding.llDispensable.addView(itemView)
            } catch (e: Exception) {
                logE(e)
            }
        }
        // The button state is redrawn after the text size is reset.
        refreshCreateButton()
    }

    /** 看激励视频，获得奖励后弹框提示 */
    private fun lookVideo() {
        AdLoadManager().loadVideo(
            this,
            AdSceneEnum.CREATION,
            object : AdWrapListener() {
                override fun verifyReward(isVerify: Boolean, rewardNum: Int) {
                    // An unverified reward shows nothing.
                    if (isVerify) {
                        showVideoReward(rewardNum)
                    }
                }
            })
    }

    fun showVideoReward(rewardNum: Int) {
        // Counters are refreshed first. The dialog then shows their sum, for example free 2 plus
        // adGet 1 gives "3次".
        UserInfoManage.getUserInfo {
            refreshCreateButton()
            //弹框提示
            val sb = StringBuilder("创作剩余次数：<font color='#FF5959'>")
            val freeNum = AdRewardManager.creatorFreeNum
            val freeNumAdGet = AdRewardManager.creatorFreeNumAdGet
            sb.append(freeNum + freeNumAdGet).append("次</font>")

            AdRewardDialog.show(
                this,
                "恭喜您",
                "",
                sb.toString(),
                "取消",
                null,
                AdSceneEnum.CREATION,
                rewardNum,
                {}
            ) {
                // This callback starts another reward video, so rewards can be collected one after
                // another.
                lookVideo()
            }
        }
    }
}
