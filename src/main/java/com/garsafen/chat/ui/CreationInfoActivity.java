/*
 * Displays a creation passed in the launching Intent's "creations" extra, closing with an error
 * toast when that extra is absent or has fewer than two items. initView casts the extra to
 * CreationsBean, sets up the title bar and the scrollable result text, then binds the first two
 * items to the layout and hands the data to the submit button's listener.
 */
package com.garsafen.chat.ui;

import android.annotation.SuppressLint;
import android.text.method.ScrollingMovementMethod;

import com.gyf.immersionbar.ImmersionBar;
import com.garsafen.base.BaseActivity;
import com.garsafen.base.utils.ToastUtils;
import com.garsafen.chat.R;
import com.garsafen.chat.bean.CreationsBean;
import com.garsafen.chat.bean.ItemsBeanX;
import com.garsafen.chat.databinding.ActivityCreationInfoBinding;
import com.garsafen.chat.viewmodel.CreationInfoViewModel;

import java.io.Serializable;
import java.util.List;

import unnamed.OpenCreationClickListener;
import unnamed.SubmitClickListener;

public final class CreationInfoActivity extends BaseActivity<ActivityCreationInfoBinding, CreationInfoViewModel> {
    public static final int DEFAULT_INDEX = 0;

    @Override
    public int getLayoutId() {
        ImmersionBar.with(this).init();
        return R.layout.activity_creation_info;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initView() {
        Serializable data = getIntent().getSerializableExtra("creations");
        getIntent().getIntExtra("position", 1);
        // Returning right after finish() keeps the cast and binding below from running on missing
        // data.
        if (data == null) {
            ToastUtils.INSTANCE.showShort("数据出错啦！");
            finish();
            return;
        }
        getMDataBinding().clCreation.setOnClickListener(new OpenCreationClickListener(this));
        // Any other Serializable type under "creations" throws ClassCastException here.
        CreationsBean creationsBean = (CreationsBean) data;
        getMDataBinding().titleBar.setBackImageView(R.drawable.icon_back_img);
        getMDataBinding().titleBar.setTitleBarBackgroundColor("#99151822");
        getMDataBinding().titleBar.setTitleTextColor("#FFFFFF");
        String title = creationsBean.getTitle();
        getMDataBinding().titleBar.setTitle(title == null ? "小说" : title);
        getMDataBinding().setViewModel(getMViewModel());
        // Lets resultTv scroll its text inside the view's fixed height.
        getMDataBinding().resultTv.setMovementMethod(ScrollingMovementMethod.getInstance());
        List<ItemsBeanX> items = creationsBean.getItems();
        // With a null list the screen stays open, with no beans bound and no submit listener.
        if (items != null) {
            // Indices 0 and 1 are read below, so a one-item list would throw on get(1).
            if (items.size() < 2) {
                ToastUtils.INSTANCE.showShort("数据出错啦！");
                finish();
                return;
            }
            getMDataBinding().setBean(items.get(DEFAULT_INDEX));
            getMDataBinding().setBean1(items.get(1));
            getMDataBinding().submitBut.setOnClickListener(new SubmitClickListener(this, items, creationsBean, data));
        }
    }
}
