/*
 * Applies an Award result to the WebTaskView held by its owner. On success with a non-zero coin
 * amount and a coin name, it shows the award layout with a 500 ms animation and a toast. A failure
 * with any code but 10000 hides the view and reports task failure through Bridge.
 */
package com.telmeno.core.adcore.ad.view;

import android.animation.ValueAnimator;
import android.text.TextUtils;
import android.view.View;

import com.annimon.stream.function.Consumer;
import com.telmeno.core.adcore.web.net.Award;
import com.telmeno.core.base.utils.toast.ToastUtils;
import com.telmeno.core.Bridge;

import java.util.Locale;

import unnamed.WebTaskScaleAnimator;

public class AwardResultConsumer implements Consumer<Award> {

    public final WebTaskView.WebTaskViewHolder owner;

    public AwardResultConsumer(WebTaskView.WebTaskViewHolder owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Award award) {
        // Skips all work once the view is destroyed, so a late result touches no released views.
        if (owner.webTaskView.destroyed) {
            return;
        }
        if (award.isSuccess()) {
            WebTaskView webTaskView = owner.webTaskView;
            // An award over the limit is still displayed below, but failure is reported as well.
            if (award.isAwardMoreThanLimit()) {
                Bridge.onTaskFailure();
            }
            int awardCoin = award.getAwardCoin();
            String coinName = award.getCoinName();
            // Zero coins or an empty name show nothing; e.g. awardCoin 5 with a name displays "+5"
            // beside that name.
            if (awardCoin != 0 && !TextUtils.isEmpty(coinName)) {
                webTaskView.awardShown = true;
                webTaskView.awardLayout.setVisibility(View.VISIBLE);
                webTaskView.awardCoinText.setText(String.format(Locale.CHINA, "+%d", awardCoin));
                webTaskView.coinNameText.setText(coinName);
                // Fraction runs from 0 to 1 over 500 ms and is handed to WebTaskScaleAnimator on
                // each frame.
                ValueAnimator animator = ValueAnimator.ofFloat(0.0F, 1.0F);
                animator.setDuration(500L);
                animator.addUpdateListener(new WebTaskScaleAnimator(webTaskView));
                animator.start();
                ToastUtils.showSingleToast(webTaskView.getContext(),
                        String.format(Locale.CHINA, "\u4efb\u52a1\u5b8c\u6210\uff0c\u83b7\u5f97%d%s",
                                awardCoin, coinName));
            }
        } else {
            // Code 10000 leaves the view visible and reports no failure.
            if (award.getCode() != 10000) {
                owner.webTaskView.setVisibility(View.GONE);
                Bridge.onTaskFailure();
            }
        }
    }
}
