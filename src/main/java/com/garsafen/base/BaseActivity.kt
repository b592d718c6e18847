/*
 * Base screen that sets up a data binding and a ViewModel for each subclass, then reports network
 * changes and finished permission requests. onCreate fixes the order: resolve the ViewModel, set
 * the layout, call initView, then start observing the network monitor.
 */
package com.garsafen.base

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.garsafen.base.const_.netWorkMonitor
import com.garsafen.base.const_.permissionRequestResultMonitor
import com.garsafen.base.utils.BaseClassUtil
import com.garsafen.base.viewmodel.BaseViewModel

abstract class BaseActivity<VD : ViewDataBinding, VM : BaseViewModel<*>> : AppCompatActivity() {
    lateinit var mDataBinding: VD
    lateinit var mViewModel: VM

    /**
     * ViewModel是以activity来定域的，通过下面方法得到与activity绑定的ViewModel。
     */
    open fun <T : ViewModel> getActivityScopeViewModel(modelClass: Class<T>): T {
        return ViewModelProvider(this).get(modelClass)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val viewModel = BaseClassUtil.getViewModel<VM>(this)
        // When no class is found, mViewModel stays unset and reading it throws
        // UninitializedPropertyAccessException.
        if (viewModel != null) {
            mViewModel = getActivityScopeViewModel(viewModel)
        }
        mDataBinding = DataBindingUtil.setContentView(this, getLayoutId())
        // Lets LiveData bound in the layout update with this activity's lifecycle.
        mDataBinding.setLifecycleOwner(this)
        initView()
        netWorkMonitor.observe(this, Observer {
            networkStatusMonitor(it)
        })
    }

    abstract fun getLayoutId(): Int
    abstract fun initView()
    fun networkStatusMonitor(networkConnected: Boolean) {}
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Posts true whatever grantResults hold, so listeners learn only that a request finished,
        // not its outcome.
        permissionRequestResultMonitor.postValue(true)
    }

    companion object {
        private const val DEFAULT_CODE = 0
    }
}
