/*
 * Connects the subscription screen's layout views to five bindable values and writes changed
 * values into the views on the next binding pass. Each setter that tracks changes stores its
 * value, sets one bit in mDirtyFlags under the object lock and requests a rebind. executeBindings
 * later takes and clears those bits and updates only the views whose masks match. The bean is also
 * observed, so a whole-object change notification reaching onFieldChange sets the same bit as
 * calling setBean. Views are captured once, in the constructor, from the array that mapBindings
 * fills for the inflated root.
 */
package com.garsafen.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garsafen.chat.R;

public class ActivityChatSubscribeBindingImpl extends ActivityChatSubscribeBinding {

    /**
     * No include table is used; the included pay-mode layout is found by its view id in slot 7 and
     * bound in the constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 7 to 29 are filled from these ids,
        // while slots 0 to 6 are filled from the views' binding tags, which the constructor clears
        // afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.include_pay_mode, 7);
        sViewsWithIds.put(R.id.title_tv, 8);
        sViewsWithIds.put(R.id.back_img, 9);
        sViewsWithIds.put(R.id.scrollView, 10);
        sViewsWithIds.put(R.id.content_layout_view, 11);
        sViewsWithIds.put(R.id.gp_user_vip, 12);
        sViewsWithIds.put(R.id.cl_permission_options, 13);
        sViewsWithIds.put(R.id.ll_permission_options2, 14);
        sViewsWithIds.put(R.id.ll_permission_options, 15);
        sViewsWithIds.put(R.id.cl_discuss, 16);
        sViewsWithIds.put(R.id.ll_discuss, 17);
        sViewsWithIds.put(R.id.barrage_layout, 18);
        sViewsWithIds.put(R.id.iv_service, 19);
        sViewsWithIds.put(R.id.tv_select_title, 20);
        sViewsWithIds.put(R.id.fl_limit_time_discount, 21);
        sViewsWithIds.put(R.id.tv_limit_time_discount, 22);
        sViewsWithIds.put(R.id.recycle_view_buy_option, 23);
        sViewsWithIds.put(R.id.rl_vip_service, 24);
        sViewsWithIds.put(R.id.ck_agreement, 25);
        sViewsWithIds.put(R.id.tv_agree_hint, 26);
        sViewsWithIds.put(R.id.tv_vip_service, 27);
        sViewsWithIds.put(R.id.submit_but, 28);
        sViewsWithIds.put(R.id.rl_vip_service_url_tips, 29);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView6;

    public ActivityChatSubscribeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is the array size and covers every slot used below, 0 through 29.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityChatSubscribeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields and matches the single registration slot
        // that setBean uses. Slot 7 is bound as a pay-mode binding only if that view exists;
        // otherwise null is passed.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.CheckBox) bindings[25]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[21]
            , (androidx.constraintlayout.widget.Group) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , bindings[7] != null ? com.garsafen.chat.databinding.IemSubscribePayModelBinding.bind((android.view.View) bindings[7]) : null
            , (android.widget.ImageView) bindings[19]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (com.garsafen.chat.view.AutoLinearLayout) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.RelativeLayout) bindings[24]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (android.widget.Button) bindings[28]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[26]
            , (com.garsafen.chat.view.CustomCountdownTimeView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[29]
            );
        // Slots 0 to 6 came from binding tags, so those tags are cleared once the views are
        // captured.
        this.barrageIconImg.setTag(null);
        this.headerImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.newTvBarrage.setTag(null);
        this.tvVipExpire.setTag(null);
        this.userName.setTag(null);
        setRootTag(root);
        // Marking everything dirty makes the first pass write every bound view, even if no setter
        // has been called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the invalidate-all bit. Every mask tested in executeBindings (0x21,
                // 0x28, 0x30, 0x22) includes it, so all branches run.
                mDirtyFlags = 0x20L;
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
        // These numbers are the same variable ids the setters pass to notifyPropertyChanged. An
        // unknown id returns false and leaves every value untouched, and a value of the wrong type
        // fails at the cast.
        if (38 == variableId) {
            setUserNameStr((java.lang.String) variable);
        }
        else if (34 == variableId) {
            setTips((java.lang.String) variable);
        }
        else if (10 == variableId) {
            setHeaderPath((java.lang.String) variable);
        }
        else if (4 == variableId) {
            setBean((com.garsafen.chat.bean.BroadcastsBean) variable);
        }
        else if (32 == variableId) {
            setTime((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUserNameStr(@Nullable java.lang.String UserNameStr) {
        this.mUserNameStr = UserNameStr;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    public void setTips(@Nullable java.lang.String Tips) {
        this.mTips = Tips;
    }
    public void setHeaderPath(@Nullable java.lang.String HeaderPath) {
        this.mHeaderPath = HeaderPath;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setBean(@Nullable com.garsafen.chat.bean.BroadcastsBean Bean) {
        // Registers the bean as local field 0, so its change notifications arrive at onFieldChange
        // with localFieldId 0. Passing null drops the earlier registration.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setTime(@Nullable java.lang.String Time) {
        this.mTime = Time;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the bean, is ever registered, so any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeBean((com.garsafen.chat.bean.BroadcastsBean) object, fieldId);
        }
        return false;
    }
    /**
     * Only the all-properties id marks the bean dirty. A notification for any specific property id
     * returns false and leaves the flags unchanged.
     */
    private boolean onChangeBean(com.garsafen.chat.bean.BroadcastsBean Bean, int fieldId) {
        // 0 is the "all properties" field id
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true reports the change as relevant, so the base class schedules a rebind.
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, and the rest of the pass works on the
        // copy. A setter that runs during the pass sets fresh bits, which the next pass picks up.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userNameStr = mUserNameStr;
        java.lang.String headerPath = mHeaderPath;
        com.garsafen.chat.bean.BroadcastsBean bean = mBean;
        java.lang.String barrageImage = null;
        java.lang.String time = mTime;
        java.lang.String barrageContent = null;

        // 0x21 means the bean changed or everything was invalidated. With a null bean both strings
        // stay null, so the image loader and the text view receive null.
        if ((dirtyFlags & 0x21L) != 0) {



                if (bean != null) {
                    // read bean.text
                    barrageContent = bean.getText();
                    // read bean.image
                    barrageImage = bean.getImage();
                }
        }
        if ((dirtyFlags & 0x21L) != 0) {

            com.garsafen.base.adapter.CommonBindingAdapters.loadCircleImage(this.barrageIconImg, barrageImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newTvBarrage, barrageContent);
        }
        // Example: after only setHeaderPath, dirtyFlags is 0x8. 0x8 & 0x28 is nonzero, so the
        // header image reloads. 0x8 & 0x21, 0x8 & 0x30 and 0x8 & 0x22 are all zero, so the
        // barrage, expiry and name views keep their content.
        if ((dirtyFlags & 0x28L) != 0) {

            com.garsafen.base.adapter.CommonBindingAdapters.loadCircleImage(this.headerImage, headerPath);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVipExpire, time);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, userNameStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): userNameStr
        flag 2 (0x4L): tips
        flag 3 (0x8L): headerPath
        flag 4 (0x10L): time
        flag 5 (0x20L): null
    flag mapping end*/
}
