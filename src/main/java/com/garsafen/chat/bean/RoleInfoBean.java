package com.garsafen.chat.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** The assistant role of a search result; relative is set for user-made roles. */
public class RoleInfoBean implements Serializable {
    @SerializedName("relative")
    private String relative;

    public String getRelative() {
        return relative;
    }
}
