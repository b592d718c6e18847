package com.telmeno.core.base.utils;

import com.tencent.mmkv.MMKV;

/** The SDK's MMKV stores, one per id (e.g. "USER", "CONFIG_GLOBAL_CONFIG"). */
public final class MMKVUtils {
    private MMKVUtils() {
    }

    public static MMKV mmkvWithID(String id) {
        return MMKV.mmkvWithID(id);
    }
}
