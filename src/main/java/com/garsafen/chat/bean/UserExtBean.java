/*
 * Carries a user's usage counts for four features (chat, digit human, square and creator), each
 * kept as four ints: a free count, a free count gained through ads, an ad limit and an ad-earned
 * count. Gson fills each field from the snake_case JSON key named in its @SerializedName, so
 * renaming a Java field is harmless but changing an annotation value breaks parsing. Any key
 * missing from the JSON leaves its field at 0, the declared default. The class holds no logic;
 * callers read and write the counts through the final getters and setters below.
 */
package com.garsafen.chat.bean;

import com.google.gson.annotations.SerializedName;
import com.garsafen.base.bean.BaseBean;

import java.io.Serializable;

/**
 * 用户权益实体类
 */
public final class UserExtBean extends BaseBean implements Serializable {

    /**
     * 聊天免费次数
     */
    @SerializedName(value = "chat_num")
    private int chatFreeNum = 0;

    /**
     * 聊天免费次数广告获取
     */
    @SerializedName(value = "chat_video_num")
    private int chatFreeNumAdGet = 0;

    /**
     * 聊天广告上限
     */
    @SerializedName(value = "chat_video_ad_num_limit")
    private int chatVideoRewardLimitNum = 0;

    /**
     * 聊天看广告获取次数
     */
    @SerializedName(value = "chat_video_ad_num")
    private int chatVideoRewardNum = 0;

    /**
     * 数字人免费次数
     */
    @SerializedName(value = "digit_human_num")
    private int figureFreeNum = 0;

    /**
     * 数字人免费次数广告获取次数
     */
    @SerializedName(value = "digit_human_video_num")
    private int figureFreeNumAdGet = 0;

    /**
     * 数字人广告上限
     */
    @SerializedName(value = "digit_human_video_ad_num_limit")
    private int figureVideoRewardLimitNum = 0;

    /**
     * 数字人广告获取次数
     */
    @SerializedName(value = "digit_human_ad_num")
    private int figureVideoRewardNum = 0;

    /**
     * 广场免费次数
     */
    @SerializedName(value = "square_num")
    private int worksSquareFreeNum = 0;

    /**
     * 广场免费次数广告获取次数
     */
    @SerializedName(value = "square_video_num")
    private int worksSquareFreeNumAdGet = 0;

    /**
     * 广场广告上限
     */
    @SerializedName(value = "square_video_ad_num_limit")
    private int worksSquareVideoRewardLimitNum = 0;

    /**
     * 广场广告获取次数
     */
    @SerializedName(value = "square_video_ad_num")
    private int worksSquareVideoRewardNum = 0;

    /**
     * 创作附免费次数
     */
    @SerializedName(value = "creator_num")
    private int creatorFreeNum = 0;

    /**
     * 创作附免费次数广告获取
     */
    @SerializedName(value = "creator_video_num")
    private int creatorFreeNumAdGet = 0;

    /**
     * 创作附广告上限
     */
    @SerializedName(value = "creator_video_ad_num_limit")
    private int creatorVideoRewardLimitNum = 0;

    /**
     * 创作附广告获取次数
     */
    @SerializedName(value = "creator_video_ad_num")
    private int creatorVideoRewardNum = 0;

    /**
     * Returns the value as last parsed or set; no getter combines fields, so any comparison of a
     * count with its limit is left to the caller.
     */
    public final int getChatFreeNum() {
        return chatFreeNum;
    }

    public final int getChatFreeNumAdGet() {
        return chatFreeNumAdGet;
    }

    /**
     * Read this limit together with getChatVideoRewardNum; the bean itself never checks one
     * against the other.
     */
    public final int getChatVideoRewardLimitNum() {
        return chatVideoRewardLimitNum;
    }

    public final int getChatVideoRewardNum() {
        return chatVideoRewardNum;
    }

    /**
     * The creator group matches the chat group field for field, mapped from keys with the creator_
     * prefix.
     */
    public final int getCreatorFreeNum() {
        return creatorFreeNum;
    }

    public final int getCreatorFreeNumAdGet() {
        return creatorFreeNumAdGet;
    }

    public final int getCreatorVideoRewardLimitNum() {
        return creatorVideoRewardLimitNum;
    }

    public final int getCreatorVideoRewardNum() {
        return creatorVideoRewardNum;
    }

    /**
     * Digit-human counts come from keys prefixed digit_human_; its ad-earned count maps to
     * digit_human_ad_num, without the video part that the other groups' ad-earned keys carry.
     */
    public final int getFigureFreeNum() {
        return figureFreeNum;
    }

    public final int getFigureFreeNumAdGet() {
        return figureFreeNumAdGet;
    }

    public final int getFigureVideoRewardLimitNum() {
        return figureVideoRewardLimitNum;
    }

    public final int getFigureVideoRewardNum() {
        return figureVideoRewardNum;
    }

    /**
     * Square counts come from keys prefixed square_, in the same four-field layout as the other
     * groups.
     */
    public final int getWorksSquareFreeNum() {
        return worksSquareFreeNum;
    }

    public final int getWorksSquareFreeNumAdGet() {
        return worksSquareFreeNumAdGet;
    }

    public final int getWorksSquareVideoRewardLimitNum() {
        return worksSquareVideoRewardLimitNum;
    }

    public final int getWorksSquareVideoRewardNum() {
        return worksSquareVideoRewardNum;
    }

    /**
     * Setters store the value as given, with no check for negatives or for going past a limit, and
     * touch no other field.
     */
    public final void setChatFreeNum(int chatFreeNum) {
        this.chatFreeNum = chatFreeNum;
    }

    public final void setChatFreeNumAdGet(int chatFreeNumAdGet) {
        this.chatFreeNumAdGet = chatFreeNumAdGet;
    }

    public final void setChatVideoRewardLimitNum(int chatVideoRewardLimitNum) {
        this.chatVideoRewardLimitNum = chatVideoRewardLimitNum;
    }

    public final void setChatVideoRewardNum(int chatVideoRewardNum) {
        this.chatVideoRewardNum = chatVideoRewardNum;
    }

    public final void setCreatorFreeNum(int creatorFreeNum) {
        this.creatorFreeNum = creatorFreeNum;
    }

    public final void setCreatorFreeNumAdGet(int creatorFreeNumAdGet) {
        this.creatorFreeNumAdGet = creatorFreeNumAdGet;
    }

    public final void setCreatorVideoRewardLimitNum(int creatorVideoRewardLimitNum) {
        this.creatorVideoRewardLimitNum = creatorVideoRewardLimitNum;
    }

    public final void setCreatorVideoRewardNum(int creatorVideoRewardNum) {
        this.creatorVideoRewardNum = creatorVideoRewardNum;
    }

    /**
     * Changes made through a setter stay in this object; nothing in the class sends them anywhere
     * or serializes them again.
     */
    public final void setFigureFreeNum(int figureFreeNum) {
        this.figureFreeNum = figureFreeNum;
    }

    public final void setFigureFreeNumAdGet(int figureFreeNumAdGet) {
        this.figureFreeNumAdGet = figureFreeNumAdGet;
    }

    public final void setFigureVideoRewardLimitNum(int figureVideoRewardLimitNum) {
        this.figureVideoRewardLimitNum = figureVideoRewardLimitNum;
    }

    public final void setFigureVideoRewardNum(int figureVideoRewardNum) {
        this.figureVideoRewardNum = figureVideoRewardNum;
    }

    public final void setWorksSquareFreeNum(int worksSquareFreeNum) {
        this.worksSquareFreeNum = worksSquareFreeNum;
    }

    public final void setWorksSquareFreeNumAdGet(int worksSquareFreeNumAdGet) {
        this.worksSquareFreeNumAdGet = worksSquareFreeNumAdGet;
    }

    public final void setWorksSquareVideoRewardLimitNum(int worksSquareVideoRewardLimitNum) {
        this.worksSquareVideoRewardLimitNum = worksSquareVideoRewardLimitNum;
    }

    public final void setWorksSquareVideoRewardNum(int worksSquareVideoRewardNum) {
        this.worksSquareVideoRewardNum = worksSquareVideoRewardNum;
    }
}
