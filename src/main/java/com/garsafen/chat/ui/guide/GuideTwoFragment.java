/*
 * Second guide page: it supplies only its layout id, and its first-visible hook does nothing, so
 * everything shown comes from the layout.
 */
package com.garsafen.chat.ui.guide;

import com.garsafen.base.BaseLazyFragment;
import com.garsafen.base.viewmodel.BaseViewModel;
import com.garsafen.chat.R;
import com.garsafen.chat.databinding.GuideFramentTwoBinding;

public final class GuideTwoFragment extends BaseLazyFragment<GuideFramentTwoBinding, BaseViewModel<?>> {

    public final int layoutId = R.layout.guide_frament_two;

    @Override
    public int getLayoutId() {
        return layoutId;
    }

    @Override
    public void onFragmentFirstVisible() {
    }
}
