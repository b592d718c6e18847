/*
 * Shows the style options of one painting category and publishes the chosen style id to the shared
 * styleIdLiveData. getInstance stores the category id in the arguments, and the fragment reads it
 * when it first becomes visible, then asks AiPaintViewModel for that category's styles. The first
 * style becomes the selection, and each option click or resume posts selectedStyleId again.
 */
package com.garsafen.chat.ui.aipaint

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.garsafen.base.BaseLazyFragment
import com.garsafen.base.utils.logD
import com.garsafen.base.utils.logE
import com.garsafen.chat.R
import com.garsafen.chat.bean.StyleBean
import com.garsafen.chat.databinding.FragmentAiPaintSdModelStyleBinding
import com.garsafen.chat.manager.styleIdLiveData
import com.garsafen.chat.view.AiPaintLoadingView

class AiPaintSdModelStyleFragment : BaseLazyFragment<FragmentAiPaintSdModelStyleBinding, AiPaintViewModel>() {
    /**
     * Starts at 0, so a resume before any style list has arrived posts 0.
     */
    private var selectedStyleId = 0
    private var categoryId = 0
    private val uploadLoading by lazy { AiPaintLoadingView() }
    companion object {
        /**
         * The id goes under the key that onFragmentFirstVisible reads back, and a fragment created
         * without this factory reads 0.
         */
        fun getInstance(categoryId: Int): Fragment {
            val fragment = AiPaintSdModelStyleFragment()
            val bundle = Bundle()
            bundle.putInt("bundle_key_category_id", categoryId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override val layoutId: Int get() {
        return R.layout.fragment_ai_paint_sd_model_style
    }

    private fun postSelectedStyleId() {
        styleIdLiveData.postValue(selectedStyleId)
    }

    override fun onFragmentFirstVisible() {
        categoryId = arguments?.getInt("bundle_key_category_id", 0) ?: 0
        mViewModel.getCategoryStyle(categoryId).observe(this, Observer<List<StyleBean>> { list ->
            if (list != null) {
                // An empty list makes first() throw NoSuchElementException, which is caught below,
                // so the option view stays unset and nothing is posted.
                try {
                    // The first style is selected by default
                    selectedStyleId = list.first().id
                    postSelectedStyleId()
                    mDataBinding.svStyleOption.setList(list)
                    mDataBinding.svStyleOption.setItemOnClickListener { _, bean ->
                        selectedStyleId = bean.id
                        postSelectedStyleId()
                    }
                } catch (e: Exception) {
                    logE(e)
                }
            }
        })
    }

    /** The category's styles delivered through LiveDataObserver (kind 10): shown with the first selected. */
    fun handleStyleList(list: List<*>?) {
        // Items that are not StyleBean are dropped, and a list that is null, empty or has no
        // StyleBean returns before any state changes.
        val styles = list?.filterIsInstance<StyleBean>()
        if (styles.isNullOrEmpty()) return
        selectedStyleId = styles.first().id
        postSelectedStyleId()
        mDataBinding.svStyleOption.setList(styles)
        mDataBinding.svStyleOption.setItemOnClickListener { _, bean ->
            selectedStyleId = bean.id
            postSelectedStyleId()
        }
    }

    override fun onResume() {
        super.onResume()
        logD("onResume: AiPaintSdModelStyleFragment")
        // Posting on each resume restores this fragment's current selection to the shared value,
        // even if another screen posted a different id in the meantime.
        postSelectedStyleId()
    }
}
