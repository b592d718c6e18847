/*
 * Base class for Baidu ad loaders, adding price handling, request building and advertiser
 * reporting on top of AdLoader. parseEcpm writes the shared ecpm field, and getEcpmStatusCode
 * reads it back as a status string. isBidding, taken from the inherited property, steers both that
 * status and the parameters fetched in buildBaiduRequestParams. setAdvertisersEvent pulls
 * advertiser details out of whatever getBaiduAdInfo returns and writes them into the inherited
 * statistics bean.
 */
package unnamed;

import android.content.Context;
import android.util.ArrayMap;

import androidx.annotation.Nullable;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.blankj.utilcode.util.ReflectUtils;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.loader.AdLoader;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;
import com.telmeno.core.adcore.core.IAdListener2;
import com.telmeno.core.adcore.core.bean.ErrorInfo;
import com.telmeno.core.adcore.core.managers.BidRecordManager;
import com.telmeno.core.base.utils.log.LogUtils;

import java.lang.reflect.Field;
import java.util.HashMap;

public abstract class BaiduAdLoader extends AdLoader {

    /**
     * Double.MIN_VALUE is the smallest positive double and marks a price never parsed; parseEcpm
     * replaces it with a price, with -1 for no price, or with -2 for text it cannot parse.
     */
    public double ecpm = Double.MIN_VALUE;

    public BaiduAdLoader(Context context, AdSource adSource, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener listener, AdWorkerParams adWorkerParams, String realAdPosId) {
        super(context, adSource, positionConfigItem, listener, adWorkerParams, realAdPosId);
    }

    public final boolean isBidding() {
        return this.property == 5;
    }

    /**
     * -1 gives "201", the never-parsed marker gives "100" when bidding and "900" otherwise, and
     * any other value, -2 included, gives "203".
     */
    public final String getEcpmStatusCode() {
        if (ecpm == -1) {
            return "201";
        } else if (ecpm == Double.MIN_VALUE) {
            return isBidding() ? "100" : "900";
        } else {
            return "203";
        }
    }

    /**
     * Stores and returns the price divided by 100, so "1234" becomes 12.34; null or empty input
     * gives -1, and any exception during parsing gives -2.
     */
    public final double parseEcpm(@Nullable String ecpmString) {
        try {
            if (ecpmString == null || ecpmString.isEmpty()) {
                ecpm = -1;
                return ecpm;
            }
            ecpm = Double.parseDouble(ecpmString);
            ecpm /= 100;
        } catch (Exception e) {
            ecpm = -2;
        }
        return ecpm;
    }

    @Override
    public boolean isSupportCalculateECPM() {
        return true;
    }

    /**
     * Only an IAdListener2 receives the code and message; a plain IAdListener gets the no-argument
     * callback, and a null listener gets nothing.
     */
    public void notifyShowFailed(int code, String msg) {
        if (adListener != null) {
            if (adListener instanceof IAdListener2) {
                ((IAdListener2) adListener).onAdShowFailed(new ErrorInfo(code, msg));
            } else {
                adListener.onAdShowFailed();
            }
        }
    }

    /**
     * The other loader's ecpm is multiplied by 100 and truncated to an int, so 12.345 gives 1234,
     * and adn is picked by source type, with 10 for any type not listed. A null loader yields an
     * empty map.
     */
    public HashMap<String, Object> buildReportParams(final AdLoader adLoader) {
        HashMap<String, Object> map = new HashMap<>();
        if(adLoader != null){
            map.put("ecpm", (int)(adLoader.getEcpm()*100));
            final String sourceType = adLoader.getSource().getSourceType();
            if("CSJ".equals(sourceType)){
                map.put("adn", 1);
            }else if("GDT".equals(sourceType)){
                map.put("adn", 2);
            }else if("KuaiShou".equals(sourceType)){
                map.put("adn", 3);
            }else if("Sigmob".equals(sourceType)){
                map.put("adn", 4);
            }else if("TopOn".equals(sourceType)){
                map.put("adn", 5);
            }else if("baidu".equals(sourceType)){
                map.put("adn", 9);
            }else {
                map.put("adn", 10);
            }
        }
        return map;
    }

    @Override
    public void setAdvertisersEvent() {
        // All five values start null and are written to the statistics bean even when no ad info
        // is found, replacing any earlier values there with null.
        String appName = null;
        String advertisersName = null;
        String appPackageName = null;
        String desc = null;
        String title = null;
        Object baiduAdInfo = null;
        try {
            baiduAdInfo = getBaiduAdInfo();
        } catch (Throwable ignored) {
            LogUtils.logd(AD_LOG_TAG, "获取百度广告主信息失败");
        }
        if (baiduAdInfo != null) {
            // Six fields are read by name, and each of the first five is kept only if it holds a
            // String, else null. The sixth appears only in the log line.
            ReflectUtils reflectUtils = ReflectUtils.reflect(baiduAdInfo);
            Object baiduMainTitle = reflectUtils.field("j").get();
            Object baiduVideoTitle = reflectUtils.field("k").get();
            Object baiduAppName = reflectUtils.field("p").get();
            Object baiduAppPackageName = reflectUtils.field("v").get();
            Object baiduCompanyName = reflectUtils.field("y").get();
            Object baiduAdType = reflectUtils.field("C").get();

            title = baiduMainTitle instanceof String ? (String) baiduMainTitle : null;
            desc = baiduVideoTitle instanceof String ? (String) baiduVideoTitle : null;
            appName = baiduAppName instanceof String ? (String) baiduAppName : null;
            appPackageName = baiduAppPackageName instanceof String ? (String) baiduAppPackageName : null;
            advertisersName = baiduCompanyName instanceof String ? (String) baiduCompanyName : null;

            LogUtils.logd(AD_LOG_TAG, ("拿到百度广告主信息：") +
                    "【标题】：" + title +
                    ", 【副标题】：" + desc +
                    ", 【应用名】：" + appName +
                    ", 【包名】：" + appPackageName +
                    ", 【公司名】：" + advertisersName +
                    ", 【广告类型】：" + baiduAdType);
        }
        mStatisticsAdBean.setAdAppName(appName);
        mStatisticsAdBean.setAdAppDeveloperName(advertisersName);
        mStatisticsAdBean.setAdAppPackageName(appPackageName);
        mStatisticsAdBean.setAdDesc(desc);
        mStatisticsAdBean.setAdTitle(title);
    }

    /**
     * Returns null here, so the base class records no advertiser details; a subclass can override
     * it to supply the object that setAdvertisersEvent reads.
     */
    public Object getBaiduAdInfo() {
        return null;
    }

    /**
     * The builder stays empty unless BidRecordManager has a map for this position type and bidding
     * state; then its A, B, C and S entries become custom extensions, and the map's text is saved
     * in the statistics bean's request id slot.
     */
    public RequestParameters.Builder buildBaiduRequestParams() {
        RequestParameters.Builder builder = new RequestParameters.Builder();
        final ArrayMap<String, String> baiduParams = BidRecordManager.getInstance().getBaiduParams(this.positionType, isBidding());
        LogUtils.logv(AD_LOG_TAG,
                ("RECORD: getBaiduParams(adPosType=") + positionType + ",isBidding=" + isBidding() + ",positionId" + positionId + "): " + (baiduParams != null ? baiduParams.toString() : ""));
        if (baiduParams != null) {
            final String a = baiduParams.get("A");
            final String b = baiduParams.get("B");
            final String c = baiduParams.get("C");
            final String s = baiduParams.get("S");
            builder.addCustExt("A", a)
                    .addCustExt("B", b)
                    .addCustExt("C", c)
                    .addCustExt("S", s);
            mStatisticsAdBean.setCsjRequestId(baiduParams.toString());
        }
        return builder;
    }

    /**
     * Lists the runtime class name and each field declared by that class itself, one per line,
     * with inherited fields left out. An unreadable field prints as null, and a null obj throws
     * NullPointerException at getClass.
     */
    public String dumpFields(Object obj) {
        Class<?> clazz = obj.getClass();

        StringBuilder sb = new StringBuilder();
        String newLine = System.getProperty("line.separator");
        sb.append(clazz.getName());
        sb.append(" Object {");
        sb.append(newLine);
        for (Field field : clazz.getDeclaredFields()) {
            field.setAccessible(true);
            sb.append("  ");
            sb.append(field.getName());
            sb.append(": ");
            Object value = null;
            try {
                value = field.get(obj);
            } catch (IllegalAccessException ignored) {

            }
            sb.append(value);
            sb.append(newLine);
        }
        sb.append("}");
        return sb.toString();
    }
}
