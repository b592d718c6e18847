/*
 * Runs a fixed chain of ad-request filters, a frequency filter and then a blacklist filter, behind
 * a lazily created singleton. Callers push settings through configure. They report each request
 * and its result through onRequest and onResult so the filters can update their state. Before
 * loading, they ask checkIntercept, and the first filter returning a positive strategy id decides
 * the answer. The filters call logIntercept back as their shared log sink.
 */
package com.telmeno.core;

import com.telmeno.core.base.utils.log.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class AdFilterChain {
    /**
     * Volatile so that the double-checked lock in getInstance hands other threads a fully built
     * chain.
     */
    public static volatile AdFilterChain instance;
    public ArrayList<AdFilter> filters;

    /**
     * Order matters: the frequency filter is asked first, so when both would intercept, its id 6
     * is returned rather than the blacklist's 5.
     */
    public AdFilterChain() {
        filters = new ArrayList<>();
        filters.add(new FrequencyFilter());
        filters.add(new BlacklistFilter());
    }

    public static AdFilterChain getInstance() {
        if (instance == null) {
            synchronized (AdFilterChain.class) {
                if (instance == null) {
                    instance = new AdFilterChain();
                }
            }
        }
        return instance;
    }

    /**
     * Dispatches by concrete type, so only these two filter classes receive settings: seconds and
     * a count for frequency, a percentage and an id list for the blacklist.
     */
    public void configure(int frequencySeconds, int frequencyNum, int blacklistChance, List<String> filterGroupIds){
        for (AdFilter filter : filters) {
            if (filter instanceof FrequencyFilter) {
                ((FrequencyFilter) filter).setConfig(frequencySeconds, frequencyNum);
            } else if (filter instanceof BlacklistFilter) {
                ((BlacklistFilter) filter).setConfig(blacklistChance, filterGroupIds);
            }
        }
    }

    /**
     * Returns 0 when no filter intercepts; otherwise it returns the first positive id, and later
     * filters are not consulted.
     */
    public int checkIntercept(String sceneTag, String sourceName, String positionId, boolean isFillMaterial, boolean isFillPolicy) {
        for (AdFilter filter : filters) {
            int strategyId = filter.checkIntercept(sceneTag, sourceName, positionId, isFillMaterial, isFillPolicy);
            if (strategyId > 0) {
                return strategyId;
            }
        }
        return 0;
    }

    public void onRequest(String sceneTag, String positionId, String sourceName) {
        for (AdFilter filter : filters) {
            filter.onRequest(sceneTag, positionId, sourceName);
        }
    }

    public void onResult(String sceneTag, String positionId, String sourceName, int errCode, String errMessage) {
        for (AdFilter filter : filters) {
            filter.onResult(sceneTag, positionId, sourceName, errCode, errMessage);
        }
    }

    public void logIntercept(String strategyName, String msg) {
        String tag = "xmscenesdk_AD_LOADER_INTERCEPT_" + strategyName;
        LogUtils.logi(tag,msg);
    }

}
