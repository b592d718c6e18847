/*
 * Fragment base that inflates its binding once and keeps the root view, resolves a fragment-scoped
 * ViewModel each time a view is created, and defers data loading to onFragmentFirstVisible. The
 * first onResume that finds the fragment not hidden runs that hook and starts observing the
 * network monitor. The mIsFirstVisible flag limits both to once per fragment instance.
 */
package com.garsafen.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.garsafen.base.const_.netWorkMonitor
import com.garsafen.base.const_.permissionRequestResultMonitor
import com.garsafen.base.utils.BaseClassUtil
import com.garsafen.base.viewmodel.BaseViewModel

abstract class BaseLazyFragment<V : ViewDataBinding, VM : BaseViewModel<*>> : Fragment() {
    var rootView: View? = null
    /**
     * DataBinding
     */
    lateinit var mDataBinding: V
    /**
     * ViewModel
     */
    lateinit var mViewModel: VM
    var mFragmentTag = javaClass.simpleName
    /**
     * Lives on the fragment instance, not on the view, so recreating the view does not reset it.
     */
    var mIsFirstVisible = true

    /**
     * 得到与fragment绑定的ViewModel
     */
    fun <T : ViewModel> getFragmentScopeViewModel(modelClass: Class<T>): T {
        // A provider keyed to this fragment returns the same instance on each call, so repeated
        // initViewModel calls do not create new models.
        return ViewModelProvider(this).get(modelClass)
    }

    /**
     * 父类只管初始化ViewModel和DataBinding
     */
    fun initViewModel() {
        val viewModel = BaseClassUtil.getViewModel<VM>(this) ?: return
        mViewModel = getFragmentScopeViewModel(viewModel)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    /**
     * 除一些特殊的框架组件外，其他数据请在lazy初始化中来加载
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * 请勿在此初始化数据,
     * 数据初始化请在lazy加载中进行
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Later onCreateView calls return the cached root, and mDataBinding keeps pointing at the
        // first binding.
        if (rootView == null) {
            mDataBinding = DataBindingUtil.inflate(inflater, layoutId, container, false)
            rootView = mDataBinding.root
        }
        return rootView
    }

    /**
     * This is immediately called after [onCreateView].
     *
     * @param view               The View returned by [onCreateView].
     * @param savedInstanceState If non-null, this fragment is being re-constructed
     * from a previous saved state as given here.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModel()
    }

    override fun onResume() {
        super.onResume()
        // Only onResume checks this, so a fragment that is first resumed while hidden waits for a
        // later resume in which isHidden is false.
        if (mIsFirstVisible && !isHidden) {
            onFragmentFirstVisible()
            netWorkMonitor.observe(this, Observer {
                networkStatusMonitor(it)
            })
            mIsFirstVisible = false
        }
    }

    @get:LayoutRes
    abstract val layoutId: Int
    abstract fun onFragmentFirstVisible()
    open fun networkStatusMonitor(networkConnected: Boolean) {}
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Posted with true regardless of the grant results.
        permissionRequestResultMonitor.postValue(true)
    }

    companion object {
        private const val DEFAULT_CODE = 0
    }
}
