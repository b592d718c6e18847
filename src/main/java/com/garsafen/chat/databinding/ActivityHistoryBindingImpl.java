/*
 * Turns the two Boolean variables into view updates through a dirty bitmask. A setter stores its
 * value, sets its bit, notifies listeners under its variable id and requests a rebind.
 * executeBindings then copies and clears the mask and updates only the views whose bits are set.
 * selectedAll chooses tvBtnAll's text from two fixed strings, and isShowSelectedClick shows or
 * hides submitBottomLayout. Bit 0x4 is set only by invalidateAll and forces both views to refresh.
 */
package com.garsafen.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garsafen.chat.R;

public class ActivityHistoryBindingImpl extends ActivityHistoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 0 to 2 belong to the container, submitBottomLayout and tvBtnAll, which are found
        // by their layout tags. The views without binding expressions are found by id in slots 3
        // to 6.
        sViewsWithIds.put(R.id.title_bar, 3);
        sViewsWithIds.put(R.id.refresh_layout, 4);
        sViewsWithIds.put(R.id.image_grid_view, 5);
        sViewsWithIds.put(R.id.tv_btn_del, 6);
    }

    public ActivityHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 7 slots, one per view in the table plus the three tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields: both variables are plain Booleans, so changes
        // arrive only through the setters.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (com.garsafen.base.view.BaseTitleBar) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        // These three views were located by their tags, and the tags are cleared once the views
        // are captured.
        this.container.setTag(null);
        this.submitBottomLayout.setTag(null);
        this.tvBtnAll.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks 0x5 and 0x6, so the next pass recomputes both the
                // button text and the visibility.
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
        // Ids 28 and 19 go to the two setters. Any other id returns false so the caller knows this
        // layout lacks the variable. A non-Boolean value throws ClassCastException from the cast.
        if (28 == variableId) {
            setSelectedAll((java.lang.Boolean) variable);
        }
        else if (19 == variableId) {
            setIsShowSelectedClick((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectedAll(@Nullable java.lang.Boolean SelectedAll) {
        // The field is written before the bit is set, so a pass that sees the bit also reads the
        // new value.
        this.mSelectedAll = SelectedAll;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 28 is the same id setVariable routes to this setter. requestRebind then schedules
        // executeBindings rather than running it now.
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setIsShowSelectedClick(@Nullable java.lang.Boolean IsShowSelectedClick) {
        this.mIsShowSelectedClick = IsShowSelectedClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, no change callback can dirty anything here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String tvBtnAllJavaLangStringTvBtnAllAddressAndroidStringSelectAll = null;
        int isShowSelectedClickViewVISIBLEViewGONE = 0;
        boolean androidDatabindingViewDataBindingSafeUnboxIsShowSelectedClick = false;
        boolean androidDatabindingViewDataBindingSafeUnboxSelectedAll = false;
        // The mask is copied and cleared under the lock, so a setter called during the pass sets a
        // fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean selectedAll = mSelectedAll;
        java.lang.Boolean isShowSelectedClick = mIsShowSelectedClick;

        // 0x5 combines the selectedAll bit and the invalidate bit. For example, after only
        // setSelectedAll, dirtyFlags is 0x1: 0x1 & 0x5 is nonzero but 0x1 & 0x6 is 0, so only the
        // text is updated.
        if ((dirtyFlags & 0x5L) != 0) {



                // safeUnbox turns null into false, so an unset selectedAll picks the second label.
                androidDatabindingViewDataBindingSafeUnboxSelectedAll = androidx.databinding.ViewDataBinding.safeUnbox(selectedAll);

                if((dirtyFlags & 0x5L) != 0) {
                    if(androidDatabindingViewDataBindingSafeUnboxSelectedAll) {
                            // Bits 0x8 and 0x10 record which branch was taken; nothing later in
                            // this pass reads them.
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                if (androidDatabindingViewDataBindingSafeUnboxSelectedAll) {
                    tvBtnAllJavaLangStringTvBtnAllAddressAndroidStringSelectAll = "\u53d6\u6d88\u5168\u9009";
                }
                else {
                    tvBtnAllJavaLangStringTvBtnAllAddressAndroidStringSelectAll = "\u5168\u9009";
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // A null isShowSelectedClick unboxes to false, so the bottom layout starts GONE
                // until true is set.
                androidDatabindingViewDataBindingSafeUnboxIsShowSelectedClick = androidx.databinding.ViewDataBinding.safeUnbox(isShowSelectedClick);

                if((dirtyFlags & 0x6L) != 0) {
                    if(androidDatabindingViewDataBindingSafeUnboxIsShowSelectedClick) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                if (androidDatabindingViewDataBindingSafeUnboxIsShowSelectedClick) {
                        isShowSelectedClickViewVISIBLEViewGONE = android.view.View.VISIBLE;
                }
                else {
                        isShowSelectedClickViewVISIBLEViewGONE = android.view.View.GONE;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // GONE also removes the layout from measurement, unlike INVISIBLE.
            this.submitBottomLayout.setVisibility(isShowSelectedClickViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // TextViewBindingAdapter.setText leaves the view untouched when the new text matches
            // the current text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBtnAll, tvBtnAllJavaLangStringTvBtnAllAddressAndroidStringSelectAll);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selectedAll
        flag 1 (0x2L): isShowSelectedClick
        flag 2 (0x4L): null
        flag 3 (0x8L): selectedAll is false
        flag 4 (0x10L): selectedAll is true
        flag 5 (0x20L): isShowSelectedClick is false
        flag 6 (0x40L): isShowSelectedClick is true
    flag mapping end*/
}
