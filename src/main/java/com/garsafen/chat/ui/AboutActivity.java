/*
 * Shows the about screen: getLayoutId sets the status bar to dark font before returning the
 * layout, and initView then styles the title bar and fills the version label.
 */
package com.garsafen.chat.ui;

import com.gyf.immersionbar.ImmersionBar;
import com.garsafen.base.BaseActivity;
import com.garsafen.base.utils.DeviceUtilKt;
import com.garsafen.base.viewmodel.BaseViewModel;
import com.garsafen.chat.R;
import com.garsafen.chat.databinding.ActivityAboutBinding;

import unnamed.StringBuilders2;

/**
 * 关于我们
 */
public final class AboutActivity extends BaseActivity<ActivityAboutBinding, BaseViewModel<?>> {

    @Override
    public int getLayoutId() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        return R.layout.activity_about;
    }

    @Override
    public void initView() {
        getMDataBinding().titleBar.setTitleBarBackgroundColor("#00151822");
        getMDataBinding().titleBar.setTitleTextColor(R.color.theme_font_color);
        getMDataBinding().titleBar.setTitle("关于我们");
        // The label is the fixed prefix followed by whatever DeviceUtilKt.getAppVersionName
        // returns.
        getMDataBinding().appVersionView.setText(StringBuilders2.create("最新版本：").append(DeviceUtilKt.getAppVersionName()).toString());

    }
}
