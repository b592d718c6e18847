/*
 * Binds the main screen layout, whose root LinearLayout holds an included item_del_chat_record
 * layout, and forwards binding work to that included binding. The include is declared in sIncludes
 * and stored in bindings slot 6. The constructor registers it as a contained binding and tracks it
 * as local field 0. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings also
 * pass the call on to inDelLayout, so the include is refreshed, reported and scoped along with
 * this binding.
 */
package com.garsafen.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garsafen.chat.R;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Size 7 matches the bindings array; setIncludes says the view in slot 0, the root, holds
        // one include of item_del_chat_record whose binding goes into slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[] {"item_del_chat_record"},
            new int[] {6},
            new int[] {R.layout.item_del_chat_record});
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 are the plain views; slot 6 is taken by the include and slot 0 by the root.
        sViewsWithIds.put(R.id.view_page, 1);
        sViewsWithIds.put(R.id.fl_tab, 2);
        sViewsWithIds.put(R.id.tab_layout, 3);
        sViewsWithIds.put(R.id.tv_stand_out, 4);
        sViewsWithIds.put(R.id.tv_stand_out_assistant, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable local field, id 0, which onFieldChange maps to the
        // include.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (com.garsafen.chat.databinding.ItemDelChatRecordBinding) bindings[6]
            , (com.garsafen.base.view.tablayout.CommonTabLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            );
        // Runs after super() has stored inDelLayout, since it registers that field as contained in
        // this binding.
        setContainedBinding(this.inDelLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; 0x1 is kept for changes reported by the include.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the include too, so a full refresh also covers its views.
        inDelLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, even when this binding's own flags
        // are clear.
        if (inDelLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so lifecycle-aware observation inside it follows this
        // screen.
        inDelLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the include, is observed; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.garsafen.chat.databinding.ItemDelChatRecordBinding) object, fieldId, 0x1L);
        }
        return false;
    }
    private boolean onChangeInclude(ViewDataBinding include, int fieldId, long flag) {
        // Only field id 0 marks the include bit dirty and returns true; other field ids change
        // nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings on every pass, whatever the flags read above.
        executeBindingsOn(inDelLayout);
    }

    /**
     * All bits set until the constructor's invalidateAll narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
