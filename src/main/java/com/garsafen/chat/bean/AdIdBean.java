/*
 * Holds advertising configuration that Gson reads from one JSON object. It has lists of id and
 * name pairs keyed by placement, boolean switches, several integer counts named after features,
 * and splash settings. Each field is bound to its JSON key through @SerializedName. The class only
 * stores values and hands them back through plain getters and setters, with no validation or
 * copying. Keys missing from the JSON leave lists null, booleans false, counts zero, and
 * splashWaitTime at its initializer.
 */
package com.garsafen.chat.bean;

import com.google.gson.annotations.SerializedName;
import com.garsafen.base.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * Java serialization of an instance also writes each list and every AdvertiseIdBean in it. For
 * that reason the nested type also implements Serializable.
 */
public final class AdIdBean extends BaseBean implements Serializable {
    /**
     * Placement lists come from the keys splash, chat, figure, worksSquare and creation. Each list
     * stays null, not empty, when its key is missing, so check for null before iterating.
     */
    @SerializedName(value = "splash")
    @Nullable
    private List<AdvertiseIdBean> splashIds;
    @SerializedName(value = "chat")
    @Nullable
    private List<AdvertiseIdBean> chatIds;
    @SerializedName(value = "figure")
    @Nullable
    private List<AdvertiseIdBean> figureIds;
    @SerializedName(value = "worksSquare")
    @Nullable
    private List<AdvertiseIdBean> worksSquareIds;
    @SerializedName(value = "creation")
    @Nullable
    private List<AdvertiseIdBean> creationIds;
    /**
     * Defaults to false when the key is absent.
     */
    @SerializedName(value = "splashSwitch")
    private boolean splashSwitch;
    /**
     * The initializer survives parsing because Gson builds the object through the implicit
     * no-argument constructor. A missing key keeps 7, and any value the server sends replaces it.
     * This class does not define the unit.
     */
    @SerializedName(value = "splashWaitTime")
    private int splashWaitTime = 7;
    /**
     * Field names and keys differ here: chat_video_num fills chatCountVideoObtain, and
     * draw_video_num fills the AI paint field. Search by key when matching server payloads. Unlike
     * draw, creator and digit_human, chat has no plain count key.
     */
    @SerializedName(value = "chat_video_num")
    private int chatCountVideoObtain;
    @SerializedName(value = "draw_video_num")
    private int aiPaintVideoObtainFreeTimes;
    @SerializedName(value = "creator_video_num")
    private int creatorVideoObtainFreeTimes;
    @SerializedName(value = "digit_human_video_num")
    private int figureVideoObtainFreeTimes;
    /**
     * These three plain counts pair with the video keys above by prefix: draw with aiPaint,
     * creator with creator, and digit_human with figure. Each defaults to 0 when absent, and no
     * range check is applied.
     */
    @SerializedName(value = "draw_num")
    private int aiPaintFreeTimes;
    @SerializedName(value = "creator_num")
    private int creatorFreeTimes;
    @SerializedName(value = "digit_human_num")
    private int figureFreeTimes;
    /**
     * These four switches fall back to false when their keys are absent.
     */
    @SerializedName(value = "creatorVideoSwitch")
    private boolean creatorVideoSwitch;
    @SerializedName(value = "figureVideoSwitch")
    private boolean figureVideoSwitch;
    @SerializedName(value = "chatVideoSwitch")
    private boolean chatVideoSwitch;
    @SerializedName(value = "worksSquareVideoSwitch")
    private boolean worksSquareVideoSwitch;

    public final int getAiPaintFreeTimes() {
        return this.aiPaintFreeTimes;
    }

    public final int getAiPaintVideoObtainFreeTimes() {
        return this.aiPaintVideoObtainFreeTimes;
    }

    public final int getChatCountVideoObtain() {
        return this.chatCountVideoObtain;
    }

    /**
     * List getters return the internal list itself, so a caller that modifies the returned list
     * changes this bean.
     */
    @Nullable
    public final List<AdvertiseIdBean> getChatIds() {
        return this.chatIds;
    }

    public final boolean getChatVideoSwitch() {
        return this.chatVideoSwitch;
    }

    @Nullable
    public final List<AdvertiseIdBean> getCreationIds() {
        return this.creationIds;
    }

    public final int getCreatorFreeTimes() {
        return this.creatorFreeTimes;
    }

    public final int getCreatorVideoObtainFreeTimes() {
        return this.creatorVideoObtainFreeTimes;
    }

    public final boolean getCreatorVideoSwitch() {
        return this.creatorVideoSwitch;
    }

    public final int getFigureFreeTimes() {
        return this.figureFreeTimes;
    }

    @Nullable
    public final List<AdvertiseIdBean> getFigureIds() {
        return this.figureIds;
    }

    public final int getFigureVideoObtainFreeTimes() {
        return this.figureVideoObtainFreeTimes;
    }

    public final boolean getFigureVideoSwitch() {
        return this.figureVideoSwitch;
    }

    @Nullable
    public final List<AdvertiseIdBean> getSplashIds() {
        return this.splashIds;
    }

    public final boolean getSplashSwitch() {
        return this.splashSwitch;
    }

    public final int getSplashWaitTime() {
        return this.splashWaitTime;
    }

    @Nullable
    public final List<AdvertiseIdBean> getWorksSquareIds() {
        return this.worksSquareIds;
    }

    public final boolean getWorksSquareVideoSwitch() {
        return this.worksSquareVideoSwitch;
    }

    public final void setAiPaintFreeTimes(int aiPaintFreeTimes) {
        this.aiPaintFreeTimes = aiPaintFreeTimes;
    }

    public final void setAiPaintVideoObtainFreeTimes(int aiPaintVideoObtainFreeTimes) {
        this.aiPaintVideoObtainFreeTimes = aiPaintVideoObtainFreeTimes;
    }

    public final void setChatCountVideoObtain(int chatCountVideoObtain) {
        this.chatCountVideoObtain = chatCountVideoObtain;
    }

    public final void setChatIds(@Nullable List<AdvertiseIdBean> chatIds) {
        this.chatIds = chatIds;
    }

    public final void setChatVideoSwitch(boolean chatVideoSwitch) {
        this.chatVideoSwitch = chatVideoSwitch;
    }

    public final void setCreationIds(@Nullable List<AdvertiseIdBean> creationIds) {
        this.creationIds = creationIds;
    }

    public final void setCreatorFreeTimes(int creatorFreeTimes) {
        this.creatorFreeTimes = creatorFreeTimes;
    }

    public final void setCreatorVideoObtainFreeTimes(int creatorVideoObtainFreeTimes) {
        this.creatorVideoObtainFreeTimes = creatorVideoObtainFreeTimes;
    }

    public final void setCreatorVideoSwitch(boolean creatorVideoSwitch) {
        this.creatorVideoSwitch = creatorVideoSwitch;
    }

    public final void setFigureFreeTimes(int figureFreeTimes) {
        this.figureFreeTimes = figureFreeTimes;
    }

    public final void setFigureIds(@Nullable List<AdvertiseIdBean> figureIds) {
        this.figureIds = figureIds;
    }

    public final void setFigureVideoObtainFreeTimes(int figureVideoObtainFreeTimes) {
        this.figureVideoObtainFreeTimes = figureVideoObtainFreeTimes;
    }

    public final void setFigureVideoSwitch(boolean figureVideoSwitch) {
        this.figureVideoSwitch = figureVideoSwitch;
    }

    public final void setSplashIds(@Nullable List<AdvertiseIdBean> splashIds) {
        this.splashIds = splashIds;
    }

    public final void setSplashSwitch(boolean splashSwitch) {
        this.splashSwitch = splashSwitch;
    }

    public final void setSplashWaitTime(int splashWaitTime) {
        this.splashWaitTime = splashWaitTime;
    }

    public final void setWorksSquareIds(@Nullable List<AdvertiseIdBean> worksSquareIds) {
        this.worksSquareIds = worksSquareIds;
    }

    public final void setWorksSquareVideoSwitch(boolean worksSquareVideoSwitch) {
        this.worksSquareVideoSwitch = worksSquareVideoSwitch;
    }

    /**
     * This is a non-static inner class, so each instance holds a hidden reference to its enclosing
     * AdIdBean. Creating one by hand needs outerBean.new AdvertiseIdBean(), and serializing one
     * also serializes the enclosing bean.
     */
    public final class AdvertiseIdBean extends BaseBean implements Serializable {
        /**
         * Both id and name map to keys of the same name and stay null when absent. Nothing here
         * checks that either one is non-empty.
         */
        @SerializedName(value = "id")
        @Nullable
        private String id;
        @SerializedName(value = "name")
        @Nullable
        private String name;

        @Nullable
        public final String getId() {
            return this.id;
        }

        @Nullable
        public final String getName() {
            return this.name;
        }

        public final void setId(@Nullable String id) {
            this.id = id;
        }

        public final void setName(@Nullable String name) {
            this.name = name;
        }
    }
}
