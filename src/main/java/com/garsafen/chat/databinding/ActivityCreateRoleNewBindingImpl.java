/*
 * Concrete binding for activity_create_role_new. The constructor has mapBindings fill a 12-slot
 * array: slots 1 to 10 come from the id table, and slot 11 is the
 * ItemCreateRoleMaleOrFemaleBinding that mapBindings binds for the include registered under the
 * root. That one include is treated as a child binding, so invalidation, pending checks, the
 * lifecycle owner and execution are all forwarded to it, and its changes are watched as local
 * field 0. The other five includes are wrapped by id only and are never rebound from here.
 */
package com.garsafen.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garsafen.chat.R;

public class ActivityCreateRoleNewBindingImpl extends ActivityCreateRoleNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Size 12 matches the bindings array. setIncludes(0, ...) places the include under the
        // root at slot 0 and stores its binding in slot 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0,
            new String[] {"item_create_role_male_or_female"},
            new int[] {11},
            new int[] {R.layout.item_create_role_male_or_female});
        // Slot 0 is left for the root, which mapBindings fills from the root's tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.iv_header, 2);
        sViewsWithIds.put(R.id.tv_header_hint, 3);
        sViewsWithIds.put(R.id.auto_layout, 4);
        sViewsWithIds.put(R.id.chat_btn, 5);
        sViewsWithIds.put(R.id.in_he_is_yours, 6);
        sViewsWithIds.put(R.id.in_his_age, 7);
        sViewsWithIds.put(R.id.in_his_character, 8);
        sViewsWithIds.put(R.id.in_to_you_call, 9);
        sViewsWithIds.put(R.id.in_you_and_he_experience, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCreateRoleNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots are the root, ten ids and the one include binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityCreateRoleNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves field 0 for watching inSelectSex. Slots 6 to 10 hold plain
        // views, each wrapped by its binding's bind(), and a null slot passes null; slot 11 is
        // already a binding and is only cast.
        super(bindingComponent, root, 1
            , (com.garsafen.chat.view.AutoWrapLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , bindings[6] != null ? com.garsafen.chat.databinding.ItemCreateRoleEditLayoutBinding.bind((View) bindings[6]) : null
            , bindings[7] != null ? com.garsafen.chat.databinding.ItemCreateRoleEditLayoutBinding.bind((View) bindings[7]) : null
            , bindings[8] != null ? com.garsafen.chat.databinding.ItemCreateRoleEditLayoutBinding.bind((View) bindings[8]) : null
            , (com.garsafen.chat.databinding.ItemCreateRoleMaleOrFemaleBinding) bindings[11]
            , bindings[9] != null ? com.garsafen.chat.databinding.ItemCreateRoleEditLayoutBinding.bind((View) bindings[9]) : null
            , bindings[10] != null ? com.garsafen.chat.databinding.ItemCreateRoleEditLayout3Binding.bind((View) bindings[10]) : null
            , (android.widget.ImageView) bindings[2]
            , (com.garsafen.base.view.BaseTitleBar) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Links the include to this binding, so its rebind requests are handled through this
        // binding's pass.
        setContainedBinding(this.inSelectSex);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidate, and 0x1 is reserved for changes reported by the
                // include. Invalidating the include as well makes the next pass refresh it too.
                mDirtyFlags = 0x2L;
        }
        inSelectSex.invalidateAll();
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
        // are 0.
        if (inSelectSex.hasPendingBindings()) {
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
        // Hands the same owner down so the include's LiveData observation follows this binding's
        // lifecycle.
        inSelectSex.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is inSelectSex; there is no other local field, so any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.garsafen.chat.databinding.ItemCreateRoleMaleOrFemaleBinding) object, fieldId, 0x1L);
        }
        return false;
    }
    private boolean onChangeInclude(ViewDataBinding include, int fieldId, long flag) {
        // Only field id 0 sets the flag. For example, a change on field 0 ORs in 0x1, taking flags
        // from 0 to 0x1, and returns true so ViewDataBinding schedules a rebind.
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
        // The taken flags drive no view updates here; the only work is running the include's
        // pending bindings.
        executeBindingsOn(inSelectSex);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
