/*
 * Binds the home screen layout to a HomeViewModel by locating its views once, tracking changes in
 * a bitmask and applying click handlers and hint text on each rebind pass. Setting vm, calling
 * invalidateAll, or a change reported by the embedded send-message binding sets bits in
 * mDirtyFlags and requests a rebind. executeBindings then reads and clears those bits and applies
 * only the bindings tied to them. The included send-message binding is carried along:
 * invalidation, lifecycle owner, pending checks and execution are all forwarded to it. The reset
 * button uses one shared callback that reads the view model only at click time.
 */
package com.garsafen.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentHomeBindingImpl extends FragmentHomeBinding implements com.garsafen.chat.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots cover every bound view; slot 4 holds the container that includes
        // include_send_msg_edit, whose binding is stored in slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(4, 
            new String[] {"include_send_msg_edit"},
            new int[] {6},
            new int[] {com.garsafen.chat.R.layout.include_send_msg_edit});
        // Views found by id land in these slots; slot 5 is wrapped with its own bind call in the
        // constructor and stays null if the view is absent.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garsafen.chat.R.id.in_bubble, 5);
        sViewsWithIds.put(com.garsafen.chat.R.id.tv_title, 7);
        sViewsWithIds.put(com.garsafen.chat.R.id.light_view, 8);
        sViewsWithIds.put(com.garsafen.chat.R.id.iv_qr_code_sweep, 9);
        sViewsWithIds.put(com.garsafen.chat.R.id.iv_set, 10);
        sViewsWithIds.put(com.garsafen.chat.R.id.fl_recycle_view, 11);
        sViewsWithIds.put(com.garsafen.chat.R.id.recycler_view, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView2;
    /**
     * One listener for the reset button, created in the constructor with source id 1 so its clicks
     * arrive in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    /**
     * Cached across passes, so a new vm only retargets the existing listener objects instead of
     * allocating new ones.
     */
    private OnClickListenerImpl mVmGoSettingAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mVmGoChatSubscribeAndroidViewViewOnClickListener;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed to super reserves one observed local field, which is the included send-message
     * binding (local field 0 in onFieldChange).
     */
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[1]
            , bindings[5] != null ? IncludeBubbleResetCatBinding.bind((android.view.View) bindings[5]) : null
            , (com.garsafen.chat.databinding.IncludeSendMsgEditBinding) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (com.garsafen.chat.view.LightingAnimationView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.ImageView) bindings[7]
            );
        // Tags that mapBindings used to find these views are reset to null once the views are
        // captured.
        this.flSendEdit.setTag(null);
        this.flSubscribe.setTag(null);
        // Registering the included binding as a child ties its changes and rebinds to this
        // binding.
        setContainedBinding(this.inSendEdit);
        this.ivReset.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        mCallback10 = new com.garsafen.chat.generated.callback.OnClickListener(this, 1);
        // Forces a full first pass so the hint text and all click handlers get applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, because 0x4 is included in both masks that
                // executeBindings checks, so it covers every pending bit.
                mDirtyFlags = 0x4L;
        }
        inSendEdit.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here even when no own bits are
        // set.
        if (inSendEdit.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 40 is accepted; any other id returns false with no state change, and a value
        // that is not a HomeViewModel fails the cast with ClassCastException.
        boolean variableSet = true;
        // 40 is the binding id of the "vm" variable
        if (40 == variableId) {
            setVm((com.garsafen.chat.viewmodel.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.garsafen.chat.viewmodel.HomeViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 reruns only the click-listener part of executeBindings; the hint text and
            // reset handler are not reapplied for a new vm.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included binding follows the same lifecycle.
        inSendEdit.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInSendEdit((com.garsafen.chat.databinding.IncludeSendMsgEditBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInSendEdit(com.garsafen.chat.databinding.IncludeSendMsgEditBinding InSendEdit, int fieldId) {
        // Only field id 0 marks bit 0x1 and reports the change as handled; other field ids are
        // ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change arriving mid-pass sets fresh bits and
        // schedules another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garsafen.chat.viewmodel.HomeViewModel vm = mVm;
        android.view.View.OnClickListener vmGoChatSubscribeAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener vmGoSettingAndroidViewViewOnClickListener = null;

        // Mask 0x6 means vm changed or a full invalidation ran. Example: setVm on a live binding
        // gives 0x2, and 0x2 & 0x6 is non-zero, so both listeners are rebuilt; 0x2 & 0x4 is zero,
        // so the hint block is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null vm both listeners stay null, and null is what the click adapter receives
            // for both views.
            if(vm != null) {
                // read vm::goSetting(android.view.View)
                vmGoSettingAndroidViewViewOnClickListener = (((mVmGoSettingAndroidViewViewOnClickListener == null) ? (mVmGoSettingAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmGoSettingAndroidViewViewOnClickListener).setValue(vm));
                // read vm::goChatSubscribe(android.view.View)
                vmGoChatSubscribeAndroidViewViewOnClickListener = (((mVmGoChatSubscribeAndroidViewViewOnClickListener == null) ? (mVmGoChatSubscribeAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mVmGoChatSubscribeAndroidViewViewOnClickListener).setValue(vm));
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The subscribe frame goes to goChatSubscribe and the view in slot 2 goes to
            // goSetting, each through a cached listener bound to the current vm.
            com.garsafen.base.adapter.CommonBindingAdapters.setOnClick(this.flSubscribe, vmGoChatSubscribeAndroidViewViewOnClickListener);
            com.garsafen.base.adapter.CommonBindingAdapters.setOnClick(this.mboundView2, vmGoSettingAndroidViewViewOnClickListener);
        }
        // Hint text and the reset click do not depend on vm, since the reset callback reads mVm
        // when clicked, so they are set only on a full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {
            inSendEdit.setHintText(getRoot().getResources().getString(com.garsafen.chat.R.string.editText_hint_text));
            com.garsafen.base.adapter.CommonBindingAdapters.setOnClick(this.ivReset, mCallback10);
        }
        // Runs the included binding's pending work in every pass, whatever bits were set here.
        executeBindingsOn(inSendEdit);
    }
    /**
     * Forwards a click to goSetting on the stored model; setValue returns null for a null model,
     * so the caller installs no listener instead of one that would dereference null.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.garsafen.chat.viewmodel.HomeViewModel value;
        public OnClickListenerImpl setValue(com.garsafen.chat.viewmodel.HomeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.goSetting(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding to goChatSubscribe.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public com.garsafen.chat.viewmodel.HomeViewModel value;
        public OnClickListenerImpl1 setValue(com.garsafen.chat.viewmodel.HomeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.goChatSubscribe(arg0); 
        }
    }
    /**
     * sourceId is not checked because mCallback10 is the only callback here; a vm set after
     * binding is still picked up, a missing vm makes the click do nothing, and otherwise
     * resetSessionId gets the clicked view and 0.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.garsafen.chat.viewmodel.HomeViewModel vm = mVm;
        boolean vmResetSessionIdJavaLangObjectNull = false;



        vmResetSessionIdJavaLangObjectNull = (vm) != (null);
        if (vmResetSessionIdJavaLangObjectNull) {


            vm.resetSessionId(callbackArg_0, 0);
        }
    }
    /**
     * All bits start set; the constructor's invalidateAll replaces them with 0x4 before the first
     * pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* dirty flag bits
        0x1L: inSendEdit
        0x2L: vm
        0x4L: invalidateAll
    */
}
