package com.garsafen.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.garsafen.base.utils.BaseClassUtil
import com.garsafen.base.viewmodel.BaseViewModel

abstract class BaseFragment<V : ViewDataBinding, VM : BaseViewModel<*>> : Fragment() {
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
     * 父类只管初始化ViewModel和DataBinding
     */
    fun initViewModel() {
        // With no ViewModel class resolved, mViewModel is left uninitialized.
        val viewModel = BaseClassUtil.getViewModel<VM>(this) ?: return
        mViewModel = ViewModelProvider(this).get(viewModel)
    }

    /**
     * 仅首次创建时加载布局并缓存根视图
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (rootView == null) {
            // attachToParent is false because the fragment returns the view and the framework
            // attaches it.
            mDataBinding = DataBindingUtil.inflate(inflater, layoutId, container, false)
            // The root is cached on the instance, so a recreated view reuses the first binding and
            // layout.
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
        // Runs on every view creation, even with a cached root. ViewModelProvider(this) hands back
        // the same instance each time.
        initViewModel()
        // initView may therefore run more than once per fragment.
        initView()
    }

    @get:LayoutRes
    abstract val layoutId: Int

    /**
     * invoked in onViewCreated after initViewModel
     */
    abstract fun initView()
}
