/*
 * Maps the Boolean selected variable onto the selected state of a FrameLayout root that contains
 * tvName. setSelected, or setVariable with id 27, stores the value, sets dirty bit 0x1 and
 * requests a rebind, while invalidateAll sets bit 0x2. executeBindings copies and clears the flags
 * under the lock, then calls setSelected on the root whenever either bit was set.
 */
package com.garsafen.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemDispensableOptionBindingImpl extends ItemDispensableOptionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only tv_name is found by id, in slot 1. Slot 0 holds the root.
        sViewsWithIds.put(com.garsafen.chat.R.id.tv_name, 1);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemDispensableOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root FrameLayout and tvName.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemDispensableOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags with 0x2. The 0x3 mask in executeBindings still reapplies the
            // selected state.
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
        // Id 27 matches the id setSelected reports through notifyPropertyChanged. Any other id
        // returns false. A value that is not a Boolean fails the cast.
        if (27 == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSelected(@Nullable java.lang.Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding that id 27 changed, before the views are rebound.
        notifyPropertyChanged(27);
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
            // Clearing under the lock lets a concurrent setSelected set the bit again and trigger
            // another pass.
            mDirtyFlags = 0;
        }
        // Read after the flags are taken, so the latest stored value is the one applied.
        java.lang.Boolean selected = mSelected;
        if ((dirtyFlags & 0x3L) != 0) {
            // safeUnbox turns null into false. So setSelected(null) and setSelected(false) both
            // leave the root unselected, and TRUE selects it. The selected state goes on the root
            // FrameLayout only, not on tvName.
            this.mboundView0.setSelected(androidx.databinding.ViewDataBinding.safeUnbox(selected));
        }
    }

    /**
     * All bits start set, so the binding is pending until the first executeBindings.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* dirty flag bits
        0x1L: selected
        0x2L: invalidateAll
    */
}
