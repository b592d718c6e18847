/*
 * Runs the five-tab home screen. A tab bar drives a view pager of five fragments, and each tab
 * switch restyles the highlight views, the tab bar and the status bar, and logs a tracking event
 * for some tabs. initView builds the tabs, attaches the pager, restores a saved tab and registers
 * observers for config, update checks, AI paint completion and a delete layout. While resumed, a
 * repeating timer may poll the completed AI paint count, which updateAiPaintBadge shows as a badge
 * on the fourth tab. onPause cancels that timer.
 */
package com.garsafen.chat

import android.os.CountDownTimer
import android.view.View
import androidx.fragment.app.FragmentPagerAdapter
import com.gyf.immersionbar.ImmersionBar
import com.garsafen.base.BaseActivity
import com.garsafen.base.analysis.TrackUtil
import com.garsafen.base.view.tablayout.entity.TabEntity
import com.garsafen.base.view.tablayout.listener.CustomTabEntity
import com.garsafen.base.view.tablayout.listener.OnTabSelectListener
import com.garsafen.base.viewmodel.BaseViewModel
import com.garsafen.chat.adapter.ChatMainTabPageAdapter
import com.garsafen.chat.config.GlobalConfig
import com.garsafen.chat.databinding.ActivityMainBinding
import com.garsafen.chat.extend.softKeyboardListener
import com.garsafen.chat.manager.AiPaintWaitTimesManager
import com.garsafen.chat.manager.aiPaintCompleteMsgMonitor
import com.garsafen.chat.model.HomeModel
import com.garsafen.chat.ui.aipaint.AiPaintFragment
import com.garsafen.chat.ui.album.AiAlbumFragment
import com.garsafen.chat.ui.chat.ChatFragment
import com.garsafen.chat.ui.creator.CreatorFragment
import com.garsafen.chat.ui.firgue.FirguePeopleFragment
import com.garsafen.chat.view.ChatFunction
import com.garsafen.chat.viewmodel.HomeViewModel
import com.telmeno.core.adcore.core.SceneAdSdk
import unnamed.ChatClickListener
import unnamed.ChatClickListener2
import unnamed.MainActivityObserver

class MainActivity : BaseActivity<ActivityMainBinding, BaseViewModel<*>>() {
    /**
     * initTab reads this array, unselectedTabIcons and tabTitles by the same index, so all three
     * must keep five entries in the same order as the fragments listed in initView.
     */
    private val selectedTabIcons = intArrayOf(
        R.drawable.tab_icon_main_selected,
        R.drawable.tab_icon_creator_selected,
        R.drawable.tab_icon_ai_album_selected,
        R.drawable.tab_icon_ai_draw_selected,
        R.drawable.tab_icon_assistant_selected
    )

    private val unselectedTabIcons = intArrayOf(
        R.drawable.tab_icon_main_unselect,
        R.drawable.tab_icon_creator_unselect,
        R.drawable.tab_icon_ai_album_unselect,
        R.drawable.tab_icon_ai_draw_unselect,
        R.drawable.tab_icon_assistant_unselect
    )

    private val tabTitles = arrayListOf(
        "AI聊天", "创作", "AI写真", "AI绘画", "私人助理"
    )

    /**
     * initTab fills this list and never clears it, so calling initTab a second time would append
     * duplicate tabs.
     */
    private val tabEntities = ArrayList<CustomTabEntity>()
    /**
     * Holds the last timer built in onResume. It is cancelled on pause but not cleared, so a later
     * resume starts the same object again.
     */
    var loopTimer: CountDownTimer? = null
    companion object {
        /**
         * Fallback tab used when the saved tab index is past the end of the tab list.
         */
        const val initialTabIndex = 0
    }

    /**
     * True from onPause until the next onResume; it is public so other code can check whether the
     * screen is in the foreground.
     */
    var isPaused = false

    override fun getLayoutId(): Int {
        // Setting dark status bar icons here matches the styling that tab 0 applies when it is
        // selected.
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        return R.layout.activity_main
    }

    private fun initTab() {
        for (i in tabTitles.indices) {
            var title = tabTitles[i]
            // Only the last title is replaced. It uses the configured name when the global config
            // is loaded, otherwise the string resource. The config can still be null here, because
            // initView requests it only after initTab has run.
            if (title == "私人助理") {
                title = GlobalConfig.getInstance.configBean?.tabFigureName ?: getString(
                    R.string.title_figure_people
                )
            }
            tabEntities.add(
                TabEntity(
                    title,
                    selectedTabIcons[i],
                    unselectedTabIcons[i]
                )
            )
        }
        mDataBinding.tabLayout.setTabData(tabEntities)
    }

    override fun initView() {
        initTab()
        val fragments = arrayListOf(
            ChatFragment.getInstance(),
            CreatorFragment.getInstance(),
            AiAlbumFragment.getInstance(),
            AiPaintFragment.getInstance(),
            FirguePeopleFragment.getInstance()
        )
        val viewPage = mDataBinding.viewPage
        // With this behaviour, only the visible page's fragment is moved to the resumed state.
        viewPage.adapter = ChatMainTabPageAdapter(
            supportFragmentManager,
            FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT,
            fragments
        )
        // A limit equal to the page count keeps every created page attached, so switching tabs
        // does not recreate fragments.
        viewPage.offscreenPageLimit = fragments.size
        mDataBinding.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                mDataBinding.viewPage.currentItem = position
                // Resetting the bar first means only tab 3 leaves it coloured, and moving away
                // from tab 3 makes it transparent again.
                mDataBinding.flTab.setBackgroundResource(R.color.transparent)
                when (position) {
                    0 -> {
                        mDataBinding.tvStandOut.setBackgroundResource(R.color.white)
                        mDataBinding.tvStandOutAssistant.setBackgroundResource(R.color.white)
                        TrackUtil.onEvent(this@MainActivity, "qianyan_aichat", "aichat_homepage")
                        ImmersionBar.with(this@MainActivity).statusBarDarkFont(true).init()
                    }

                    1 -> {
                        mDataBinding.tvStandOut.setBackgroundResource(R.mipmap.icon_main_tab_ai_album_unselect_bg)
                        mDataBinding.tvStandOutAssistant.setBackgroundResource(R.color.white)
                        TrackUtil.onEvent(this@MainActivity, "qianyan_creator", "creator_homepage")
                        ImmersionBar.with(this@MainActivity).statusBarDarkFont(true).init()
                    }

                    // Tab 2 logs no tracking event, and, like tab 3, it switches the status bar to
                    // light icons.
                    2 -> {
                        mDataBinding.tvStandOut.setBackgroundResource(R.mipmap.icon_main_tab_ai_album_unselect_bg)
                        mDataBinding.tvStandOutAssistant.setBackgroundResource(R.color.white)
                        ImmersionBar.with(this@MainActivity).statusBarDarkFont(false).init()
                    }

                    3 -> {
                        mDataBinding.tvStandOut.setBackgroundResource(R.mipmap.icon_main_tab_ai_album_select_bg)
                        mDataBinding.tvStandOutAssistant.setBackgroundResource(R.color.theme_font_color)
                        mDataBinding.flTab.setBackgroundResource(R.color.theme_font_color)
                        ImmersionBar.with(this@MainActivity).statusBarDarkFont(false).init()
                    }

                    4 -> {
                        mDataBinding.tvStandOut.setBackgroundResource(R.mipmap.icon_main_tab_ai_album_unselect_bg)
                        mDataBinding.tvStandOutAssistant.setBackgroundResource(R.color.white)
                        TrackUtil.onEvent(this@MainActivity, "qianyan_personal", "personal_homepage")
                        ImmersionBar.with(this@MainActivity).statusBarDarkFont(true).init()
                    }
                }
            }

            override fun onTabReselect(position: Int) {}
        })
        restoreSelectedTab()

        // One observer class serves all five sources in this method, and the integer selects its
        // behaviour, so each number must stay paired with its source.
        GlobalConfig.getInstance.reportMaterialBeanLivData.observe(this, MainActivityObserver(this, 4))

        HomeModel().checkUpdate().observe(this, MainActivityObserver(this, 2))

        aiPaintCompleteMsgMonitor.observe(this, MainActivityObserver(this, 3))

        // The config is requested only when no copy is held yet, so the title lookup in initTab
        // falls back to the string resource in that case.
        if (GlobalConfig.getInstance.configBean == null) HomeModel().getGlobalConfig().observe(this, MainActivityObserver(this, 0))
        // Hide the bottom tabs while the soft keyboard is shown
        softKeyboardListener {
            mDataBinding.flTab.visibility = if (it) View.GONE else View.VISIBLE
        }
        ChatFunction.delLayoutListener.observe(this, MainActivityObserver(this, 1))
        mDataBinding.inDelLayout.tvCancel.setOnClickListener(ChatClickListener.delLayoutButton)
        mDataBinding.inDelLayout.tvDel.setOnClickListener(ChatClickListener2.MAIN_CLICK)
        SceneAdSdk.preLoadAd()
    }

    fun restoreSelectedTab() {
        val savedTabIndex = GlobalConfig.getInstance.tabNumForMaterial
        // Only indices past the end are clamped. For example, a saved 7 becomes 0, while a
        // negative value passes through unchanged.
        val tabIndex = if (savedTabIndex >= tabTitles.size) initialTabIndex else savedTabIndex
        mDataBinding.tabLayout.currentTab = tabIndex
    }

    override fun onPause() {
        super.onPause()
        isPaused = true
        // Cancelling stops the polling while the screen is not in the foreground; onResume starts
        // it again.
        loopTimer?.cancel()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onResume() {
        super.onResume()
        isPaused = false
        updateAiPaintBadge()
        // A new timer is built only when this check passes. If it fails, the field keeps whatever
        // timer it held before.
        if (AiPaintWaitTimesManager.checkAiPaintWaitNum()) {
            // Poll the completed AI paint count at the configured interval (seconds)
            val loopTime = GlobalConfig.getInstance.configBean?.aiPaintLoopTimeInterval ?: 60
            // A duration of Long.MAX_VALUE makes the countdown effectively endless, which is why
            // onFinish is empty. The tick is the interval in seconds times 1000L: the default 60
            // gives 60000 ms, and the Long multiplication avoids Int overflow.
            loopTimer = object : CountDownTimer(Long.MAX_VALUE, loopTime * 1000L) {
                override fun onTick(millisUntilFinished: Long) {
                    HomeViewModel().getAiPaintCompleteNum()
                }

                override fun onFinish() {

                }
            }
        }
        // Starts whatever timer the field holds, including one created on an earlier resume, even
        // when the check above has just failed.
        loopTimer?.start()
        // Sends one request straight away on every resume, whether or not a timer is running.
        HomeViewModel().getAiPaintCompleteNum()
    }

    fun updateAiPaintBadge() {
        // A null value counts as zero. A count of 3 shows a badge of 3 on tab index 3, the AI
        // paint page, while 0 or null hides the badge.
        val completeNum = aiPaintCompleteMsgMonitor.value ?: 0
        if (completeNum > 0) {
            mDataBinding.tabLayout.showMsg(3, completeNum)
        } else {
            mDataBinding.tabLayout.hideMsg(3)
        }
    }

}
