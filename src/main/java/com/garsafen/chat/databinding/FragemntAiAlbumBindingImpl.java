/*
 * Binds the album screen's layout to typed view references without any data expressions. The
 * constructor maps the inflated tree into a 19-slot array, hands most slots to the superclass in
 * its parameter order, and keeps the rest plus the root itself. The dirty-flag word is the only
 * shared state: invalidateAll sets it and schedules a pass, hasPendingBindings reads it, and
 * executeBindings only clears it because no view value depends on a variable.
 */
package com.garsafen.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garsafen.chat.R;

public class FragemntAiAlbumBindingImpl extends FragemntAiAlbumBinding  {

    /**
     * Null because this binding has no included layouts that need bindings of their own.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so
        // these ids take slots 1 to 18.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner, 1);
        sViewsWithIds.put(R.id.iv_shape, 2);
        sViewsWithIds.put(R.id.iv_real_photo_hint, 3);
        sViewsWithIds.put(R.id.iv_real_image, 4);
        sViewsWithIds.put(R.id.cl_step, 5);
        sViewsWithIds.put(R.id.ll_auto_step, 6);
        sViewsWithIds.put(R.id.iv_step1, 7);
        sViewsWithIds.put(R.id.iv_step2, 8);
        sViewsWithIds.put(R.id.rf_step1, 9);
        sViewsWithIds.put(R.id.pag_view_step1, 10);
        sViewsWithIds.put(R.id.rf_step2, 11);
        sViewsWithIds.put(R.id.pag_view_step2, 12);
        sViewsWithIds.put(R.id.rf_step3, 13);
        sViewsWithIds.put(R.id.pag_view_step3, 14);
        sViewsWithIds.put(R.id.tv_btn_start_ai_album, 15);
        sViewsWithIds.put(R.id.tv_btn_look_my_works, 16);
        sViewsWithIds.put(R.id.rl_top_area, 17);
        sViewsWithIds.put(R.id.ll_start_layer, 18);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragemntAiAlbumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 19 is the root slot plus the 18 id slots above; a smaller count would leave
        // the highest indices outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragemntAiAlbumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order, so slot 5
        // comes second and slot 4 third; each cast must match the view type in the layout, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (com.garsafen.chat.view.roundedimageview.RoundedImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (com.garsafen.chat.view.AutoLinearLayout) bindings[6]
            , (org.libpag.PAGView) bindings[10]
            , (org.libpag.PAGView) bindings[12]
            , (org.libpag.PAGView) bindings[14]
            , (com.garsafen.chat.view.RoundedFrameLayout) bindings[9]
            , (com.garsafen.chat.view.RoundedFrameLayout) bindings[11]
            , (com.garsafen.chat.view.RoundedFrameLayout) bindings[13]
            , (com.garsafen.base.view.rounded.RoundedTextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            );
        // Slots 17 and 18 are assigned here directly rather than through the superclass
        // constructor.
        this.rlTopArea = (android.widget.RelativeLayout) bindings[17];
        this.llStartLayer = (android.widget.LinearLayout) bindings[18];
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this class uses and stands for a full pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock makes a flag written on another thread visible here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports true for every id without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever marks the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, so hasPendingBindings returns false until the
            // next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
