package com.telmeno.core.adcore.core;

import android.content.Context;

import com.telmeno.core.adcore.ad.dynamic_ad_id.DynamicIdCache;
import com.telmeno.core.adcore.ad.loader.AdLoaderPackageResolver;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.base.utils.log.LogUtils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The ad sources set up in this process, by source type. At SDK init each known source module
 * present in the app (class "<package>.<Source>Source", see AdLoaderPackageResolver) is set up.
 */
public final class SourceManager {
    /** The source modules the SDK knows. */
    public static final String[] SOURCE_TYPES = {"CSJ", "GDT", "KuaiShou", "Baidu", "StandIn"};
    private static final SourceManager INSTANCE = new SourceManager();
    private final Map<String, AdSource> sources = new ConcurrentHashMap<>();

    public static SourceManager getInstance() {
        return INSTANCE;
    }

    /** The instance with the sources of these params set up. */
    public static SourceManager buildInstance(SceneAdParams params) {
        if (SceneAdSdk.getApplication() != null) {
            INSTANCE.initSources(SceneAdSdk.getApplication(), params);
        }
        return INSTANCE;
    }

    /** Loads the ad config ahead of the first ad request (a non-natural install sees ads at once). */
    public void preload() {
        SceneAdSdk.preLoadAd();
    }

    public void addAdSource(AdSource source) {
        sources.put(source.getSourceType(), source);
    }

    /** Null when no source of this type was set up. */
    public AdSource getAdSource(String sourceType) {
        return sourceType == null ? null : sources.get(sourceType);
    }

    public void initSources(Context context, SceneAdParams params) {
        for (String type : SOURCE_TYPES) {
            if (sources.containsKey(type)) {
                continue;
            }
            String className = AdLoaderPackageResolver.resolvePackagePrefix(type) + "." + type + "Source";
            try {
                AdSource source = (AdSource) Class.forName(className).getDeclaredConstructor().newInstance();
                source.init(context, params);
                addAdSource(source);
                LogUtils.logi(null, "广告源初始化 " + type);
            } catch (ReflectiveOperationException | ClassCastException e) {
                // this source module is not in the app
            }
        }
    }

    /** Sources the server handed new ids set themselves up again with them. */
    public void checkDynamicIds() {
        for (AdSource source : sources.values()) {
            if (DynamicIdCache.getInstance().getDynamicIdMap(source.getSourceType()) != null
                    && SceneAdSdk.getApplication() != null) {
                source.init(SceneAdSdk.getApplication(), SceneAdSdk.getParams());
            }
        }
    }
}
