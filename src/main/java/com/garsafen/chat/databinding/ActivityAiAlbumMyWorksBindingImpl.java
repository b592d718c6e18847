/*
 * Binds the my-works album layout: it maps layout views into the slots the base binding expects,
 * keeps a bitmask of pending changes, and on each executeBindings pass shows or hides clSelect
 * from the isShowEdit variable. setIsShowEdit marks its bit and asks for a rebind; executeBindings
 * takes and clears the mask under the object lock, then applies the visibility only when bit 0x1
 * or bit 0x4 was set.
 */
package com.garsafen.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garsafen.chat.R;

public class ActivityAiAlbumMyWorksBindingImpl extends ActivityAiAlbumMyWorksBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry gives the bindings-array slot for a view found by id; slot 0 is the root and
        // slot 1 is clSelect, which is found through its layout tag and so is not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 3);
        sViewsWithIds.put(R.id.recycle_view, 4);
        sViewsWithIds.put(R.id.cb_all_select, 5);
        sViewsWithIds.put(R.id.tv_all_select, 6);
        sViewsWithIds.put(R.id.gp_select_all, 7);
        sViewsWithIds.put(R.id.tv_del, 8);
        sViewsWithIds.put(R.id.ll_del, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAiAlbumMyWorksBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover indices 0 through 9 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityAiAlbumMyWorksBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (com.garsafen.base.view.BaseTitleBar) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        this.llDel = (android.widget.LinearLayout) bindings[9];
        // Clearing the tag removes the lookup marker from the layout now that the view is held in
        // a field.
        this.clSelect.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the mask at 0x4, so the first pass takes the 0x5 branch and applies clSelect
        // visibility even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Id 17 is the same id setIsShowEdit reports through notifyPropertyChanged; any id other
        // than 17 or 28 returns false so the caller knows it was not handled.
        if (17 == variableId) {
            // A value that is not a Boolean throws ClassCastException; null is accepted.
            setIsShowEdit((Boolean) variable);
        }
        else if (28 == variableId) {
            setSelectedAll((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsShowEdit(@Nullable Boolean IsShowEdit) {
        this.mIsShowEdit = IsShowEdit;
        synchronized(this) {
            // Example: after construction the mask is 0x4; this OR makes it 0x5, and the next pass
            // resets it to 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public void setSelectedAll(@Nullable Boolean SelectedAll) {
        this.mSelectedAll = SelectedAll;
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
            // Reading and clearing together under the lock means a setter called during the pass
            // sets a fresh bit for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.Boolean isShowEdit = mIsShowEdit;
        int isShowEditViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x5L) != 0) {

                // read isShowEdit ? View.VISIBLE : View.GONE
                isShowEditViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(isShowEdit)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.clSelect.setVisibility(isShowEditViewVISIBLEViewGONE);
        }
    }
    /**
     * The all-ones start is replaced by 0x4 when the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isShowEdit
        flag 1 (0x2L): selectedAll
        flag 2 (0x4L): null
    flag mapping end*/
}
