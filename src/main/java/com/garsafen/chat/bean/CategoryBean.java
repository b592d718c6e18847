/*
 * A Gson-mapped entry shared by figure lists, creator templates and search results. Because one
 * class serves them all, most fields are nullable and each list fills only the ones it uses.
 * getItemType returns roleType, so a multi-type list picks the row layout from the server's
 * role_type. The nested RoleInfoBean takes a custom role's details from role_info, and the final
 * two fields mark user-made roles and hold the opening line.
 */
package com.garsafen.chat.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * An entry of the category lists: a figure or a user's own role (personal assistant), a creator
 * template (creator), a search result. roleType is the list row kind: 0 figure, 1 custom role,
 * 2 section title.
 */
public class CategoryBean implements Serializable, MultiItemEntity {
    /**
     * Reads as 0 when the JSON has no id.
     */
    @SerializedName("id")
    private int id;
    @SerializedName("title")
    @Nullable
    private String title;
    @SerializedName("question")
    @Nullable
    private String question;
    @SerializedName("answer")
    @Nullable
    private String answer;
    @SerializedName("head_url")
    @Nullable
    private String headUrl;
    @SerializedName("tags")
    @Nullable
    private List<String> tags;
    @SerializedName("role")
    @Nullable
    private String role;
    @SerializedName("voice")
    @Nullable
    private String voice;
    @SerializedName("gender")
    @Nullable
    private String gender;
    @SerializedName("placeholder")
    @Nullable
    private String placeholder;
    @SerializedName("classify")
    @Nullable
    private String classify;
    @SerializedName("description")
    @Nullable
    private String description;
    /**
     * This is a primitive int, so an entry without role_type deserialises as 0 and is treated as a
     * figure row.
     */
    @SerializedName("role_type")
    private int roleType;
    /**
     * Null whenever the JSON has no role_info object.
     */
    @SerializedName("role_info")
    @Nullable
    private RoleInfoBean roleInfoBean;

    @Override
    public int getItemType() {
        // The row kind comes straight from roleType, so setRoleType also changes how a multi-type
        // list lays out this entry. For example, setting 2 turns the entry into a section title.
        return roleType;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    @Nullable
    public String getTitle() {
        return title;
    }

    public void setTitle(@Nullable String title) {
        this.title = title;
    }

    @Nullable
    public String getQuestion() {
        return question;
    }

    public void setQuestion(@Nullable String question) {
        this.question = question;
    }

    @Nullable
    public String getAnswer() {
        return answer;
    }

    @Nullable
    public String getHeadUrl() {
        return headUrl;
    }

    @Nullable
    public List<String> getTags() {
        return tags;
    }

    @Nullable
    public String getRole() {
        return role;
    }

    @Nullable
    public String getVoice() {
        return voice;
    }

    public void setVoice(@Nullable String voice) {
        this.voice = voice;
    }

    @Nullable
    public String getGender() {
        return gender;
    }

    @Nullable
    public String getPlaceholder() {
        return placeholder;
    }

    @Nullable
    public String getClassify() {
        return classify;
    }

    @Nullable
    public String getDescription() {
        return description;
    }

    public int getRoleType() {
        return roleType;
    }

    public void setRoleType(int roleType) {
        this.roleType = roleType;
    }

    @Nullable
    public RoleInfoBean getRoleInfoBean() {
        return roleInfoBean;
    }

    /** What the user entered for a custom role (edited in CreateRoleNewActivity). */
    public class RoleInfoBean implements Serializable {
        /**
         * The id inside role_info, kept apart from the outer entry id.
         */
        @SerializedName("id")
        private int id;
        @SerializedName("relative")
        @Nullable
        private String relative;
        @SerializedName("call")
        @Nullable
        private String call;
        @SerializedName("character")
        @Nullable
        private String character;
        @SerializedName("experience")
        @Nullable
        private String experience;
        /**
         * Maps header_url, a different key from the outer head_url, and the two are read
         * independently.
         */
        @SerializedName("header_url")
        @Nullable
        private String headerUrl;
        /**
         * Kept apart from the outer voice field, so changing one leaves the other as it is.
         */
        @SerializedName("voice")
        @Nullable
        private String voice;
        /**
         * This is a primitive, so a missing age reads as 0.
         */
        @SerializedName("age")
        private int age;
        @SerializedName("sex")
        @Nullable
        private String sex;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        @Nullable
        public String getRelative() {
            return relative;
        }

        public void setRelative(@Nullable String relative) {
            this.relative = relative;
        }

        @Nullable
        public String getCall() {
            return call;
        }

        @Nullable
        public String getCharacter() {
            return character;
        }

        @Nullable
        public String getExperience() {
            return experience;
        }

        public void setExperience(@Nullable String experience) {
            this.experience = experience;
        }

        @Nullable
        public String getHeaderUrl() {
            return headerUrl;
        }

        public void setHeaderUrl(@Nullable String headerUrl) {
            this.headerUrl = headerUrl;
        }

        @Nullable
        public String getVoice() {
            return voice;
        }

        public int getAge() {
            return age;
        }

        @Nullable
        public String getSex() {
            return sex;
        }
    }

    /** A search result that is a user's own role (opens the chat as type 2). */
    @SerializedName("is_user_custom")
    private boolean userCustom;
    /** The role's opening line; fills an empty question. */
    @SerializedName("first_sentence")
    @Nullable
    private String firstSentence;

    /**
     * false when is_user_custom is absent, because the field is a primitive.
     */
    public boolean isUserCustom() {
        return userCustom;
    }

    @Nullable
    public String getFirstSentence() {
        // Null when the JSON has no first_sentence.
        return firstSentence;
    }
}
