/*
 * Connects the same-image layout to its views and one Boolean variable, with no view updated from
 * that variable. The id table puts six views in slots 1 to 6 and the root in slot 0. The
 * constructor passes the views to the base class, clears the root's tag and calls invalidateAll.
 * setVariable accepts only id 30, and executeBindings just clears the dirty flags.
 */
package com.garsafen.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garsafen.chat.R;

public class ActivityAiPaintSameImageBindingImpl extends ActivityAiPaintSameImageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.fl_img_container, 2);
        sViewsWithIds.put(R.id.iv_image, 3);
        sViewsWithIds.put(R.id.iv_loading, 4);
        sViewsWithIds.put(R.id.cl_bottom, 5);
        sViewsWithIds.put(R.id.tv_save_image, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAiPaintSameImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array length, slots 0 through 6, matching the highest slot used
        // (tv_save_image).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityAiPaintSameImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, not slot order; for
        // example, slot 5 (cl_bottom) comes first.
        super(bindingComponent, root, 0
            , (com.garsafen.base.view.rounded.RoundedConstraintLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[2]
            , (com.garsafen.chat.view.roundedimageview.RoundedImageView) bindings[3]
            , (org.libpag.PAGView) bindings[4]
            , (com.garsafen.base.view.BaseTitleBar) bindings[1]
            , (com.garsafen.base.view.rounded.RoundedTextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared once mapBindings has read it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, which is tied to no variable. It only marks a pass as pending.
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
        // Any value that is not a Boolean throws ClassCastException. Any other id returns false.
        if (30 == variableId) {
            setShowStyleDescriptionWords((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setShowStyleDescriptionWords(@Nullable Boolean ShowStyleDescriptionWords) {
        // Only stores the value; no dirty bit is set and no rebind is requested.
        this.mShowStyleDescriptionWords = ShowStyleDescriptionWords;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Zeroing the flags makes hasPendingBindings return false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showStyleDescriptionWords
        flag 1 (0x2L): null
    flag mapping end*/
}
