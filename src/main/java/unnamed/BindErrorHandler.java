package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.telmeno.core.base.utils.log.LogUtils;

/** The shared error listener of WxLoginManager.bindWeChat: the failure is only logged. */
public final class BindErrorHandler implements Response.ErrorListener {
    public static final BindErrorHandler INSTANCE = new BindErrorHandler();

    @Override
    public void onErrorResponse(VolleyError error) {
        LogUtils.loge("xmscenesdk_USER", "bindWeChat fail : " + error.getMessage());
    }
}
