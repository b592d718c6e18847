/*
 * Sliding-window limiter for the "CSJ" source. It counts requests still in flight plus those
 * completed within the last timeInterval seconds, and intercepts with id 6 once that sum reaches
 * frequencyNum. onRequest records an in-flight key, onResult turns it into a completion timestamp,
 * and checkIntercept prunes old timestamps before counting. It is active only when both settings
 * are positive.
 */
package com.telmeno.core;

import android.os.SystemClock;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.Set;

public class FrequencyFilter implements AdFilter {

    public boolean enabled = false;
    public int timeInterval = 0;
    public int frequencyNum = 0;
    //请求中的
    public Set pendingRequests = new HashSet<>();
    //已完成的
    public LinkedList<Long> completedTimes = new LinkedList<>();

    public void setConfig(int timeInterval, int frequencyNum) {
        this.timeInterval = timeInterval;
        this.frequencyNum = frequencyNum;
        enabled = timeInterval > 0 && frequencyNum > 0;
        String msg = "策略1(-8过频)：拿到配置"+timeInterval+"秒最多"+frequencyNum+"个，"+(enabled?"开启":"关闭")+"策略过滤";
        AdFilterChain.getInstance().logIntercept("AdFrequency1", msg);
    }

    @Override
    public int checkIntercept(String sceneTag, String sourceName, String positionId, boolean isFillMaterial, boolean isFillPolicy) {
        if (!enabled) {
            return 0;
        }
        if (!"CSJ".equals(sourceName)) {
            return 0;
        }
        // Requests flagged isFillMaterial bypass the limit; isFillPolicy is not consulted by this
        // filter.
        if (isFillMaterial) {
            return 0;
        }
        //优先删除过期记录
        Long head = completedTimes.peekFirst();
        while (head != null) {
            long elapsedRealtime = SystemClock.elapsedRealtime();
            if ((elapsedRealtime - head) < timeInterval * 1000) {
                break;
            }
            completedTimes.poll();
            head = completedTimes.peekFirst();
        }
        int realFrequencyNum = completedTimes.size() +pendingRequests.size();
        StringBuffer sb = new StringBuffer("请求过频池：");
        sb.append(sceneTag).append(" ");
        sb.append("已完成").append(completedTimes.size()).append("个").append("，");
        sb.append("请求中").append(pendingRequests.size()).append("个");
        // With frequencyNum 3, two completed plus one pending makes 3 and intercepts, counted
        // before the new request is added.
        if (realFrequencyNum >= frequencyNum) {
            sb.append("，").append("触发拦截");
            AdFilterChain.getInstance().logIntercept("AdFrequency1", sb.toString());
            return 6;
        }
        AdFilterChain.getInstance().logIntercept("AdFrequency1", sb.toString());
        return 0;
    }

    @Override
    public void onRequest(String sceneTag, String positionId, String sourceName) {
        if (!enabled) {
            return;
        }
        if (!"CSJ".equals(sourceName)) {
            return;
        }
        pendingRequests.add(sceneTag + "|" +positionId);
    }

    @Override
    public void onResult(String sceneTag, String positionId, String sourceName, int errCode, String errMessage) {
        if (!enabled) {
            return;
        }
        if (!"CSJ".equals(sourceName)) {
            return;
        }
        // Only a result whose key is pending gets a timestamp, so an unmatched or duplicate result
        // adds nothing.
        if (pendingRequests.remove(sceneTag+ "|" +positionId)) {
            completedTimes.offer(SystemClock.elapsedRealtime());
        }
    }
}
