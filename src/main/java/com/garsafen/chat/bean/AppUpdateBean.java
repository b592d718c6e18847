/*
 * Carries app update data read from JSON: package name, download URL, version code and name, a
 * force flag stored as an int, and update text. Most fields map to keys through @SerializedName.
 * The exceptions are channel and progress, which carry no annotation and so bind to keys matching
 * their field names under Gson's default naming. The setters and getters store and return values
 * unchanged, and toString builds a one-line summary.
 */
package com.garsafen.chat.bean;

import com.google.gson.annotations.SerializedName;
import com.garsafen.base.bean.BaseBean;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.StringAppender;
import unnamed.StringBuilders2;

public final class AppUpdateBean extends BaseBean {

    @SerializedName(value = "package_name")
    @Nullable
    private String packageName;
    // 渠道
    @Nullable
    private String channel;
    // 新版本的下载地址
    @SerializedName(value = "apk_url")
    @Nullable
    private String apkUrl;
    // 版本号
    @SerializedName(value = "version_code")
    private int versionCode;
    // 是否强制更新
    @SerializedName(value = "force_upgrade")
    private int forceUpgrade;
    /**
     * This annotation belongs to versionName below. The comment between them does not detach it,
     * so version_name still fills that field.
     */
    @SerializedName(value = "version_name")

    // 版本名称
    @Nullable
    private String versionName;
    // 更新内容
    @SerializedName(value = "upgrade_info")
    @Nullable
    private String updateContent;
    private int progress;

    @Nullable
    public final String getApkUrl() {
        return this.apkUrl;
    }

    @Nullable
    public final String getChannel() {
        return this.channel;
    }

    /**
     * Returns the raw int; this class does not define which values mean a forced update.
     */
    public final int getForceUpgrade() {
        return this.forceUpgrade;
    }

    @Nullable
    public final String getPackageName() {
        return this.packageName;
    }

    public final int getProgress() {
        return this.progress;
    }

    @Nullable
    public final String getUpdateContent() {
        return this.updateContent;
    }

    public final int getVersionCode() {
        return this.versionCode;
    }

    @Nullable
    public final String getVersionName() {
        return this.versionName;
    }

    public final void setApkUrl(@Nullable String apkUrl) {
        this.apkUrl = apkUrl;
    }

    public final void setChannel(@Nullable String channel) {
        this.channel = channel;
    }

    public final void setForceUpgrade(int forceUpgrade) {
        this.forceUpgrade = forceUpgrade;
    }

    public final void setPackageName(@Nullable String packageName) {
        this.packageName = packageName;
    }

    public final void setProgress(int progress) {
        this.progress = progress;
    }

    public final void setUpdateContent(@Nullable String updateContent) {
        this.updateContent = updateContent;
    }

    public final void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public final void setVersionName(@Nullable String versionName) {
        this.versionName = versionName;
    }

    @Override
    @NotNull
    public String toString() {
        // The output starts with the literal text ApplyUpdataBean{ and covers package, channel,
        // URL, version code, force flag and upgrade info. The versionName and progress fields are
        // left out, so log searches must use that prefix and will not show those two values.
        return StringAppender.append(StringBuilders2.create("ApplyUpdataBean{package_name='").append(this.packageName).append("', channel='").append(this.channel).append("', apk_url='").append(this.apkUrl).append("', version_code=").append(this.versionCode).append(", force_upgrade=").append(this.forceUpgrade).append(", upgrade_info='"), this.updateContent, "'}");
    }
}
