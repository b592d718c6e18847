/*
 * Binds two Boolean variables of a history screen to its views. selectedAll picks the label shown
 * on tvBtnAll, and isShowSelectedClick shows or hides submitBottomLayout. Each setter stores its
 * value, sets a dirty bit and requests a rebind. executeBindings later takes and clears those bits
 * under the object lock and rewrites only the views whose inputs changed. Callers can also set the
 * variables by numeric id through setVariable. The constructor maps seven views, clears their tags
 * and calls invalidateAll, so the first pass writes every bound view.
 */
package com.garsafen.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garsafen.chat.R;

public class ActivityHistoryDrawBindingImpl extends ActivityHistoryDrawBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that no expression binds are found by id and stored in slots 3 to 6 of the
        // seven-slot bindings array; the constructor casts each slot by index, so these numbers
        // must match those casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 3);
        sViewsWithIds.put(R.id.title_hint, 4);
        sViewsWithIds.put(R.id.image_grid_view, 5);
        sViewsWithIds.put(R.id.tv_btn_del, 6);
    }

    public ActivityHistoryDrawBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an array sized 7; the private
        // constructor receives it and hands each slot to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityHistoryDrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields; nothing here is observed, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (com.garsafen.base.view.BaseTitleBar) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        // Each tag is cleared after mapBindings has used it to find the view, and setRootTag then
        // links the root view to this binding.
        this.container.setTag(null);
        this.submitBottomLayout.setTag(null);
        this.tvBtnAll.setTag(null);
        setRootTag(root);
        // Marking everything dirty here makes the first executeBindings set both the label and the
        // visibility, even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the catch-all bit; it lies inside both the 0x5 and 0x6 masks, so one pass
                // refreshes both views.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, including the initial all-ones value, means a rebind has not run
            // yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false and are not stored; a known id with a value that is not a
        // Boolean fails the cast and throws.
        boolean variableSet = true;
            if (20 == variableId) {
                setSelectedAll((Boolean) variable);
            }
            else if (13 == variableId) {
                setIsShowSelectedClick((Boolean) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setSelectedAll(@Nullable Boolean SelectedAll) {
        this.mSelectedAll = SelectedAll;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 20 is the same id that setVariable routes to this setter, so listeners of that id see
        // the change.
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setIsShowSelectedClick(@Nullable Boolean IsShowSelectedClick) {
        this.mIsShowSelectedClick = IsShowSelectedClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a setter that runs during the
        // pass sets fresh bits for the next rebind, and none are lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean selectedAll = mSelectedAll;
        java.lang.Boolean isShowSelectedClick = mIsShowSelectedClick;
        java.lang.String selectedAllText = null;
        boolean selectedAllGetValue = false;
        boolean isShowSelectedClickGetValue = false;
        int isShowSelectedClickViewVISIBLEViewGONE = 0;

        // 0x5 is selectedAll (0x1) plus catch-all (0x4). For example, after only setSelectedAll
        // the flags are 0x1, so this block runs, while 0x1 & 0x6 is 0 and visibility is left
        // alone.
        if ((dirtyFlags & 0x5L) != 0) {

                // A null selectedAll leaves the value false, so the label falls back to the
                // not-all-selected text.
                if (selectedAll != null) {
                    // read selectedAll.getValue()
                    selectedAllGetValue = selectedAll.booleanValue();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(selectedAllGetValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read selectedAll.getValue() ? "cancel select all" : "select all"
                selectedAllText = ((selectedAllGetValue) ? ("\u53d6\u6d88\u5168\u9009") : ("\u5168\u9009"));
        }
        // 0x6 is isShowSelectedClick (0x2) plus catch-all (0x4).
        if ((dirtyFlags & 0x6L) != 0) {

                // read isShowSelectedClick != null ? isShowSelectedClick : false
                isShowSelectedClick = (isShowSelectedClick != null) ? isShowSelectedClick : false;
                // After the null check above this value is never null, so a null variable ends up
                // as false and the layout is hidden.
                if (isShowSelectedClick != null) {
                    // read isShowSelectedClick.booleanValue()
                    isShowSelectedClickGetValue = isShowSelectedClick.booleanValue();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(isShowSelectedClickGetValue) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read isShowSelectedClick.booleanValue() ? View.VISIBLE : View.GONE
                isShowSelectedClickViewVISIBLEViewGONE = isShowSelectedClickGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // GONE also removes the layout from measurement, so the views around it take its
            // space.
            this.submitBottomLayout.setVisibility(isShowSelectedClickViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The label is written only when selectedAll or the catch-all bit was set; a change
            // that only touches visibility leaves the text as it is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBtnAll, selectedAllText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selectedAll
        flag 1 (0x2L): isShowSelectedClick
        flag 2 (0x4L): null
        flag 3 (0x8L): selectedAll ? ... : ... (false)
        flag 4 (0x10L): selectedAll ? ... : ... (true)
        flag 5 (0x20L): isShowSelectedClick ? View.VISIBLE : View.GONE (false)
        flag 6 (0x40L): isShowSelectedClick ? View.VISIBLE : View.GONE (true)
    flag mapping end*/
}
