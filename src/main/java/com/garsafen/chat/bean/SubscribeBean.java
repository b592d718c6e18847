/*
 * Holds subscription page data that Gson reads from JSON: price entries, broadcasts, comments, a
 * tips string, test and pay user strings, and a countdown value. Each field binds to its key
 * through @SerializedName. Getters and setters store and return values unchanged and check
 * nothing. toString prints only part of the state.
 */
package com.garsafen.chat.bean;

import com.google.gson.annotations.SerializedName;
import com.garsafen.base.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.StringBuilders2;

public final class SubscribeBean extends BaseBean implements Serializable {

    /**
     * The JSON key is products, while the field and its accessors use priceTags. Search payloads
     * by key.
     */
    @SerializedName(value = "products")
    @Nullable
    private List<PriceTagsBean> priceTags;
    @SerializedName(value = "broadcasts")
    @Nullable
    private List<BroadcastsBean> broadcasts;
    @SerializedName(value = "tips")
    @Nullable
    private String tips;    // 提示文本
    @SerializedName(value = "test_user")
    @Nullable
    private String testUser;
    @SerializedName(value = "pay_user")
    @Nullable
    private String payUser;
    /**
     * Comments have accessors but, like countDown and the two user strings, do not appear in
     * toString.
     */
    @SerializedName(value = "comments")
    @Nullable
    private List<CommentBean>  comments;
    /**
     * A long that stays 0 when the key is absent; this class does not define its unit.
     */
    @SerializedName(value = "count_down")
    private long countDown;


    @Nullable
    public final List<BroadcastsBean> getBroadcasts() {
        return this.broadcasts;
    }

    @Nullable
    public final List<CommentBean> getComments() {
        return this.comments;
    }

    public final long getCountDown() {
        return this.countDown;
    }

    @Nullable
    public final String getPayUser() {
        return this.payUser;
    }

    @Nullable
    public final List<PriceTagsBean> getPriceTags() {
        return this.priceTags;
    }

    @Nullable
    public final String getTestUser() {
        return this.testUser;
    }

    @Nullable
    public final String getTips() {
        return this.tips;
    }

    public final void setBroadcasts(@Nullable List<BroadcastsBean> broadcasts) {
        this.broadcasts = broadcasts;
    }

    public final void setComments(@Nullable List<CommentBean> comments) {
        this.comments = comments;
    }

    public final void setCountDown(long countDown) {
        this.countDown = countDown;
    }

    public final void setPayUser(@Nullable String payUser) {
        this.payUser = payUser;
    }

    public final void setPriceTags(@Nullable List<PriceTagsBean> priceTags) {
        this.priceTags = priceTags;
    }

    public final void setTestUser(@Nullable String testUser) {
        this.testUser = testUser;
    }

    public final void setTips(@Nullable String tips) {
        this.tips = tips;
    }

    @Override
    @NotNull
    public String toString() {
        // Prints tips, then broadcasts, then priceTags, closed with a parenthesis. Comments,
        // countDown, testUser and payUser are omitted, so a log line shows no trace of them.
        return StringBuilders2.create("SubscribeBean(tips=").append(this.tips).append(", broadcasts=").append(this.broadcasts).append(", priceTags=").append(this.priceTags).append(')').toString();
    }
}
