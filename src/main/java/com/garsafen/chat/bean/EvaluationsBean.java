/*
 * Plain data holder that Gson fills from JSON keys named in the annotations. Each getter and
 * setter reads or writes one nullable field directly, with no checks. The flag is a boxed Boolean,
 * so JSON without "is_show_tag" leaves it null, which is not the same as false.
 */
package com.garsafen.chat.bean;

import com.google.gson.annotations.SerializedName;
import com.garsafen.base.bean.BaseBean;

import org.jetbrains.annotations.Nullable;

public final class EvaluationsBean extends BaseBean {
    @SerializedName("contents")
    @Nullable
    private String contents;

    @SerializedName("icon")
    @Nullable
    private String icon;

    @SerializedName("is_show_tag")
    @Nullable
    private Boolean isShowTag;

    @SerializedName("title")
    @Nullable
    private String title;

    @Nullable
    public final String getContents() {
        return contents;
    }

    @Nullable
    public final String getIcon() {
        return icon;
    }

    @Nullable
    public final String getTitle() {
        return title;
    }

    /**
     * The getter is named isShowTag while its setter is setShowTag; both work on the same boxed
     * field.
     */
    @Nullable
    public final Boolean isShowTag() {
        return isShowTag;
    }

    public final void setContents(@Nullable String contents) {
        this.contents = contents;
    }

    public final void setIcon(@Nullable String icon) {
        this.icon = icon;
    }

    public final void setShowTag(@Nullable Boolean isShowTag) {
        this.isShowTag = isShowTag;
    }

    public final void setTitle(@Nullable String title) {
        this.title = title;
    }
}
