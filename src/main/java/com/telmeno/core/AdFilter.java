package com.telmeno.core;

/**
 * One request filter of AdFilterChain: sceneTag is the source's ad id, positionId the request's
 * crowd id; checkIntercept answers a strategy code (> 0) to stop the request.
 */
public interface AdFilter {
    int checkIntercept(String sceneTag, String sourceName, String positionId, boolean isFillMaterial, boolean isFillPolicy);

    void onRequest(String sceneTag, String positionId, String sourceName);

    void onResult(String sceneTag, String positionId, String sourceName, int errCode, String errMessage);
}
