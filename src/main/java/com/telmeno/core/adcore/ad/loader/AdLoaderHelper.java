package com.telmeno.core.adcore.ad.loader;

/** The ad loaders' helper that PositionConfigController makes with its loader; it keeps no state. */
public final class AdLoaderHelper {
}
