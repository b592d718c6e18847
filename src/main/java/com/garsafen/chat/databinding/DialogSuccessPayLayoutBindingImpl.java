/*
 * Concrete binding for dialog_success_pay_layout that copies five String properties into five
 * TextViews. Each setter stores its value, ORs in its own dirty bit under the object lock,
 * notifies listeners and schedules a rebind. The scheduled executeBindings then takes and clears
 * the flag word and updates only the views whose bit, or the invalidateAll bit 0x20, is set. Three
 * properties also toggle their view between VISIBLE and GONE. Two others fall back to a fixed
 * default text when null.
 */
package com.garsafen.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogSuccessPayLayoutBindingImpl extends DialogSuccessPayLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Without an id table, mapBindings finds the views through binding tags on them, which the
        // constructor clears afterwards.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogSuccessPayLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root LinearLayout and 1 to 5 are the TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogSuccessPayLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical order: tvCancelBtn is slot 4, tvDescription
        // 2, tvHint 3, tvOkBtn 5 and tvTitle 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The tags used to locate these views during mapping are cleared so the views carry no
        // leftover tag.
        this.tvTitle.setTag(null);
        this.tvDescription.setTag(null);
        this.tvHint.setTag(null);
        this.tvCancelBtn.setTag(null);
        this.tvOkBtn.setTag(null);
        setRootTag(root);
        // Sets only 0x20, which every mask in executeBindings contains, so the first pass writes
        // all five TextViews even if no setter has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than ORing drops individual bits, which is harmless because
                // 0x20 alone selects every block.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any property bit or the invalidateAll bit is waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matched here is the same one the matching setter passes to
        // notifyPropertyChanged, for example 11 for the hint. Any other id changes nothing and
        // returns false. A non-String value for a matched id throws ClassCastException.
        if (5 == variableId) {
            setCancelBtnText((java.lang.String) variable);
        }
        else if (7 == variableId) {
            setDescription((java.lang.String) variable);
        }
        else if (11 == variableId) {
            setHint((java.lang.String) variable);
        }
        else if (31 == variableId) {
            setSureBtnText((java.lang.String) variable);
        }
        else if (35 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCancelBtnText(@Nullable java.lang.String CancelBtnText) {
        // Stores the value, marks bit 0x1 under the lock, notifies property 5 and schedules a
        // rebind; the view itself changes later in executeBindings.
        this.mCancelBtnText = CancelBtnText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setDescription(@Nullable java.lang.String Description) {
        // Marks bit 0x2, so the next pass updates tvDescription's text and visibility.
        this.mDescription = Description;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setHint(@Nullable java.lang.String Hint) {
        // Marks bit 0x4, picked up by the 0x24 mask in executeBindings.
        this.mHint = Hint;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setSureBtnText(@Nullable java.lang.String SureBtnText) {
        // Marks bit 0x8, picked up by the 0x28 mask.
        this.mSureBtnText = SureBtnText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        // Marks bit 0x10, picked up by the 0x30 mask.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The word is copied and cleared under the lock so a setter running during this pass sets
        // a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read after the flags are taken, so a pass always applies the newest stored
        // values.
        java.lang.String cancelBtnText = mCancelBtnText;
        java.lang.String description = mDescription;
        java.lang.String hint = mHint;
        java.lang.String sureBtnText = mSureBtnText;
        java.lang.String title = mTitle;
        // Each block tests its own bit together with 0x20. After setHint alone the word is 0x4, so
        // only the 0x24 block runs and the title is left as it was.
        if ((dirtyFlags & 0x30L) != 0) {
            // A null title falls back to a fixed default string, while an empty string is shown as
            // is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title != null ? title : "支付成功");
        }
        if ((dirtyFlags & 0x22L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, description);
            // TextUtils.isEmpty treats null and "" alike, so a missing description hides the view
            // with GONE, which takes no layout space.
            this.tvDescription.setVisibility(android.text.TextUtils.isEmpty(description) ? android.view.View.GONE : android.view.View.VISIBLE);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHint, hint);
            // An empty or null hint hides tvHint the same way; setting a non-empty hint later
            // makes it VISIBLE again.
            this.tvHint.setVisibility(android.text.TextUtils.isEmpty(hint) ? android.view.View.GONE : android.view.View.VISIBLE);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCancelBtn, cancelBtnText);
            // The cancel button hides when its text is null or empty, so the dialog then shows
            // only the ok button.
            this.tvCancelBtn.setVisibility(android.text.TextUtils.isEmpty(cancelBtnText) ? android.view.View.GONE : android.view.View.VISIBLE);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // A null sure-button text falls back to a fixed default string; unlike the cancel
            // button, tvOkBtn is never hidden here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOkBtn, sureBtnText != null ? sureBtnText : "确定");
        }
    }

    /**
     * The all-ones initial value is overwritten by 0x20 in the constructor, because field
     * initializers run before the constructor body.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* dirty flag bits
        0x1L: cancelBtnText
        0x2L: description
        0x4L: hint
        0x8L: sureBtnText
        0x10L: title
        0x20L: invalidateAll
    */
}
