/*
 * Holds the startup settings of the ad SDK as public, mutable fields. These cover app identity,
 * local ids, keys and secrets for each ad source, OAID, privacy, attribution, notification and
 * logging switches, and the handler objects and classes the host app supplies. Callers normally
 * fill a SceneAdParamsBuilder and call build(), which puts a default in place for each option the
 * caller never touched and then passes every value to one long positional constructor; toBuilder()
 * turns an instance back into a builder so a changed copy can be rebuilt. Most getters return the
 * stored field, but many ad-source id and key getters go through resolveAppId. That method prefers
 * a non-empty value from DynamicIdCache and otherwise returns the local field.
 */
package com.telmeno.core.adcore.core;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.RemoteViews;

import com.telmeno.core.adcore.ad.dynamic_ad_id.DynamicIdCache;
import com.telmeno.core.adcore.ad.loader.config.AdSourceIDConfig;
import com.telmeno.core.adcore.core.listeners.IPrivacyPolicyListener;
import com.telmeno.core.adcore.core.listeners.IShumengInitListener;
import com.telmeno.core.adcore.logout.IBeforeLogoutHint;
import com.telmeno.core.base.common.statistics.IThirdPartyStatistics;
import com.telmeno.core.base.log.LogConfigE;
import com.telmeno.core.base.utils.log.LogUtils;
import com.telmeno.core.deviceActivate.callback.CustomAttributionController;
import com.telmeno.core.PageChecker;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Neither this class nor its builder checks anything. Null ids, zero-length strings, negative ints
 * and null lists all pass straight through to the fields, so any code reading these values must
 * cope with them. Apart from the few setters, any field can also be assigned directly, so an
 * instance can change after it is built.
 */
public class SceneAdParams {

    /**
     * These are the selector values for resolveAppId's type argument: 0, 1 and 2 pick the appId,
     * appKey and appSecret slot of the matched AdSourceIDConfig. Any other value except -1 matches
     * no switch case, so the dynamic value stays null and the call falls back to the local field.
     */
    public static final int APP_ID = 0;
    public static final int APP_KEY = 1;
    public static final int APP_SECRET = 2;
    public static final int FlAG_AUDIT_MODE_AUTO = 1;

    /**
     * Only the builder's isDebug() sets this. The builder keeps no Set flag for it, so an
     * untouched builder gives false.
     */
    public boolean debug;
    /**
     * build() sets this to 1 when the builder's netMode() was never called. An explicit netMode(0)
     * is kept, because build() checks whether the setter ran and not what value it stored.
     */
    public int netMode;

    public String activityChannel;     //活动渠道号
    public String userIdentify;        //用户唯一标识
    /**
     * toBuilder() reads and copies this raw field, which can be null. getShuMengAppKey() replaces
     * a null or zero-length value with a fixed string, so code that reads the field directly may
     * see something different from the getter.
     */
    public String shuMengAppKey;
    public boolean canShowNotification;
    public String notificationContent;
    /**
     * This is the locally configured product id returned by getPrdid(). getMustangAppId() does not
     * read this field; it calls SceneAdSdk.getPrdid() instead.
     */
    public String prdid;
    public String shumeiAppId;

    public String appName;
    public String appPackageName;

    /**
     * The per-source ids from here down are local fallbacks. Many of their getters pass them
     * through resolveAppId, so a non-empty value in DynamicIdCache wins at read time. Reading one
     * of these fields directly skips that lookup.
     */
    public String gdtAppId;
    public String uMiAppId;
    public String uMiAppSecret;
    public String dianjoyAppId;
    public String bQGameAppid;
    public String bQGameAppHost;
    public String ymNovelAppId;
    public String sigmobAppId;
    public String baiduAppId;
    public String bingomobiAppId;
    public String mobvistaAppId;
    public String tuiaAppId;
    public String hongYiAppId;
    public String mobtechAppKey;
    public String mobtechAppSecret;
    public String vloveplayerAppId;

    /**
     * csjGameAppId and csjGameMinimumAdId are returned as stored. csjAppId and csjMediationAppId
     * are resolved through resolveAppId under two separate source keys, so the two pairs can come
     * from different places at runtime.
     */
    public String csjAppId;
    public String csjMediationAppId;
    public String csjGameAppId;
    public String csjGameMinimumAdId;
    public String xiaomiAppId;
    public String tanxAppId;
    public String kuaiShouAppId;
    public String inmobiAppId;
    public String oneWayAppId;
    public String vivoAppId;
    public String oppoAppId;
    public String beiZiAppId;
    public String zhongJianAppId;
    public String plbAppKey;
    public String umAppKey;
    public String umAppSecret;
    public String iqiyiAppId;

    /**
     * The id and key resolve under one shared source key, through the APP_ID and APP_KEY slots of
     * that single config entry. Each slot overrides its own field independently of the other.
     */
    public String mercuryMediaId;
    public String mercuryMediaKey;

    /**
     * These keys and secrets pair with the ids above. Their getters read the APP_KEY or APP_SECRET
     * slot of the same source entry the id uses, with the exceptions noted at the getters.
     * kuaiShouAppWebKey, mustangAppKey, mustangSecurityKey and the two wangMai values are returned
     * without any dynamic lookup.
     */
    public String mobvistaAppKey;
    public String tuiaAppKey;
    public String tongWanAppKey;
    public String kuaiShouAppKey;
    public String kuaiShouAppWebKey;
    public String sigmobAppKey;
    public String adTalkAppKey;
    public String vloveplayerApiKey;
    public String kleinAppId;
    public String tuiaAppSecret;
    public String tanxAppKey;
    public String appVersion;  //APK 版本名称
    public int appPversionCode;//本地版本号
    public int appVersionCode; //APK 版本号
    /**
     * setChannel can reassign this after build, and so can direct assignment. Nothing copies the
     * value, so every later reader of this instance sees the change.
     */
    public String channel;
    public String wxAppId;
    public String wxSecret;

    public String rewardUnit;
    public String policyPageUrl;
    public String agreementPageUrl;
    /**
     * Handlers are stored by reference through the builder, the constructor and toBuilder(). A
     * copy made with toBuilder().build() therefore shares the same handler instances as the
     * original.
     */
    public SceneAdSdk.IGotoLoginHandler gotoLoginHandler;
    public IGetRequestHeaderHandler requestHeaderHandler;

    /**
     * build() sets this to true when needInitOaid() was never called. Most flagged booleans here
     * fall back to false instead.
     */
    public boolean needInitOaid;
    public boolean forbiddenMiitOaid;
    /**
     * build() sets this to the string "65" when yingyongbaoChannel() was never called. An explicit
     * null is kept as null, because only the Set flag decides whether the default applies.
     */
    public String yingyongbaoChannel;
    /**
     * build() sets this to the string "68" when xiaomiChannel() was never called. As with the
     * channel above, an explicit null survives build().
     */
    public String xiaomiChannel;
    /**
     * This list has no default and stays null unless one is given. The builder, constructor and
     * getter all pass the same List object along, so later changes to the caller's list show up
     * here.
     */
    public List<String> forbiddenOaidChannels;
    /**
     * This list has the same handling as forbiddenOaidChannels: null unless given, and shared by
     * reference rather than copied.
     */
    public List<String> privacyDelayCallbackChannels;
    /**
     * build() sets this to false when never set. That matches Java's own default, so its Set flag
     * only matters to toBuilder() copies, which always raise it.
     */
    public boolean forbiddenOaidMarket;
    public boolean needRequestIMEI; //是否需要请求imei读取权限
    public boolean enableInnerTrack;
    public String mustangAppKey;
    public String mustangSecurityKey;
    public String SplashSlogan;
    /**
     * build() sets this to true when the builder's setter was never called, so the feature stays
     * on unless a caller turns it off with false.
     */
    public boolean enableInnerAttribution; // 内部归因是否启用
    public boolean enableLocationAttribution; // 位置信息归因
    /**
     * build() sets this to false when never set. The builder still tracks its Set flag, like the
     * other flagged options.
     */
    public boolean forceNatureUser; // 是否强制当成自然用户，不归因
    public String wangMaiAppKey;
    public String wangMaiApptoken;
    /**
     * The field is deprecated but still flows through the builder, the constructor, toBuilder()
     * and toString(), and defaults to false. Removing it means editing the positional constructor
     * and build() together.
     */
    @Deprecated
    public boolean useTTCustomImei; // 使用今日头条自定义的设备imei
    public boolean useLocalAndroid;
    public boolean canWriteLogFile; // 是否可以将日志写入文件
    /**
     * build() sets this to -1 when maxAdCacheMinute() was never called. An untouched builder
     * therefore gives -1, not 0, while an explicit 0 is kept as 0.
     */
    public int maxAdCacheMinute;    // 广告缓存时间
    /**
     * This RemoteViews object is held by reference, not copied. A toBuilder() copy shares the same
     * view object.
     */
    public RemoteViews notificationContentView; //自定义通知栏
    /**
     * build() sets this to false when never set. The builder's setter takes a singular-named
     * parameter but writes this field.
     */
    public boolean supportGroupPackages;   //是否支持组包
    public boolean enableProductId;        //上报数据是否增加产品标识
    public boolean enableAidRiskManagement; //是否启用AID风控管理
    public String listenUsageTimeActivityFullName;

    /**
     * This plain int has no Set flag, so an untouched builder gives 0. This class passes it
     * through and never inspects its bits.
     */
    public int flags;

    public IExtraRewardParamCreator extraRewardParamCreator;

    /* 自定义统计类 */
    public Class<? extends IThirdPartyStatistics> thirdPartyStatisticsClass;
    /**
     * These are Class objects, not instances. This class only stores and returns them and never
     * creates an instance from them.
     */
    public Class<? extends IBeforeLogoutHint> beforeLogoutHint;
    public SplashAdEvents<String> currentStepHandle;
    public ISimpleHandler<Boolean> auditModeHandler;

    // 数盟初始化的回调
    public IShumengInitListener shumengInitListener;
    /**
     * The public setter below can replace this listener after construction. toBuilder() copies
     * whichever listener is current when it is called.
     */
    public IPrivacyPolicyListener privacyPolicyListener;
    //主页页面类
    public Class<? extends Activity> mainActivityClass;
    //自定义启动页检测
    public Class<? extends PageChecker<Runnable>> launchPageChecker;
    //自定义归因Controller
    public CustomAttributionController customAttributionController;

    public String companyName; //公司名称
    public String privacyCategory;//隐私描述
    public boolean privacySupportExit;
    /**
     * The array is shared by reference. build() stores null when logConfig() was never called, and
     * an explicit null is kept as well.
     */
    public LogConfigE[] logConfig;//日志配置
    /**
     * build() sets this to 0 when never set. This class never interprets the values.
     */
    public int privacyMode; //隐私模式
    /**
     * build() sets this to 0 when never set, the same as privacyMode.
     */
    public int privacyDialogStyle; //隐私弹窗样式
    //是否存在登录模块
    public boolean existsLoginModule;
    /**
     * This list has no Set flag, so it is null unless given, and the list object is shared rather
     * than copied.
     */
    public List<String> privacyActivityChannel;
    /**
     * This boolean has no Set flag, so it stays false unless the builder's setter is called.
     */
    public boolean enableAdClickStatisticsInstall;

    //各广告源的key列表
    public Map<String, List<String>> mAppKeys;

    /**
     * The constructor only assigns. It applies no defaults and no checks, so build() is the only
     * place defaults come from. Many neighbouring parameters share the types String or boolean, so
     * any change to this order must be repeated exactly in build(). The compiler cannot catch two
     * swapped arguments of the same type.
     */
    public SceneAdParams(int netMode, boolean debug, String xiaomiAppId, String gdtAppId, String csjAppId,
            String csjMediationAppId, String ymNovelAppId, String baiduAppId, String uMiAppId, String uMiAppSecret,
            String dianjoyAppId, String mercuryMediaId, String mercuryMediaKey, String oneWayAppId, String prdid,
            String policyPageUrl, String agreementPageUrl, String channel, String activityChannel,
            String userIdentify, String appName, String appPackageName, String appVersion, int appVersionCode,
            int appPversionCode, String wxAppId, String wxSecret, String bQGameAppid, String bQGameAppHost,
            String rewardUnit, SceneAdSdk.IGotoLoginHandler gotoLoginHandler,
            IGetRequestHeaderHandler requestHeaderHandler, String mobvistaAppId, String mobvistaAppKey,
            String bingomobiAppId, String tuiaAppId, String tuiaAppKey, String tuiaAppSecret, String tongWanAppKey,
            String kuaiShouAppId, String kuaiShouAppKey, String kuaiShouAppWebKey, String hongYiAppId,
            String sigmobAppId, String sigmobAppKey, String adTalkAppKey, String vloveplayerAppId,
            String vloveplayerApiKey, String kleinAppId, String plbAppKey, String umAppKey, String umAppSecret,
            String inmobiAppId, String iqiyiAppId, String mobtechAppKey, String mobtechAppSecret,
            boolean needInitOaid, boolean forbiddenMiitOaid, String yingyongbaoChannel, String xiaomiChannel,
            List<String> forbiddenOaidChannels, List<String> privacyDelayCallbackChannels,
            boolean forbiddenOaidMarket, boolean needRequestIMEI, boolean enableInnerTrack, String mustangAppKey,
            String mustangSecurityKey, String oppoAppId, String vivoAppId, String SplashSlogan, String beiZiAppId,
            String zhongJianAppId, boolean enableInnerAttribution, boolean enableLocationAttribution,
            boolean forceNatureUser, String wangMaiAppKey, String wangMaiApptoken, boolean useTTCustomImei,
            String notificationContent, boolean canShowNotification, String shuMengAppKey, String shumeiAppId,
            String csjGameAppId, String csjGameMinimumAdId, String tanxAppId, String tanxAppKey,
            RemoteViews notificationContentView, boolean useLocalAndroid, boolean canWriteLogFile,
            int maxAdCacheMinute, boolean supportGroupPackages, boolean enableProductId,
            String listenUsageTimeActivityFullName, boolean enableAidRiskManagement, int flags,
            Class<? extends IThirdPartyStatistics> thirdPartyStatisticsClass,
            Class<? extends IBeforeLogoutHint> beforeLogoutHint, SplashAdEvents<String> currentStepHandle,
            ISimpleHandler<Boolean> auditModeHandler, IShumengInitListener shumengInitListener,
            IPrivacyPolicyListener privacyPolicyListener, Class<? extends Activity> mainActivityClass,
            Class<? extends PageChecker<Runnable>> launchPageChecker,
            CustomAttributionController customAttributionController, String companyName, String privacyCategory,
            boolean privacySupportExit, LogConfigE[] logConfig, boolean enableAdClickStatisticsInstall,
            int privacyMode, List<String> privacyActivityChannel, int privacyDialogStyle,
            IExtraRewardParamCreator extraRewardParamCreator, boolean existsLoginModule, boolean enableMTrack,
            Map<String, List<String>> mAppKeys) {
        this.netMode = netMode;
        this.debug = debug;
        this.xiaomiAppId = xiaomiAppId;
        this.gdtAppId = gdtAppId;
        this.csjAppId = csjAppId;
        this.csjMediationAppId = csjMediationAppId;
        this.ymNovelAppId = ymNovelAppId;
        this.baiduAppId = baiduAppId;
        this.uMiAppId = uMiAppId;
        this.uMiAppSecret = uMiAppSecret;
        this.dianjoyAppId = dianjoyAppId;
        this.mercuryMediaId = mercuryMediaId;
        this.mercuryMediaKey = mercuryMediaKey;
        this.oneWayAppId = oneWayAppId;
        this.prdid = prdid;
        this.policyPageUrl = policyPageUrl;
        this.agreementPageUrl = agreementPageUrl;
        this.channel = channel;
        this.activityChannel = activityChannel;
        this.userIdentify = userIdentify;
        this.appName = appName;
        this.appPackageName = appPackageName;
        this.appVersion = appVersion;
        this.appVersionCode = appVersionCode;
        this.appPversionCode = appPversionCode;
        this.wxAppId = wxAppId;
        this.wxSecret = wxSecret;
        this.bQGameAppid = bQGameAppid;
        this.bQGameAppHost = bQGameAppHost;
        this.rewardUnit = rewardUnit;
        this.gotoLoginHandler = gotoLoginHandler;
        this.requestHeaderHandler = requestHeaderHandler;
        this.mobvistaAppId = mobvistaAppId;
        this.mobvistaAppKey = mobvistaAppKey;
        this.bingomobiAppId = bingomobiAppId;
        this.tuiaAppId = tuiaAppId;
        this.tuiaAppKey = tuiaAppKey;
        this.tuiaAppSecret = tuiaAppSecret;
        this.tongWanAppKey = tongWanAppKey;
        this.kuaiShouAppId = kuaiShouAppId;
        this.kuaiShouAppKey = kuaiShouAppKey;
        this.kuaiShouAppWebKey = kuaiShouAppWebKey;
        this.hongYiAppId = hongYiAppId;
        this.sigmobAppId = sigmobAppId;
        this.sigmobAppKey = sigmobAppKey;
        this.adTalkAppKey = adTalkAppKey;
        this.vloveplayerAppId = vloveplayerAppId;
        this.vloveplayerApiKey = vloveplayerApiKey;
        this.kleinAppId = kleinAppId;
        this.plbAppKey = plbAppKey;
        this.umAppKey = umAppKey;
        this.umAppSecret = umAppSecret;
        this.inmobiAppId = inmobiAppId;
        this.iqiyiAppId = iqiyiAppId;
        this.mobtechAppKey = mobtechAppKey;
        this.mobtechAppSecret = mobtechAppSecret;
        this.needInitOaid = needInitOaid;
        this.forbiddenMiitOaid = forbiddenMiitOaid;
        this.yingyongbaoChannel = yingyongbaoChannel;
        this.xiaomiChannel = xiaomiChannel;
        this.forbiddenOaidChannels = forbiddenOaidChannels;
        this.privacyDelayCallbackChannels = privacyDelayCallbackChannels;
        this.forbiddenOaidMarket = forbiddenOaidMarket;
        this.needRequestIMEI = needRequestIMEI;
        this.enableInnerTrack = enableInnerTrack;
        this.mustangAppKey = mustangAppKey;
        this.mustangSecurityKey = mustangSecurityKey;
        this.oppoAppId = oppoAppId;
        this.vivoAppId = vivoAppId;
        this.SplashSlogan = SplashSlogan;
        this.beiZiAppId = beiZiAppId;
        this.zhongJianAppId = zhongJianAppId;
        this.enableInnerAttribution = enableInnerAttribution;
        this.enableLocationAttribution = enableLocationAttribution;
        this.forceNatureUser = forceNatureUser;
        this.wangMaiAppKey = wangMaiAppKey;
        this.wangMaiApptoken = wangMaiApptoken;
        this.useTTCustomImei = useTTCustomImei;
        this.notificationContent = notificationContent;
        this.canShowNotification = canShowNotification;
        this.shuMengAppKey = shuMengAppKey;
        this.shumeiAppId = shumeiAppId;
        this.csjGameAppId = csjGameAppId;
        this.csjGameMinimumAdId = csjGameMinimumAdId;
        this.tanxAppId = tanxAppId;
        this.tanxAppKey = tanxAppKey;
        this.notificationContentView = notificationContentView;
        this.useLocalAndroid = useLocalAndroid;
        this.canWriteLogFile = canWriteLogFile;
        this.maxAdCacheMinute = maxAdCacheMinute;
        this.supportGroupPackages = supportGroupPackages;
        this.enableProductId = enableProductId;
        this.listenUsageTimeActivityFullName = listenUsageTimeActivityFullName;
        this.enableAidRiskManagement = enableAidRiskManagement;
        this.flags = flags;
        this.thirdPartyStatisticsClass = thirdPartyStatisticsClass;
        this.beforeLogoutHint = beforeLogoutHint;
        this.currentStepHandle = currentStepHandle;
        this.auditModeHandler = auditModeHandler;
        this.shumengInitListener = shumengInitListener;
        this.privacyPolicyListener = privacyPolicyListener;
        this.mainActivityClass = mainActivityClass;
        this.launchPageChecker = launchPageChecker;
        this.customAttributionController = customAttributionController;
        this.companyName = companyName;
        this.privacyCategory = privacyCategory;
        this.privacySupportExit = privacySupportExit;
        this.logConfig = logConfig;
        this.enableAdClickStatisticsInstall = enableAdClickStatisticsInstall;
        this.privacyMode = privacyMode;
        this.privacyActivityChannel = privacyActivityChannel;
        this.privacyDialogStyle = privacyDialogStyle;
        this.extraRewardParamCreator = extraRewardParamCreator;
        this.existsLoginModule = existsLoginModule;
        // The enableMTrack field is declared after toBuilder(), further down the class. Java field
        // order does not affect this assignment.
        this.enableMTrack = enableMTrack;
        // The map is stored by reference. build() supplies a new empty HashMap only when the
        // builder's mAppKeys() was never called.
        this.mAppKeys = mAppKeys;
    }

    /**
     * This returns a builder with every Set flag false, so calling build() on it at once applies
     * every default, for example netMode 1 and an empty key map.
     */
    public static SceneAdParamsBuilder builder() {
        return new SceneAdParamsBuilder();
    }

    /**
     * This returns the stored field. getMustangAppId() returns SceneAdSdk.getPrdid() instead, so
     * the two getters can disagree.
     */
    public String getPrdid() {
        return prdid;
    }

    public String getShumeiAppId() {
        return shumeiAppId;
    }

    public String getWxAppId() {
        return wxAppId;
    }

    public String getWxSecret() {
        return wxSecret;
    }

    public String getActivityChannel() {
        return activityChannel;
    }

    /**
     * This writes the live object. Nothing is notified, so any component that already read the old
     * value keeps it.
     */
    public void setActivityChannel(String activityChannel) {
        this.activityChannel = activityChannel;
    }

    public String getUserIdentify() {
        return userIdentify;
    }

    /**
     * This is a direct write with no notification, like setActivityChannel; readers that cached
     * the earlier identity keep it.
     */
    public void setUserIdentify(String userIdentify) {
        this.userIdentify = userIdentify;
    }

    public int getAppVersionCode() {
        return appVersionCode;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getChannel() {
        return channel;
    }

    /**
     * This replaces the channel on this instance only. A copy made earlier through toBuilder()
     * keeps the old value.
     */
    public void setChannel(String channel) {
        this.channel = channel;
    }

    public int getNetMode() {
        return netMode;
    }

    public boolean isDebug() {
        return debug;
    }

    /**
     * The id is resolved on each call and not cached here. Every call reads DynamicIdCache, writes
     * a debug log line, and can return a different value once dynamic ids arrive.
     */
    public String getGdtAppId() {
        return resolveAppId(gdtAppId, "GDT", APP_ID);
    }

    /**
     * This uses a source key distinct from the mediation getter below, so dynamic entries for the
     * two ids are looked up and fall back independently.
     */
    public String getCsjAppId() {
        return resolveAppId(csjAppId, "CSJ", APP_ID);
    }

    public String getCsjMediationAppId() {
        return resolveAppId(csjMediationAppId, "CSJMediation", APP_ID);
    }

    /**
     * This id is returned as stored; resolveAppId does not apply to it, so no dynamic override
     * changes it.
     */
    public String getCsjGameAppId() {
        return csjGameAppId;
    }

    public String getCsjGameMinimumAdId() {
        return csjGameMinimumAdId;
    }


    public String getYmNovelAppId() {
        return ymNovelAppId;
    }

    /**
     * The key here is lower case. resolveAppId upper-cases it before the map lookup, so it matches
     * an entry stored under the upper-case form.
     */
    public String getBingomobiAppId() {
        return resolveAppId(bingomobiAppId, "bingomobi", APP_ID);
    }

    /**
     * This value is returned raw, with no dynamic lookup, as is the secret below.
     */
    public String getUMiAppId() {
        return uMiAppId;
    }

    public String getUMiAppSecret() {
        return uMiAppSecret;
    }

    public String getDianjoyAppId() {
        return dianjoyAppId;
    }


    public String getBaiduAppId() {
        return resolveAppId(baiduAppId, "baidu", APP_ID);
    }

    public String getOneWayAppId() {
        return resolveAppId(oneWayAppId, "oneway", APP_ID);
    }

    /**
     * This reads only the APP_ID slot. An entry for this source that has only an appKey falls back
     * to the local field.
     */
    public String getVivoAppId() {
        return resolveAppId(vivoAppId, "VIVO", APP_ID);
    }

    public String getOppoAppId() {
        return resolveAppId(oppoAppId, "OPPO", APP_ID);
    }


    public String getBeiZiAppId() {
        return resolveAppId(beiZiAppId, "BeiZi", APP_ID);
    }


    public String getZhongJianAppId() {
        return resolveAppId(zhongJianAppId, "ZhongJian", APP_ID);
    }

    public String getPolicyPageUrl() {
        return policyPageUrl;
    }

    public String getAgreementPageUrl() {
        return agreementPageUrl;
    }


    public SceneAdSdk.IGotoLoginHandler getGotoLoginHandler() {
        return gotoLoginHandler;
    }

    public IGetRequestHeaderHandler getRequestHeaderHandler() {
        return requestHeaderHandler;
    }

    /**
     * This id is returned as stored, even though most other per-source ids here resolve
     * dynamically.
     */
    public String getXiaomiAppId() {
        return xiaomiAppId;
    }

    public String getKleinAppId() {
        return resolveAppId(kleinAppId, "Klein", APP_ID);
    }

    public String getSigmobAppId() {
        return resolveAppId(sigmobAppId, "Sigmob", APP_ID);
    }

    public String getAppName() {
        return appName;
    }

    public String getAppPackageName() {
        return appPackageName;
    }

    /**
     * This getter returns a key field but asks resolveAppId for the APP_ID slot. A dynamic
     * override for it must therefore arrive as that entry's appId.
     */
    public String getPlbAppKey() {
        return resolveAppId(plbAppKey, "Plb", APP_ID);
    }

    public String getTanxAppId() {
        return resolveAppId(tanxAppId, "tanx", APP_ID);
    }

    public String getInmobiAppId() {
        return resolveAppId(inmobiAppId, "inmobi", APP_ID);
    }

    /**
     * This is resolved from the APP_ID slot of the shared source entry. For example, an entry with
     * appId set and appKey null overrides this value while getMercuryMediaKey() still returns the
     * local key.
     */
    public String getMercuryMediaId() {
        return resolveAppId(mercuryMediaId, "YiXuan", APP_ID);
    }

    /**
     * This reads the APP_KEY slot of the same entry as getMercuryMediaId(), and falls back on its
     * own when that slot is null or zero-length.
     */
    public String getMercuryMediaKey() {
        return resolveAppId(mercuryMediaKey, "YiXuan", APP_KEY);
    }

    /**
     * The name starts with a lower-case k. It reads the APP_KEY slot of the same source key that
     * getKuaiShouAppId() resolves through APP_ID.
     */
    public String getkuaiShouAppKey() {
        return resolveAppId(kuaiShouAppKey, "KuaiShou", APP_KEY);
    }

    public String getKuaiShouAppId() {
        return resolveAppId(kuaiShouAppId, "KuaiShou", APP_ID);
    }

    /**
     * This returns the raw field. The web key has no slot in the dynamic config lookup.
     */
    public String getkuaiShouAppWebKey() {
        return kuaiShouAppWebKey;
    }

    public String getSigmobAppKey() {
        return resolveAppId(sigmobAppKey, "Sigmob", APP_KEY);
    }

    /**
     * This key getter, like getPlbAppKey(), reads the APP_ID slot of its source entry.
     */
    public String getAdTalkAppKey() {
        return resolveAppId(adTalkAppKey, "AdTalk", APP_ID);
    }

    public String getVloveplayerApiKey() {
        return resolveAppId(vloveplayerApiKey, "Vloveplay", APP_KEY);
    }

    public String getVloveplayerAppId() {
        return resolveAppId(vloveplayerAppId, "Vloveplay", APP_ID);
    }

    /**
     * This returns the product id held by SceneAdSdk, not this instance's prdid field and not any
     * stored mustang value.
     */
    public String getMustangAppId() {
        return SceneAdSdk.getPrdid();
    }

    public String getMustangAppKey() {
        return mustangAppKey;
    }

    public String getMustangSecurityKey() {
        return mustangSecurityKey;
    }

    public String getTanxAppKey() {
        return resolveAppId(tanxAppKey, "tanx", APP_KEY);
    }

    public String getTuiaAppKey() {
        return resolveAppId(tuiaAppKey, "tuia", APP_KEY);
    }

    public String getTuiaAppId() {
        return resolveAppId(tuiaAppId, "tuia", APP_ID);
    }

    /**
     * This reads the APP_SECRET slot. Id, key and secret for this source share one source key, and
     * each slot is resolved separately, so any one of them can come from the cache while the
     * others fall back.
     */
    public String getTuiaAppSecret() {
        return resolveAppId(tuiaAppSecret, "tuia", APP_SECRET);
    }

    /**
     * This key getter also reads the APP_ID slot of its source entry.
     */
    public String getTongWanAppKey() {
        return resolveAppId(tongWanAppKey, "TongWan", APP_ID);
    }

    public String getHongYiAppId() {
        return resolveAppId(hongYiAppId, "HongYi", APP_ID);
    }

    public String getMobvistaAppKey() {
        return resolveAppId(mobvistaAppKey, "mobvista", APP_KEY);
    }

    public String getMobvistaAppId() {
        return resolveAppId(mobvistaAppId, "mobvista", APP_ID);
    }

    /**
     * This reads the APP_ID slot of its source entry even though it returns the key field.
     */
    public String getUmAppKey() {
        return resolveAppId(umAppKey, "Umeng", APP_ID);
    }

    /**
     * This reads the APP_KEY slot of the same entry that getUmAppKey() reads through APP_ID.
     */
    public String getUmAppSecret() {
        return resolveAppId(umAppSecret, "Umeng", APP_KEY);
    }

    /**
     * This is false unless the builder set it; build() applies false when the setter was never
     * called.
     */
    public boolean isForbiddenMiitOaid() {
        return forbiddenMiitOaid;
    }

    public String getXiaomiChannel() {
        return xiaomiChannel;
    }

    /**
     * This can return null, because the builder gives this list no default.
     */
    public List<String> getForbiddenOaidChannels() {
        return forbiddenOaidChannels;
    }

    public List<String> getPrivacyDelayCallbackChannels() {
        return privacyDelayCallbackChannels;
    }

    /**
     * This can be null, because the builder gives this list no default.
     */
    public List<String> getPrivacyActivityChannel() {
        return privacyActivityChannel;
    }

    public boolean isForbiddenOaidMarket() {
        return forbiddenOaidMarket;
    }

    public String getYingyongbaoChannel() {
        return yingyongbaoChannel;
    }

    public boolean isNeedRequestIMEI() {
        return needRequestIMEI;
    }

    public boolean isEnableInnerTrack() {
        return enableInnerTrack;
    }

    /**
     * This is resolved through the APP_ID slot, with the same per-call lookup and logging as the
     * other resolved ids.
     */
    public String getIqiyiAppId() {
        return resolveAppId(iqiyiAppId, "IQIYI", APP_ID);
    }


    public boolean isNeedInitOaid() {
        return needInitOaid;
    }

    public String getSplashSlogan() {
        return SplashSlogan;
    }


    public boolean isEnableInnerAttribution() {
        return enableInnerAttribution;
    }

    public boolean isEnableLocationAttribution() {
        return enableLocationAttribution;
    }

    public boolean isForceNatureUser() {
        return forceNatureUser;
    }

    public String getWangMaiAppKey() {
        return wangMaiAppKey;
    }

    public String getWangMaiApptoken() {
        return wangMaiApptoken;
    }

    /**
     * This still returns the stored flag, which defaults to false when the builder never set it.
     */
    @Deprecated
    public boolean isUseTTCustomImei() {
        return useTTCustomImei;
    }

    public boolean isUseLocalAndroid() {
        return useLocalAndroid;
    }

    public boolean isCanWriteLogFile() {
        return canWriteLogFile;
    }

    public boolean isEnableAdClickStatisticsInstall() {
        return enableAdClickStatisticsInstall;
    }

    /**
     * This reads the APP_KEY slot. Its source has only key and secret getters here; no id getter
     * uses that source key.
     */
    public String getMobTechAppKey() {
        return resolveAppId(mobtechAppKey, "mobtech", APP_KEY);
    }

    public String getMobTechAppSecret() {
        return resolveAppId(mobtechAppSecret, "mobtech", APP_SECRET);
    }

    // 优先使用动态下发的广告源配置，没有时使用本地配置
    public final String resolveAppId(String val, String source, int type) {
        // -1 passes the value through: the local value comes back without reading the cache or
        // logging. None of the getters in this class pass -1.
        if (type == -1) {
            return val;
        }
        // The map is fetched on each call, so an update to the cache applies on the next getter
        // call without rebuilding this object.
        Map<String, AdSourceIDConfig> map = DynamicIdCache.getInstance().getDynamicIdMap();
        // Keys are compared in upper case. For example, a source passed as "Abc" is looked up as
        // "ABC", so getters that spell one source in different case share one entry. source must
        // be non-null, because toUpperCase is called on it.
        if (map.containsKey(source.toUpperCase())) {
            AdSourceIDConfig config = map.get(source.toUpperCase());
            // A key that maps to null counts as no entry, and the method falls through to the
            // local value.
            if (null != config) {
                String value = null;
                // Exactly one slot is chosen by type. Any type other than 0, 1 or 2 leaves value
                // null and therefore falls back.
                switch (type) {
                    case APP_ID:
                        value = config.appId;
                        break;
                    case APP_KEY:
                        value = config.appKey;
                        break;
                    case APP_SECRET:
                        value = config.appSecret;
                        break;
                    default:
                        break;
                }
                // TextUtils.isEmpty treats null and zero-length alike, so a blank slot in the
                // config never overrides the local value. The local value itself is returned even
                // when it is null or blank.
                if (!TextUtils.isEmpty(value)) {
                    // This logs on every resolved call, and the line carries the chosen value
                    // itself, so getters called often write repeated lines under this tag.
                    LogUtils.logd("xmscenesdk_AD_SOURCE", "初始化广告源使用配置下发，" + source + "，" + value);
                    return value;
                }
            }
        }
        // This is reached when the cache has no entry for the source, the entry is null, or the
        // chosen slot is blank. For example, if an entry has appId set but appKey null, an APP_ID
        // call returns the cached id while an APP_KEY call lands here and returns val unchanged,
        // null included.
        LogUtils.logd("xmscenesdk_AD_SOURCE", "初始化广告源使用本地配置，" + source + "，" + val);
        return val;
    }

    public String getShuMengAppKey() {
        // Null and zero-length both take this branch, so callers always get a non-empty string
        // even when the builder never received a key.
        if (TextUtils.isEmpty(shuMengAppKey)) {
            // This fixed string is returned whenever the stored key is null or zero-length. The
            // raw field stays untouched, so toBuilder() still copies the original blank value.
            return "YOUR_SHUMENG_APP_KEY";
        }
        return shuMengAppKey;
    }

    public int getAppPversionCode() {
        return appPversionCode;
    }

    public String getBQGameAppid() {
        return bQGameAppid;
    }

    public String getBQGameAppHost() {
        return bQGameAppHost;
    }

    public String getRewardUnit() {
        return rewardUnit;
    }

    /**
     * The value defaults to true in build() when the builder's setter was never called, so
     * canShowNotification(false) is the only way to get false.
     */
    public boolean isCanShowNotification() {
        return canShowNotification;
    }

    public String getNotificationContent() {
        return notificationContent;
    }

    /**
     * This returns the stored RemoteViews instance itself, so changes made through the result
     * affect every later reader.
     */
    public RemoteViews getNotificationContentView() {
        return notificationContentView;
    }

    public boolean isSupportGroupPackages() {
        return supportGroupPackages;
    }

    public boolean isEnableProductId() {
        return enableProductId;
    }

    public boolean isEnableAidRiskManagement() {
        return enableAidRiskManagement;
    }

    /**
     * This returns -1 when the builder never received a value, and the stored number otherwise,
     * including an explicit 0.
     */
    public int getMaxAdCacheMinute() {
        return maxAdCacheMinute;
    }

    public String getListenUsageTimeActivityFullName() {
        return listenUsageTimeActivityFullName;
    }

    public int getFlags() {
        return flags;
    }

    public Class<? extends IThirdPartyStatistics> getThirdPartyStatisticsClass() {
        return thirdPartyStatisticsClass;
    }

    public Class<? extends IBeforeLogoutHint> getBeforeLogoutHint() {
        return beforeLogoutHint;
    }

    public SplashAdEvents<String> getCurrentStepHandle() {
        return currentStepHandle;
    }

    public ISimpleHandler<Boolean> getAuditModeHandler() {
        return auditModeHandler;
    }

    public IShumengInitListener getShumengInitListener() {
        return shumengInitListener;
    }

    public IPrivacyPolicyListener getPrivacyPolicyListener() {
        return privacyPolicyListener;
    }

    /**
     * This replaces the listener on this instance only. A copy made before this call keeps the
     * earlier listener.
     */
    public void setPrivacyPolicyListener(IPrivacyPolicyListener privacyPolicyListener) {
        this.privacyPolicyListener = privacyPolicyListener;
    }

    public Class<? extends Activity> getMainActivityClass() {
        return mainActivityClass;
    }

    public Class<? extends PageChecker<Runnable>> getLaunchPageChecker() {
        return launchPageChecker;
    }

    public CustomAttributionController getCustomAttributionController() {
        return customAttributionController;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getPrivacyCategory() {
        return privacyCategory;
    }

    public boolean isPrivacySupportExit() {
        return privacySupportExit;
    }

    /**
     * This returns the array itself, not a copy, so changes to its elements are seen by all
     * holders.
     */
    public LogConfigE[] getLogConfig() {
        return logConfig;
    }

    public int getPrivacyMode() {
        return privacyMode;
    }

    public int getPrivacyDialogStyle() {
        return privacyDialogStyle;
    }

    public IExtraRewardParamCreator getExtraRewardParamCreator() {
        return extraRewardParamCreator;
    }

    /**
     * The value defaults to true in build() when existsLoginModule() was never called.
     */
    public boolean isExistsLoginModule() {
        return existsLoginModule;
    }

    /**
     * This returns the live map. Entries added through it are visible to getKeysByAdSource on this
     * instance and on any copy that shares the map.
     */
    public Map<String, List<String>> getMAppKeys() {
        return mAppKeys;
    }

    /**
     * This is a plain map lookup with adSource as given, without the upper-casing resolveAppId
     * applies. A source with no entry yields null; with an untouched builder the map is empty, so
     * every lookup returns null. If a caller explicitly passed a null map, get is called on null.
     */
    public List<String> getKeysByAdSource(String adSource) {
        return mAppKeys.get(adSource);
    }

    /**
     * This copies every field into a new builder through its setters, which raises every Set flag,
     * so the rebuilt object keeps the current values instead of defaults. Raw fields are copied,
     * not getter results: dynamic ids from resolveAppId and the fallback string from
     * getShuMengAppKey() are not fixed into the copy. Lists, arrays, the key map and handlers are
     * passed by reference and end up shared with the copy.
     */
    public SceneAdParamsBuilder toBuilder() {
        return new SceneAdParamsBuilder().netMode(this.netMode)
                .isDebug(this.debug)
                .xiaomiAppId(this.xiaomiAppId)
                .gdtAppId(this.gdtAppId)
                .csjAppId(this.csjAppId)
                .csjMediationAppId(this.csjMediationAppId)
                .ymNovelAppId(this.ymNovelAppId)
                .baiduAppId(this.baiduAppId)
                .uMiAppId(this.uMiAppId)
                .uMiAppSecret(this.uMiAppSecret)
                .dianjoyAppId(this.dianjoyAppId)
                .mercuryMediaId(this.mercuryMediaId)
                .mercuryMediaKey(this.mercuryMediaKey)
                .oneWayAppId(this.oneWayAppId)
                .prdid(this.prdid)
                .policyPageUrl(this.policyPageUrl)
                .agreementPageUrl(this.agreementPageUrl)
                .channel(this.channel)
                .activityChannel(this.activityChannel)
                .userIdentify(this.userIdentify)
                .appName(this.appName)
                .appPackageName(this.appPackageName)
                .appVersion(this.appVersion)
                .appVersionCode(this.appVersionCode)
                .appPversionCode(this.appPversionCode)
                .wxAppId(this.wxAppId)
                .wxSecret(this.wxSecret)
                .bQGameAppid(this.bQGameAppid)
                .bQGameAppHost(this.bQGameAppHost)
                .rewardUnit(this.rewardUnit)
                .gotoLoginHandler(this.gotoLoginHandler)
                .requestHeaderHandler(this.requestHeaderHandler)
                .mobvistaAppId(this.mobvistaAppId)
                .mobvistaAppKey(this.mobvistaAppKey)
                .bingomobiAppId(this.bingomobiAppId)
                .tuiaAppId(this.tuiaAppId)
                .tuiaAppKey(this.tuiaAppKey)
                .tuiaAppSecret(this.tuiaAppSecret)
                .tongWanAppKey(this.tongWanAppKey)
                .kuaiShouAppId(this.kuaiShouAppId)
                .kuaiShouAppKey(this.kuaiShouAppKey)
                .kuaiShouAppWebKey(this.kuaiShouAppWebKey)
                .hongYiAppId(this.hongYiAppId)
                .sigmobAppId(this.sigmobAppId)
                .sigmobAppKey(this.sigmobAppKey)
                .adTalkAppKey(this.adTalkAppKey)
                .vloveplayerAppId(this.vloveplayerAppId)
                .vloveplayerApiKey(this.vloveplayerApiKey)
                .kleinAppId(this.kleinAppId)
                .plbAppKey(this.plbAppKey)
                .umAppKey(this.umAppKey)
                .umAppSecret(this.umAppSecret)
                .inmobiAppId(this.inmobiAppId)
                .iqiyiAppId(this.iqiyiAppId)
                .mobtechAppKey(this.mobtechAppKey)
                .mobtechAppSecret(this.mobtechAppSecret)
                .needInitOaid(this.needInitOaid)
                .forbiddenMiitOaid(this.forbiddenMiitOaid)
                .yingyongbaoChannel(this.yingyongbaoChannel)
                .xiaomiChannel(this.xiaomiChannel)
                .forbiddenOaidChannels(this.forbiddenOaidChannels)
                .privacyDelayCallbackChannels(this.privacyDelayCallbackChannels)
                .forbiddenOaidMarket(this.forbiddenOaidMarket)
                .needRequestIMEI(this.needRequestIMEI)
                .enableInnerTrack(this.enableInnerTrack)
                .mustangAppKey(this.mustangAppKey)
                .mustangSecurityKey(this.mustangSecurityKey)
                .oppoAppId(this.oppoAppId)
                .vivoAppId(this.vivoAppId)
                .SplashSlogan(this.SplashSlogan)
                .beiZiAppId(this.beiZiAppId)
                .zhongJianAppId(this.zhongJianAppId)
                .enableInnerAttribution(this.enableInnerAttribution)
                .enableLocationAttribution(this.enableLocationAttribution)
                .forceNatureUser(this.forceNatureUser)
                .wangMaiAppKey(this.wangMaiAppKey)
                .wangMaiApptoken(this.wangMaiApptoken)
                .useTTCustomImei(this.useTTCustomImei)
                .notificationContent(this.notificationContent)
                .canShowNotification(this.canShowNotification)
                .shuMengAppKey(this.shuMengAppKey)
                .shumeiAppId(this.shumeiAppId)
                .csjGameAppId(this.csjGameAppId)
                .csjGameMinimumAdId(this.csjGameMinimumAdId)
                .tanxAppId(this.tanxAppId)
                .tanxAppKey(this.tanxAppKey)
                .notificationContentView(this.notificationContentView)
                .useLocalAndroid(this.useLocalAndroid)
                .canWriteLogFile(this.canWriteLogFile)
                .maxAdCacheMinute(this.maxAdCacheMinute)
                .supportGroupPackages(this.supportGroupPackages)
                .enableProductId(this.enableProductId)
                .listenUsageTimeActivityFullName(this.listenUsageTimeActivityFullName)
                .enableAidRiskManagement(this.enableAidRiskManagement)
                .flags(this.flags)
                .thirdPartyStatisticsClass(this.thirdPartyStatisticsClass)
                .beforeLogoutHint(this.beforeLogoutHint)
                .currentStepHandle(this.currentStepHandle)
                .auditModeHandler(this.auditModeHandler)
                .shumengInitListener(this.shumengInitListener)
                .privacyPolicyListener(this.privacyPolicyListener)
                .mainActivityClass(this.mainActivityClass)
                .launchPageChecker(this.launchPageChecker)
                .customAttributionController(this.customAttributionController)
                .companyName(this.companyName)
                .privacyCategory(this.privacyCategory)
                .privacySupportExit(this.privacySupportExit)
                .logConfig(this.logConfig)
                .enableAdClickStatisticsInstall(this.enableAdClickStatisticsInstall)
                .privacyMode(this.privacyMode)
                .privacyActivityChannel(this.privacyActivityChannel)
                .privacyDialogStyle(this.privacyDialogStyle)
                .extraRewardParamCreator(this.extraRewardParamCreator)
                .existsLoginModule(this.existsLoginModule)
                .enableMTrack(this.enableMTrack)
                .mAppKeys(this.mAppKeys);

    }

    /**
     * This field is declared here rather than with the others, but it is assigned in the
     * constructor like the rest. build() sets it to false when the builder's enableMTrack() was
     * never called.
     */
    public boolean enableMTrack;

    public boolean isEnableMTrack() {
        return enableMTrack;
    }

    /**
     * This is a direct write on the live object. A copy made earlier through toBuilder() keeps its
     * own value.
     */
    public void setEnableMTrack(boolean enableMTrack) {
        this.enableMTrack = enableMTrack;
    }

    /**
     * An option paired with a ...Set boolean gets its build() default only while that boolean is
     * false. Options without one simply keep Java's zero, false or null. Setters only assign, so
     * the order in which they are called does not matter, and the last call for an option wins.
     */
    public static class SceneAdParamsBuilder {
        /**
         * Each ...Set field records that the matching setter ran, whatever value it passed.
         * Without these, build() could not tell an explicit false, 0 or null from an untouched
         * option.
         */
        public boolean netModeSet;
        public int netMode;
        public boolean debug;
        public String xiaomiAppId;
        public String gdtAppId;
        public String csjAppId;
        public String csjMediationAppId;
        public String ymNovelAppId;
        public String baiduAppId;
        public String uMiAppId;
        public String uMiAppSecret;
        public String dianjoyAppId;
        public String mercuryMediaId;
        public String mercuryMediaKey;
        public String oneWayAppId;
        public String prdid;
        public String policyPageUrl;
        public String agreementPageUrl;
        public String channel;
        public String activityChannel;
        public String userIdentify;
        public String appName;
        public String appPackageName;
        public String appVersion;
        public int appVersionCode;
        public int appPversionCode;
        public String wxAppId;
        public String wxSecret;
        public String bQGameAppid;
        public String bQGameAppHost;
        public String rewardUnit;
        public SceneAdSdk.IGotoLoginHandler gotoLoginHandler;
        public IGetRequestHeaderHandler requestHeaderHandler;
        public String mobvistaAppId;
        public String mobvistaAppKey;
        public String bingomobiAppId;
        public String tuiaAppId;
        public String tuiaAppKey;
        public String tuiaAppSecret;
        public String tongWanAppKey;
        public String kuaiShouAppId;
        public String kuaiShouAppKey;
        public String kuaiShouAppWebKey;
        public String hongYiAppId;
        public String sigmobAppId;
        public String sigmobAppKey;
        public String adTalkAppKey;
        public String vloveplayerAppId;
        public String vloveplayerApiKey;
        public String kleinAppId;
        public String plbAppKey;
        public String umAppKey;
        public String umAppSecret;
        public String inmobiAppId;
        public String iqiyiAppId;
        public String mobtechAppKey;
        public String mobtechAppSecret;
        /**
         * needInitOaidSet is the only way build() knows a false here was intended; otherwise it
         * replaces false with true.
         */
        public boolean needInitOaidSet;
        public boolean needInitOaid;
        public boolean forbiddenMiitOaidSet;
        public boolean forbiddenMiitOaid;
        public boolean yingyongbaoChannelSet;
        public String yingyongbaoChannel;
        public boolean xiaomiChannelSet;
        public String xiaomiChannel;
        public List<String> forbiddenOaidChannels;
        public List<String> privacyDelayCallbackChannels;
        public boolean forbiddenOaidMarketSet;
        public boolean forbiddenOaidMarket;
        public boolean needRequestIMEI;//是否需要请求imei读取权限
        public boolean enableInnerTrack;
        public String mustangAppKey;
        public String mustangSecurityKey;
        public String oppoAppId;
        public String vivoAppId;
        public String SplashSlogan;
        public String beiZiAppId;
        public String zhongJianAppId;
        public boolean enableInnerAttributionSet;
        public boolean enableInnerAttribution; // 内部归因是否启用
        public boolean enableLocationAttribution; // 位置信息归因
        public boolean forceNatureUserSet;
        public boolean forceNatureUser; // 是否强制当成自然用户，不归因
        public String wangMaiAppKey;
        public String wangMaiApptoken;
        public boolean useTTCustomImeiSet;
        public boolean useTTCustomImei; // 使用今日头条自定义的设备imei
        public String notificationContent;
        public boolean canShowNotificationSet;
        public boolean canShowNotification;
        public String shuMengAppKey;
        public String shumeiAppId;
        public String csjGameAppId;
        public String csjGameMinimumAdId;
        public String tanxAppId;
        public String tanxAppKey;
        public RemoteViews notificationContentView; //自定义通知栏
        public boolean useLocalAndroid;
        public boolean canWriteLogFileSet;
        public boolean canWriteLogFile; // 是否可以将日志写入文件
        public boolean maxAdCacheMinuteSet;
        public int maxAdCacheMinute;    // 广告缓存时间
        public boolean supportGroupPackagesSet;
        public boolean supportGroupPackages;
        public boolean enableProductIdSet;
        public boolean enableProductId;
        public String listenUsageTimeActivityFullName;
        public boolean enableAidRiskManagementSet;
        public boolean enableAidRiskManagement; //是否启用AID风控管理
        public int flags;
        public Class<? extends IThirdPartyStatistics> thirdPartyStatisticsClass;
        public Class<? extends IBeforeLogoutHint> beforeLogoutHint;
        public SplashAdEvents<String> currentStepHandle;
        public ISimpleHandler<Boolean> auditModeHandler;
        public IShumengInitListener shumengInitListener;
        public IPrivacyPolicyListener privacyPolicyListener;
        public Class<? extends Activity> mainActivityClass;
        public Class<? extends PageChecker<Runnable>> launchPageChecker;
        public CustomAttributionController customAttributionController;
        public String companyName; //公司名称
        public String privacyCategory;//隐私描述
        public boolean privacySupportExitSet;
        public boolean privacySupportExit;
        //日志配置
        public LogConfigE[] logConfig;
        /**
         * This is raised by logConfig(). When it is false, build() stores null for the array.
         */
        public boolean logConfigSet;
        public boolean enableAdClickStatisticsInstall;
        public boolean privacyModeSet;
        public int privacyMode;
        public List<String> privacyActivityChannel;
        public boolean privacyDialogStyleSet;
        public int privacyDialogStyle;
        public IExtraRewardParamCreator extraRewardParamCreator;
        public boolean existsLoginModuleSet;
        public boolean existsLoginModule;
        public boolean enableMTrackSet;
        public boolean enableMTrack;
        /**
         * This is raised by mAppKeys() even for a null map. When it is false, build() creates a
         * new empty HashMap.
         */
        public boolean mAppKeysSet;
        public Map<String, List<String>> mAppKeys;

        /**
         * The parameter is assigned to the capitalised field without this., which works because
         * the two names differ in case.
         */
        public SceneAdParamsBuilder SplashSlogan(String splashSlogan) {
            SplashSlogan = splashSlogan;
            return this;
        }

        public SceneAdParamsBuilder activityChannel(String activityChannel) {
            this.activityChannel = activityChannel;
            return this;
        }

        public SceneAdParamsBuilder adTalkAppKey(String adTalkAppKey) {
            this.adTalkAppKey = adTalkAppKey;
            return this;
        }

        public SceneAdParamsBuilder agreementPageUrl(String agreementPageUrl) {
            this.agreementPageUrl = agreementPageUrl;
            return this;
        }

        public SceneAdParamsBuilder appName(String appName) {
            this.appName = appName;
            return this;
        }

        public SceneAdParamsBuilder appPackageName(String appPackageName) {
            this.appPackageName = appPackageName;
            return this;
        }

        public SceneAdParamsBuilder appPversionCode(int appPversionCode) {
            this.appPversionCode = appPversionCode;
            return this;
        }

        public SceneAdParamsBuilder appVersion(String appVersion) {
            this.appVersion = appVersion;
            return this;
        }

        public SceneAdParamsBuilder appVersionCode(int appVersionCode) {
            this.appVersionCode = appVersionCode;
            return this;
        }

        public SceneAdParamsBuilder auditModeHandler(ISimpleHandler<Boolean> auditModeHandler) {
            this.auditModeHandler = auditModeHandler;
            return this;
        }

        public SceneAdParamsBuilder bQGameAppHost(String bQGameAppHost) {
            this.bQGameAppHost = bQGameAppHost;
            return this;
        }

        public SceneAdParamsBuilder bQGameAppid(String bQGameAppid) {
            this.bQGameAppid = bQGameAppid;
            return this;
        }

        public SceneAdParamsBuilder baiduAppId(String baiduAppId) {
            this.baiduAppId = baiduAppId;
            return this;
        }

        public SceneAdParamsBuilder beforeLogoutHint(Class<? extends IBeforeLogoutHint> beforeLogoutHint) {
            this.beforeLogoutHint = beforeLogoutHint;
            return this;
        }

        public SceneAdParamsBuilder beiZiAppId(String beiZiAppId) {
            this.beiZiAppId = beiZiAppId;
            return this;
        }

        public SceneAdParamsBuilder bingomobiAppId(String bingomobiAppId) {
            this.bingomobiAppId = bingomobiAppId;
            return this;
        }

        /**
         * This raises netModeSet, so even netMode(0) survives build() instead of being replaced by
         * the default 1.
         */
        public SceneAdParamsBuilder netMode(int netMode) {
            netModeSet = true;
            this.netMode = netMode;
            return this;
        }

        //自定义归因Controller
        public SceneAdParamsBuilder customAttributionController(CustomAttributionController customAttributionController) {
            this.customAttributionController = customAttributionController;
            return this;
        }

        @Deprecated
        public SceneAdParamsBuilder useTTCustomImei(boolean useTTCustomImei) {
            // The option is deprecated but still tracked. The Set flag has no effect on the
            // result, because the default is false as well.
            useTTCustomImeiSet = true;
            this.useTTCustomImei = useTTCustomImei;
            return this;
        }

        /**
         * Calling this with false is the only way to end up with false, because an untouched
         * builder yields true.
         */
        public SceneAdParamsBuilder needInitOaid(boolean needInitOaid) {
            needInitOaidSet = true;
            this.needInitOaid = needInitOaid;
            return this;
        }

        /**
         * There is no Set flag: debug is false unless this method is called with true.
         */
        public SceneAdParamsBuilder isDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        //主页页面类
        public SceneAdParamsBuilder mainActivityClass(Class<? extends Activity> mainActivityClass) {
            this.mainActivityClass = mainActivityClass;
            return this;
        }

        //自定义启动页检测
        public SceneAdParamsBuilder launchPageChecker(Class<? extends PageChecker<Runnable>> launchPageChecker) {
            this.launchPageChecker = launchPageChecker;
            return this;
        }

        public SceneAdParamsBuilder privacyPolicyListener(IPrivacyPolicyListener privacyPolicyListener) {
            this.privacyPolicyListener = privacyPolicyListener;
            return this;
        }

        /**
         * @param supportGroupPackage 是否支持组包
         */
        public SceneAdParamsBuilder supportGroupPackages(boolean supportGroupPackage) {
            // The singular parameter sets the plural field. The flag keeps an explicit false
            // distinct from an untouched option, though both build to false.
            this.supportGroupPackagesSet = true;
            this.supportGroupPackages = supportGroupPackage;
            return this;
        }

        public SceneAdParamsBuilder enableProductId(boolean enableProductId) {
            enableProductIdSet = true;
            this.enableProductId = enableProductId;
            return this;
        }

        public SceneAdParamsBuilder enableMTrack(boolean enableMTrack) {
            enableMTrackSet = true;
            this.enableMTrack = enableMTrack;
            return this;
        }

        public SceneAdParamsBuilder shumengInitListener(IShumengInitListener shumengInitListener) {
            this.shumengInitListener = shumengInitListener;
            return this;
        }

        /**
         * Passing null stores null and still raises the flag, so build() keeps null instead of
         * putting "68" in its place.
         */
        public SceneAdParamsBuilder xiaomiChannel(String xiaomiChannel) {
            this.xiaomiChannelSet = true;
            this.xiaomiChannel = xiaomiChannel;
            return this;
        }

        /**
         * As with xiaomiChannel(), an explicit null stays null and the "65" default is used only
         * when this is never called.
         */
        public SceneAdParamsBuilder yingyongbaoChannel(String yingyongbaoChannel) {
            this.yingyongbaoChannelSet = true;
            this.yingyongbaoChannel = yingyongbaoChannel;
            return this;
        }

        /**
         * The default is false, so the flag matters only for keeping track; build() gives the same
         * result for an untouched option and for forbiddenMiitOaid(false).
         */
        public SceneAdParamsBuilder forbiddenMiitOaid(boolean forbiddenMiitOaid) {
            this.forbiddenMiitOaidSet = true;
            this.forbiddenMiitOaid = forbiddenMiitOaid;
            return this;
        }

        public SceneAdParamsBuilder forbiddenOaidMarket(boolean forbiddenOaidMarket) {
            this.forbiddenOaidMarketSet = true;
            this.forbiddenOaidMarket = forbiddenOaidMarket;
            return this;
        }

        public SceneAdParamsBuilder enableInnerAttribution(boolean enableInnerAttribution) {
            this.enableInnerAttributionSet = true;
            this.enableInnerAttribution = enableInnerAttribution;
            return this;
        }

        public SceneAdParamsBuilder forceNatureUser(boolean forceNatureUser) {
            this.forceNatureUserSet = true;
            this.forceNatureUser = forceNatureUser;
            return this;
        }

        /**
         * This is the only path to false, because build() turns an untouched option into true.
         */
        public SceneAdParamsBuilder canShowNotification(boolean canShowNotification) {
            this.canShowNotificationSet = true;
            this.canShowNotification = canShowNotification;
            return this;
        }

        /**
         * Calling this with any value, 0 included, stops build() from putting -1 in place.
         */
        public SceneAdParamsBuilder maxAdCacheMinute(int maxAdCacheMinute) {
            this.maxAdCacheMinuteSet = true;
            this.maxAdCacheMinute = maxAdCacheMinute;
            return this;
        }

        public SceneAdParamsBuilder canWriteLogFile(boolean canWriteLogFile) {
            this.canWriteLogFileSet = true;
            this.canWriteLogFile = canWriteLogFile;
            return this;
        }

        /**
         * The default is 0, the same as Java's own default, so an explicit 0 and an untouched
         * option build alike.
         */
        public SceneAdParamsBuilder privacyDialogStyle(int privacyDialogStyle) {
            this.privacyDialogStyleSet = true;
            this.privacyDialogStyle = privacyDialogStyle;
            return this;
        }

        public SceneAdParamsBuilder companyName(String companyName) {
            this.companyName = companyName;
            return this;
        }

        public SceneAdParamsBuilder privacyCategory(String privacyCategory) {
            this.privacyCategory = privacyCategory;
            return this;
        }

        public SceneAdParamsBuilder privacySupportExit(boolean privacySupportExit) {
            this.privacySupportExitSet = true;
            this.privacySupportExit = privacySupportExit;
            return this;
        }

        /**
         * This raises the flag even for a null array. Either way the array reference is stored as
         * given, and neither the array nor its elements are copied.
         */
        public SceneAdParamsBuilder logConfig(LogConfigE[] logConfig) {
            this.logConfigSet = true;
            this.logConfig = logConfig;
            return this;
        }

        /**
         * Raising the flag even for null means build() keeps a null map. Only a builder that never
         * calls this gets the new empty HashMap.
         */
        public SceneAdParamsBuilder mAppKeys(Map<String, List<String>> mAppKeys) {
            this.mAppKeysSet = true;
            this.mAppKeys = mAppKeys;
            return this;
        }

        public SceneAdParamsBuilder shumeiAppId(String shumeiAppId) {
            this.shumeiAppId = shumeiAppId;
            return this;
        }

        /**
         * The default is 0, so the flag only distinguishes the cases for bookkeeping; an explicit
         * 0 and an untouched option build the same.
         */
        public SceneAdParamsBuilder privacyMode(int privacyMode) {
            this.privacyModeSet = true;
            this.privacyMode = privacyMode;
            return this;
        }

        public SceneAdParamsBuilder privacyActivityChannel(List<String> privacyActivityChannel) {
            this.privacyActivityChannel = privacyActivityChannel;
            return this;
        }

        /**
         * Needed to turn the option off: build() gives true when this was never called.
         */
        public SceneAdParamsBuilder existsLoginModule(boolean existsLoginModule) {
            this.existsLoginModuleSet = true;
            this.existsLoginModule = existsLoginModule;
            return this;
        }

        public SceneAdParamsBuilder privacyDelayCallbackChannels(List<String> privacyDelayCallbackChannels) {
            this.privacyDelayCallbackChannels = privacyDelayCallbackChannels;
            return this;
        }

        public SceneAdParamsBuilder forbiddenOaidChannels(List<String> forbiddenOaidChannels) {
            this.forbiddenOaidChannels = forbiddenOaidChannels;
            return this;
        }

        public SceneAdParamsBuilder enableAidRiskManagement(boolean enableAidRiskManagement) {
            this.enableAidRiskManagementSet = true;
            this.enableAidRiskManagement = enableAidRiskManagement;
            return this;
        }

        public SceneAdParamsBuilder kuaiShouAppWebKey(String kuaiShouAppWebKey) {
            this.kuaiShouAppWebKey = kuaiShouAppWebKey;
            return this;
        }

        /**
         * The parameter name differs from the field name, but the method writes this field
         * directly and raises no Set flag, so the field stays false if the method is never called.
         */
        public SceneAdParamsBuilder enableAdClickStatisticsInstall(boolean enableForDDStatisticsInstall) {
            this.enableAdClickStatisticsInstall = enableForDDStatisticsInstall;
            return this;
        }

        public SceneAdParamsBuilder extraRewardParamCreator(IExtraRewardParamCreator extraRewardParamCreator) {
            this.extraRewardParamCreator = extraRewardParamCreator;
            return this;
        }

        /**
         * This has no Set flag; the int passes to the constructor as given and is 0 if never set.
         */
        public SceneAdParamsBuilder flags(int flags) {
            this.flags = flags;
            return this;
        }

        public SceneAdParamsBuilder channel(String channel) {
            this.channel = channel;
            return this;
        }

        public SceneAdParamsBuilder csjAppId(String csjAppId) {
            this.csjAppId = csjAppId;
            return this;
        }

        public SceneAdParamsBuilder csjGameAppId(String csjGameAppId) {
            this.csjGameAppId = csjGameAppId;
            return this;
        }

        public SceneAdParamsBuilder csjGameMinimumAdId(String csjGameMinimumAdId) {
            this.csjGameMinimumAdId = csjGameMinimumAdId;
            return this;
        }

        public SceneAdParamsBuilder csjMediationAppId(String csjMediationAppId) {
            this.csjMediationAppId = csjMediationAppId;
            return this;
        }

        public SceneAdParamsBuilder currentStepHandle(SplashAdEvents<String> currentStepHandle) {
            this.currentStepHandle = currentStepHandle;
            return this;
        }

        public SceneAdParamsBuilder dianjoyAppId(String dianjoyAppId) {
            this.dianjoyAppId = dianjoyAppId;
            return this;
        }

        /**
         * This has no Set flag, so the field is false unless set here, and build() passes it raw.
         */
        public SceneAdParamsBuilder enableInnerTrack(boolean enableInnerTrack) {
            this.enableInnerTrack = enableInnerTrack;
            return this;
        }

        /**
         * There is no Set flag, unlike enableInnerAttribution; this one defaults to false, not
         * true.
         */
        public SceneAdParamsBuilder enableLocationAttribution(boolean enableLocationAttribution) {
            this.enableLocationAttribution = enableLocationAttribution;
            return this;
        }

        public SceneAdParamsBuilder gdtAppId(String gdtAppId) {
            this.gdtAppId = gdtAppId;
            return this;
        }

        public SceneAdParamsBuilder gotoLoginHandler(SceneAdSdk.IGotoLoginHandler gotoLoginHandler) {
            this.gotoLoginHandler = gotoLoginHandler;
            return this;
        }

        public SceneAdParamsBuilder hongYiAppId(String hongYiAppId) {
            this.hongYiAppId = hongYiAppId;
            return this;
        }

        public SceneAdParamsBuilder inmobiAppId(String inmobiAppId) {
            this.inmobiAppId = inmobiAppId;
            return this;
        }

        public SceneAdParamsBuilder iqiyiAppId(String iqiyiAppId) {
            this.iqiyiAppId = iqiyiAppId;
            return this;
        }

        public SceneAdParamsBuilder kleinAppId(String kleinAppId) {
            this.kleinAppId = kleinAppId;
            return this;
        }

        public SceneAdParamsBuilder kuaiShouAppId(String kuaiShouAppId) {
            this.kuaiShouAppId = kuaiShouAppId;
            return this;
        }

        public SceneAdParamsBuilder kuaiShouAppKey(String kuaiShouAppKey) {
            this.kuaiShouAppKey = kuaiShouAppKey;
            return this;
        }

        public SceneAdParamsBuilder listenUsageTimeActivityFullName(String listenUsageTimeActivityFullName) {
            this.listenUsageTimeActivityFullName = listenUsageTimeActivityFullName;
            return this;
        }

        public SceneAdParamsBuilder mercuryMediaId(String mercuryMediaId) {
            this.mercuryMediaId = mercuryMediaId;
            return this;
        }

        public SceneAdParamsBuilder mercuryMediaKey(String mercuryMediaKey) {
            this.mercuryMediaKey = mercuryMediaKey;
            return this;
        }

        public SceneAdParamsBuilder mobtechAppKey(String mobtechAppKey) {
            this.mobtechAppKey = mobtechAppKey;
            return this;
        }

        public SceneAdParamsBuilder mobtechAppSecret(String mobtechAppSecret) {
            this.mobtechAppSecret = mobtechAppSecret;
            return this;
        }

        public SceneAdParamsBuilder mobvistaAppId(String mobvistaAppId) {
            this.mobvistaAppId = mobvistaAppId;
            return this;
        }

        public SceneAdParamsBuilder mobvistaAppKey(String mobvistaAppKey) {
            this.mobvistaAppKey = mobvistaAppKey;
            return this;
        }

        public SceneAdParamsBuilder mustangAppKey(String mustangAppKey) {
            this.mustangAppKey = mustangAppKey;
            return this;
        }

        public SceneAdParamsBuilder mustangSecurityKey(String mustangSecurityKey) {
            this.mustangSecurityKey = mustangSecurityKey;
            return this;
        }

        /**
         * This has no Set flag, so build() passes the raw field, which is false unless set here.
         */
        public SceneAdParamsBuilder needRequestIMEI(boolean needRequestIMEI) {
            this.needRequestIMEI = needRequestIMEI;
            return this;
        }

        public SceneAdParamsBuilder notificationContent(String notificationContent) {
            this.notificationContent = notificationContent;
            return this;
        }

        public SceneAdParamsBuilder notificationContentView(RemoteViews notificationContentView) {
            this.notificationContentView = notificationContentView;
            return this;
        }

        public SceneAdParamsBuilder oneWayAppId(String oneWayAppId) {
            this.oneWayAppId = oneWayAppId;
            return this;
        }

        public SceneAdParamsBuilder oppoAppId(String oppoAppId) {
            this.oppoAppId = oppoAppId;
            return this;
        }

        public SceneAdParamsBuilder plbAppKey(String plbAppKey) {
            this.plbAppKey = plbAppKey;
            return this;
        }

        public SceneAdParamsBuilder policyPageUrl(String policyPageUrl) {
            this.policyPageUrl = policyPageUrl;
            return this;
        }

        public SceneAdParamsBuilder prdid(String prdid) {
            this.prdid = prdid;
            return this;
        }

        public SceneAdParamsBuilder requestHeaderHandler(IGetRequestHeaderHandler requestHeaderHandler) {
            this.requestHeaderHandler = requestHeaderHandler;
            return this;
        }

        public SceneAdParamsBuilder rewardUnit(String rewardUnit) {
            this.rewardUnit = rewardUnit;
            return this;
        }

        /**
         * This stores the key raw. The fixed fallback string is applied only by
         * SceneAdParams.getShuMengAppKey(), never here or in build().
         */
        public SceneAdParamsBuilder shuMengAppKey(String shuMengAppKey) {
            this.shuMengAppKey = shuMengAppKey;
            return this;
        }

        public SceneAdParamsBuilder sigmobAppId(String sigmobAppId) {
            this.sigmobAppId = sigmobAppId;
            return this;
        }

        public SceneAdParamsBuilder sigmobAppKey(String sigmobAppKey) {
            this.sigmobAppKey = sigmobAppKey;
            return this;
        }

        public SceneAdParamsBuilder tanxAppId(String tanxAppId) {
            this.tanxAppId = tanxAppId;
            return this;
        }

        public SceneAdParamsBuilder tanxAppKey(String tanxAppKey) {
            this.tanxAppKey = tanxAppKey;
            return this;
        }

        public SceneAdParamsBuilder thirdPartyStatisticsClass(Class<? extends IThirdPartyStatistics> thirdPartyStatisticsClass) {
            this.thirdPartyStatisticsClass = thirdPartyStatisticsClass;
            return this;
        }

        public SceneAdParamsBuilder tongWanAppKey(String tongWanAppKey) {
            this.tongWanAppKey = tongWanAppKey;
            return this;
        }

        public SceneAdParamsBuilder tuiaAppId(String tuiaAppId) {
            this.tuiaAppId = tuiaAppId;
            return this;
        }

        public SceneAdParamsBuilder tuiaAppKey(String tuiaAppKey) {
            this.tuiaAppKey = tuiaAppKey;
            return this;
        }

        public SceneAdParamsBuilder tuiaAppSecret(String tuiaAppSecret) {
            this.tuiaAppSecret = tuiaAppSecret;
            return this;
        }

        public SceneAdParamsBuilder uMiAppId(String uMiAppId) {
            this.uMiAppId = uMiAppId;
            return this;
        }

        public SceneAdParamsBuilder uMiAppSecret(String uMiAppSecret) {
            this.uMiAppSecret = uMiAppSecret;
            return this;
        }

        public SceneAdParamsBuilder umAppKey(String umAppKey) {
            this.umAppKey = umAppKey;
            return this;
        }

        public SceneAdParamsBuilder umAppSecret(String umAppSecret) {
            this.umAppSecret = umAppSecret;
            return this;
        }

        public SceneAdParamsBuilder useLocalAndroid(boolean useLocalAndroid) {
            this.useLocalAndroid = useLocalAndroid;
            return this;
        }

        public SceneAdParamsBuilder userIdentify(String userIdentify) {
            this.userIdentify = userIdentify;
            return this;
        }

        public SceneAdParamsBuilder vivoAppId(String vivoAppId) {
            this.vivoAppId = vivoAppId;
            return this;
        }

        public SceneAdParamsBuilder vloveplayerApiKey(String vloveplayerApiKey) {
            this.vloveplayerApiKey = vloveplayerApiKey;
            return this;
        }

        public SceneAdParamsBuilder vloveplayerAppId(String vloveplayerAppId) {
            this.vloveplayerAppId = vloveplayerAppId;
            return this;
        }

        public SceneAdParamsBuilder wangMaiAppKey(String wangMaiAppKey) {
            this.wangMaiAppKey = wangMaiAppKey;
            return this;
        }

        public SceneAdParamsBuilder wangMaiApptoken(String wangMaiApptoken) {
            this.wangMaiApptoken = wangMaiApptoken;
            return this;
        }

        public SceneAdParamsBuilder wxAppId(String wxAppId) {
            this.wxAppId = wxAppId;
            return this;
        }

        public SceneAdParamsBuilder wxSecret(String wxSecret) {
            this.wxSecret = wxSecret;
            return this;
        }

        public SceneAdParamsBuilder xiaomiAppId(String xiaomiAppId) {
            this.xiaomiAppId = xiaomiAppId;
            return this;
        }

        public SceneAdParamsBuilder ymNovelAppId(String ymNovelAppId) {
            this.ymNovelAppId = ymNovelAppId;
            return this;
        }

        public SceneAdParamsBuilder zhongJianAppId(String zhongJianAppId) {
            this.zhongJianAppId = zhongJianAppId;
            return this;
        }

        /**
         * build() resolves each flagged option into a local ...$value variable, then calls the
         * constructor with those locals and the raw fields. The builder is left as it was, so two
         * build() calls yield two objects that share the same lists, arrays, handlers and any map
         * that was set. Only the default HashMap is new for each call.
         */
        public SceneAdParams build() {
            int netMode$value = this.netMode;
            // This checks the flag rather than the value, so netMode(0) stays 0 and an untouched
            // builder gets 1.
            if (!this.netModeSet) {
                netMode$value = 1;
            }
            boolean needInitOaid$value = this.needInitOaid;
            if (!this.needInitOaidSet) {
                needInitOaid$value = true;
            }
            boolean forbiddenMiitOaid$value = this.forbiddenMiitOaid;
            if (!this.forbiddenMiitOaidSet) {
                forbiddenMiitOaid$value = false;
            }
            String yingyongbaoChannel$value = this.yingyongbaoChannel;
            // The "65" string replaces only a never-set channel. A null or blank value passed
            // explicitly is kept.
            if (!this.yingyongbaoChannelSet) {
                yingyongbaoChannel$value = "65";
            }
            String xiaomiChannel$value = this.xiaomiChannel;
            if (!this.xiaomiChannelSet) {
                xiaomiChannel$value = "68";
            }
            boolean forbiddenOaidMarket$value = this.forbiddenOaidMarket;
            if (!this.forbiddenOaidMarketSet) {
                forbiddenOaidMarket$value = false;
            }
            boolean enableInnerAttribution$value = this.enableInnerAttribution;
            if (!this.enableInnerAttributionSet) {
                enableInnerAttribution$value = true;
            }
            boolean forceNatureUser$value = this.forceNatureUser;
            if (!this.forceNatureUserSet) {
                forceNatureUser$value = false;
            }

            // Despite its name, this local holds the option's value, not its Set flag.
            boolean useTtSet$value = this.useTTCustomImei;
            if (!this.useTTCustomImeiSet) {
                useTtSet$value = false;
            }

            boolean canShowNotification$value = this.canShowNotification;
            if (!this.canShowNotificationSet) {
                canShowNotification$value = true;
            }

            boolean canWriteLogFile$value = this.canWriteLogFile;
            if (!this.canWriteLogFileSet) {
                canWriteLogFile$value = false;
            }

            int maxAdCacheMinute$value = this.maxAdCacheMinute;
            if (!this.maxAdCacheMinuteSet) {
                // -1 is the value an untouched builder produces; a caller passing -1 explicitly
                // gets the same result.
                maxAdCacheMinute$value = -1;
            }

            boolean supportGroupPackages$value = this.supportGroupPackages;
            if (!this.supportGroupPackagesSet) {
                supportGroupPackages$value = false;
            }

            boolean enableProductId$value = this.enableProductId;
            if (!this.enableProductIdSet) {
                enableProductId$value = false;
            }

            boolean enableAidRiskManagement$value = this.enableAidRiskManagement;
            if (!this.enableAidRiskManagementSet) {
                enableAidRiskManagement$value = false;
            }

            boolean privacySupportExit$value = this.privacySupportExit;
            if (!this.privacySupportExitSet) {
                privacySupportExit$value = false;
            }
            //日志配置
            LogConfigE[] logConfig$value = this.logConfig;
            if (!this.logConfigSet) {
                // Both an untouched builder and logConfig(null) produce null here.
                logConfig$value = null;
            }
            int privacyMode$value = this.privacyMode;
            if (!this.privacyModeSet) {
                privacyMode$value = 0;
            }
            int privacyDialogStyle$value = this.privacyDialogStyle;
            if (!this.privacyDialogStyleSet) {
                privacyDialogStyle$value = 0;
            }

            boolean existsLoginModule$value = this.existsLoginModule;
            // This defaults to true: without existsLoginModule(false) the built object reports the
            // option as present.
            if (!this.existsLoginModuleSet) {
                existsLoginModule$value = true;
            }
            boolean enableMTrack$value = this.enableMTrack;
            if (!this.enableMTrackSet) {
                enableMTrack$value = false;
            }
            Map<String, List<String>> mAppKeys$value = this.mAppKeys;
            if (!this.mAppKeysSet) {
                // A new map for each build() call, so two objects built from one untouched builder
                // do not share key maps.
                mAppKeys$value = new HashMap<String, List<String>>();
            }

            // The argument order must match the constructor exactly. Resolved locals and raw
            // fields are mixed, and options without a Set flag, such as needRequestIMEI and
            // enableLocationAttribution, pass through raw.
            return new SceneAdParams(netMode$value, this.debug, this.xiaomiAppId, this.gdtAppId, this.csjAppId, this.csjMediationAppId, this.ymNovelAppId, this.baiduAppId, this.uMiAppId, this.uMiAppSecret, this.dianjoyAppId, this.mercuryMediaId, this.mercuryMediaKey, this.oneWayAppId, this.prdid, this.policyPageUrl, this.agreementPageUrl, this.channel, this.activityChannel, this.userIdentify, this.appName, this.appPackageName, this.appVersion, this.appVersionCode, this.appPversionCode, this.wxAppId, this.wxSecret, this.bQGameAppid, this.bQGameAppHost, this.rewardUnit, this.gotoLoginHandler, this.requestHeaderHandler, this.mobvistaAppId, this.mobvistaAppKey, this.bingomobiAppId, this.tuiaAppId, this.tuiaAppKey, this.tuiaAppSecret, this.tongWanAppKey, this.kuaiShouAppId, this.kuaiShouAppKey, this.kuaiShouAppWebKey, this.hongYiAppId, this.sigmobAppId, this.sigmobAppKey, this.adTalkAppKey, this.vloveplayerAppId, this.vloveplayerApiKey, this.kleinAppId, this.plbAppKey, this.umAppKey, this.umAppSecret, this.inmobiAppId, this.iqiyiAppId, this.mobtechAppKey, this.mobtechAppSecret, needInitOaid$value, forbiddenMiitOaid$value, yingyongbaoChannel$value, xiaomiChannel$value, this.forbiddenOaidChannels, this.privacyDelayCallbackChannels, forbiddenOaidMarket$value, this.needRequestIMEI, this.enableInnerTrack, this.mustangAppKey, this.mustangSecurityKey, this.oppoAppId, this.vivoAppId, this.SplashSlogan, this.beiZiAppId, this.zhongJianAppId, enableInnerAttribution$value, this.enableLocationAttribution, forceNatureUser$value, this.wangMaiAppKey, this.wangMaiApptoken, useTtSet$value, this.notificationContent, canShowNotification$value, this.shuMengAppKey, this.shumeiAppId, this.csjGameAppId, this.csjGameMinimumAdId, this.tanxAppId, this.tanxAppKey, this.notificationContentView, this.useLocalAndroid, canWriteLogFile$value, maxAdCacheMinute$value, supportGroupPackages$value, enableProductId$value, this.listenUsageTimeActivityFullName, enableAidRiskManagement$value, this.flags, this.thirdPartyStatisticsClass, this.beforeLogoutHint, this.currentStepHandle, this.auditModeHandler, this.shumengInitListener, this.privacyPolicyListener, this.mainActivityClass, this.launchPageChecker, this.customAttributionController, this.companyName, this.privacyCategory, privacySupportExit$value, logConfig$value, this.enableAdClickStatisticsInstall, privacyMode$value, this.privacyActivityChannel, privacyDialogStyle$value, this.extraRewardParamCreator, existsLoginModule$value,enableMTrack$value,mAppKeys$value);
        }

        /**
         * This prints the raw builder fields, not the values build() would use, despite the $value
         * labels. An untouched builder shows netMode$value=0 and mAppKeys$value=null, though
         * build() would give 1 and an empty map. logConfig is printed through Arrays.deepToString,
         * so its elements appear rather than the array's identity, and a null array prints as
         * null.
         */
        @Override
        public String toString() {
            return "SceneAdParams.SceneAdParamsBuilder(netMode$value=" + this.netMode + ", isDebug=" + this.debug + ", xiaomiAppId=" + this.xiaomiAppId + ", gdtAppId=" + this.gdtAppId + ", csjAppId=" + this.csjAppId + ", csjMediationAppId=" + this.csjMediationAppId + ", ymNovelAppId=" + this.ymNovelAppId + ", baiduAppId=" + this.baiduAppId + ", uMiAppId=" + this.uMiAppId + ", uMiAppSecret=" + this.uMiAppSecret + ", dianjoyAppId=" + this.dianjoyAppId + ", mercuryMediaId=" + this.mercuryMediaId + ", mercuryMediaKey=" + this.mercuryMediaKey + ", oneWayAppId=" + this.oneWayAppId + ", prdid=" + this.prdid + ", policyPageUrl=" + this.policyPageUrl + ", agreementPageUrl=" + this.agreementPageUrl + ", channel=" + this.channel + ", activityChannel=" + this.activityChannel + ", userIdentify=" + this.userIdentify + ", appName=" + this.appName + ", appPackageName=" + this.appPackageName + ", appVersion=" + this.appVersion + ", appVersionCode=" + this.appVersionCode + ", appPversionCode=" + this.appPversionCode + ", wxAppId=" + this.wxAppId + ", wxSecret=" + this.wxSecret + ", bQGameAppid=" + this.bQGameAppid + ", bQGameAppHost=" + this.bQGameAppHost + ", rewardUnit=" + this.rewardUnit + ", gotoLoginHandler=" + this.gotoLoginHandler + ", requestHeaderHandler=" + this.requestHeaderHandler + ", mobvistaAppId=" + this.mobvistaAppId + ", mobvistaAppKey=" + this.mobvistaAppKey + ", bingomobiAppId=" + this.bingomobiAppId + ", tuiaAppId=" + this.tuiaAppId + ", tuiaAppKey=" + this.tuiaAppKey + ", tuiaAppSecret=" + this.tuiaAppSecret + ", tongWanAppKey=" + this.tongWanAppKey + ", kuaiShouAppId=" + this.kuaiShouAppId + ", kuaiShouAppKey=" + this.kuaiShouAppKey + ", kuaiShouAppWebKey=" + this.kuaiShouAppWebKey + ", hongYiAppId=" + this.hongYiAppId + ", sigmobAppId=" + this.sigmobAppId + ", sigmobAppKey=" + this.sigmobAppKey + ", adTalkAppKey=" + this.adTalkAppKey + ", vloveplayerAppId=" + this.vloveplayerAppId + ", vloveplayerApiKey=" + this.vloveplayerApiKey + ", kleinAppId=" + this.kleinAppId + ", plbAppKey=" + this.plbAppKey + ", umAppKey=" + this.umAppKey + ", umAppSecret=" + this.umAppSecret + ", inmobiAppId=" + this.inmobiAppId + ", iqiyiAppId=" + this.iqiyiAppId + ", mobtechAppKey=" + this.mobtechAppKey + ", mobtechAppSecret=" + this.mobtechAppSecret + ", needInitOaid$value=" + this.needInitOaid + ", forbiddenMiitOaid$value=" + this.forbiddenMiitOaid + ", yingyongbaoChannel$value=" + this.yingyongbaoChannel + ", xiaomiChannel$value=" + this.xiaomiChannel + ", forbiddenOaidChannels=" + this.forbiddenOaidChannels + ", privacyDelayCallbackChannels=" + this.privacyDelayCallbackChannels + ", forbiddenOaidMarket$value=" + this.forbiddenOaidMarket + ", needRequestIMEI=" + this.needRequestIMEI + ", enableInnerTrack=" + this.enableInnerTrack + ", mustangAppKey=" + this.mustangAppKey + ", mustangSecurityKey=" + this.mustangSecurityKey + ", oppoAppId=" + this.oppoAppId + ", vivoAppId=" + this.vivoAppId + ", SplashSlogan=" + this.SplashSlogan + ", beiZiAppId=" + this.beiZiAppId + ", zhongJianAppId=" + this.zhongJianAppId + ", enableInnerAttribution$value=" + this.enableInnerAttribution + ", enableLocationAttribution=" + this.enableLocationAttribution + ", forceNatureUser$value=" + this.forceNatureUser + ", wangMaiAppKey=" + this.wangMaiAppKey + ", wangMaiApptoken=" + this.wangMaiApptoken + ", useTTCustomImei$value=" + this.useTTCustomImei + ", notificationContent=" + this.notificationContent + ", canShowNotification$value=" + this.canShowNotification + ", shuMengAppKey=" + this.shuMengAppKey + ", shumeiAppId=" + this.shumeiAppId + ", csjGameAppId=" + this.csjGameAppId + ", csjGameMinimumAdId=" + this.csjGameMinimumAdId + ", tanxAppId=" + this.tanxAppId + ", tanxAppKey=" + this.tanxAppKey + ", notificationContentView=" + this.notificationContentView + ", useLocalAndroid=" + this.useLocalAndroid + ", canWriteLogFile$value=" + this.canWriteLogFile + ", maxAdCacheMinute$value=" + this.maxAdCacheMinute + ", supportGroupPackages$value=" + this.supportGroupPackages + ", enableProductId$value=" + this.enableProductId + ", listenUsageTimeActivityFullName=" + this.listenUsageTimeActivityFullName + ", enableAidRiskManagement$value=" + this.enableAidRiskManagement + ", flags=" + this.flags + ", thirdPartyStatisticsClass=" + this.thirdPartyStatisticsClass + ", beforeLogoutHint=" + this.beforeLogoutHint + ", currentStepHandle=" + this.currentStepHandle + ", auditModeHandler=" + this.auditModeHandler + ", shumengInitListener=" + this.shumengInitListener + ", privacyPolicyListener=" + this.privacyPolicyListener + ", mainActivityClass=" + this.mainActivityClass + ", launchPageChecker=" + this.launchPageChecker + ", customAttributionController=" + this.customAttributionController + ", companyName=" + this.companyName + ", privacyCategory=" + this.privacyCategory + ", privacySupportExit$value=" + this.privacySupportExit + ", logConfig$value=" + Arrays.deepToString(this.logConfig) + ", enableAdClickStatisticsInstall=" + this.enableAdClickStatisticsInstall + ", privacyMode$value=" + this.privacyMode + ", privacyActivityChannel=" + this.privacyActivityChannel + ", privacyDialogStyle$value=" + this.privacyDialogStyle + ", extraRewardParamCreator=" + this.extraRewardParamCreator + ", existsLoginModule$value=" + this.existsLoginModule + ", enableMTrack$value=" + this.enableMTrack + ", mAppKeys$value=" + this.mAppKeys + ")";
        }

    }


}
