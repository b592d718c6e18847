/*
 * Concrete binding for the settings screen that turns SettingViewModel methods into click
 * listeners. The constructor maps 13 view slots, passes twelve to the parent, and clears the tags
 * of the root and the seven rows that carry expressions. setViewModel sets dirty bit 0x1 and
 * invalidateAll sets 0x2. executeBindings snapshots and clears the mask under the lock; if either
 * bit is set, it gives each row a method reference to goUserInfo, clearCache, goUserAgreement,
 * goPrivacyPolicy, goFeedback, goAbout or logout, or null when no model is set.
 */
package com.garsafen.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garsafen.chat.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only id-only views are listed here, in slots 8 to 12. The seven expression rows fill
        // slots 1 to 7 without this table, and with root slot 0 that makes 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 8);
        sViewsWithIds.put(R.id.back_door_view, 9);
        sViewsWithIds.put(R.id.setting_voice_actor, 10);
        sViewsWithIds.put(R.id.tv_voice_actor, 11);
        sViewsWithIds.put(R.id.line_feedback, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example of the mapping: slot 1 is settingUserInfo, 2 clearCache, 3 userAgreement, 4
        // privacy, 5 feedback, 6 about and 7 logout. The casts follow the parent's alphabetical
        // parameter order.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (com.garsafen.base.view.BaseTitleBar) bindings[8]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // These rows carry binding expressions, and their mapping tags are cleared once each view
        // is captured.
        this.settingUserInfo.setTag(null);
        this.settingClearCache.setTag(null);
        this.settingUserAgreement.setTag(null);
        this.settingPrivacy.setTag(null);
        this.settingFeedback.setTag(null);
        this.settingAbout.setTag(null);
        this.settingLogout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate-all bit, which the 0x3 test in executeBindings also
                // accepts.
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
        // 39 is the view model id, the same one passed to notifyPropertyChanged. Other ids return
        // false and leave the binding unchanged.
        if (39 == variableId) {
            setViewModel((com.garsafen.chat.viewmodel.SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garsafen.chat.viewmodel.SettingViewModel ViewModel) {
        // The model is stored before the bit is raised and the rebind requested, so the scheduled
        // pass reads this model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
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
        // Read once after the mask is taken, so all seven listeners come from the same model
        // reference.
        com.garsafen.chat.viewmodel.SettingViewModel viewModel = mViewModel;
        // Example: after setViewModel(vm) the mask is 0x1, and 0x1 & 0x3 is nonzero, so
        // settingUserInfo gets vm::goUserInfo. With a null model the listener is set to null
        // instead, which removes the earlier one.
        if ((dirtyFlags & 0x3L) != 0) {
            this.settingUserInfo.setOnClickListener(viewModel == null ? null : viewModel::goUserInfo);
        }
        // Every row repeats the same 0x3 test, so all seven listeners are replaced together or
        // none are.
        if ((dirtyFlags & 0x3L) != 0) {
            this.settingClearCache.setOnClickListener(viewModel == null ? null : viewModel::clearCache);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.settingUserAgreement.setOnClickListener(viewModel == null ? null : viewModel::goUserAgreement);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.settingPrivacy.setOnClickListener(viewModel == null ? null : viewModel::goPrivacyPolicy);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.settingFeedback.setOnClickListener(viewModel == null ? null : viewModel::goFeedback);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.settingAbout.setOnClickListener(viewModel == null ? null : viewModel::goAbout);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Same rule for the logout row: a method reference to the current model, or null when
            // there is none.
            this.settingLogout.setOnClickListener(viewModel == null ? null : viewModel::logout);
        }
    }

    /**
     * Starts all-ones so hasPendingBindings reports true until the constructor's invalidateAll
     * narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
