// Stand-in for an ad network's loader: the "ad" is a plain labelled view put in the container; it
// is shown at once, a tap is a click, and it closes itself after CLOSE_AFTER_MS (or on destroy); a video
// position's ad that runs its time has played to the end (onVideoFinish before onAdClosed).
package com.xmiles.sceneadsdk.standinsdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.loader.AdLoader;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;
import com.telmeno.core.base.utils.thread.ThreadUtils;

/**
 * The outcome of a load is chosen by the answer set for positionId. SILENT makes no callback at
 * all, while FILL and NO_FILL report after LOAD_DELAY_MS. The shown view goes into the banner
 * container, or else the activity's content view.
 */
public class StandInAdLoader extends AdLoader {
    public static final long LOAD_DELAY_MS = 50;
    public static final long CLOSE_AFTER_MS = 3000;
    private TextView adView;
    private Runnable closeTask;

    public StandInAdLoader(Context context, AdSource source, PositionConfigBean.PositionConfigItem config,
                           IAdListener listener, AdWorkerParams params, String position) {
        super(context, source, config, listener, params, position);
    }

    @Override
    protected void loadAfterInit() {
        StandInSource.Answer answer = StandInSource.answerFor(positionId);
        if (answer == StandInSource.Answer.SILENT) {
            return;
        }
        ThreadUtils.runInUIThreadDelayed(() -> {
            if (answer == StandInSource.Answer.FILL) {
                loadSucceed();
            } else {
                loadFailed(40001, "没有广告填充");
            }
        }, LOAD_DELAY_MS);
    }

    @Override
    protected void doShow(Activity activity, int innerContainerId) {
        ViewGroup container = params != null ? params.getBannerContainer() : null;
        if (container == null && activity != null) {
            container = activity.findViewById(android.R.id.content);
        }
        if (container == null) {
            if (adListener != null) adListener.onAdShowFailed();
            return;
        }
        adView = new TextView(container.getContext());
        adView.setText("广告 " + positionId);
        adView.setGravity(Gravity.CENTER);
        adView.setBackgroundColor(Color.LTGRAY);
        adView.setOnClickListener(v -> {
            if (adListener != null) adListener.onAdClicked();
        });
        container.addView(adView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (adListener != null) adListener.onAdShowed();
        closeTask = () -> {
            if (adListener != null && adSource.isVideoAd(config.getAdPositionType())) adListener.onVideoFinish();
            close();
        };
        ThreadUtils.runInUIThreadDelayed(closeTask, CLOSE_AFTER_MS);
    }

    private void close() {
        // A second close, from destroy after the timer has fired, finds adView null and reports
        // nothing, so onAdClosed comes at most once per show.
        if (adView == null) {
            return;
        }
        ThreadUtils.removeFromUIThread(closeTask);
        if (adView.getParent() instanceof ViewGroup) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
        adView = null;
        if (adListener != null) adListener.onAdClosed();
    }

    public View getAdView() {
        return adView;
    }

    @Override
    protected void doDestroy() {
        close();
    }
}
