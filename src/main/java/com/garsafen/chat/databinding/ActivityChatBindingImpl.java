/*
 * Concrete binding for the chat screen that drives two included layouts as child bindings. The
 * constructor lets mapBindings build the includes in slots 4 and 5 beside the root and three
 * id-bearing views, registers both children and invalidates everything. A new placeholder sets
 * dirty bit 0x4 and schedules a rebind. executeBindings then copies it into the send-edit
 * include's hint text and runs both children's pending bindings. invalidateAll, hasPendingBindings
 * and setLifecycleOwner each forward to both children, so the includes follow this binding.
 */
package com.garsafen.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garsafen.chat.R;

public class ActivityChatBindingImpl extends ActivityChatBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots. The includes are declared on slot 0, the root, and place
        // include_send_msg_edit in slot 4 and item_del_chat_record in slot 5 with their layout
        // ids, so mapBindings creates a binding object for each instead of a plain view.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"include_send_msg_edit", "item_del_chat_record"},
            new int[] {4, 5},
            new int[] {R.layout.include_send_msg_edit, R.layout.item_del_chat_record});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.iv_reset, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: field 0 is inSendEdit and field 1 is
        // inDelLayout, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.garsafen.chat.databinding.ItemDelChatRecordBinding) bindings[5]
            , (com.garsafen.chat.databinding.IncludeSendMsgEditBinding) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.garsafen.base.view.BaseTitleBar) bindings[1]
            );
        // Marks each include as contained in this binding, so a rebind it requests is routed
        // through this one.
        setContainedBinding(this.inSendEdit);
        setContainedBinding(this.inDelLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit layout: 0x1 means the send-edit include changed, 0x2 the del-record include,
                // 0x4 the placeholder and 0x8 invalidate-all.
                mDirtyFlags = 0x8L;
        }
        inSendEdit.invalidateAll();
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
        // A child with its own pending work counts as pending here even when this binding's flags
        // are zero.
        if (inSendEdit.hasPendingBindings()) {
            return true;
        }
        if (inDelLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (26 == variableId) {
            setPlaceholder((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPlaceholder(@Nullable java.lang.String Placeholder) {
        this.mPlaceholder = Placeholder;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        inSendEdit.setLifecycleOwner(lifecycleOwner);
        inDelLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.garsafen.chat.databinding.IncludeSendMsgEditBinding) object, fieldId, 0x1L);
            case 1 :
                return onChangeInclude((com.garsafen.chat.databinding.ItemDelChatRecordBinding) object, fieldId, 0x2L);
        }
        return false;
    }
    private boolean onChangeInclude(ViewDataBinding include, int fieldId, long flag) {
        // fieldId 0 is the library's all-properties id. Only a whole-object change sets the
        // include's bit, and returning true makes the base class request a rebind.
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
        java.lang.String placeholder = mPlaceholder;
        // 0xc combines the placeholder bit and the invalidate-all bit. Example: after
        // setPlaceholder the flags hold 0x4, and 0x4 & 0xc is nonzero, so the hint is set. A
        // change from an include alone gives 0x1 & 0xc == 0, so the hint is left as is.
        if ((dirtyFlags & 0xcL) != 0) {
            inSendEdit.setHintText(placeholder);
        }
        // The children run after this binding's own updates, so the hint just handed to inSendEdit
        // is applied in the same pass.
        executeBindingsOn(inSendEdit);
        executeBindingsOn(inDelLayout);
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
