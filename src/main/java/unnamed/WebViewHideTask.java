/*
 * Hides the activity's loading view when run. The activity is fixed at construction, but the view
 * field is read only when the task runs.
 */
package unnamed;

import com.telmeno.core.adcore.utils.common.ViewUtils;
import com.telmeno.core.adcore.web.CommonWebViewActivity;

public class WebViewHideTask implements Runnable {

    public final CommonWebViewActivity activity;

    public WebViewHideTask(CommonWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ViewUtils.hide(activity.loadingView);
    }
}
