/*
 * Concrete binding for the painting preview layout. The constructor maps the inflated tree into an
 * array, hands the three id-bearing views to the parent, and keeps the root LinearLayout and an
 * expression TextView privately. A two-bit dirty mask drives updates: setWidthStr sets 0x1,
 * invalidateAll sets 0x2, and both request a rebind. executeBindings then takes and clears the
 * mask under the object's lock and writes mWidthStr into the TextView when either bit is set.
 */
package com.garsafen.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garsafen.chat.R;

public class ActivityPaintingImagePreviewBindingImpl extends ActivityPaintingImagePreviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 and 1 are the root and the TextView with the width expression, which are found
        // without this id table. Slots 2 to 4 come from these ids, so mapBindings is asked for 5
        // slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.image_grid_view, 3);
        sViewsWithIds.put(R.id.loading, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ActivityPaintingImagePreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityPaintingImagePreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.garsafen.base.view.BaseTitleBar) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag used to locate this view during mapping is cleared once the view is captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate-all bit. executeBindings tests 0x3, so either this bit
                // or a width change triggers the text update.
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
        // 41 is the width property id, the same one passed to notifyPropertyChanged. Any other id
        // leaves the binding untouched and returns false, so the caller knows the value was not
        // consumed.
        if (41 == variableId) {
            setWidthStr((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setWidthStr(@Nullable java.lang.String WidthStr) {
        this.mWidthStr = WidthStr;
        synchronized(this) {
            // The bit is raised under the lock so that an executeBindings swapping the mask at the
            // same moment cannot lose it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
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
            // Reading and zeroing the mask together means any change made after this point marks
            // it dirty again and is handled by the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String widthStr = mWidthStr;
        // Example: after construction the mask is 0x2, and 0x2 & 0x3 is nonzero. The text is
        // therefore set even if setWidthStr was never called; the value is then null.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, widthStr);
        }
    }

    /**
     * Starts all-ones so hasPendingBindings reports true until the constructor's invalidateAll
     * narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
