/*
 * Writes one info line per start-up step under the tag xmscenesdk_MTS through LogUtils.logi, so
 * the lines appear only while logging is enabled.
 */
package com.telmeno.core.debug;

import com.telmeno.core.base.utils.log.LogUtils;

/** Monitoring log lines (tag xmscenesdk_MTS) of the SDK's start-up steps. */
public final class LogMts {

    public static void shuMeng(boolean success) {
        LogUtils.logi("xmscenesdk_MTS", "数盟ID获取" + (success ? "成功" : "失败"));
    }

    public static void commonBehavior(int code, String custom, boolean filtered, boolean success) {
        // filtered takes precedence over success: a filtered behaviour is logged as not triggered,
        // whatever success says.
        LogUtils.logi("xmscenesdk_MTS", "行为回传 code=" + code + " custom=" + custom
                + (filtered ? " 未触发(不在回传列表)" : success ? " 成功" : " 失败"));
    }

    public static void commonLabel(String type, boolean success) {
        LogUtils.logi("xmscenesdk_MTS", "标签上报 " + type + (success ? " 成功" : " 失败"));
    }

    public static void attribution(com.telmeno.core.deviceActivate.DeviceActivateBean bean, String blackPkg) {
        // The black-package suffix is added only when blackPkg is non-empty.
        LogUtils.logi("xmscenesdk_MTS", "归因结果 渠道=" + bean.activityChannel + " 自然量=" + bean.isNatureChannel
                + (android.text.TextUtils.isEmpty(blackPkg) ? "" : " 黑名单包=" + blackPkg));
    }
}
