/*
 * Drives one view from the bindable permission flag: tvIntegral is VISIBLE when the flag is true
 * and INVISIBLE when it is false or null. setHasPayIntegralPermission stores the value, sets dirty
 * bit 0x1 and schedules a pass, and invalidateAll sets bit 0x2. executeBindings snapshots and
 * clears the bits under the lock, then applies the visibility when either bit is set. The other
 * five views are only handed to the superclass as references.
 */
package com.garsafen.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garsafen.chat.R;

public class FragmentAiPaintBindingImpl extends FragmentAiPaintBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 1 is not listed because it holds tvIntegral, the one view with an expression; slots
        // 2 to 6 are found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_tab, 2);
        sViewsWithIds.put(R.id.tab_layout_wrap, 3);
        sViewsWithIds.put(R.id.iv_my_works, 4);
        sViewsWithIds.put(R.id.tv_completed_works, 5);
        sViewsWithIds.put(R.id.view_page, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentAiPaintBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0, tvIntegral at 1 and the five id views at 2 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentAiPaintBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so slot 4 is passed before slot 3.
        super(bindingComponent, root, 0
            , (com.garsafen.chat.view.RoundedFrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (com.garsafen.chat.view.TabLayoutWrap) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (com.garsafen.base.view.rounded.RoundedTextView) bindings[1]
            , (com.garsafen.chat.view.CustomNoTouchViewPager) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // tvIntegral, the one expression-bound view, has its tag cleared once it is captured.
        this.tvIntegral.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 requests a full pass, which also sets the initial visibility of
                // tvIntegral.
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
        // Only id 9 is handled; other ids return false, and a non-Boolean value throws
        // ClassCastException.
        if (9 == variableId) {
            setHasPayIntegralPermission((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHasPayIntegralPermission(@Nullable java.lang.Boolean HasPayIntegralPermission) {
        // Null is accepted here and later unboxes to false, which makes tvIntegral INVISIBLE.
        this.mHasPayIntegralPermission = HasPayIntegralPermission;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so that a value set during the pass marks the binding
        // dirty again.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean hasPayIntegralPermission = mHasPayIntegralPermission;
        int viewHasPayIntegralPermissionViewVISIBLEViewINVISIBLE = 0;

        // Worked case: after setHasPayIntegralPermission(null) the flags hold 0x1 and mask 0x3
        // matches. safeUnbox gives false, so tvIntegral becomes INVISIBLE, which hides it but
        // keeps its space in the layout.
        if ((dirtyFlags & 0x3L) != 0) {



                    boolean hasPayIntegralPermission1 = false;
                    // read HasPayIntegralPermission
                    hasPayIntegralPermission1 = ViewDataBinding.safeUnbox(hasPayIntegralPermission);
            if((dirtyFlags & 0x3L) != 0) {
                if(hasPayIntegralPermission1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                    // read HasPayIntegralPermission ? android.view.View.VISIBLE : android.view.View.INVISIBLE
                    viewHasPayIntegralPermissionViewVISIBLEViewINVISIBLE = ((hasPayIntegralPermission1) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The visibility is set only on a pass where bit 0x1 or 0x2 was set; otherwise the
            // view keeps its current state.
            this.tvIntegral.setVisibility(viewHasPayIntegralPermissionViewVISIBLEViewINVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
