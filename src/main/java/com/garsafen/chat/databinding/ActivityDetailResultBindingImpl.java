/*
 * Binds the detail result layout: it maps the root LinearLayout and seven child views into the
 * fields of ActivityDetailResultBinding and pushes the answer string into resultTv. Two dirty bits
 * drive updates: setAnswer sets 0x1 and invalidateAll sets 0x2. executeBindings copies and clears
 * them under the object lock, then calls setText when either bit is set. setVariable routes
 * variable id 3 to setAnswer, which also reports id 3 through notifyPropertyChanged.
 */
package com.garsafen.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garsafen.chat.R;

public class ActivityDetailResultBindingImpl extends ActivityDetailResultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 1 has no entry here; it is resultTv, which mapBindings places without an id entry
        // and whose tag the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.result_des, 3);
        sViewsWithIds.put(R.id.words_tv, 4);
        sViewsWithIds.put(R.id.iv_flow_indicator, 5);
        sViewsWithIds.put(R.id.tv_copy, 6);
        sViewsWithIds.put(R.id.repeat_btn, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDetailResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 8 is slots 0 to 7: the root, resultTv in slot 1 and the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityDetailResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.garsafen.chat.view.ChatLoadingView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (com.garsafen.base.view.BaseTitleBar) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears resultTv's tag once mapping is done, as for the root.
        this.resultTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 stands for a full refresh, separate from the 0x1 answer bit, so both can be
                // pending at once.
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
        // Id 3 is the answer variable, the same id setAnswer reports; any other id returns false,
        // telling the caller this layout lacks it. A non-String value fails the cast.
        if (3 == variableId) {
            setAnswer((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAnswer(@Nullable java.lang.String Answer) {
        this.mAnswer = Answer;
        synchronized(this) {
            // The field is written before the bit is set, so the next executeBindings reads the
            // new value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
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
            mDirtyFlags = 0;
        }
        java.lang.String answer = mAnswer;
        // Mask 0x3 covers both bits. Example: after the constructor the flags are 0x2, so the
        // first pass sets mAnswer, still null, into resultTv; setAnswer("hi") then sets 0x1 and
        // the next pass shows "hi".
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.resultTv, answer);
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
