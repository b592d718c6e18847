/*
 * Implements the user-info binding: it resolves the layout's views once, tracks changed inputs in
 * a dirty mask, and copies the user's id and mobile number into two text views when the binding
 * runs. setUserInfoBean and invalidateAll set bits under the instance lock and request a rebind.
 * executeBindings later reads and clears the mask under the same lock and applies the updates. The
 * mask starts with every bit set, and the constructor's invalidateAll then replaces it with the
 * full-refresh bit.
 */
package com.garsafen.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garsafen.chat.R;

public class ActivityUserInfoBindingImpl extends ActivityUserInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 3);
        sViewsWithIds.put(R.id.userinfo_wx, 4);
        sViewsWithIds.put(R.id.userinfo_id, 5);
        sViewsWithIds.put(R.id.fl_bind_phone, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ActivityUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, two bound text views and four views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[6]
            , (com.garsafen.base.view.BaseTitleBar) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the lookup tags left on the tag-found views once they have been captured.
        this.mboundView0.setTag(null);
        this.tvUserId.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means refresh everything. Assigning it rather than OR-ing drops any
                // partial bits, since a full refresh covers them.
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
        // Accepts only the id that setUserInfoBean also passes to notifyPropertyChanged. Any other
        // id returns false and changes nothing, and a value of the wrong type fails at the cast.
        if (37 == variableId) {
            setUserInfoBean((com.garsafen.chat.bean.UserBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUserInfoBean(@Nullable com.garsafen.chat.bean.UserBean UserInfoBean) {
        this.mUserInfoBean = UserInfoBean;
        synchronized(this) {
            // Bit 0x1 marks the user as changed. The lock pairs with the read-and-clear in
            // executeBindings, so no bit is lost between the two.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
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
        com.garsafen.chat.bean.UserBean userInfoBean = mUserInfoBean;
        // Mask 0x3 covers a new user (0x1) or a full refresh (0x2). For example, after
        // setUserInfoBean alone the flags are 0x1; 0x1 & 0x3 is non-zero, so both texts are
        // rewritten.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null user writes null text here rather than skipping the update.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserId, (userInfoBean != null ? userInfoBean.getUserId() : null));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, (userInfoBean != null ? userInfoBean.getMobile() : null));
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
