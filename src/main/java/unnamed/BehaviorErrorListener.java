/*
 * Volley error callback for a behavior report: on failure it logs the error message and records
 * the failure through LogMts with the stored type and name.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.telmeno.core.base.utils.log.LogUtils;
import com.telmeno.core.debug.LogMts;

public final class BehaviorErrorListener implements Response.ErrorListener {
    public final String behaviorName;
    public final int behaviorType;

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        LogUtils.logd("xmscenesdk_BEHAVIOR", "通用行为回传失败" + volleyError.getMessage());
        LogMts.commonBehavior(this.behaviorType, this.behaviorName, false, false);
    }

    /**
     * Type and name are captured up front because Volley calls back later with only the error.
     */
    public BehaviorErrorListener(int behaviorType, String behaviorName) {
        this.behaviorType = behaviorType;
        this.behaviorName = behaviorName;
    }
}
