package com.garsafen.chat.ui.integral

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.garsafen.base.BaseActivity
import com.garsafen.base.viewmodel.BaseViewModel
import com.garsafen.chat.R
import com.garsafen.chat.databinding.ActivityAiPaintIntegralBinding

/** The points statement: income (100) and expense (101) tabs, each an IntegralStatementFragment. */
class IntegralStatementActivity : BaseActivity<ActivityAiPaintIntegralBinding, BaseViewModel<*>>() {
    companion object {
        fun start(context: Context?) {
            context?.startActivity(Intent(context, IntegralStatementActivity::class.java))
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_ai_paint_integral

    override fun initView() {
        val root = mDataBinding.root as FrameLayout
        val column = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        val tabs = LinearLayout(this)
        val container = FrameLayout(this).apply { id = View.generateViewId() }
        column.addView(tabs, LinearLayout.LayoutParams(-1, -2))
        column.addView(container, LinearLayout.LayoutParams(-1, 0, 1f))
        root.addView(column)
        val titles = listOf("收入" to 100, "支出" to 101)
        val views = titles.map { (title, type) ->
            TextView(this).apply {
                text = title
                gravity = Gravity.CENTER
                setPadding(0, 36, 0, 36)
                tabs.addView(this, LinearLayout.LayoutParams(0, -2, 1f))
                tag = type
            }
        }
        fun select(index: Int) {
            views.forEachIndexed { i, v -> v.setTextColor(if (i == index) Color.BLACK else Color.GRAY) }
            supportFragmentManager.beginTransaction()
                .replace(container.id, IntegralStatementFragment.getInstance(titles[index].second))
                .commitAllowingStateLoss()
        }
        views.forEachIndexed { i, v -> v.setOnClickListener { select(i) } }
        select(0)
    }
}
