/*
 * Holds a nullable list of title strings that Gson reads from and writes to the JSON key "titles";
 * the getter returns the stored reference as it is.
 */
package com.garsafen.chat.bean;

import com.google.gson.annotations.SerializedName;
import com.garsafen.base.bean.BaseBean;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class CategoryClassBean extends BaseBean {
    @SerializedName("titles")
    @Nullable
    private List<String> titles;

    @Nullable
    public final List<String> getTitles() {
        return titles;
    }

    public final void setTitles(@Nullable List<String> titles) {
        this.titles = titles;
    }
}
