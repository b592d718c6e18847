/*
 * Runs the onboarding pager. initView builds four guide fragments in display order and shows them
 * in a ViewPager2 with swiping disabled. A page-change callback keeps currentPage in step with the
 * selected page. The activity also starts a global config request through a new HomeModel and
 * attaches a click listener, which is given this activity, to the next button.
 */
package com.garsafen.chat.ui.guide;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.gyf.immersionbar.ImmersionBar;
import com.garsafen.base.BaseActivity;
import com.garsafen.chat.R;
import com.garsafen.chat.adapter.GuidePageAdapter;
import com.garsafen.chat.databinding.ActivityGuideBinding;
import com.garsafen.chat.model.HomeModel;
import com.garsafen.chat.viewmodel.GuideViewModel;

import java.util.ArrayList;

import unnamed.ClickDispatcher;

/**
 * 引导页
 */
public final class GuideActivity extends BaseActivity<ActivityGuideBinding, GuideViewModel> {
    public static final int DEFAULT_VALUE = 0;
    /**
     * 页面数量
     */
    public int pageCount;
    /**
     * 当前页面下标
     */
    public int currentPage;
    @Override
    public int getLayoutId() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        return R.layout.activity_guide;
    }

    @Override
    public void initView() {
        ArrayList<Fragment>fragmentList=new ArrayList<>();
        fragmentList.add(new GuideOneFragment());
        fragmentList.add(new GuideTwoFragment());
        fragmentList.add(new GuideThreeFragment());
        fragmentList.add(new GuideFourFragment());

        // pageCount is taken from the list size, so it is 4 here and follows automatically if
        // fragments are added or removed above.
        pageCount = fragmentList.size();
        getMDataBinding().viewPager.setAdapter(new GuidePageAdapter(this,fragmentList));
        //禁止左右滑动
        getMDataBinding().viewPager.setUserInputEnabled(false);

        // Because swiping is off, a page change can only come from code calling the pager, and
        // this callback still records it.
        getMDataBinding().viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Positions are 0-based, so with four fragments the last page is 3, that is,
                // pageCount - 1.
                currentPage = position;
            }
        });

        getMDataBinding().viewPager.getAdapter();
        // The HomeModel instance is not kept; it exists only for this one getGlobalConfig call.
        new HomeModel().getGlobalConfig();
        getMDataBinding().tvBtnNext.setOnClickListener(new ClickDispatcher(this));
    }

}
