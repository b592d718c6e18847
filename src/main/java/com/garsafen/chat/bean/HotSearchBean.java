/*
 * Gson-mapped holder for one nullable list of strings read from the "hot_search" key. The getter
 * returns the stored list itself, so changes to it show up in this bean.
 */
package com.garsafen.chat.bean;

import com.google.gson.annotations.SerializedName;
import com.garsafen.base.bean.BaseBean;

import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;

public final class HotSearchBean extends BaseBean {
    
    @SerializedName("hot_search")
    @Nullable
    private ArrayList<String> hotSearch;
    
    @Nullable
    public final ArrayList<String> getHotSearch() {
        return hotSearch;
    }
    
    /**
     * Stores the given reference as is, including null.
     */
    public final void setHotSearch(@Nullable ArrayList<String> hotSearch) {
        this.hotSearch = hotSearch;
    }
}
