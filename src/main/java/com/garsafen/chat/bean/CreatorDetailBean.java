package com.garsafen.chat.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One row of the creator detail form. creationsType is also the row's item type: 1 header,
 * 2 option tag, 3 text input, 4 custom input, 5 number input, 6 batch count. groupIndex is the
 * template item the row belongs to and itemIndex its place in that group.
 */
public class CreatorDetailBean implements MultiItemEntity {
    private int creationsType;
    private String title;
    private String sampleText;
    private boolean select;
    private boolean required;
    private boolean canCustom;
    private int customTagLimit;
    private int groupIndex;
    private int itemIndex;
    private int count;

    @Override
    public int getItemType() {
        return creationsType;
    }

    public int getCreationsType() {
        return creationsType;
    }

    public void setCreationsType(int creationsType) {
        this.creationsType = creationsType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSampleText() {
        return sampleText;
    }

    public void setSampleText(String sampleText) {
        this.sampleText = sampleText;
    }

    /** Kotlin callers use both `select` and `isSelect`; both name this one flag. */
    public boolean getSelect() {
        return select;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public boolean getRequired() {
        return required;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

    public boolean getCanCustom() {
        return canCustom;
    }

    public void setCanCustom(boolean canCustom) {
        this.canCustom = canCustom;
    }

    public int getCustomTagLimit() {
        return customTagLimit;
    }

    public void setCustomTagLimit(int customTagLimit) {
        this.customTagLimit = customTagLimit;
    }

    public int getGroupIndex() {
        return groupIndex;
    }

    public void setGroupIndex(int groupIndex) {
        this.groupIndex = groupIndex;
    }

    public int getItemIndex() {
        return itemIndex;
    }

    public void setItemIndex(int itemIndex) {
        this.itemIndex = itemIndex;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
