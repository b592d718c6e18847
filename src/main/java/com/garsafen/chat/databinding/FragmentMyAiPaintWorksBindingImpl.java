/*
 * Applies the isShowEdit flag to the selection panel. setIsShowEdit records the value and a dirty
 * bit, and executeBindings later turns it into VISIBLE or GONE on clSelect. The other views are
 * only located by id and exposed; nothing else is bound, and no observable fields are tracked.
 */
package com.garsafen.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentMyAiPaintWorksBindingImpl extends FragmentMyAiPaintWorksBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Eight slots: 0 is the root, 1 is the tagged selection panel, and the id-mapped views
        // take slots 2 through 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garsafen.chat.R.id.swipe_layout, 2);
        sViewsWithIds.put(com.garsafen.chat.R.id.recycle_view, 3);
        sViewsWithIds.put(com.garsafen.chat.R.id.cb_all_select, 4);
        sViewsWithIds.put(com.garsafen.chat.R.id.tv_all_select, 5);
        sViewsWithIds.put(com.garsafen.chat.R.id.gp_select_all, 6);
        sViewsWithIds.put(com.garsafen.chat.R.id.tv_btn_make, 7);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentMyAiPaintWorksBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * The 0 passed to super means no observable local fields, which matches onFieldChange always
     * returning false.
     */
    private FragmentMyAiPaintWorksBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (com.garsafen.chat.view.RoundedFrameLayout) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // The binding tag on the panel is reset once it has been captured.
        this.clSelect.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces pending bits with 0x2; the apply mask 0x3 includes it, so a full
                // invalidation reapplies the visibility.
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
        // Only id 17 is accepted; another id returns false, and a value that is not a Boolean
        // fails the cast.
        boolean variableSet = true;
        // 17 is the binding id of the "isShowEdit" variable
        if (17 == variableId) {
            setIsShowEdit((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsShowEdit(@Nullable java.lang.Boolean IsShowEdit) {
        this.mIsShowEdit = IsShowEdit;
        synchronized(this) {
            // Bit 0x1 alone is enough to reapply the visibility in the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a value set during this pass schedules another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isShowEdit = mIsShowEdit;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsShowEdit = false;
        int androidxDatabindingViewDataBindingSafeUnboxIsShowEditViewVISIBLEViewGONE = 0;

        // Null unboxes to false, so an unset or null isShowEdit hides the panel. Example:
        // setIsShowEdit(true) gives flags 0x1, 0x1 & 0x3 is non-zero, and clSelect becomes
        // VISIBLE; setIsShowEdit(null) makes it GONE.
        if ((dirtyFlags & 0x3L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(isShowEdit)
                androidxDatabindingViewDataBindingSafeUnboxIsShowEdit = androidx.databinding.ViewDataBinding.safeUnbox(isShowEdit);
            // Records which branch was taken in the local flag copy only: 0x8 for true, 0x4 for
            // false.
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsShowEdit) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(isShowEdit) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxIsShowEditViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsShowEdit) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // GONE rather than INVISIBLE, so the hidden panel takes no layout space.
            this.clSelect.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsShowEditViewVISIBLEViewGONE);
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces them with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* dirty flag bits
        0x1L: isShowEdit
        0x2L: invalidateAll
        0x4L: safeUnbox(isShowEdit) is false
        0x8L: safeUnbox(isShowEdit) is true
    */
}
