/*
 * Fills the reward dialog body shown when the daily reward is not yet complete. The constructor
 * looks up its text views, progress bar and buttons by id. bind writes the values from an
 * AdModuleExcitationBean into them. Both buttons close the dialog through the inherited
 * controller, and the continue button also sends a daily_extra_dialog statistics event built from
 * the bound bean.
 */
package com.telmeno.core;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telmeno.core.adcore.base.views.DayRewardProgressBar;
import com.telmeno.core.adcore.utils.common.ProductUtils;
import com.telmeno.core.base.beans.AdModuleExcitationBean;
import com.telmeno.core.statistics.StatisticsManager;

import java.util.HashMap;
import java.util.Locale;

public class DayRewardNoCompleteView extends BaseRewardView implements View.OnClickListener {
    public TextView playTimeText;
    public DayRewardProgressBar progressBar;
    public final TextView remainingTimeText;
    public final TextView totalCoinText;
    public AdModuleExcitationBean rewardBean;
    public final TextView titleText;

    public DayRewardNoCompleteView(Context context, ViewGroup rootView
        , DialogController controller) {
        super(context, rootView, controller);
        playTimeText = (TextView) findView(R.id.play_time_tv);
        progressBar = (DayRewardProgressBar) findView(R.id.reward_progress);
        remainingTimeText = (TextView) findView(R.id.remaing_time_tv);
        totalCoinText = (TextView) findView(R.id.total_coin_tv);
        titleText = (TextView) findView(R.id.title);
        // Both buttons share this listener, and onClick tells them apart by view id.
        findView(R.id.continue_play_btn).setOnClickListener(this);
        findView(R.id.close_btn).setOnClickListener(this);
    }

    @Override
    public void bind(AdModuleExcitationBean data) {
        // The bean is stored before the null check, so binding null clears it and later continue
        // clicks send no statistics.
        rewardBean = data;
        if (rewardBean == null) {
            return;
        }
        if(playTimeText != null) {
            // The %d slots need integer values from the bean, or String.format throws
            // IllegalFormatConversionException. The font tag colours the reward amount and unit.
            // For example, an action X, count 5 and award 100 read "X5次再得100" followed by the
            // unit, with the amount and unit in red.
            playTimeText.setText(Html.fromHtml(
                    String.format(Locale.CHINESE,"%s%d次再得<font color=\"#FA5148\">%d%s</font>"
                            ,data.getModuleAction()
                            ,data.getTotalAwardCount(),data.getTotalAward(), ProductUtils.getRewardUnit())));
        }
        if(remainingTimeText != null) {
            remainingTimeText.setText(Html.fromHtml(
                    String.format(Locale.CHINESE,"剩余次数：<font color=\"#FA5547\">%d</font>次",data.getUsableAwardCount())));
        }
        if(totalCoinText != null) {
            // No locale is passed here, so the default locale formats the number.
            totalCoinText.setText(String.format("我的%s：%d",ProductUtils.getRewardUnit(),data.getUserCoin()));
        }
        if(progressBar != null) {
            // The total award and today's award are both passed on to the progress bar.
            progressBar.setProgress(data.getTotalAward(), data.getTodayAward());
        }
        titleText.setText(String.format("每日%s奖励",data.getModuleName()));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The dialog is closed first. The event is sent only when a bean has been bound, with the
        // module name as dialog_name.
        if (id == R.id.continue_play_btn) {
            if (controller != null) {
                controller.requestClose();
            }
            if(rewardBean != null) {
                HashMap<String,String> map = new HashMap<>();
                map.put("dialog_name",rewardBean.getModuleName());
                map.put("dialy_is_completed","未完成");
                map.put("dialog_timing","点击弹出");
                map.put("dialog_cli","继续玩玩");
                StatisticsManager.getIns(v.getContext()).doStatistics("daily_extra_dialog",map);
            }
        } else if(id == R.id.close_btn) {
            if (controller != null) {
                controller.requestClose();
            }
        }
    }

    @Override
    public int getLayoutId() {
        // The layout shown for the incomplete state.
        return R.layout.ssdk_day_reward_no_complete_layout;
    }

}
