/*
 * Connects the sd-model single-image layout to its views and one Boolean variable, with no view
 * updated from that variable. The id table maps seven views to slots 1 to 7, and the root stays in
 * slot 0. The constructor hands the views to the base class, clears the root's tag and calls
 * invalidateAll. setVariable accepts only id 30, and executeBindings only clears the dirty flags.
 */
package com.garsafen.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garsafen.chat.R;

public class ActivityAiPaintSdModelSingleBindingImpl extends ActivityAiPaintSdModelSingleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. The root is missing from the table and
     * is read from slot 0.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.fl_img_container, 2);
        sViewsWithIds.put(R.id.iv_image, 3);
        sViewsWithIds.put(R.id.iv_loading, 4);
        sViewsWithIds.put(R.id.tv_works_hint, 5);
        sViewsWithIds.put(R.id.cl_bottom, 6);
        sViewsWithIds.put(R.id.tv_save_image, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAiPaintSdModelSingleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array length, slots 0 through 7, matching tv_save_image at slot 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityAiPaintSdModelSingleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base constructor's parameters: clBottom, flImgContainer, ivImage,
        // ivLoading, titleBar, tvSaveImage, tvWorksHint. That is why the slots run 6, 2, 3, 4, 1,
        // 7, 5.
        super(bindingComponent, root, 0
            , (com.garsafen.base.view.rounded.RoundedConstraintLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.garsafen.chat.view.roundedimageview.RoundedImageView) bindings[3]
            , (org.libpag.PAGView) bindings[4]
            , (com.garsafen.base.view.BaseTitleBar) bindings[1]
            , (com.garsafen.base.view.rounded.RoundedTextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is reset once mapBindings has read it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, which no variable owns. It only makes the next pass pending.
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
        // A value that is not a Boolean throws ClassCastException; other ids return false.
        if (30 == variableId) {
            setShowStyleDescriptionWords((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setShowStyleDescriptionWords(@Nullable Boolean ShowStyleDescriptionWords) {
        // Stores into the base class field that getShowStyleDescriptionWords returns; no dirty bit
        // is set and no rebind is requested.
        this.mShowStyleDescriptionWords = ShowStyleDescriptionWords;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Zeroing the flags makes hasPendingBindings false until invalidateAll runs again.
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
