/*
 * Concrete binding for dialog_subscribe_detainment that locates its eight views by id and binds no
 * data. A static table assigns id slots 1 to 8, and slot 0 holds the root LinearLayout. The
 * private constructor reorders these slots into the parent's alphabetical arguments. Since no
 * variables are declared, the dirty-flag word only carries the invalidateAll bit, which
 * executeBindings clears without changing any view.
 */
package com.garsafen.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogSubscribeDetainmentBindingImpl extends DialogSubscribeDetainmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must stay under the count of 9 passed to mapBindings; each id maps to
        // exactly one slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garsafen.chat.R.id.rl_count_down, 1);
        sViewsWithIds.put(com.garsafen.chat.R.id.tv_countdown, 2);
        sViewsWithIds.put(com.garsafen.chat.R.id.tv_title, 3);
        sViewsWithIds.put(com.garsafen.chat.R.id.ll_mine_app, 4);
        sViewsWithIds.put(com.garsafen.chat.R.id.ll_other_app, 5);
        sViewsWithIds.put(com.garsafen.chat.R.id.tv_limit_time_discount_hint, 6);
        sViewsWithIds.put(com.garsafen.chat.R.id.submit_but, 7);
        sViewsWithIds.put(com.garsafen.chat.R.id.tv_cancel, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogSubscribeDetainmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the nine-element array the private
        // constructor consumes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogSubscribeDetainmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent's parameters, not slot numbers: ll_mine_app (slot 4) goes first
        // and tv_title (slot 3) last. rl_count_down (slot 1) is cast to RelativeLayout, so its
        // layout type must match.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag before setRootTag lets the library map the root view back to
        // this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the word to 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true until the first executeBindings, as nothing but invalidateAll sets a bit.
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The pass only resets the word, since no view here depends on data.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Replaced by 0x1 in the constructor, because field initializers run before the constructor
     * body.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* dirty flag bits
        0x1L: invalidateAll
    */
}
