/*
 * Concrete data binding for a layout with a LinearLayout root, a title bar, a user-id row and
 * seven value TextViews. The constructor has mapBindings walk the inflated tree into a ten-slot
 * array, then passes those slots to the abstract parent as typed fields. No variables or
 * observable fields are bound. The dirty-flag cycle (invalidateAll sets a bit, requestRebind
 * schedules a pass, executeBindings clears the bit) therefore only records whether a rebind is
 * pending and writes nothing to the views.
 */
package com.garsafen.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MineActivityBackDoorBindingImpl extends MineActivityBackDoorBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so ids
        // start at 1, and the highest slot, 9, fits the array size of 10 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garsafen.chat.R.id.title_bar, 1);
        sViewsWithIds.put(com.garsafen.chat.R.id.rl_user_id, 2);
        sViewsWithIds.put(com.garsafen.chat.R.id.tv_user_id_value, 3);
        sViewsWithIds.put(com.garsafen.chat.R.id.tv_pack_value, 4);
        sViewsWithIds.put(com.garsafen.chat.R.id.tv_channel_code_value, 5);
        sViewsWithIds.put(com.garsafen.chat.R.id.tv_surroundings_value, 6);
        sViewsWithIds.put(com.garsafen.chat.R.id.tv_version_value, 7);
        sViewsWithIds.put(com.garsafen.chat.R.id.tv_version_code_value, 8);
        sViewsWithIds.put(com.garsafen.chat.R.id.tv_android_id, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MineActivityBackDoorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 must be one more than the largest slot in sViewsWithIds, or mapBindings
        // would index past the end of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MineActivityBackDoorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order: slot 2
        // (rl_user_id) comes before slot 1 (title_bar), and slot 9 (tv_android_id) comes before
        // slot 5.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (com.garsafen.base.view.BaseTitleBar) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's plain tag is cleared, then setRootTag links this binding to the root view so
        // a later bind on that view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass, so hasPendingBindings stays true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag bit here, and it stands for a full rebind.
            mDirtyFlags = 0x1L;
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
        // Returns true for any id and stores nothing, because this binding has no variables to
        // assign.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given a local field count of 0, so no observable field is registered and
        // no field change asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared under the lock, so an invalidateAll during the pass
            // starts a fresh cycle. The copy is not read afterwards because no view depends on a
            // flag.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set, so the binding counts as dirty even before the constructor's
     * invalidateAll narrows the value to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* dirty flag bits
        0x1L: invalidateAll
    */
}
