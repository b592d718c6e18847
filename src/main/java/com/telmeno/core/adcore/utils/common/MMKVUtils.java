package com.telmeno.core.adcore.utils.common;

import com.tencent.mmkv.MMKV;

/** The ad core's MMKV stores, one per id (same stores as com.telmeno.core.base.utils.MMKVUtils). */
public final class MMKVUtils {
    private MMKVUtils() {
    }

    public static MMKV mmkvWithID(String id) {
        return MMKV.mmkvWithID(id);
    }
}
