/*
 * Concrete binding for fragemnt_ai_album_step_two: it maps twelve id-bearing views to array slots,
 * passes them to FragemntAiAlbumStepTwoBinding, and keeps one dirty bit for rebinds. The layout
 * has no variables or expressions, so a rebind only clears the bit and setVariable stores nothing.
 */
package com.garsafen.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragemntAiAlbumStepTwoBindingImpl extends FragemntAiAlbumStepTwoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts to resolve.
        sIncludes = null;
        // Slot numbers for mapBindings; slot 0 is the root ConstraintLayout, so the ids use 1 to
        // 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garsafen.chat.R.id.tv_already_upload_num, 1);
        sViewsWithIds.put(com.garsafen.chat.R.id.tv_font_un_qualified, 2);
        sViewsWithIds.put(com.garsafen.chat.R.id.iv_add, 3);
        sViewsWithIds.put(com.garsafen.chat.R.id.recycle_view_images, 4);
        sViewsWithIds.put(com.garsafen.chat.R.id.tv_go_on_upload, 5);
        sViewsWithIds.put(com.garsafen.chat.R.id.ll_right_sample_image, 6);
        sViewsWithIds.put(com.garsafen.chat.R.id.ll_right_sample_font, 7);
        sViewsWithIds.put(com.garsafen.chat.R.id.ll_error_sample_font, 8);
        sViewsWithIds.put(com.garsafen.chat.R.id.submit_bottom_layout, 9);
        sViewsWithIds.put(com.garsafen.chat.R.id.tv_btn_next, 10);
        sViewsWithIds.put(com.garsafen.chat.R.id.gp_add_image, 11);
        sViewsWithIds.put(com.garsafen.chat.R.id.gp_upload, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragemntAiAlbumStepTwoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the root plus the twelve ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragemntAiAlbumStepTwoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, so slots are read out of order, e.g.
        // gpAddImage comes first and reads bindings[11], where gp_add_image was mapped; the cast
        // per slot must match the view type in the layout.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (androidx.constraintlayout.widget.Group) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (com.garsafen.chat.view.AutoLinearLayout) bindings[8]
            , (com.garsafen.chat.view.AutoLinearLayout) bindings[7]
            , (com.garsafen.chat.view.AutoLinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's lookup tag used by mapBindings, after which setRootTag records this
        // binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first rebind so the binding starts as pending and settles after
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only one flag exists, so plain assignment marks everything dirty.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings clears the flags after the latest invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is reported as set; nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock keeps a concurrent invalidateAll from being lost
            // between the two steps.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts fully set; the constructor's invalidateAll replaces it with 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* dirty flag bits
        0x1L: invalidateAll
    */
}
