/*
 * Concrete binding for history_item_novel_layout that turns a CreateHistoryBean and a Boolean into
 * view state. Setters store a variable, OR a bit into mDirtyFlags and request a rebind.
 * executeBindings later copies and clears those bits under the lock and updates only the views
 * whose bits are set, then runs the included hint binding. All reads and writes of mDirtyFlags
 * happen inside synchronized(this), so a setter running during a bind pass is not lost. The
 * included binding takes part in invalidation, pending checks and lifecycle changes.
 */
package com.garsafen.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class HistoryItemNovelLayoutBindingImpl extends HistoryItemNovelLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four binding slots; the include named text_hint_layout lives under slot 0 and is stored
        // in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"text_hint_layout"}, new int[] {3}, new int[] {com.garsafen.chat.R.layout.text_hint_layout});
        sViewsWithIds = null;
    }

    /**
     * mapBindings walks the root and fills a four-slot array: 0 is the container, 1 the icon, 2
     * the content text and 3 the included binding.
     */
    public HistoryItemNovelLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HistoryItemNovelLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (com.garsafen.chat.databinding.TextHintLayoutBinding) bindings[3]
            );
        // Clears the tags mapBindings used to find these views, so the views are left with no tag
        // of their own.
        this.contentItemLayout.setTag(null);
        this.cbAgree.setTag(null);
        this.editTextTv.setTag(null);
        // Registers the include as a child binding of this one.
        setContainedBinding(this.keyTvInclude);
        setRootTag(root);
        // mDirtyFlags is set to 0x4 here, after its all-ones initializer has run. 0x4 falls inside
        // both masks 0x5 and 0x6, so the first bind pass sets every view.
        invalidateAll();
    }

    /**
     * Replaces the pending bits with 0x4 alone, which still triggers both update blocks. It also
     * invalidates the include, so the whole tree redraws.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        keyTvInclude.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true if this binding still has dirty bits or if the included binding has pending
     * work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (keyTvInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The ids 4 and 19 are the same ones the two setters pass to notifyPropertyChanged. Any other
     * id returns false and changes nothing, and a value of the wrong type throws
     * ClassCastException on the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setBean((com.garsafen.chat.bean.HistoryBean.CreateHistoryBean) variable);
        }
        else if (19 == variableId) {
            setIsShowSelectedClick((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the bean before raising bit 0x1, so a bind pass that sees the bit also sees the new
     * bean.
     */
    @Override
    public void setBean(@Nullable com.garsafen.chat.bean.HistoryBean.CreateHistoryBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Stores the flag, then raises bit 0x2 so that only the visibility block reruns.
     */
    @Override
    public void setIsShowSelectedClick(@Nullable java.lang.Boolean IsShowSelectedClick) {
        this.mIsShowSelectedClick = IsShowSelectedClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    /**
     * Passes the owner on to the include as well, so both bindings follow the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        keyTvInclude.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * No observable fields are registered (the local field count is 0), so there are no field
     * changes to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and zeroes the dirty bits under the lock. The variables are then read into locals, so
     * a setter called mid-pass raises fresh bits for the next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garsafen.chat.bean.HistoryBean.CreateHistoryBean bean = mBean;
        java.lang.Boolean isShowSelectedClick = mIsShowSelectedClick;
        // Runs when the bean changed or everything was invalidated. For example, after only
        // setBean, dirtyFlags is 0x1, so 0x1 & 0x5 is nonzero and 0x1 & 0x6 is 0.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null bean skips the update, so the icon, question and content keep whatever the
            // last bean set.
            if (bean != null) {
                boolean selected = androidx.databinding.ViewDataBinding.safeUnbox(bean.isSelected());
                this.cbAgree.setSelected(selected);
                this.keyTvInclude.setTitleName(bean.getQuestion());
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextTv, bean.getContent());
            }
        }
        // safeUnbox turns a null flag into false, so null hides the icon with GONE and it takes up
        // no space.
        if ((dirtyFlags & 0x6L) != 0) {
            this.cbAgree.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(isShowSelectedClick) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // Runs the included binding now, so the question title set above shows up in the same
        // pass.
        executeBindingsOn(keyTvInclude);
    }

    /**
     * Starts with all bits set and is overwritten in the constructor. Bit 0x1 is the bean, 0x2 the
     * flag and 0x4 full invalidation.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* dirty flag bits
        0x1L: bean
        0x2L: isShowSelectedClick
        0x4L: invalidateAll
    */
}
