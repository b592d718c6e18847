/*
 * Forwards each click to the held CommonWebViewActivity's onViewClicked, whatever View was
 * clicked, so the activity handles all clicks itself.
 */
package unnamed;

import android.view.View;

import com.telmeno.core.adcore.web.CommonWebViewActivity;

public class WebViewClickListener implements View.OnClickListener {

    public final CommonWebViewActivity activity;

    public WebViewClickListener(CommonWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onViewClicked();
    }
}
