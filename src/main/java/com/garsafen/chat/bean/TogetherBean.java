/*
 * Carries two lists that Gson fills from a search reply's creations and assistants keys; the class
 * offers getters only, so a list stays null when the reply lacks its key.
 */
package com.garsafen.chat.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/** cat/agg/search: the creator templates and the assistants that match. */
public class TogetherBean implements Serializable {
    @SerializedName("creations")
    private List<CategoryBean> creationsList;
    @SerializedName("assistants")
    private List<CategoryBean> assistantsList;

    public List<CategoryBean> getCreationsList() {
        return creationsList;
    }

    public List<CategoryBean> getAssistantsList() {
        return assistantsList;
    }
}
