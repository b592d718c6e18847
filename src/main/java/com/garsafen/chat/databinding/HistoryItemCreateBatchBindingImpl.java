/*
 * Fills a list item's text with a count. setNum stores the number and marks it dirty, and
 * executeBindings formats the str_history_create_batch_hint resource with that number into the
 * TextView. The root rounded layout is exposed as contentItemLayout; no views are found by id and
 * no observable fields are tracked.
 */
package com.garsafen.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class HistoryItemCreateBatchBindingImpl extends HistoryItemCreateBatchBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.TextView mboundView1;

    public HistoryItemCreateBatchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots, the root layout in slot 0 and the TextView in slot 1, both located by their
        // binding tags since there is no id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private HistoryItemCreateBatchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.garsafen.base.view.rounded.RoundedLinearLayout) bindings[0]
            );
        this.contentItemLayout.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 falls under the 0x3 mask, so a full invalidation reformats the text even
                // if num never changed.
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
        // 24 is the binding id of the "num" variable
        if (24 == variableId) {
            setNum((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setNum(@Nullable java.lang.Integer Num) {
        this.mNum = Num;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a number set during this pass schedules
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer Num = mNum;
        java.lang.String mboundView1AndroidStringStrHistoryCreateBatchHint = null;

        // Either bit triggers formatting. Example: setNum(5) sets 0x1, 0x1 & 0x3 is non-zero, and
        // the resource string is formatted with 5 as its argument.
        if ((dirtyFlags & 0x3L) != 0) {


            // read mboundView1.getResources().getString(R.string.str_history_create_batch_hint, Num)
            mboundView1AndroidStringStrHistoryCreateBatchHint = mboundView1.getResources().getString(com.garsafen.chat.R.string.str_history_create_batch_hint, Num);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The formatted string is applied through TextViewBindingAdapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mboundView1AndroidStringStrHistoryCreateBatchHint);
        }
    }
    /**
     * All bits start set; the constructor's invalidateAll replaces them with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* dirty flag bits
        0x1L: num
        0x2L: invalidateAll
    */
}
