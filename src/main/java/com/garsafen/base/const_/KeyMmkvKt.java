/*
 * Names the keys under which values are kept in the MMKV store; JsonUtils reads the user, device
 * and hk ids through three of them. Each value must stay distinct, because two equal strings would
 * share one slot. Renaming a string leaves data already saved under the old string unreachable.
 */
package com.garsafen.base.const_;

import org.jetbrains.annotations.NotNull;

public final class KeyMmkvKt
{
    @NotNull
    public static final String MM_KV_TOKEN = "key_mm_kv_token";
    /**
     * Read by JsonUtils into the hkid field while its cached value is null or empty.
     */
    @NotNull
    public static final String MM_KV_HK_ID = "key_mm_kv_hk_id";
    @NotNull
    public static final String MM_KV_SEARCH_HISTORY = "key_search_history";
    @NotNull
    public static final String MM_KV_COLLECT_LIST = "key_collect_list";
    @NotNull
    public static final String MM_KV_VOICE_ACTOR = "key_voice_actor";
    @NotNull
    public static final String MM_KV_AGREE = "key_mm_kv_agree_deal";
    //privacy policy
    @NotNull
    public static final String MM_KV_PRIVACY_AGREEMENT = "key_mm_kv_privacy_agreement";
    // user agreement
    @NotNull
    public static final String MM_KV_USER_AGREEMENT = "key_mm_kv_user_agreement";
    /**
     * Read by JsonUtils into the device_id field while its cached value is null or empty.
     */
    @NotNull
    public static final String MM_KV_DEVICES_ID = "key_mm_kv_devices_id";
    /**
     * Read by JsonUtils into the user_id field while its cached value is null or empty.
     */
    @NotNull
    public static final String MM_KV_USER_ID = "key_mm_kv_user_id";
    @NotNull
    public static final String MM_KV_USER_BEAN = "key_mm_user_bean";
    @NotNull
    public static final String MM_KV_CACHE_HOME = "key_cache_home_chat";
    @NotNull
    public static final String MM_KV_CACHE_ASSIST = "key_cache_assist_chat";
    @NotNull
    public static final String MM_KV_CACHE_GLOBAL_CONFIG = "key_mm_cache_global_config";
    @NotNull
    public static final String MM_KV_MATER_ACCOUNT_ID = "key_mm_kv_material_account_id";
    @NotNull
    public static final String MM_KV_MATERIAL_ID = "key_mm_kv_material_id";
    @NotNull
    public static final String MM_KV_MATERIAL_TAB = "key_mm_kv_tab";

    @NotNull
    public static final String MM_KV_ENTRANCE_SUBSCRIBE_TIMES = "key_mm_entrance_subscribe_times";

    //华为 应用内免责
    @NotNull
    public static final String MM_HUA_WEI_CHANNEL_DISCLAIMER = "key_hua_wei_disclaimer";


    //AI画画 画图等待次数
    @NotNull
    public static final String MM_KV_AI_PAINT_WAIT_NUM = "key_ai_paint_wait_times";
    //AI画画 单张生成等待次数
    @NotNull
    public static final String MM_KV_AI_PAINT_SINGLE_WAIT_NUM = "key_ai_paint_single_wait_times";

    @NotNull
    public static final String MM_KV_AD_ID_CONFIG = "key_mm_ad_id_config";

}
