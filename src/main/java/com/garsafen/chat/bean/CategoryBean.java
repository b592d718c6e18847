package com.garsafen.chat.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** A creator template (or assistant, in search results) of the category lists. */
public class CategoryBean implements Serializable {
    @SerializedName("id")
    private String id;
    @SerializedName("classify")
    private String classify;
    @SerializedName("title")
    private String title;
    @SerializedName("description")
    private String description;
    @SerializedName("role_info")
    private RoleInfoBean roleInfoBean;
    /** Search results: 0 assistant, 1 custom role, 2 section title. */
    private int roleType;

    public String getId() {
        return id;
    }

    public String getClassify() {
        return classify;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public RoleInfoBean getRoleInfoBean() {
        return roleInfoBean;
    }

    public int getRoleType() {
        return roleType;
    }

    public void setRoleType(int roleType) {
        this.roleType = roleType;
    }
}
