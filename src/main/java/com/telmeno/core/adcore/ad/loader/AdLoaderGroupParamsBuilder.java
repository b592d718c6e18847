/*
 * Holds the settings one loader group is created from. Each setter stores a value that the
 * matching getter returns unchanged, with no checks, so anything never set stays null or 0.
 */
package com.telmeno.core.adcore.ad.loader;

import android.content.Context;

import com.telmeno.core.adcore.core.AdWorker;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener2;

/** What one loader group is built with. */
public class AdLoaderGroupParamsBuilder {
    private AdWorker targetWorker;
    /**
     * Group priority; stays 0 when setPriority is never called.
     */
    private int priorityS;
    private String adPositionId;
    private IAdListener2 listener;
    private Context context;
    private AdWorkerParams params;
    private String stgId;
    private int adPositionType;
    /**
     * The request's session id, kept as given.
     */
    private String sessionId;

    /**
     * Setters return nothing, so calls cannot be chained; each one is a separate statement.
     */
    public void setWorker(AdWorker worker) { targetWorker = worker; }
    public void setPriority(int priority) { priorityS = priority; }
    public void setPosition(String position) { adPositionId = position; }
    public void setListener(IAdListener2 listener) { this.listener = listener; }
    public void setContext(Context context) { this.context = context; }
    public void setParams(AdWorkerParams params) { this.params = params; }
    public void setStgId(String stgId) { this.stgId = stgId; }
    public void setAdPositionType(int type) { adPositionType = type; }
    public void setSessionId(String sessionId) { this.sessionId = sessionId; }

    /**
     * Getters return exactly what was stored, including null for a setting never made.
     */
    public AdWorker getTargetWorker() { return targetWorker; }
    public int getPriorityS() { return priorityS; }
    public String getAdPositionId() { return adPositionId; }
    public IAdListener2 getListener() { return listener; }
    public Context getContext() { return context; }
    public AdWorkerParams getParams() { return params; }
    public String getStgId() { return stgId; }
    public int getAdPositionType() { return adPositionType; }
    public String getSessionId() { return sessionId; }
}
