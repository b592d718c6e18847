/*
 * Volley calls this when the cancel request of a LogoutHintActivity fails. It logs the error
 * message under a fixed tag and shows a short toast on that activity; nothing else in the activity
 * is changed.
 */
package unnamed;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.telmeno.core.adcore.logout.LogoutHintActivity;
import com.telmeno.core.base.utils.log.LogUtils;

/** The account-cancel request failed: the hint screen stays open and says so. */
public class LogoutErrorListener implements Response.ErrorListener {
    public final LogoutHintActivity activity;

    public LogoutErrorListener(LogoutHintActivity logoutHintActivity) {
        this.activity = logoutHintActivity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // A null error is tolerated: the log then shows "null" in place of a message.
        LogUtils.loge("xmscenesdk_LOGOUT", "申请注销失败：" + (error != null ? error.getMessage() : null));
        // The activity serves as the toast's context, so it must still be valid when Volley
        // delivers the error.
        Toast.makeText(activity, "注销失败，请重试", Toast.LENGTH_SHORT).show();
    }
}
