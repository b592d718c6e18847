package com.garsafen.chat.ui.integral

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.garsafen.base.BaseLazyFragment
import com.garsafen.chat.R
import com.garsafen.chat.adapter.IntegralStatementAdapter
import com.garsafen.chat.bean.PageInfoBean
import com.garsafen.chat.databinding.FragmentIntegralStatementBinding
import com.garsafen.chat.view.AdapterLoadMoreView
import unnamed.LiveDataObserver

/** One paged list of the points statement (user/score/list); type 101 the expenses, 100 the income. */
class IntegralStatementFragment : BaseLazyFragment<FragmentIntegralStatementBinding, IntegralCenterViewModel>() {
    companion object {
        fun getInstance(statementType: Int) = IntegralStatementFragment().apply {
            arguments = Bundle().apply { putInt("key_statement_type", statementType) }
        }
    }

    var statementType = 100
    val pageInfo = PageInfoBean()
    val loadMoreView = AdapterLoadMoreView("")
    @get:JvmName("adapterLazy") private val adapter by lazy { IntegralStatementAdapter(ArrayList()) }

    fun getAdapter() = adapter

    override val layoutId: Int get() = R.layout.fragment_integral_statement

    override fun onFragmentFirstVisible() {
        statementType = arguments?.getInt("key_statement_type", 100) ?: 100
        mDataBinding.recycleView.layoutManager = LinearLayoutManager(context)
        mDataBinding.recycleView.adapter = adapter
        adapter.loadMoreModule.loadMoreView = loadMoreView
        adapter.loadMoreModule.setOnLoadMoreListener { loadData() }
        mDataBinding.swipeRefreshLayout.setOnRefreshListener {
            pageInfo.reset()
            loadData()
        }
        loadData()
    }

    private fun loadData() {
        mViewModel.getIntegralStatement(statementType, pageInfo.page, pageInfo.PAGE_SIZE)
            .observe(this, LiveDataObserver(this))
    }
}
