/*
 * Handles a successful JSON response for the logout hint screen. It saves the account's logout
 * flags through AppOperationController with false, false and 0, finishes the activity, then clears
 * the controller's intercepted flag and its intercept privacy callback. The response body is not
 * read.
 */
package unnamed;

import com.android.volley.Response;
import com.telmeno.core.adcore.logout.LogoutHintActivity;
import com.telmeno.core.deviceActivate.operation.AppOperationController;

import org.json.JSONObject;

public class LogoutResponseListener implements Response.Listener<JSONObject> {
    public final LogoutHintActivity activity;

    public LogoutResponseListener(LogoutHintActivity logoutHintActivity) {
        this.activity = logoutHintActivity;
    }

    @Override
    public void onResponse(JSONObject jSONObject) {
        AppOperationController.getInstance().saveAccountIsLogout(false, false, 0L);
        this.activity.finish();
        AppOperationController.getInstance().setHasIntercepted(false);
        AppOperationController.getInstance().clearInterceptInterceptPrivacyCallback(true);
    }
}
