/*
 * Implements the third album step binding, whose one bound effect is the label of tvBtnMake: a
 * string resource formatted with selectedNum. setSelectedNum stores the value, sets bit 0x1 in the
 * dirty mask and requests a rebind. executeBindings later takes and clears the mask and, when bit
 * 0x1 or 0x2 is set, formats the text and applies it.
 */
package com.garsafen.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garsafen.chat.R;

public class ActivityAiAlbumStepThreeBindingImpl extends ActivityAiAlbumStepThreeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers for views found by id; slot 1, tvBtnMake, is located through its layout tag
        // and so is absent here.
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 3);
        sViewsWithIds.put(R.id.ll_tab_layout, 4);
        sViewsWithIds.put(R.id.recycle_view, 5);
        sViewsWithIds.put(R.id.cl_select, 6);
        sViewsWithIds.put(R.id.cb_all_select, 7);
        sViewsWithIds.put(R.id.tv_all_select, 8);
        sViewsWithIds.put(R.id.gp_select_all, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAiAlbumStepThreeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 10 covers slots 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityAiAlbumStepThreeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (com.garsafen.chat.view.AutoLinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (com.garsafen.base.view.BaseTitleBar) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root and tvBtnMake have their lookup tags cleared once captured in fields.
        this.tvBtnMake.setTag(null);
        setRootTag(root);
        // Sets the mask to 0x2, which the 0x3 test in executeBindings accepts, so the button text
        // is set on the first pass even while selectedNum is still null.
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
        // Only id 29 is handled; it is also the id setSelectedNum reports, and any other id
        // returns false. A value that is not an Integer throws ClassCastException.
        if (29 == variableId) {
            setSelectedNum((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSelectedNum(@Nullable Integer SelectedNum) {
        this.mSelectedNum = SelectedNum;
        synchronized(this) {
            // Example: a fresh binding holds 0x2; this call makes it 0x3, and the next pass
            // formats the text once and resets the mask to 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tvBtnMakeAndroidStringStrAiAlumMakeSelectedStyleMSelectedNum = null;
        // Read after the lock is released; a set made after this read is still applied on the next
        // pass because it sets its bit again.
        java.lang.Integer selectedNum = mSelectedNum;

        if ((dirtyFlags & 0x3L) != 0) {

            // selectedNum goes in as a format argument unchanged, null included, with no unboxing.
            tvBtnMakeAndroidStringStrAiAlumMakeSelectedStyleMSelectedNum = tvBtnMake.getResources().getString(R.string.str_ai_alum_make_selected_style, selectedNum);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the new text equals the current
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBtnMake, tvBtnMakeAndroidStringStrAiAlumMakeSelectedStyleMSelectedNum);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selectedNum
        flag 1 (0x2L): null
    flag mapping end*/
}
