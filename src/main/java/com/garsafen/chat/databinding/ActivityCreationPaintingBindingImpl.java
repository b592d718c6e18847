/*
 * Concrete binding for activity_creation_painting. mapBindings fills a 7-slot array from the id
 * table, places the tagged root at slot 0, and that root is passed on as clPaint, while slots 1 to
 * 6 supply the other views. The layout has no variables and no observed fields: setVariable
 * refuses every id, onFieldChange ignores every change, and the only state is mDirtyFlags, which
 * invalidateAll sets to 0x1 and executeBindings clears.
 */
package com.garsafen.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityCreationPaintingBindingImpl extends ActivityCreationPaintingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts in this layout.
        sIncludes = null;
        // Maps view ids to slots 1 to 6; slot 0 is taken by the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garsafen.chat.R.id.title_bar, 1);
        sViewsWithIds.put(com.garsafen.chat.R.id.key_edit, 2);
        sViewsWithIds.put(com.garsafen.chat.R.id.auto_layout, 3);
        sViewsWithIds.put(com.garsafen.chat.R.id.grid_recycler_view, 4);
        sViewsWithIds.put(com.garsafen.chat.R.id.image_numb_edit, 5);
        sViewsWithIds.put(com.garsafen.chat.R.id.submit_but, 6);
    }

    public ActivityCreationPaintingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots are the root plus the six ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityCreationPaintingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's argument order differs from slot order: clPaint is slot 0, keyEdit slot 2
        // and imageNumbEdit slot 5.
        super(bindingComponent, root, 0
            , (com.garsafen.chat.view.AutoWrapLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.widget.Button) bindings[6]
            , (com.garsafen.base.view.BaseTitleBar) bindings[1]
            );
        // The root doubles as clPaint, so this clears its layout-marker tag before setRootTag
        // stores this binding on it.
        this.clPaint.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that a first pass is scheduled.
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
        synchronized(this) {
            // Stays true from invalidateAll until executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // false reports that this layout has no variable with the given id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags without reading them, since there are no bindings for them to
            // select.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    /**
     * All bits start set; the constructor's invalidateAll narrows them to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* dirty flag bits
        0x1L: invalidateAll
    */
}
