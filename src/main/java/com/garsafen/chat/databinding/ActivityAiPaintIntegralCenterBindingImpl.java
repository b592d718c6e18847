/*
 * Connects the points-center layout to four string variables. A static table gives each view id
 * its slot in the array that mapBindings fills. The constructor hands those views to the base
 * class and then calls invalidateAll. Each setter stores its value, sets a dirty bit and asks for
 * a rebind. executeBindings takes the dirty bits and clears them under the lock, then updates only
 * the views whose bits are set: it loads the header image as a circle, sets the balance text (an
 * empty balance becomes "0") and sets the user name.
 */
package com.garsafen.chat.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garsafen.chat.R;

public class ActivityAiPaintIntegralCenterBindingImpl extends ActivityAiPaintIntegralCenterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each layout view id to its slot in the bindings array. Slots 0 to 4 are absent here;
     * the constructor reads those views straight from the array and clears their tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.include_pay_mode, 5);
        sViewsWithIds.put(R.id.fl_title, 6);
        sViewsWithIds.put(R.id.title_tv, 7);
        sViewsWithIds.put(R.id.back_img, 8);
        sViewsWithIds.put(R.id.scrollView, 9);
        sViewsWithIds.put(R.id.content_layout_view, 10);
        sViewsWithIds.put(R.id.cl_integral_account, 11);
        sViewsWithIds.put(R.id.tv_account_hint, 12);
        sViewsWithIds.put(R.id.tv_integral_detail, 13);
        sViewsWithIds.put(R.id.tv_select_title, 14);
        sViewsWithIds.put(R.id.hsv_scroll, 15);
        sViewsWithIds.put(R.id.auto_layout, 16);
        sViewsWithIds.put(R.id.tv_integral_explain, 17);
        sViewsWithIds.put(R.id.rl_integral_service, 18);
        sViewsWithIds.put(R.id.ck_agreement, 19);
        sViewsWithIds.put(R.id.tv_agree_hint, 20);
        sViewsWithIds.put(R.id.tv_integral_service, 21);
        sViewsWithIds.put(R.id.submit_but, 22);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView4;

    public ActivityAiPaintIntegralCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the length of the bindings array, slots 0 through 22, and 22 is the highest slot
        // the id table uses (submit_but).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityAiPaintIntegralCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are passed in the order the base constructor declares them. Slot 5 holds an
        // included pay-mode layout, which is wrapped by its own binding's bind only when the view
        // exists, so that argument may be null.
        super(bindingComponent, root, 0
            , (com.garsafen.chat.view.AutoLinearLayout) bindings[16]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.CheckBox) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.HorizontalScrollView) bindings[15]
            , (bindings[5] != null) ? com.garsafen.chat.databinding.IemSubscribePayModelBinding.bind((View) bindings[5]) : null
            , (android.widget.RelativeLayout) bindings[18]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (android.widget.Button) bindings[22]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            );
        // These five views are the ones missing from sViewsWithIds: the header image, the root,
        // the inner linear layout, the balance text and the name text. Their tags are reset once
        // mapBindings has read them.
        this.headerImage.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.tvAccountIntegral.setTag(null);
        this.userName.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first scheduled pass fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4. It matches no variable bit, but it lies inside every mask
                // executeBindings tests (0x14, 0x18 and 0x11), so the next pass refreshes all
                // three bound views at once.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work is waiting, including the all-ones starting value and the
            // lone 0x10 set by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each matched id casts the value to String, so a value of another type throws
        // ClassCastException. An id not listed here returns false and changes nothing.
        if (38 == variableId) {
            setUserNameStr((String) variable);
        }
        else if (34 == variableId) {
            setTips((String) variable);
        }
        else if (1 == variableId) {
            setAccountIntegral((String) variable);
        }
        else if (10 == variableId) {
            setHeaderPath((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUserNameStr(@Nullable String UserNameStr) {
        this.mUserNameStr = UserNameStr;
        synchronized(this) {
            // Bit 0x1 falls inside the mask 0x11, so the next pass rewrites the user name text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        // requestRebind schedules executeBindings instead of running it on this call.
        super.requestRebind();
    }
    public void setTips(@Nullable String Tips) {
        this.mTips = Tips;
    }
    public void setAccountIntegral(@Nullable String AccountIntegral) {
        this.mAccountIntegral = AccountIntegral;
        synchronized(this) {
            // Bit 0x4 falls inside the mask 0x14, which both works out the balance text and
            // applies it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setHeaderPath(@Nullable String HeaderPath) {
        this.mHeaderPath = HeaderPath;
        synchronized(this) {
            // Bit 0x8 falls inside the mask 0x18, so the next pass reloads the header image.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are tracked; the constructor passes 0 as the
        // local field count.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a setter called during this pass sets
        // bits for a later pass and its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String userNameStr = mUserNameStr;
        java.lang.String accountIntegral = mAccountIntegral;
        java.lang.String headerPath = mHeaderPath;
        java.lang.String accountIntegralText = null;
        boolean accountIntegralEmpty = false;

        // Example: setAccountIntegral(null) or setAccountIntegral("") makes TextUtils.isEmpty
        // true, so the text becomes "0"; setAccountIntegral("120") shows "120" unchanged.
        if ((dirtyFlags & 0x14L) != 0) {

                accountIntegralEmpty = TextUtils.isEmpty(accountIntegral);
            if((dirtyFlags & 0x14L) != 0) {
                if(accountIntegralEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // an empty balance is shown as "0"
                if (accountIntegralEmpty) {
                    accountIntegralText = "0";
                }
                else {
                    accountIntegralText = accountIntegral;
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // headerPath is passed exactly as stored and can be null if it was never set.
            com.garsafen.base.adapter.CommonBindingAdapters.loadCircleImage(this.headerImage, headerPath);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccountIntegral, accountIntegralText);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // userNameStr can be null when only invalidateAll has marked this view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, userNameStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userNameStr
        flag 1 (0x2L): tips
        flag 2 (0x4L): accountIntegral
        flag 3 (0x8L): headerPath
        flag 4 (0x10L): null
        flag 5 (0x20L): TextUtils.isEmpty(accountIntegral) ? "0" : accountIntegral
        flag 6 (0x40L): TextUtils.isEmpty(accountIntegral) ? "0" : accountIntegral
    flag mapping end*/
}
