package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.telmeno.core.base.utils.log.LogUtils;

/** The failure of sending the Shumeng cdid to the user record: logged only; the next upload sends it again. */
public final class CdidUpdateErrorListener implements Response.ErrorListener {
    public static final CdidUpdateErrorListener INSTANCE = new CdidUpdateErrorListener();

    private CdidUpdateErrorListener() {
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        LogUtils.loge("xmscenesdk_USER", "数盟ID 更新用户字段失败：" + (error != null ? error.getMessage() : null));
    }
}
