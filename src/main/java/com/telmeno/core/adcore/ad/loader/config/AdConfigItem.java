package com.telmeno.core.adcore.ad.loader.config;

/** One entry of the ad-pool config list ("configs"): a product ad id (key) and the position id it maps to (value). */
public class AdConfigItem {
    public String key;
    public String value;
}
