package com.telmeno.core.adcore.ad.view.style;

/** A renderer that lays a NativeAd's data out in its own container (see BaseFeedRender). */
public interface INativeAdRender {
}
