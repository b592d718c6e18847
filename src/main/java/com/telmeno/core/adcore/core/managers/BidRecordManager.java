/*
 * Keeps one text line per recorded bid in a single process-wide instance and hands out copies of
 * that list. recordBid and both getters lock the instance, so adding a line and copying the list
 * never overlap. getBidRecords just delegates to getRecords.
 */
package com.telmeno.core.adcore.core.managers;

import com.telmeno.core.base.utils.log.LogUtils;

import java.util.ArrayList;
import java.util.List;

/** Bids seen in this process (late fills included) for the next request's bid parameters. */
public final class BidRecordManager {
    private static final BidRecordManager INSTANCE = new BidRecordManager();
    private final List<String> records = new ArrayList<>();
    /** Kept across starts under KEY_BID_RECORD (a save task writes bidRecords there). */
    public final com.tencent.mmkv.MMKV mmkv = com.telmeno.core.adcore.utils.common.MMKVUtils.mmkvWithID("BID_RECORD");

    public static BidRecordManager getInstance() {
        return INSTANCE;
    }

    public synchronized void recordBid(boolean first, String sessionId, String sourceSessionId, String adPosId,
                                       String placementId, int positionType, double ecpm, String sourceId,
                                       boolean win, long time) {
        // Example: session "s1", source "src", placement "p9", ecpm 12.5, win true and time 1000
        // give the line "s1 src p9 12.5 win @1000".
        String line = sessionId + " " + sourceId + " " + placementId + " " + ecpm + (win ? " win" : " loss") + " @" + time;
        records.add(line);
        LogUtils.logd("xmscenesdk_BID", line);
    }

    public synchronized List<String> getBidRecords() {
        return getRecords();
    }

    public synchronized List<String> getRecords() {
        return new ArrayList<>(records);
    }
}
