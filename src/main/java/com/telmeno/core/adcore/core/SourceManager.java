package com.telmeno.core.adcore.core;

import com.telmeno.core.adcore.ad.source.AdSource;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The ad sources set up in this process, by source type. */
public final class SourceManager {
    private static final SourceManager INSTANCE = new SourceManager();
    private final Map<String, AdSource> sources = new ConcurrentHashMap<>();

    public static SourceManager getInstance() {
        return INSTANCE;
    }

    public void addAdSource(AdSource source) {
        sources.put(source.getSourceType(), source);
    }

    /** Null when no source of this type was set up. */
    public AdSource getAdSource(String sourceType) {
        return sourceType == null ? null : sources.get(sourceType);
    }
}
