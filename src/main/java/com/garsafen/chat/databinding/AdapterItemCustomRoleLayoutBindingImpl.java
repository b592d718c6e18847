/*
 * Implements the custom role item binding. setBean records the CategoryBean, sets dirty bit 0x1
 * and asks for a rebind; executeBindings then copies the bean's title into tvTitle and loads its
 * head URL into ivHead with Glide. Views without expressions are still located so the base class
 * can hand them out: sViewsWithIds maps their ids to array slots 3, 4 and 5. mDirtyFlags is read
 * and cleared under the object's lock, so a bean set while bindings run marks a fresh bit for the
 * next pass.
 */
package com.garsafen.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AdapterItemCustomRoleLayoutBindingImpl extends AdapterItemCustomRoleLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garsafen.chat.R.id.layout_que, 3);
        sViewsWithIds.put(com.garsafen.chat.R.id.iv_edit, 4);
        sViewsWithIds.put(com.garsafen.chat.R.id.auto_layout, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AdapterItemCustomRoleLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots in all: 0 is the root LinearLayout, 1 is ivHead, 2 is tvTitle, and the id-mapped
        // layoutQue, ivEdit and autoLayout fill slots 3 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AdapterItemCustomRoleLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.garsafen.chat.view.AutoWrapLayout) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the views found through binding tags have their tags cleared; the three found by id
        // keep theirs.
        this.mboundView0.setTag(null);
        this.ivHead.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setBean((com.garsafen.chat.bean.CategoryBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBean(@Nullable com.garsafen.chat.bean.CategoryBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garsafen.chat.bean.CategoryBean bean = mBean;
        if ((dirtyFlags & 0x3L) != 0) {
            // Both stay null when the bean is null, so a cleared bean empties the title and the
            // image together.
            java.lang.String beanTitle = null;
            java.lang.String beanHeadUrl = null;
            if (bean != null) {
                beanTitle = bean.getTitle();
                beanHeadUrl = bean.getHeadUrl();
            }
            // TextViewBindingAdapter.setText skips the call when the text is unchanged, which
            // avoids a relayout on rebinds that repeat the same title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, beanTitle);
            if (beanHeadUrl != null) {
                com.bumptech.glide.Glide.with(this.ivHead).load(beanHeadUrl).into(this.ivHead);
            } else {
                com.bumptech.glide.Glide.with(this.ivHead).clear(this.ivHead);
                this.ivHead.setImageDrawable(null);
            }
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
    /* dirty flag bits
        0x1L: bean
        0x2L: invalidateAll
    */
}
