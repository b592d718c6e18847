package com.telmeno.core.deviceActivate;

import java.util.List;

/** The attribution answer of the SDK server (device activation): channel, nature, material and retry hints. */
public class DeviceActivateBean extends PrejudgeNatureBean {

    /** Error codes for which the request is retried; empty: all. */
    public List<String> customizeCodeList;
    public SecondaryAttribution secondaryAttribution;
    public int status;
    /** The ad creative (winning idea) the install came from. */
    public String winningIdea;
    public String materialId;
    public String materialAccountId;

    /** When the server wants a second attribution. */
    public static class SecondaryAttribution {
        public long reCallTime;
    }
}
