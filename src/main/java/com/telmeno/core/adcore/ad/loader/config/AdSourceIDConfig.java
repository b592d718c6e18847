package com.telmeno.core.adcore.ad.loader.config;

/** An ad source's ids as the server hands them out, overriding the local ones. */
public class AdSourceIDConfig {
    public String appId;
    public String appKey;
    public String appSecret;
    /** GDT's bidding mode; null when the server gave none. */
    public Integer bidType;
}
