/*
 * Blacklist filter for the "CSJ" source. A result with error 20001 and one exact message
 * blacklists the scene tag, and later requests for that tag are dropped with a configured
 * percentage chance. Any other result for the tag removes it. The list empties when the day
 * changes, and the filter is active only with a non-empty group id list.
 */
package com.telmeno.core;

import android.text.TextUtils;

import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

public class BlacklistFilter implements AdFilter {

    public boolean enabled = false;//是否开启黑名单策略
    public int lastDay = -1;
    //黑名单
    public Set<String> blacklist = new HashSet<>();
    public int blacklistChance;//黑名单拦截率
    public List<String> filterGroupIds;//过滤人群id

    public void setConfig(int blacklistChance, List<String> filterGroupIds) {
        this.blacklistChance = blacklistChance;
        this.filterGroupIds = filterGroupIds;
        // Enablement depends only on the id list, so a chance of 0 leaves the filter enabled but
        // never intercepting.
        enabled = filterGroupIds != null && filterGroupIds.size() > 0;
        String ids = filterGroupIds != null ?filterGroupIds.toString() : "空";
        String msg = "策略2(20001无填充)：拿到配置"+blacklistChance+"%跳过，过滤人群id："+ids+"，"+(enabled?"开启":"关闭")+"策略过滤";
        AdFilterChain.getInstance().logIntercept("AdFrequency2", msg);
    }

    /**
     * Compares the day of month only: the first call just records today, and any later call on a
     * different day empties the list.
     */
    public final void resetBlacklistIfNewDay(){
        //跨天清空黑名单
        int today = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        if (lastDay == -1) {
            lastDay = today;
        } else {
            if (lastDay != today) {
                this.blacklist.clear();
                this.lastDay = today;
            }
        }
    }
    @Override
    public int checkIntercept(String sceneTag, String sourceName,String positionId, boolean isFillMaterial, boolean isFillPolicy) {
        if (!enabled) {
            return 0;
        }
        if (!"CSJ".equals(sourceName)) {
            return 0;
        }
        if (isFillMaterial || isFillPolicy) {
            return 0;
        }
        // The configured ids are matched against positionId here, while the blacklist itself is
        // keyed by sceneTag.
        if (TextUtils.isEmpty(positionId) || filterGroupIds == null || !filterGroupIds.contains(positionId)) {
            return 0;
        }
        resetBlacklistIfNewDay();
        if (blacklist.contains(sceneTag)) {
            // nextInt(100) yields 0..99, so a chance of 30 intercepts when r is 0..29, about 30%
            // of the time; 100 or more always intercepts. The result 5 is this filter's strategy
            // id.
            int r = new Random().nextInt(100);
            if (r < blacklistChance) {
                AdFilterChain.getInstance().logIntercept("AdFrequency2", "限填充，上次在黑名单，命中过滤，"+sceneTag);
                return 5;
            }
            AdFilterChain.getInstance().logIntercept("AdFrequency2", "限填充，上次在黑名单，没有命中过滤，"+sceneTag);
        }
        return 0;
    }

    @Override
    public void onRequest(String sceneTag, String positionId, String sourceName) {

    }

    /**
     * Unlike checkIntercept, this does not consult the id list or the fill flags, so any CSJ
     * result updates the blacklist.
     */
    @Override
    public void onResult(String sceneTag, String positionId, String sourceName, int errCode, String errMessage) {
        if (!enabled) {
            return;
        }
        if (!"CSJ".equals(sourceName)) {
            return;
        }
        resetBlacklistIfNewDay();
        // Only this exact code and message pair adds the tag. Because add and remove report
        // whether the set changed, a log line is written only on a real transition.
        if (errCode == 20001 && "该代码位请求量过大且消耗过低，因此填充率控制在10%以内，该策略每日生效，如果当天该代码位的消耗上涨或请求量小于5000，则次日不会命中该策略".equals(errMessage)) {
            //加入黑名单
            if (blacklist.add(sceneTag)) {
                AdFilterChain.getInstance().logIntercept("AdFrequency2", "限填充，加入黑名单，"+positionId+"   "+sceneTag);
            }

        } else {
            //移出黑名单
            if (blacklist.remove(sceneTag)) {
                AdFilterChain.getInstance().logIntercept("AdFrequency2", "限填充，离开黑名单，"+positionId+"   "+sceneTag+errCode+"  "+errMessage);
            }
        }
    }
}
