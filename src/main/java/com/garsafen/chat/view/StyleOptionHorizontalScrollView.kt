/*
 * Shows style options as 72dp tiles inside a horizontal scroll view. setList copies the list, and
 * populateItems then rebuilds every tile from scratch. Eight or fewer items are stacked as rows of
 * four. More than eight are laid out as a horizontally scrolling strip of two-tile columns. Each
 * tile's tag holds its index into mDataList, and the shared click listener reads that tag, updates
 * selectedIndex and rebuilds, so that bindItemView redraws the selection border.
 */
package com.garsafen.chat.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.garsafen.base.utils.dp2px
import com.garsafen.base.utils.isNullOrEmpty
import com.garsafen.chat.R
import com.garsafen.chat.bean.StyleBean
import com.garsafen.chat.view.roundedimageview.RoundedImageView

class StyleOptionHorizontalScrollView: HorizontalScrollView {
    /**
     * Tile tags are positions in this list, so it must only change together with a rebuild, as
     * setList does.
     */
    private val mDataList: ArrayList<StyleBean> by lazy { ArrayList() }
    lateinit var linearLayout:LinearLayout
    /**
     * Index of the tile drawn with a 2dp border; it starts at 0, so the first tile shows as
     * selected until a click.
     */
    var selectedIndex:Int = 0
    var itemClickCallback: ((View,StyleBean) -> Unit)? = null
    private val itemClickListener = OnClickListener{ v ->
        try {
            //处理点击事件
            selectedIndex = v?.tag as Int
            // The callback runs before the rebuild, so the old border is still on screen while it
            // executes; any exception here is caught and discarded.
            itemClickCallback?.invoke(v,mDataList[selectedIndex])
            populateItems()//更新当前界面数据
        } catch (e: Exception) {

        }
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)

    /**
     * HorizontalScrollView holds a single direct child, so all rows or columns go into this one
     * LinearLayout.
     */
    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr) {
        linearLayout = LinearLayout(context)
        addView(linearLayout)
    }

    fun populateItems(){
        
        linearLayout.removeAllViews()
        // For example, 6 items give two rows of 4 and 2 tiles, while 10 items give five columns of
        // two tiles each.
        if (mDataList.size <= 8){
            var childViewList:ArrayList<View> = ArrayList()
            linearLayout.orientation = LinearLayout.VERTICAL
            linearLayout.setPadding(0, 0, 0, 0)
            var rowIndex = 0
            mDataList.forEachIndexed { index, styleBean ->
                val itemView = LayoutInflater.from(context).inflate(R.layout.adapter_item_select_style,null)
                itemView.tag = index
                childViewList.add(itemView)
                // The buffered tiles are flushed as a row when four have gathered or the last item
                // is reached; with 6 items, flushes happen at index 3 and index 5.
                if (childViewList.size % 4 == 0 || index == mDataList.size - 1){//每行显示四个item
                    var yRowLinearLayout = LinearLayout(context)
                    yRowLinearLayout.orientation = LinearLayout.HORIZONTAL
                    var columnIndex = 0
                    childViewList.forEach {
                        val layoutParams = LinearLayout.LayoutParams(dp2px(72f).toInt(), dp2px(72f).toInt())
                        // columnIndex restarts for each row, so only tiles after the first get the
                        // 12dp left gap.
                        if (columnIndex > 0) {//左右间距12dp
                            layoutParams.leftMargin = dp2px(12f).toInt()
                        }
                        it.layoutParams = layoutParams
                        it.setOnClickListener(itemClickListener)
                        yRowLinearLayout.addView(it)
                        bindItemView(it)
                        columnIndex ++
                    }
                    childViewList.clear()
                    linearLayout.addView(yRowLinearLayout)
                    if (rowIndex > 0)
                        // The cast works because addView gave the row default
                        // LinearLayout.LayoutParams; reading them before addView would find none.
                        yRowLinearLayout.layoutParams = (yRowLinearLayout.layoutParams as LinearLayout.LayoutParams).apply { topMargin = dp2px(12f).toInt() }//上下间距12dp
                    rowIndex ++
                }
            }
        }else {
            linearLayout.orientation = LinearLayout.HORIZONTAL
            // The end padding leaves space after the last column when the strip is scrolled fully.
            linearLayout.setPadding(0,0, dp2px(16), 0)

            var childViewList:ArrayList<View> = ArrayList()
            var rowIndex = 0
            mDataList.forEachIndexed { index, styleBean ->
                val itemView = LayoutInflater.from(context).inflate(R.layout.adapter_item_select_style,null)
                itemView.tag = index
                childViewList.add(itemView)
                // Here a column is flushed after two tiles or at the last item; with 5 items the
                // columns hold indices (0,1), (2,3) and (4).
                if (childViewList.size % 2 == 0 || index == mDataList.size - 1){//每列显示两个item
                    var xColumnLinearLayout = LinearLayout(context)
                    xColumnLinearLayout.orientation = LinearLayout.VERTICAL
                    var columnIndex = 0
                    childViewList.forEach {
                        val layoutParams = LinearLayout.LayoutParams(dp2px(72f).toInt(), dp2px(72f).toInt())
                        if (columnIndex > 0) {
                            layoutParams.topMargin = dp2px(12f).toInt()
                        }
                        it.layoutParams = layoutParams
                        it.setOnClickListener(itemClickListener)
                        xColumnLinearLayout.addView(it)
                        bindItemView(it)
                        columnIndex ++
                    }
                    childViewList.clear()
                    linearLayout.addView(xColumnLinearLayout)
                    if (rowIndex > 0)
                        // The first column has no left margin, and every later one is offset by
                        // 12dp.
                        xColumnLinearLayout.layoutParams = (xColumnLinearLayout.layoutParams as LinearLayout.LayoutParams).apply { leftMargin = dp2px(12f).toInt() }//左右间距12dp
                    rowIndex ++
                }
            }
        }
    }

    fun bindItemView(itemView:View){
        // The view must carry the index tag set in populateItems; the tag picks both the bean and
        // whether the border is drawn.
        val index = itemView.tag as Int
        val styleBean = mDataList[index]
        val name = itemView.findViewById<TextView>(R.id.tv_title)
        val icon = itemView.findViewById<RoundedImageView>(R.id.iv_icon_style)
        if (index == selectedIndex) {//是否选中
            icon.setBorderWidth(dp2px(2f))
        }else {
            icon.setBorderWidth(0f)
        }
        name.text = styleBean.name
        // Tiles are freshly inflated on every rebuild, so skipping the load never leaves a stale
        // image from another item.
        if (!styleBean.imgUrl.isNullOrEmpty())//加载背景
            Glide.with(this).load(styleBean.imgUrl).into(icon)
    }

    fun setItemOnClickListener(listener: ((View,StyleBean) -> Unit)?){
        itemClickCallback = listener
    }

    fun setList(list:List<StyleBean>?){
        // A null or empty list is ignored and the previous items stay, so this method cannot clear
        // the view.
        if (list == null || list.isEmpty()) return
        mDataList.clear()
        mDataList.addAll(list)
        populateItems()
    }
}
