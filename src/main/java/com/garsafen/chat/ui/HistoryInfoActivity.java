/*
 * Shows one history entry that the launching intent carries under the "historyBean" extra.
 * initView binds the entry to the layout, styles the title bar and hands the entry to the submit
 * button's listener. When the extra is absent, it shows an error toast and closes the screen
 * instead.
 */
package com.garsafen.chat.ui;

import com.gyf.immersionbar.ImmersionBar;
import com.garsafen.base.BaseActivity;
import com.garsafen.base.utils.ToastUtils;
import com.garsafen.base.viewmodel.BaseViewModel;
import com.garsafen.chat.R;
import com.garsafen.chat.bean.HistoryBean;
import com.garsafen.chat.databinding.ActivityHistoryInfoBinding;

import java.io.Serializable;

import unnamed.MultiActionClickListener;

/**
 * 历史详情
 */
public final class HistoryInfoActivity extends BaseActivity<ActivityHistoryInfoBinding, BaseViewModel<?>> {

    @Override
    public int getLayoutId() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        return R.layout.activity_history_info;
    }

    @Override
    public void initView() {
        Serializable serializableExtra = getIntent().getSerializableExtra("historyBean");
        if (serializableExtra != null){
            // The cast expects a HistoryBean.CreateHistoryBean; any other Serializable stored
            // under this key throws ClassCastException here.
            final HistoryBean.CreateHistoryBean historyBean = (HistoryBean.CreateHistoryBean) serializableExtra;
            getMDataBinding().setBean(historyBean);
            getMDataBinding().titleBar.setTitleBarBackgroundColor("#00151822");
            getMDataBinding().titleBar.setTitleTextColor(R.color.theme_font_color);
            getMDataBinding().titleBar.setTitle("我的文章");
            getMDataBinding().submitBut.setOnClickListener(new MultiActionClickListener(this, historyBean));
        }else {
            ToastUtils.INSTANCE.showShort("数据出错啦！");
            // Finishing here ends the screen before any bean is bound, so the layout never shows
            // empty data.
            HistoryInfoActivity.this.finish();
        }
    }
}
