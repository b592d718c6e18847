package sdk.core.sdk.widget.dialog;

import android.content.Context;
import android.widget.FrameLayout;

/** The ad area of a winning dialog; it asks its listener to show the ad (ListenerDispatcher kinds 11/12). */
public class WinningAdView extends FrameLayout {
    public WinningAdView(Context context) {
        super(context);
    }

    public interface OnShowAdListener {
        void onShowAd();
    }
}
