/*
 * Binds the personal assistant screen to an AssistantViewModel through one click target, the
 * search background view. The listener is attached on a full invalidation and looks up the current
 * view model only when clicked. Setting vm marks a dirty bit but never changes which listener is
 * installed. The remaining views are located by id and exposed without bindings.
 */
package com.garsafen.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentPersonalAssistantBindingImpl extends FragmentPersonalAssistantBinding implements com.garsafen.chat.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Seven slots: 0 is the root CoordinatorLayout, 1 is the tagged search background, and 2
        // through 6 are found by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garsafen.chat.R.id.appbar, 2);
        sViewsWithIds.put(com.garsafen.chat.R.id.iv_font_personal_assistant, 3);
        sViewsWithIds.put(com.garsafen.chat.R.id.tv_custom_role, 4);
        sViewsWithIds.put(com.garsafen.chat.R.id.tab_layout, 5);
        sViewsWithIds.put(com.garsafen.chat.R.id.view_pager, 6);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Shared listener with source id 1, routed to _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback11;

    public FragmentPersonalAssistantBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentPersonalAssistantBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.viewSearchBg.setTag(null);
        setRootTag(root);
        mCallback11 = new com.garsafen.chat.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings checks, so this assignment is what installs
                // the click handler.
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
        // Only id 40 is accepted; other ids return false, and a value that is not an
        // AssistantViewModel fails the cast.
        boolean variableSet = true;
        // 40 is the binding id of the "vm" variable
        if (40 == variableId) {
            setVm((com.garsafen.chat.viewmodel.AssistantViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.garsafen.chat.viewmodel.AssistantViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 triggers no view update, because the click handler reads mVm directly when
            // tapped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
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
        // Only a full invalidation installs the listener; passes caused by setVm alone leave it as
        // it was.
        if ((dirtyFlags & 0x2L) != 0) {

            com.garsafen.base.adapter.CommonBindingAdapters.setOnClick(this.viewSearchBg, mCallback11);
        }
    }
    /**
     * sourceId is not checked because only one callback exists; a missing vm makes the click a
     * no-op, and otherwise the clicked view is handed to startSearchView.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.garsafen.chat.viewmodel.AssistantViewModel vm = mVm;
        boolean vmStartSearchViewJavaLangObjectNull = false;



        vmStartSearchViewJavaLangObjectNull = (vm) != (null);
        if (vmStartSearchViewJavaLangObjectNull) {


            vm.startSearchView(callbackArg_0);
        }
    }
    /**
     * All bits start set; the constructor's invalidateAll replaces them with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* dirty flag bits
        0x1L: vm
        0x2L: invalidateAll
    */
}
