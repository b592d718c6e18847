/*
 * Shows one web page in its own screen. start passes a title and URL as extras; initView reads
 * them, styles the title bar and hands the page to a WebViewManager that drives the progress bar
 * and reports back through the ISFinishCallBack methods. A null or blank URL closes the screen
 * with a toast. Activity results go on to the manager so upload choices reach the page.
 */
package com.garsafen.chat.ui

import android.content.Context
import android.content.Intent

import com.gyf.immersionbar.ImmersionBar
import com.garsafen.base.BaseActivity
import com.garsafen.base.utils.ToastUtils
import com.garsafen.base.view.webview.ISFinishCallBack
import com.garsafen.base.view.webview.WebViewManager
import com.garsafen.base.viewmodel.BaseViewModel
import com.garsafen.chat.R
import com.garsafen.chat.databinding.ActivityWebViewBinding
import com.garsafen.chat.utils.FullScreenCompatKeyboard

class WebViewActivity : BaseActivity<ActivityWebViewBinding, BaseViewModel<*>>(), ISFinishCallBack {
    var url: String? = ""
    var title: String? = null

    private var webViewManager: WebViewManager? = null

    companion object {

        // 启动的activity的intent跳转常量
        const val PARAM_TITLE = "param_title"
        const val PARAM_URL = "param_url"

        /**
         * Does nothing when context is null; otherwise starts the screen with both extras set.
         */
        fun start(context: Context?, title: String, url: String) {
            context?.apply {
                val intent =
                    Intent(this, WebViewActivity::class.java)
                        .putExtra(PARAM_TITLE, title)
                        .putExtra(PARAM_URL, url)
                this.startActivity(intent)
            }
        }

    }
    override fun getLayoutId(): Int {
          // Sets dark status-bar text as a side effect of supplying the layout id.
          ImmersionBar.with(this).statusBarDarkFont(true).init()
        return R.layout.activity_web_view
    }

    override fun initView() {

        title = intent.getStringExtra(PARAM_TITLE)
        url = intent.getStringExtra(PARAM_URL)

        mDataBinding.titleBar.setBackImageView(R.drawable.icon_back_img)
        mDataBinding.titleBar.setTitleBarBackgroundColor("#141822")
        mDataBinding.titleBar.setTitleTextColor("#FFFFFF")
        mDataBinding.titleBar.setTitle(title)

        // Null and blank URLs both end the activity before any WebView setup, after the title bar
        // is styled.
        if (url.isNullOrBlank()) {
            ToastUtils.showShort("链接出错！")
            this.finish()
            return
        }
        //链接有值 设置 webView
        webViewManager = WebViewManager.Builder()
            .setView( mDataBinding.webView)
            .setContext(this)
            .setOverrideUrlLoad( false)
            .setProgressBar( mDataBinding.progressBar)
            .setFinishCallBack(this)
            .build()

        //执行加载逻辑
        url?.let { mDataBinding.webView.loadUrl(it) }
        FullScreenCompatKeyboard.assistActivity(this)
    }


    /**
     * Left empty, so the title bar keeps the title from the intent.
     */
    override fun onTitleName(name: String?) {
    }

    override fun onFinishUrl() {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Skipped when no manager was built, as after a blank URL.
        webViewManager?.uploadFileResult(requestCode, resultCode, data)
    }
}
