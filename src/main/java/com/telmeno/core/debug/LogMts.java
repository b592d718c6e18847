package com.telmeno.core.debug;

import com.telmeno.core.base.utils.log.LogUtils;

/** Monitoring log lines (tag xmscenesdk_MTS) of the SDK's start-up steps. */
public final class LogMts {

    public static void shuMeng(boolean success) {
        LogUtils.logi("xmscenesdk_MTS", "数盟ID获取" + (success ? "成功" : "失败"));
    }
}
