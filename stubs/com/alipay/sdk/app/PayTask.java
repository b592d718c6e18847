// Stand-in for the Alipay SDK's PayTask (com.alipay.sdk:alipaysdk, not served): no Alipay app
// runs here, so every payment answers "6001" (cancelled) unless a test itself sets the answer.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static volatile String resultStatus = "6001";
    private static volatile String memo = "用户中途取消";

    public PayTask(Activity activity) {
    }

    /** Only tests call this. */
    public static void setResultForTest(String status, String message) {
        resultStatus = status;
        memo = message;
    }

    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", resultStatus);
        result.put("memo", memo);
        result.put("result", "");
        return result;
    }
}
