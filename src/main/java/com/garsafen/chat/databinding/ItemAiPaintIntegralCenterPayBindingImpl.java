/*
 * Implements the binding for item_ai_paint_integral_center_pay. The constructor maps a four-slot
 * array: slot 0 is the ConstraintLayout root, slot 1 a TextView not listed in the id map, and
 * slots 2 and 3 the two TextViews found by id. It then schedules a first pass. setBean and
 * setIsShowMark each store their value and set one dirty bit. executeBindings then uses the bean
 * to set the root's selected state and slot 1's text, and uses the flag to show or hide slot 1.
 */
package com.garsafen.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemAiPaintIntegralCenterPayBindingImpl extends ItemAiPaintIntegralCenterPayBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garsafen.chat.R.id.tv_integral_description, 2);
        sViewsWithIds.put(com.garsafen.chat.R.id.tv_total_score, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Not exposed by the base class; it shows the bean's bubble text, and its visibility follows
     * isShowMark.
     */
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemAiPaintIntegralCenterPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the slot count, one more than the highest index, 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemAiPaintIntegralCenterPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only the invalidateAll bit, which both masks in executeBindings include.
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
        // Id 4 goes to setBean and 18 to setIsShowMark, the same ids those setters pass to
        // notifyPropertyChanged; any other id returns false.
        if (4 == variableId) {
            setBean((com.garsafen.chat.bean.IntegralBuyOptionBean) variable);
        }
        else if (18 == variableId) {
            setIsShowMark((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBean(@Nullable com.garsafen.chat.bean.IntegralBuyOptionBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x1 tells executeBindings to reapply the bean-dependent calls.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setIsShowMark(@Nullable java.lang.Boolean IsShowMark) {
        this.mIsShowMark = IsShowMark;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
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
        com.garsafen.chat.bean.IntegralBuyOptionBean bean = mBean;
        java.lang.Boolean isShowMark = mIsShowMark;
        if ((dirtyFlags & 0x5L) != 0) {
            // With a null bean neither call runs, so the root's selected state and slot 1's text
            // keep their previous values.
            if (bean != null) {
                this.mboundView0.setSelected(bean.getSelected());
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, bean.getBubble());
            }
        }
        // Example: after setIsShowMark(false) the flags are 0x2, so only this branch runs and slot
        // 1 becomes GONE; setBean alone leaves 0x1, which skips this branch.
        if ((dirtyFlags & 0x6L) != 0) {
            // safeUnbox turns a null flag into false, so an unset isShowMark hides the view.
            this.mboundView1.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(isShowMark) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
    /* dirty flag bits
        0x1L: bean
        0x2L: isShowMark
        0x4L: invalidateAll
    */
}
