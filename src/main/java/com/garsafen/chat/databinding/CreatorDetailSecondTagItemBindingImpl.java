/*
 * Concrete binding for the second tag item. It maps the root LinearLayout and tvName, keeps a
 * three-bit dirty mask, and on each rebind writes the name into tvName and the selection flag into
 * its selected state and typeface. The two setters set separate bits, so executeBindings can
 * refresh the text and the selection independently. invalidateAll sets a third bit that both tests
 * include, forcing both updates. Changes appear only when the library later runs executeBindings
 * after requestRebind, and that method reads and clears the mask inside a synchronized block
 * before reading the fields.
 */
package com.garsafen.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CreatorDetailSecondTagItemBindingImpl extends CreatorDetailSecondTagItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CreatorDetailSecondTagItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are mapped: the root LinearLayout and the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CreatorDetailSecondTagItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Ensures the first pass runs both updates, so the tag starts unselected with normal
        // weight even if isSelect is never set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate bit, and it appears in both the 0x6 and 0x5 masks.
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
        // Id 15 goes to setIsSelect and id 23 to setName, matching the ids each setter passes to
        // notifyPropertyChanged; a value of the wrong type fails the cast.
        if (15 == variableId) {
            setIsSelect((java.lang.Boolean) variable);
        }
        else if (23 == variableId) {
            setName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsSelect(@Nullable java.lang.Boolean IsSelect) {
        this.mIsSelect = IsSelect;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        // Only bit 0x1 was added, so the coming pass can skip the text update.
        super.requestRebind();
    }

    @Override
    public void setName(@Nullable java.lang.String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        // Sets bit 0x2, which only the text branch tests.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isSelect = mIsSelect;
        java.lang.String name = mName;
        // 0x6 is the name bit plus the invalidate bit. For example, after only setName the
        // snapshot is 0x2: 0x2 & 0x6 is nonzero, so the text updates, while 0x2 & 0x5 is 0, so the
        // selection is left alone.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, name);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset flag means not selected.
            boolean isSelectValue = androidx.databinding.ViewDataBinding.safeUnbox(isSelect);
            this.tvName.setSelected(isSelectValue);
            // Passing a null typeface together with a style makes the system pick the default
            // family in bold or normal weight.
            this.tvName.setTypeface(null, isSelectValue ? android.graphics.Typeface.BOLD : android.graphics.Typeface.NORMAL);
        }
    }

    /**
     * Begins with every bit set; the constructor's invalidateAll replaces this with 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* dirty flag bits
        0x1L: isSelect
        0x2L: name
        0x4L: invalidateAll
    */
}
