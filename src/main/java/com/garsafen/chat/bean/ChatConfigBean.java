/*
 * Holds app-wide configuration that Gson reads from one JSON object. It covers agreement and web
 * links, chat examples, hot search terms, subscription description lists, role voice and speech
 * voice data, and permission entries. It also holds feature flags for entrances, phone binding,
 * tabs and channel-specific behaviour. Each field is reachable only through a plain getter and
 * setter that store and return the value unchanged. Several booleans and one int start from
 * non-default initializers. Gson keeps these when a key is missing because it builds the object
 * through the implicit no-argument constructor.
 */
package com.garsafen.chat.bean;

import com.google.gson.annotations.SerializedName;
import com.garsafen.base.bean.BaseBean;
import com.garsafen.speech.bean.SpeaksBean;

import java.io.Serializable;
import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * Java serialization of an instance also writes the referenced SpeaksBean, CustomRoleVoiceBean and
 * list elements. Each of those non-null objects must itself be serializable, or writing fails with
 * NotSerializableException.
 */
public final class ChatConfigBean extends BaseBean implements Serializable {
    /**
     * test_user and pay_user arrive as strings that this class neither parses nor compares. The
     * same two keys are also read by SubscribeBean.
     */
    @SerializedName(value = "test_user")
    @Nullable
    private String testUser;  // 测试用户
    @SerializedName(value = "pay_user")
    @Nullable
    private String payUser;  // 付费用户
    /**
     * Agreement and web URLs are nullable strings with no format check, and they come back null
     * when their keys are missing.
     */
    @SerializedName(value = "privacy_agreement")
    @Nullable
    private String privacyAgreement;
    @SerializedName(value = "user_agreement")
    @Nullable
    private String userAgreement;
    @SerializedName(value = "web_version_url")
    @Nullable
    private String webVersionUrl;
    /**
     * Lists stay null rather than empty when their keys are absent, so callers must null-check
     * before iterating.
     */
    @SerializedName(value = "chat_examples")
    @Nullable
    private List<ChatExamplesBean> chatExamples;  // 对话示例
    @SerializedName(value = "hot_search")
    @Nullable
    private List<String> hotSearchList;  // 热搜
    /**
     * Field names do not follow the keys: subscribe_yes_items fills mineAppDescriptions and
     * subscribe_no_items fills otherAppDescriptions. Match payloads by key, not by field name.
     */
    @SerializedName(value = "subscribe_yes_items")
    @Nullable
    private List<String> mineAppDescriptions;
    @SerializedName(value = "subscribe_no_items")
    @Nullable
    private List<String> otherAppDescriptions;
    @SerializedName(value = "customRoleVoices")
    @Nullable
    private CustomRoleVoiceBean customRoleVoices;
    /**
     * The permissions key fills a list of PermissionBean entries. videoCoursePermissions below is
     * a separate list of Integer values, and this class does not define what those values mean.
     */
    @SerializedName(value = "permissions")
    @Nullable
    private List<PermissionBean> permissionBeans;
    @SerializedName(value = "videoCoursePermissions")
    @Nullable
    private List<Integer> videoCoursePermissions;  // 视频课程权限
    /**
     * Boolean defaults differ: bindPhoneIgnoreSdk and forceBindPhone fall back to false. The four
     * flags from isShowSubscribe to showIntegralEntrance fall back to true, so a payload without
     * those keys leaves them true.
     */
    @SerializedName(value = "bindPhoneIgnoreSdk")
    private boolean bindPhoneIgnoreSdk;
    @SerializedName(value = "forceBindPhone")
    private boolean forceBindPhone;    // 强制绑定手机号
    /**
     * The field, its JSON key and its getter all carry the is prefix, while the setter is
     * setShowSubscribe. Only the key drives parsing, so renaming the field without changing the
     * annotation keeps parsing intact.
     */
    @SerializedName(value = "isShowSubscribe")
    private boolean isShowSubscribe = true;    // 是否显示订阅
    @SerializedName(value = "showBindPhoneEntrance")
    private boolean showBindPhoneEntrance = true;    // 是否显示绑定手机号入口
    @SerializedName(value = "showQrSweepEntrance")
    private boolean showQrSweepEntrance = true;    // 是否显示扫码入口
    @SerializedName(value = "showIntegralEntrance")
    private boolean showIntegralEntrance = true;    // 是否显示积分入口
    /**
     * Both default-selection flags are false when their keys are absent.
     */
    @SerializedName(value = "integralDealDefaultSelect")
    private boolean integralDealDefaultSelect;    // 积分服务协议 默认选中状态
    @SerializedName(value = "subscribeDealDefaultSelect")
    private boolean subscribeDealDefaultSelect;    // 会员订阅协议 默认选中状态
    @SerializedName(value = "tabFigureName")
    @Nullable
    private String tabFigureName;    // 数字人tab 文案
    /**
     * show_tab is a raw int that defaults to 0. This class does not define how its values map to
     * home tabs.
     */
    @SerializedName(value = "show_tab")
    private int showTab;    // 显示首页tab
    @SerializedName(value = "huaweiChannelAccountLogin")
    private boolean huaweiChannelAccountLogin;    // 华为渠道账号登录
    /**
     * Keeps 60 when the key is missing. An explicit 0 or negative value from the server is stored
     * as-is, because neither parsing nor the setter checks the range.
     */
    @SerializedName(value = "aiPaintLoopTimeInterval")
    private int aiPaintLoopTimeInterval = 60;    // AI作画循环查询时间间隔
    @SerializedName(value = "huaWeiDisclaimer")
    private boolean huaWeiDisclaimer;    // 华为渠道免责声明
    @SerializedName(value = "vipExplainUrl")
    @Nullable
    private String vipExplainUrl;    // 会员说明跳转链接
    @SerializedName(value = "integralExplainUrl")
    @Nullable
    private String integralExplainUrl;    // 积分说明跳转链接
    /**
     * Holds a SpeaksBean from the speech package. It is kept apart from customRoleVoices, which
     * uses CustomRoleVoiceBean.
     */
    @SerializedName(value = "voices")
    @Nullable
    private SpeaksBean voices;

    public final int getAiPaintLoopTimeInterval() {
        return this.aiPaintLoopTimeInterval;
    }

    public final boolean getBindPhoneIgnoreSdk() {
        return this.bindPhoneIgnoreSdk;
    }

    /**
     * Getters return the stored reference itself, so changing a returned list changes this bean's
     * state.
     */
    @Nullable
    public final List<ChatExamplesBean> getChatExamples() {
        return this.chatExamples;
    }

    @Nullable
    public final CustomRoleVoiceBean getCustomRoleVoices() {
        return this.customRoleVoices;
    }

    public final boolean getForceBindPhone() {
        return this.forceBindPhone;
    }

    @Nullable
    public final List<String> getHotSearchList() {
        return this.hotSearchList;
    }

    public final boolean getHuaWeiDisclaimer() {
        return this.huaWeiDisclaimer;
    }

    public final boolean getHuaweiChannelAccountLogin() {
        return this.huaweiChannelAccountLogin;
    }

    public final boolean getIntegralDealDefaultSelect() {
        return this.integralDealDefaultSelect;
    }

    @Nullable
    public final String getIntegralExplainUrl() {
        return this.integralExplainUrl;
    }

    @Nullable
    public final List<String> getMineAppDescriptions() {
        return this.mineAppDescriptions;
    }

    @Nullable
    public final List<String> getOtherAppDescriptions() {
        return this.otherAppDescriptions;
    }

    @Nullable
    public final String getPayUser() {
        return this.payUser;
    }

    @Nullable
    public final List<PermissionBean> getPermissionBeans() {
        return this.permissionBeans;
    }

    @Nullable
    public final String getPrivacyAgreement() {
        return this.privacyAgreement;
    }

    public final boolean getShowBindPhoneEntrance() {
        return this.showBindPhoneEntrance;
    }

    public final boolean getShowIntegralEntrance() {
        return this.showIntegralEntrance;
    }

    public final boolean getShowQrSweepEntrance() {
        return this.showQrSweepEntrance;
    }

    public final int getShowTab() {
        return this.showTab;
    }

    public final boolean getSubscribeDealDefaultSelect() {
        return this.subscribeDealDefaultSelect;
    }

    @Nullable
    public final String getTabFigureName() {
        return this.tabFigureName;
    }

    @Nullable
    public final String getTestUser() {
        return this.testUser;
    }

    @Nullable
    public final String getUserAgreement() {
        return this.userAgreement;
    }

    @Nullable
    public final List<Integer> getVideoCoursePermissions() {
        return this.videoCoursePermissions;
    }

    @Nullable
    public final String getVipExplainUrl() {
        return this.vipExplainUrl;
    }

    @Nullable
    public final SpeaksBean getVoices() {
        return this.voices;
    }

    @Nullable
    public final String getWebVersionUrl() {
        return this.webVersionUrl;
    }

    /**
     * Keeps the field's is prefix instead of the get prefix used by the other accessors.
     */
    public final boolean isShowSubscribe() {
        return this.isShowSubscribe;
    }

    public final void setAiPaintLoopTimeInterval(int aiPaintLoopTimeInterval) {
        this.aiPaintLoopTimeInterval = aiPaintLoopTimeInterval;
    }

    public final void setBindPhoneIgnoreSdk(boolean bindPhoneIgnoreSdk) {
        this.bindPhoneIgnoreSdk = bindPhoneIgnoreSdk;
    }

    public final void setChatExamples(@Nullable List<ChatExamplesBean> chatExamples) {
        this.chatExamples = chatExamples;
    }

    public final void setCustomRoleVoices(@Nullable CustomRoleVoiceBean customRoleVoices) {
        this.customRoleVoices = customRoleVoices;
    }

    public final void setForceBindPhone(boolean forceBindPhone) {
        this.forceBindPhone = forceBindPhone;
    }

    public final void setHotSearchList(@Nullable List<String> hotSearchList) {
        this.hotSearchList = hotSearchList;
    }

    public final void setHuaWeiDisclaimer(boolean huaWeiDisclaimer) {
        this.huaWeiDisclaimer = huaWeiDisclaimer;
    }

    public final void setHuaweiChannelAccountLogin(boolean huaweiChannelAccountLogin) {
        this.huaweiChannelAccountLogin = huaweiChannelAccountLogin;
    }

    public final void setIntegralDealDefaultSelect(boolean integralDealDefaultSelect) {
        this.integralDealDefaultSelect = integralDealDefaultSelect;
    }

    public final void setIntegralExplainUrl(@Nullable String integralExplainUrl) {
        this.integralExplainUrl = integralExplainUrl;
    }

    public final void setMineAppDescriptions(@Nullable List<String> mineAppDescriptions) {
        this.mineAppDescriptions = mineAppDescriptions;
    }

    public final void setOtherAppDescriptions(@Nullable List<String> otherAppDescriptions) {
        this.otherAppDescriptions = otherAppDescriptions;
    }

    public final void setPayUser(@Nullable String payUser) {
        this.payUser = payUser;
    }

    public final void setPermissionBeans(@Nullable List<PermissionBean> permissionBeans) {
        this.permissionBeans = permissionBeans;
    }

    public final void setPrivacyAgreement(@Nullable String privacyAgreement) {
        this.privacyAgreement = privacyAgreement;
    }

    public final void setShowBindPhoneEntrance(boolean showBindPhoneEntrance) {
        this.showBindPhoneEntrance = showBindPhoneEntrance;
    }

    public final void setShowIntegralEntrance(boolean showIntegralEntrance) {
        this.showIntegralEntrance = showIntegralEntrance;
    }

    public final void setShowQrSweepEntrance(boolean showQrSweepEntrance) {
        this.showQrSweepEntrance = showQrSweepEntrance;
    }

    public final void setShowSubscribe(boolean isShowSubscribe) {
        this.isShowSubscribe = isShowSubscribe;
    }

    public final void setShowTab(int showTab) {
        this.showTab = showTab;
    }

    public final void setSubscribeDealDefaultSelect(boolean subscribeDealDefaultSelect) {
        this.subscribeDealDefaultSelect = subscribeDealDefaultSelect;
    }

    public final void setTabFigureName(@Nullable String tabFigureName) {
        this.tabFigureName = tabFigureName;
    }

    public final void setTestUser(@Nullable String testUser) {
        this.testUser = testUser;
    }

    public final void setUserAgreement(@Nullable String userAgreement) {
        this.userAgreement = userAgreement;
    }

    public final void setVideoCoursePermissions(@Nullable List<Integer> videoCoursePermissions) {
        this.videoCoursePermissions = videoCoursePermissions;
    }

    public final void setVipExplainUrl(@Nullable String vipExplainUrl) {
        this.vipExplainUrl = vipExplainUrl;
    }

    public final void setVoices(@Nullable SpeaksBean voices) {
        this.voices = voices;
    }

    public final void setWebVersionUrl(@Nullable String webVersionUrl) {
        this.webVersionUrl = webVersionUrl;
    }
}
