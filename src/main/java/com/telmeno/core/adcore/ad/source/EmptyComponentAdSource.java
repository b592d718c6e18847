/*
 * An ad source that reports only the type string given at construction; it never treats an ad type
 * as video or cacheable, and init sets nothing up.
 */
package com.telmeno.core.adcore.ad.source;

import android.content.Context;

import com.telmeno.core.adcore.core.SceneAdParams;

public class EmptyComponentAdSource extends AdSource {
    public String sourceType;
    public EmptyComponentAdSource(String sourceTypeString) {
        sourceType = sourceTypeString;
    }
    @Override
    public String getSourceType() {
        return sourceType;
    }

    @Override
    public boolean isVideoAd(int adType) {
        return false;
    }

    @Override
    public boolean canCache(int adType) {
        return false;
    }

    @Override
    public void init(Context context, SceneAdParams params) {

    }
}
