/*
 * Implements the creator binding: it maps the layout's views and builds two click listeners that
 * route back into this object by source id. On the first binding pass it attaches them to
 * tvCustomRole and viewSearchBg. Clicks arrive in _internalCallbackOnClick, which reads mVm at
 * that moment and calls the matching view-model method. Because the listeners look up mVm only
 * when clicked, setVm just marks dirty bit 0x1 and executeBindings never re-attaches anything for
 * it.
 */
package com.garsafen.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garsafen.chat.R;
import com.garsafen.chat.ui.creator.CreatorViewModel;

public class FragmentCreatorBindingImpl extends FragmentCreatorBinding implements com.garsafen.chat.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 and 2, tvCustomRole and viewSearchBg, have no id here and come from their
        // binding tags. The 7 slots cover indexes 0 through 6.
        sViewsWithIds.put(R.id.appbar, 3);
        sViewsWithIds.put(R.id.iv_font_creator, 4);
        sViewsWithIds.put(R.id.tab_layout, 5);
        sViewsWithIds.put(R.id.view_pager, 6);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback12;
    @Nullable
    private final View.OnClickListener mCallback13;

    public FragmentCreatorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentCreatorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.garsafen.chat.view.TabLayoutWrap) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCustomRole.setTag(null);
        this.viewSearchBg.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new com.garsafen.chat.generated.callback.OnClickListener(this, 1);
        mCallback13 = new com.garsafen.chat.generated.callback.OnClickListener(this, 2);
        // The listeners are built before invalidateAll, so they exist when the first pass attaches
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 40 is the only variable id accepted, and every other id returns false.
        if (40 == variableId) {
            setVm((com.garsafen.chat.ui.creator.CreatorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.garsafen.chat.ui.creator.CreatorViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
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
        // Only the invalidate-all bit 0x2 attaches listeners. A setVm call sets 0x1 alone, so the
        // pass that follows it does nothing here.
        if ((dirtyFlags & 0x2L) != 0) {
            com.garsafen.base.adapter.CommonBindingAdapters.setOnClick(this.tvCustomRole, mCallback12);
            com.garsafen.base.adapter.CommonBindingAdapters.setOnClick(this.viewSearchBg, mCallback13);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        // An unknown source id matches no case and the click is ignored.
        switch (sourceId) {
            case 1: {
                // custom role: open the history view
                CreatorViewModel vm = mVm;
                // The local copy means the null check and the call use the same reference, even if
                // setVm runs in between.
                if (vm != null) {
                    vm.startHistoryView(callbackArg);
                }
                break;
            }
            case 2: {
                // search background: open the search view
                CreatorViewModel vm = mVm;
                if (vm != null) {
                    vm.startSearchView(callbackArg);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
        flag mapping end*/
}
