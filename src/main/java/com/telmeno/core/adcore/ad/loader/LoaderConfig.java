/*
 * Keeps per-ad-type load timeouts from the global config and answers lookups with a 5000 ms
 * default.
 */
package com.telmeno.core.adcore.ad.loader;

import com.telmeno.core.adcore.ad.loader.config.GlobalConfigBean;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Per ad type, how long one source may take to load (the global config's overTime). */
public final class LoaderConfig {
    public static final long DEFAULT_LOAD_TIMEOUT = 5000;
    private static final Map<Integer, Long> TIMEOUTS = new ConcurrentHashMap<>();

    private LoaderConfig() {
    }

    public static void update(GlobalConfigBean bean) {
        if (bean == null || bean.configs == null) {
            return;
        }
        for (GlobalConfigBean.ConfigsBean config : bean.configs) {
            // Zero or negative overTime is skipped, so that type keeps its earlier value or the
            // default; update never clears entries, so a type missing from a newer config keeps
            // its old timeout.
            if (config.overTime > 0) {
                TIMEOUTS.put(config.adType, (long) config.overTime);
            }
        }
    }

    public static long getLoadTimeout(int adType) {
        Long timeout = TIMEOUTS.get(adType);
        return timeout != null ? timeout : DEFAULT_LOAD_TIMEOUT;
    }
}
