/*
 * Shows the activity's scroll indicator for a time tied to scrolling. accept always shows it for
 * 500 ms and ignores the value. onScrollChanged shows it for five times the gap since the last
 * scroll event, but only when that gap is at most 100 ms, and it records each event's time in the
 * activity.
 */
package unnamed;

import android.os.SystemClock;

import com.annimon.stream.function.IntConsumer;
import com.telmeno.core.adcore.ad.view.ObservableWebView;
import com.telmeno.core.adcore.web.CommonWebViewActivity;

import java.util.Objects;

public final class WebViewScrollListener implements IntConsumer, ObservableWebView.OnScrollChangedListener {

    public final CommonWebViewActivity activity;

    /**
     * The int argument is not stored.
     */
    public WebViewScrollListener(CommonWebViewActivity activity, int i) {
        this.activity = activity;
    }

    @Override
    public void accept(int value) {
        activity.scrollIndicator.showFor(500L);
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        CommonWebViewActivity activity = this.activity;
        int launchMode = CommonWebViewActivity.sLaunchMode;
        Objects.requireNonNull(activity);
        // elapsedRealtime counts from boot and does not jump when the wall clock changes.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        long interval = elapsedRealtime - activity.lastScrollTime;
        // Only react to fast consecutive scroll events
        if (interval <= 100){
            // For example, a 40 ms gap shows the indicator for 200 ms, and the longest time it can
            // give is 500 ms.
            activity.scrollIndicator.showFor(interval * 5);
        }
        // Updated after every event, slow ones included, so each gap is measured between
        // consecutive events.
        activity.lastScrollTime = elapsedRealtime;
    }
}
