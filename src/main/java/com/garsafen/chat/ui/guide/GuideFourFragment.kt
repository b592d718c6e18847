/*
 * Shows one guide page: as soon as its view exists it loads an animation file from the app's
 * assets into the PAG view, sets a repeat count and starts playing it. The first-visible hook is
 * empty, so playback does not wait for the page to be shown.
 */
package com.garsafen.chat.ui.guide

import android.os.Bundle
import android.view.View
import com.garsafen.base.BaseLazyFragment
import com.garsafen.base.viewmodel.BaseViewModel
import com.garsafen.chat.R
import com.garsafen.chat.databinding.GuideFramentFourBinding
import org.libpag.PAGFile

class GuideFourFragment : BaseLazyFragment<GuideFramentFourBinding, BaseViewModel<*>>() {

    override val layoutId: Int = R.layout.guide_frament_four

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mDataBinding.pagView.composition = PAGFile.Load(requireActivity().assets, "guide_ai_album.pag")
        mDataBinding.pagView.setRepeatCount(-1);
        mDataBinding.pagView.play()
    }

    override fun onFragmentFirstVisible() {
    }

}
