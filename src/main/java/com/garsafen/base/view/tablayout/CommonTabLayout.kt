/*
 * Builds a row of equal-width tab cells inside a FrameLayout and keeps their look in step with
 * currentTab. setTabData copies the entities, makes one cell per entity and paints the selection.
 * A tap on a cell either reports a reselect or assigns currentTab. The currentTab setter repaints
 * every cell, switches fragments when a FragmentChangeManager was given, and calls the listener
 * only when the index really changed. Cells find their icon, title and badge by view ids shared
 * across all instances, so the badge methods need setTabData to have run first.
 */
package com.garsafen.base.view.tablayout

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.garsafen.base.R
import com.garsafen.base.view.tablayout.listener.CustomTabEntity
import com.garsafen.base.view.tablayout.listener.OnTabSelectListener
import com.garsafen.base.view.tablayout.utils.FragmentChangeManager

/**
 * Bottom tab bar: one cell per tab (icon over title) with a message badge. Tapping another tab, or
 * setting currentTab to another index, makes it current and calls onTabSelect; tapping the current
 * tab calls onTabReselect. Attributes: tl_textSelectColor, tl_textUnselectColor, tl_textsize,
 * tl_iconWidth, tl_iconHeight.
 */
class CommonTabLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    private val tabsContainer = LinearLayout(context)
    private val tabEntities = ArrayList<CustomTabEntity>()
    private var listener: OnTabSelectListener? = null
    private var fragmentChangeManager: FragmentChangeManager? = null
    private val textSelectColor: Int
    private val textUnselectColor: Int
    private val textSizePx: Float
    private val iconWidth: Int
    private val iconHeight: Int

    init {
        // The TypedArray is recycled at the end of init, once every attribute has been read into
        // the final fields.
        val a = context.obtainStyledAttributes(attrs, R.styleable.CommonTabLayout)
        textSelectColor = a.getColor(R.styleable.CommonTabLayout_tl_textSelectColor, Color.parseColor("#141822"))
        textUnselectColor = a.getColor(R.styleable.CommonTabLayout_tl_textUnselectColor, Color.parseColor("#999999"))
        // getDimension already returns pixels, and the sp(10f) default is converted too. That is
        // why the titles apply this value with COMPLEX_UNIT_PX, so it is not scaled a second time.
        textSizePx = a.getDimension(R.styleable.CommonTabLayout_tl_textsize, sp(10f))
        // Both icon sizes default to 24dp in pixels, for example 72 px at density 3.
        iconWidth = a.getDimensionPixelSize(R.styleable.CommonTabLayout_tl_iconWidth, dp(24f))
        iconHeight = a.getDimensionPixelSize(R.styleable.CommonTabLayout_tl_iconHeight, dp(24f))
        a.recycle()
        // tabsContainer fills the frame and keeps LinearLayout's default horizontal orientation,
        // so the cells sit side by side.
        addView(tabsContainer, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /**
     * The setter does no range check. An index with no cell leaves every cell unselected, and the
     * index is still passed on to the fragment manager and the listener.
     */
    var currentTab: Int = 0
        set(value) {
            // The comparison must come before the field is assigned, because afterwards value
            // always equals field.
            val changed = value != field
            field = value
            // The repaint and the fragment switch run even when the index is unchanged. Only the
            // listener call depends on changed.
            updateTabSelection()
            fragmentChangeManager?.setFragments(value)
            if (changed) listener?.onTabSelect(value)
        }

    val tabCount: Int get() = tabEntities.size

    fun setOnTabSelectListener(listener: OnTabSelectListener?) {
        this.listener = listener
    }

    fun setTabData(tabEntities: ArrayList<CustomTabEntity>) {
        // An empty list throws IllegalArgumentException before any state is touched.
        require(tabEntities.isNotEmpty()) { "TabEntitys can not be NULL or EMPTY !" }
        // The entities are copied into this view's own list, which createTab and
        // updateTabSelection read by position.
        this.tabEntities.clear()
        this.tabEntities.addAll(tabEntities)
        tabsContainer.removeAllViews()
        // Width 0 with weight 1 splits the row evenly. For example, 4 tabs in 1080 px get 270 px
        // each.
        tabEntities.indices.forEach { tabsContainer.addView(createTab(it), LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)) }
        // currentTab is not reset here, so the index chosen earlier is the one painted as
        // selected.
        updateTabSelection()
    }

    /** Tabs that also switch fragments in containerViewId, one fragment per tab. */
    fun setTabData(tabEntities: ArrayList<CustomTabEntity>, fa: FragmentActivity, containerViewId: Int, fragments: ArrayList<Fragment>) {
        // The manager must exist before any later change of currentTab, because only the
        // currentTab setter calls it.
        fragmentChangeManager = FragmentChangeManager(fa.supportFragmentManager, containerViewId, fragments)
        setTabData(tabEntities)
    }

    /** Shows the badge of the tab at position with num, "99+" above 99. */
    fun showMsg(position: Int, num: Int) {
        val msgView = getMsgView(position)
        // Any count over 99 shows "99+", for example 100 or 250. Every other count, including 0
        // and negative ones, is shown as it is.
        msgView.text = if (num > 99) "99+" else num.toString()
        msgView.visibility = View.VISIBLE
    }

    fun hideMsg(position: Int) {
        getMsgView(position).visibility = View.GONE
    }

    /**
     * A position with no cell makes getChildAt return null, and the lookup then throws.
     */
    fun getMsgView(position: Int): TextView = tabsContainer.getChildAt(position).findViewById<TextView>(ID_MSG)!!

    /**
     * Each cell is a FrameLayout with a centred column (icon above title) and a badge layered over
     * it at the top centre.
     */
    private fun createTab(position: Int): View {
        val cell = FrameLayout(context)
        val column = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
        }
        column.addView(ImageView(context).apply { id = ID_ICON }, LinearLayout.LayoutParams(iconWidth, iconHeight))
        column.addView(TextView(context).apply {
            id = ID_TITLE
            text = tabEntities[position].tabTitle
            setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizePx)
        }, LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        cell.addView(column, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        cell.addView(TextView(context).apply {
            id = ID_MSG
            visibility = View.GONE
            gravity = Gravity.CENTER
            setTextColor(Color.WHITE)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 9f)
            minWidth = dp(16f)
            setPadding(dp(4f), 0, dp(4f), 0)
            background = GradientDrawable().apply {
                setColor(Color.parseColor("#FF525D"))
                // An 8dp radius on a badge 16dp tall makes it a pill, and a circle when it is at
                // its 16dp minimum width.
                cornerRadius = dp(8f).toFloat()
            }
            // The badge is first centred horizontally, then shifted right by half the icon width.
            // For example, a 72 px icon moves it 36 px, so its centre sits over the icon's right
            // edge.
            translationX = (iconWidth / 2).toFloat()
        }, LayoutParams(LayoutParams.WRAP_CONTENT, dp(16f), Gravity.TOP or Gravity.CENTER_HORIZONTAL))
        cell.setOnClickListener {
            // position is fixed when the cell is created, but currentTab is read at tap time.
            // Tapping the selected cell never reaches the setter, so it never calls onTabSelect.
            if (position == currentTab) listener?.onTabReselect(position) else currentTab = position
        }
        return cell
    }

    private fun updateTabSelection() {
        // The loop relies on the cells and tabEntities having the same count, which setTabData
        // establishes. When there are no cells yet, the loop does nothing.
        for (i in 0 until tabsContainer.childCount) {
            val selected = i == currentTab
            val tab = tabsContainer.getChildAt(i)
            tab.findViewById<TextView>(ID_TITLE)!!.setTextColor(if (selected) textSelectColor else textUnselectColor)
            val entity = tabEntities[i]
            tab.findViewById<ImageView>(ID_ICON)!!
                .setImageResource(if (selected) entity.tabSelectedIcon else entity.tabUnselectedIcon)
            // Setting isSelected lets state-list drawables and colours on the cell follow the
            // selection.
            tab.isSelected = selected
        }
    }

    /**
     * The result is truncated to an Int. For example, 24dp at density 2.75 gives 66 rather than
     * 66.0.
     */
    private fun dp(value: Float) = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics).toInt()

    private fun sp(value: Float) = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, resources.displayMetrics)

    /**
     * The ids are generated once per process and shared by every instance. They never clash
     * because each lookup is scoped to a single cell.
     */
    private companion object {
        val ID_ICON = View.generateViewId()
        val ID_TITLE = View.generateViewId()
        val ID_MSG = View.generateViewId()
    }
}
