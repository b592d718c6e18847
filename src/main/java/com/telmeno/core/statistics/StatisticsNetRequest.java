/*
 * Adds nothing to NetRequest and passes its builder straight to the parent.
 */
package com.telmeno.core.statistics;

import com.telmeno.core.base.net.AbstractNetRequestBuilder;
import com.telmeno.core.base.net.NetRequest;

import org.json.JSONObject;

/** The statistics upload: a plain-JSON NetRequest. */
public class StatisticsNetRequest extends NetRequest {
    public StatisticsNetRequest(AbstractNetRequestBuilder<NetRequest, JSONObject> builder) {
        super(builder);
    }
}
