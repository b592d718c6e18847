/*
 * Runs the template-selection step of an AI album flow: a tab row filters the loaded styles by
 * category, the user ticks styles singly or all at once, and a make button reflects whether
 * anything is picked. allStyles holds every loaded style and visibleStyles the current tab's
 * subset, which the adapter displays. Selection is stored in each bean's selected field (1 or 0),
 * so it survives tab switches, and updateSelectionState recomputes the count, the select-all label
 * and icon, and the button alpha from that field. onResume re-registers the template observer when
 * needReload is set, unless skipNextResume consumes that one resume.
 */
package com.garsafen.chat.ui.album

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import com.gyf.immersionbar.ImmersionBar
import com.garsafen.base.BaseActivity
import com.garsafen.base.utils.dp2px
import com.garsafen.chat.R
import com.garsafen.chat.adapter.AiAlbumStyleAdapter
import com.garsafen.chat.bean.AiAlbumStyleBean
import com.garsafen.chat.databinding.ActivityAiAlbumStepThreeBinding
import com.garsafen.chat.view.AutoLinearLayout
import com.garsafen.chat.view.SpaceItemDecoration
import unnamed.AiAlbumStepThreeClickListener
import unnamed.AiAlbumStepThreeListener
import unnamed.AiAlbumStepThreeObserver
import unnamed.ItemChildClickDispatcher

class AiAlbumStepThreeActivity : BaseActivity<ActivityAiAlbumStepThreeBinding, AiAlbumViewModel>() {

    /**
     * Must already hold the wanted state before toggleSelectAll runs, because that method reads it
     * rather than flipping it.
     */
    var isAllSelected: Boolean = false
    var selectedTabPosition = 0
    var needReload = false
    var skipNextResume = false

    /**
     * Counts selected beans across allStyles, not only the visible tab.
     */
    var selectedCount = 0

    var tabTitles = arrayListOf("全部", "男性", "女性")
    var currentCategory = tabTitles[0]

    val allStyles = java.util.ArrayList<AiAlbumStyleBean>()
    val visibleStyles = java.util.ArrayList<AiAlbumStyleBean>()
    /**
     * While it stays at Int.MAX_VALUE, the tab-0 check in updateSelectAllVisibility passes for any
     * list size.
     */
    var selectAllThreshold = Int.MAX_VALUE
    var isFirstTab = true

    val styleAdapter by lazy {
        AiAlbumStyleAdapter(visibleStyles)
    }

    companion object {
        fun start(context: Context?) {
            context?.startActivity(Intent(context, AiAlbumStepThreeActivity::class.java))
        }
    }

    override fun getLayoutId(): Int {
        // Sets the status-bar font style here, as a side effect of supplying the layout id.
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        return R.layout.activity_ai_album_step_three
    }

    override fun initView() {
        mDataBinding.titleBar.setTitleBarBackgroundColor("#00151822")
        mDataBinding.titleBar.setTitleTextColor(R.color.theme_font_color)
        mDataBinding.titleBar.titleView.typeface = Typeface.DEFAULT_BOLD
        mDataBinding.titleBar.title = "选择模板"

        mDataBinding.selectedNum = 0

        // 初始化TabLayout
        setupTabLayout()
        mDataBinding.recycleView.addItemDecoration(
            SpaceItemDecoration(
                dp2px(12), 2, dp2px(
                    12
                )
            )
        )
        mDataBinding.recycleView.adapter = styleAdapter
        // The screen's handlers are the AiAlbumStepThree* listeners: templates with the count left,
        // the selection limit, preview, and confirm (report, or the subscribe page when none are left).
        mDataBinding.swipeRefreshLayout.setOnRefreshListener(AiAlbumStepThreeListener(this, 0))
        observeStyleList()
        // selectedCount is still 0 here, so the button starts at alpha 0.5.
        updateMakeButtonAlpha()

        styleAdapter.setOnItemChildClickListener(ItemChildClickDispatcher(this))
        styleAdapter.setOnItemClickListener(AiAlbumStepThreeListener(this, 1))
        mDataBinding.tvAllSelect.setOnClickListener(AiAlbumStepThreeClickListener(this, 0))
        mDataBinding.cbAllSelect.setOnClickListener(AiAlbumStepThreeClickListener(this, 1))
        mDataBinding.tvBtnMake.setOnClickListener(AiAlbumStepThreeClickListener(this, 2))
    }

    @SuppressLint("NotifyDataSetChanged")
    fun observeStyleList() {
        mViewModel.getAiAlbumTemplate().observe(this, AiAlbumStepThreeObserver(this, 0))
    }

    fun setupTabLayout() {
        // The argument meanings belong to AutoLinearLayout.setMaxSize.
        mDataBinding.llTabLayout.setMaxSize(tabTitles.size, 0, 0, tabTitles.size, 0)
        mDataBinding.llTabLayout.setAdapter(
            object : AutoLinearLayout.AutoAdapter {

                override fun createView(
                    pos: Int,
                    currentSelection: Int
                ): View {
                    val convertView = layoutInflater.inflate(R.layout.tab_item_ai_album_style, null)
                    val nameTv = convertView.findViewById<TextView>(R.id.tv_name)
                    nameTv.text = tabTitles[pos]

                    if (pos == currentSelection) {
                        // currentCategory must be set before filterByTab runs, because the
                        // non-zero tabs filter on it.
                        currentCategory = tabTitles[currentSelection]
                        selectedTabPosition = currentSelection

                        nameTv.setBackgroundResource(R.drawable.shape_ai_album_tab_select_bg)
                        nameTv.setTextColor(Color.WHITE)
                        filterByTab(pos)
                        updateSelectAllVisibility(pos)
                    } else {
                        nameTv.setBackgroundColor(Color.WHITE)
                        nameTv.setTextColor(Color.parseColor("#9EA7BC"))
                    }

                    // This runs for every created tab view, not only the selected one, and records
                    // whether tab 0 is the current selection.
                    isFirstTab = currentSelection == 0

                    return convertView
                }
            })
    }

    @SuppressLint("NotifyDataSetChanged")
    fun filterByTab(tabPos: Int) {
        // Tab 0 shows everything; other tabs keep beans whose cat equals the tab title. For
        // example, with cats male, female, male, tab 1 shows two items.
        if (tabPos == 0) {
            visibleStyles.clear()
            visibleStyles.addAll(allStyles)

            styleAdapter.setList(visibleStyles)
            updateSelectionState()
        } else {
            val filterStyles = allStyles.filter {
                it.cat == currentCategory
            }
            visibleStyles.clear()
            visibleStyles.addAll(filterStyles)

            styleAdapter.setList(filterStyles)
            styleAdapter.notifyDataSetChanged()
            updateSelectionState()
        }
    }

    fun updateMakeButtonAlpha() {
        if (selectedCount > 0) {
            mDataBinding.tvBtnMake.alpha = 1.0f
        } else {
            mDataBinding.tvBtnMake.alpha = 0.5f
        }
    }

    // 切换全选状态
    @SuppressLint("NotifyDataSetChanged")
    fun toggleSelectAll() {
        // The icon and the per-item flags follow isAllSelected as it already stands.
        // updateSelectionState then recomputes isAllSelected from the actual counts.
        updateSelectAllIcon()
        // 更新所有列表项的选中状态
        visibleStyles.forEach { it.selected = if (isAllSelected) 1 else 0 }
        updateSelectionState()
    }

    // 更新选中状态（全选 / 取消全选 图标的切换）
    @SuppressLint("NotifyDataSetChanged")
    fun updateSelectionState() {
        val selectedItems = allStyles.filter { it.selected == 1 }
        selectedCount = selectedItems.size
        mDataBinding.selectedNum = selectedCount
        // A total from allStyles is compared with the visible size. With 2 selected on another tab
        // and a visible tab of 2 unselected items, 2 == 2 still reports everything as selected.
        // With nothing loaded, 0 == 0 also switches the label to cancel-select-all.
        val allSelected = selectedCount == visibleStyles.size
        if (allSelected) {
            mDataBinding.tvAllSelect.text = "取消全选"
            isAllSelected = true
            updateSelectAllIcon()
        } else {
            mDataBinding.tvAllSelect.text = "全选"
            isAllSelected = false
            updateSelectAllIcon()
        }
        styleAdapter.notifyDataSetChanged()
        updateMakeButtonAlpha()
    }

    // 更新全选图标
    fun updateSelectAllIcon() {
        mDataBinding.cbAllSelect.setImageResource(
            if (isAllSelected) R.drawable.icon_radio_select else R.drawable.icon_radio_unselect
        )
    }

    fun updateSelectAllVisibility(tabPos: Int) {
        if (tabPos == 0) {
            // itemCount reflects the list that filterByTab just handed to the adapter.
            if (selectAllThreshold >= styleAdapter.itemCount) {
                mDataBinding.gpSelectAll.visibility = View.VISIBLE
            } else {
                mDataBinding.gpSelectAll.visibility = View.GONE
            }
        } else {
            mDataBinding.gpSelectAll.visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        // Consumes exactly one resume and skips the reload check for it.
        if (skipNextResume) {
            skipNextResume = false
            return
        }
        if (needReload) {
            // needReload is not cleared here, so every later resume registers the observer again.
            observeStyleList()
        }
    }

}
