/*
 * Binds the male/female choice row: it maps the stored Boolean onto the selected state of two text
 * views, so exactly one of them is selected after each pass. setMaleSelected sets a dirty bit and
 * requests a rebind. executeBindings later reads and clears the bits under the lock. It updates
 * both views whenever the value changed or a full refresh was requested.
 */
package com.garsafen.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemCreateRoleMaleOrFemaleBindingImpl extends ItemCreateRoleMaleOrFemaleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garsafen.chat.R.id.fl_voice_play, 3);
        // The frame and image are found by id in slots 3 and 4; the root and the two text views
        // take slots 0 to 2 by tag, giving the 5 slots below.
        sViewsWithIds.put(com.garsafen.chat.R.id.tv_voice_play, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemCreateRoleMaleOrFemaleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemCreateRoleMaleOrFemaleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMale.setTag(null);
        // The tags on the two text views are cleared after lookup; these are the views this class
        // writes to.
        this.tvFemale.setTag(null);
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
        // Id 21 is the only variable accepted; any other id returns false.
        if (21 == variableId) {
            setMaleSelected((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMaleSelected(@Nullable java.lang.Boolean MaleSelected) {
        this.mMaleSelected = MaleSelected;
        synchronized(this) {
            // Example: after setMaleSelected(true) the flags are 0x1, and 0x1 & 0x3 is non-zero,
            // so the next pass updates both views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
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
        java.lang.Boolean maleSelected = mMaleSelected;
        if ((dirtyFlags & 0x3L) != 0) {
            // safeUnbox turns null into false, so a null choice selects the female view and
            // deselects the male one.
            boolean male = androidx.databinding.ViewDataBinding.safeUnbox(maleSelected);
            this.tvMale.setSelected(male);
            // Setting both views from one value keeps them opposite, so they are never selected
            // together.
            this.tvFemale.setSelected(!male);
        }
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 0x2, which the
     * 0x3 mask also matches.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* dirty flag bits
        0x1L: maleSelected
        0x2L: invalidateAll
    */
}
