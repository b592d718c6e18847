/*
 * Shows a PermissionBean's title and description in two TextViews inside a LinearLayout root.
 * setBean, or setVariable with id 4, stores the bean, sets dirty bit 0x1 and requests a rebind,
 * while invalidateAll sets bit 0x2. executeBindings later copies and clears the flags under the
 * object's lock. If either bit was set, it writes both texts from the bean, or sets both to null
 * when the bean is null.
 */
package com.garsafen.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemDialogVipPermissionOptionBindingImpl extends ItemDialogVipPermissionOptionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id. All three views are found through their binding tags when
        // mapBindings runs.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemDialogVipPermissionOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root in slot 0 and the two text views in slots 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemDialogVipPermissionOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns instead of OR-ing, which drops a pending bean bit. The 0x3 mask in
            // executeBindings tests both bits, so the texts still get written.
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
        // Id 4 is the same id setBean passes to notifyPropertyChanged. Any other id returns false
        // to tell the caller it was not handled. A value that is not a PermissionBean fails the
        // cast with a ClassCastException.
        if (4 == variableId) {
            setBean((com.garsafen.chat.bean.PermissionBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBean(@Nullable com.garsafen.chat.bean.PermissionBean Bean) {
        // The field is assigned before the dirty bit is set, so any rebind that sees the bit also
        // sees the new bean.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners registered on this binding that id 4 changed.
        notifyPropertyChanged(4);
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
            // Taking and clearing the flags under the lock means a setBean call that arrives
            // during binding sets the bit again and triggers a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garsafen.chat.bean.PermissionBean bean = mBean;
        // Example: after setBean the flags are 0x1, and 0x1 & 0x3 = 0x1, so both texts are
        // written. After invalidateAll the flags are 0x2, and 0x2 & 0x3 = 0x2, which has the same
        // effect.
        if ((dirtyFlags & 0x3L) != 0) {
            if (bean != null) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, bean.getTitle());
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, bean.getDescription());
            } else {
                // With no bean, both views are set to null text, so text from an earlier bean does
                // not stay on screen.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, null);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, null);
            }
        }
    }

    /**
     * The all-ones start keeps hasPendingBindings true until the first executeBindings clears it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* dirty flag bits
        0x1L: bean
        0x2L: invalidateAll
    */
}
