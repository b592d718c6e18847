/*
 * Lazily loaded page listing the courses of one category, created through getInstance with the
 * category name in its arguments. On first visibility it requests the list, wires up the adapter,
 * empty view and click handlers, and records an analytics event. Each onResume recomputes course
 * access and redraws every row.
 */
package com.garsafen.chat.ui.course

import android.annotation.SuppressLint
import android.os.Bundle

import com.garsafen.base.BaseLazyFragment
import com.garsafen.base.analysis.TrackUtil
import com.garsafen.chat.R
import com.garsafen.chat.adapter.CourseAdapter
import com.garsafen.chat.config.GlobalConfig
import com.garsafen.chat.databinding.FragmentCourseBinding
import com.garsafen.chat.view.EmptyView

import unnamed.FragmentClickListener2
import unnamed.ItemChildClickDispatcher
import unnamed.LiveDataObserver

class CourseFragment : BaseLazyFragment<FragmentCourseBinding, CourseViewModel>() {

    private val layoutResId = R.layout.fragment_course

    override val layoutId: Int
        get() = layoutResId

    val adapter by lazy {
        CourseAdapter()
    }

    lateinit var mEmptyView: EmptyView


    companion object {
        /**
         * The name may be null; it is read back from the same key on first visibility.
         */
        fun getInstance(categoryName: String?): CourseFragment {
            return CourseFragment().apply {
                arguments = Bundle().apply {
                    putString("bundle_key_category_name", categoryName)
                }
            }
        }
    }

    var categoryName: String? = null

    override fun onFragmentFirstVisible() {
        mEmptyView = EmptyView(requireContext())
        adapter.setVip(hasCourseAccess())
        categoryName = arguments?.getString("bundle_key_category_name")

        mViewModel.getCourseList(categoryName)
        mDataBinding.recycleView.adapter = adapter
        // A null category is logged as an empty string.
        TrackUtil.onEvent(context, "qianyan_vip", "course_sort", categoryName ?: "")
        adapter.setEmptyView(mEmptyView)
        mViewModel.courseListLiveData.observe(this, LiveDataObserver(this))
        mDataBinding.swipeRefreshLayout.setOnRefreshListener(FragmentClickListener2(this, 0))
        adapter.setOnItemChildClickListener(ItemChildClickDispatcher(this))
        adapter.setOnItemClickListener(FragmentClickListener2(this, 1))
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onResume() {
        super.onResume()
        adapter.setVip(hasCourseAccess())
        // A full refresh is done because a change in access can affect every row.
        adapter.notifyDataSetChanged()
    }

    /**
     * Applies the same rules as CourseActivity.refreshSubscribeState: a missing vipType or one
     * below 1 has no access, and a non-empty permission list must contain the type. Example:
     * vipType 2 with list [2] has access; vipType 2 with no list does not.
     */
    fun hasCourseAccess(): Boolean {
        val userType = GlobalConfig.getInstance.userBean?.vipType ?: 0
        if (userType < 1) return false
        val allow = GlobalConfig.getInstance.configBean?.videoCoursePermissions.orEmpty()
        return if (allow.isNotEmpty()) {
            allow.contains(userType)
        } else {
            // 兜底：仅 vipType 为 8 时可见
            userType == 8
        }
    }
}
