/*
 * Drives the search page: the edit box, four lists and the result, hot and history panels.
 * Searches go through NewSearchViewModel, and history and results come back through SearchObserver
 * instances, while outside listeners read the public adapters and set the empty flags.
 * refreshVisibility decides which panels show from loadState, the keyword length and those flags,
 * so a change to any of them only shows after a later refreshVisibility or setLoadState call.
 */
package com.garsafen.chat.ui

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garsafen.base.BaseActivity
import com.garsafen.base.utils.ToastUtils
import com.garsafen.chat.R
import com.garsafen.chat.adapter.CreationDataAdapter
import com.garsafen.chat.adapter.HotListAdapter
import com.garsafen.chat.bean.CategoryBean
import com.garsafen.chat.databinding.ActivitySearchBinding
import com.garsafen.chat.viewmodel.NewSearchViewModel
import unnamed.SearchItemClickListener
import unnamed.SearchKeyListener
import unnamed.SearchObserver

/**
 * Search of creator templates and assistants: stored history (at most 10), the hot list, and the
 * results of cat/agg/search in two sections.
 */
class SearchActivity : BaseActivity<ActivitySearchBinding, NewSearchViewModel>() {

    /**
     * Binds each stored term to the row's tv_name.
     */
    class HistoryAdapter : BaseQuickAdapter<String?, BaseViewHolder>(R.layout.search_item_layout) {
        override fun convert(holder: BaseViewHolder, item: String?) {
            holder.setText(R.id.tv_name, item)
        }
    }

    val historyAdapter = HistoryAdapter()
    val resultAdapter = CreationDataAdapter()
    private val assistantsAdapter = CreationDataAdapter()
    private val hotAdapter = HotListAdapter(mutableListOf())
    val assistantList = ArrayList<CategoryBean>()
    /**
     * All start true, so before any data arrives the history panel is hidden and tv_result_empty
     * is set visible.
     */
    var historyEmpty = true
    var creationsEmpty = true
    var assistantsEmpty = true

    /** 0 idle (history and hot list shown), 1 results shown. */
    private var loadState = 0
    /**
     * Holds the length of the last searched text, not the text itself; refreshVisibility only
     * checks whether it is above 0.
     */
    private var keyWord = 0

    override fun getLayoutId() = R.layout.activity_search

    override fun initView() {
        // One listener class serves all four views; the second argument is what tells them apart.
        findViewById<View>(R.id.iv_search_back).setOnClickListener(SearchClickListener(this, 0))
        findViewById<View>(R.id.tv_search).setOnClickListener(SearchClickListener(this, 1))
        findViewById<View>(R.id.iv_search_clear).setOnClickListener(SearchClickListener(this, 2))
        findViewById<View>(R.id.iv_history_delete).setOnClickListener(SearchClickListener(this, 3))
        mDataBinding.etSearch.setOnKeyListener(SearchKeyListener(this))

        list(R.id.rv_search_history, historyAdapter)
        list(R.id.rv_search_hot, hotAdapter)
        list(R.id.rv_search_creations, resultAdapter)
        list(R.id.rv_search_assistants, assistantsAdapter)
        // History taps and result taps share SearchItemClickListener, told apart by the indexes 1
        // and 0.
        historyAdapter.setOnItemClickListener(SearchItemClickListener(this, 1))
        resultAdapter.setOnItemClickListener(SearchItemClickListener(this, 0))
        // The term is written into the edit box first, because search() reads its query from
        // there.
        hotAdapter.setOnItemClickListener { _, _, position ->
            mDataBinding.etSearch.setText(hotAdapter.getItem(position))
            search()
        }

        // Index 0 marks this as the history observer; the per-search observers use 1.
        mViewModel.historyLiveData.observe(this, SearchObserver(this, 0))
        mViewModel.getHistoryList()
        // The hot list is fetched once per page creation; an error gives an empty list, which
        // setList then shows as cleared.
        mViewModel.mModel.getHotSearch().observe(this) { hotAdapter.setList(it) }
    }

    private fun list(id: Int, adapter: RecyclerView.Adapter<*>) {
        val rv = findViewById<RecyclerView>(id)
        // Every list uses a plain vertical LinearLayoutManager.
        rv.layoutManager = LinearLayoutManager(this)
        rv.adapter = adapter
    }

    fun historyAdapter() = historyAdapter
    fun creationsAdapter() = resultAdapter
    fun assistantsAdapter() = assistantsAdapter
    /**
     * Returns the same adapter as assistantsAdapter().
     */
    fun getSearchAdapter() = assistantsAdapter

    /** The search button. */
    fun start() = search()

    /** Enter on the keyboard. */
    fun doSearch() = search()

    /** A hot-list term tapped (ActionDispatchListener). */
    fun startSearch() = search()

    fun search() {
        // The query is trimmed, so "  cat " is searched and stored as "cat", and a query of only
        // spaces counts as empty.
        val text = mDataBinding.etSearch.text?.toString()?.trim() ?: ""
        if (text.isEmpty()) {
            ToastUtils.showShort("请输入搜索内容")
            // An empty query neither enters the history nor calls the server.
            return
        }
        // For "cat", keyWord becomes 3. This alone does not show results, since loadState stays as
        // it was.
        setKeyWord(text.length)
        mViewModel.addHistory(text)
        // Each search gets a fresh LiveData with its own observer, index 1.
        mViewModel.getCategorySearchAgg(text).observe(this, SearchObserver(this, 1))
    }

    /** The length of the typed keyword; 0 goes back from the results to history and hot list. */
    fun setKeyWord(length: Int) {
        keyWord = length
        // Any positive length leaves loadState alone; only 0 resets it and refreshes the panels.
        if (length == 0) setLoadState(0)
    }

    fun setLoadState(state: Int) {
        loadState = state
        refreshVisibility()
    }

    fun refreshVisibility() {
        // Results need both conditions: loadState 1 with keyWord 3 shows them, while loadState 1
        // with keyWord 0 shows the history and hot list.
        val results = loadState == 1 && keyWord > 0
        findViewById<View>(R.id.result_view).visibility = if (results) View.VISIBLE else View.GONE
        findViewById<View>(R.id.hot_view).visibility = if (results) View.GONE else View.VISIBLE
        // The history panel is hidden under the results and whenever there is no history.
        mDataBinding.historyView.visibility = if (results || historyEmpty) View.GONE else View.VISIBLE
        findViewById<View>(R.id.rv_search_creations).visibility = if (creationsEmpty) View.GONE else View.VISIBLE
        findViewById<View>(R.id.rv_search_assistants).visibility = if (assistantsEmpty) View.GONE else View.VISIBLE
        // The empty text shows only when both sections are empty; one non-empty section hides it.
        findViewById<TextView>(R.id.tv_result_empty).visibility =
            if (creationsEmpty && assistantsEmpty) View.VISIBLE else View.GONE
    }
}
