/*
 * Shows the first guide page. The first time the page becomes visible, it animates an int from 0
 * to 200 over 4000 ms. Each frame's value goes to a GuideTextAnimListener, which holds this
 * fragment and the full guide text.
 */
package com.garsafen.chat.ui.guide;

import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;

import com.garsafen.base.BaseLazyFragment;
import com.garsafen.base.viewmodel.BaseViewModel;
import com.garsafen.chat.R;
import com.garsafen.chat.databinding.GuideFramentOneBinding;

import unnamed.GuideTextAnimListener;

public final class GuideOneFragment extends BaseLazyFragment<GuideFramentOneBinding, BaseViewModel<?>> {

    public final int layoutId = R.layout.guide_frament_one;

    @Override
    public int getLayoutId() {
        return layoutId;
    }

    @Override
    public void onFragmentFirstVisible() {
        String originString = "1.了解她的兴趣爱好和喜好，与她有共同话题，并展现自己的才华和能力。\n" +
                "2.做一个有趣、有品位、有自信的人，让女神对你产生好感。\n" +
                "3.给女神留下深刻的印象，比如送她一份特别的礼物或者帮她解决一个难题。\n" +
                "4.不要急于表白，先与她建立起深厚的友谊和信任关系，让她逐渐了解你的优点和魅力。\n" +
                "最重要的是，要尊重女神的意愿和感受，不要强迫或者施压，让她自由地做出选择。同时，也要有足够的耐心和信心，不要轻易放弃。";
        // 创建动画
        ValueAnimator animator = ValueAnimator.ofInt(0, 200);
        // 添加动画监听器
        animator.addUpdateListener(new GuideTextAnimListener(this,originString));
        // 设置动画持续时间和插值器
        animator.setDuration(4000);
        // Linear timing makes the value rise evenly, 200 over 4000 ms, or about 5 every 100 ms, so
        // every step of the value lasts the same time.
        animator.setInterpolator(new LinearInterpolator());
        // 启动动画
        animator.start();
    }
}
