/*
 * Implements the hint dialog binding with four string variables, each owning one dirty bit, and a
 * fifth bit for invalidateAll. Each setter stores its value, sets its bit, notifies observers
 * under the same numeric id that setVariable accepts, and requests a rebind. executeBindings takes
 * a snapshot of the flags and clears them under the lock. It then updates only the views whose
 * bit, or the invalidateAll bit, is set: the title and hint also toggle visibility, and the two
 * buttons fall back to literal labels. The description view carries no expression and is only
 * looked up by id.
 */
package com.garsafen.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogCommonHintBindingImpl extends DialogCommonHintBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the description needs an id entry because it has no expression. The other four
        // views are found by their binding tags and fill slots 1 to 4, so mapBindings needs 6
        // slots.
        sViewsWithIds.put(com.garsafen.chat.R.id.tv_description, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogCommonHintBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogCommonHintBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order is cancel (slot 3), description (slot 5), hint (slot 2), ok (slot 4),
        // title (slot 1).
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tags used to locate these four views once they have been mapped.
        this.tvTitle.setTag(null);
        this.tvHint.setTag(null);
        this.tvCancelBtn.setTag(null);
        this.tvOkBtn.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is included in every mask that executeBindings tests, so this one bit
                // refreshes all four views. Assigning instead of ORing loses nothing, because each
                // of the four masks includes 0x10.
                mDirtyFlags = 0x10L;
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
        // The numeric ids match the ones the setters pass to notifyPropertyChanged. Any other id
        // leaves variableSet false, so a caller can see that the variable was not accepted.
        if (5 == variableId) {
            setCancelBtnText((java.lang.String) variable);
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
        this.mCancelBtnText = CancelBtnText;
        synchronized(this) {
            // Setting the bit under the lock pairs with the snapshot taken in executeBindings, so
            // a value set during a pass is picked up by the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Observers are notified right away, before the views change. The text itself updates when
        // the scheduled rebind runs.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setHint(@Nullable java.lang.String Hint) {
        this.mHint = Hint;
        synchronized(this) {
            // Bit 0x2 selects only the hint view: with flags 0x2, the test against 0x12 is nonzero
            // while the tests against 0x18, 0x11 and 0x14 are zero.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setSureBtnText(@Nullable java.lang.String SureBtnText) {
        this.mSureBtnText = SureBtnText;
        synchronized(this) {
            // Bit 0x4 is matched by the 0x14 test, which updates only the ok button.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x8 is matched by the 0x18 test, which updates the title text and visibility.
            mDirtyFlags |= 0x8L;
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed in one locked step, so setters that run after this
            // point raise bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read after the lock is released, so a setter racing with this pass may be
        // shown now and again on the next pass.
        java.lang.String cancelBtnText = mCancelBtnText;
        java.lang.String hint = mHint;
        java.lang.String sureBtnText = mSureBtnText;
        java.lang.String title = mTitle;
        // 0x18 is the title bit 0x8 plus the invalidateAll bit 0x10.
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
            // TextUtils.isEmpty treats both null and "" as empty, so either value hides the title
            // and any other text shows it.
            this.tvTitle.setVisibility(android.text.TextUtils.isEmpty(title) ? android.view.View.GONE : android.view.View.VISIBLE);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHint, hint);
            // Same rule for the hint: with mHint null, the view is set to GONE.
            this.tvHint.setVisibility(android.text.TextUtils.isEmpty(hint) ? android.view.View.GONE : android.view.View.VISIBLE);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // Only null triggers the literal fallback. An empty string is shown as-is, leaving the
            // button blank.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCancelBtn, cancelBtnText != null ? cancelBtnText : "取消");
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // The ok button uses the same null-only fallback, with its own literal label.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOkBtn, sureBtnText != null ? sureBtnText : "确定");
        }
    }

    /**
     * All bits start set, so hasPendingBindings is true until the constructor narrows the flags to
     * 0x10 and the first pass clears them.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* dirty flag bits
        0x1L: cancelBtnText
        0x2L: hint
        0x4L: sureBtnText
        0x8L: title
        0x10L: invalidateAll
    */
}
