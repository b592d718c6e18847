/*
 * Binds the collection screen's layout, which embeds two child bindings, a delete-record bar and a
 * send-message editor, plus an optional empty-state view. It feeds one string, the placeholder,
 * into the editor's hint. The children are local fields 0 and 1, so their whole-object changes set
 * dirty bits here. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings all
 * forward to both children. executeBindings resolves the hint from the placeholder, falling back
 * to a string resource, and then runs each child's own pending bindings.
 */
package com.garsafen.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garsafen.chat.R;

public class ActivityCollectBindingImpl extends ActivityCollectBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 8 matches the bindings array size. Entry 0 says the view in slot 0 contains the
        // item_del_chat_record include stored in slot 4. Entry 1 says the view in slot 1 contains
        // the include_send_msg_edit include stored in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"item_del_chat_record"},
            new int[] {4},
            new int[] {com.garsafen.chat.R.layout.item_del_chat_record});
        sIncludes.setIncludes(1, 
            new String[] {"include_send_msg_edit"},
            new int[] {3},
            new int[] {com.garsafen.chat.R.layout.include_send_msg_edit});
        sViewsWithIds = new android.util.SparseIntArray();
        // The empty layout in slot 2 is found by id rather than through the include table, so the
        // constructor binds it itself when it exists.
        sViewsWithIds.put(R.id.include_empty_layout, 2);
        sViewsWithIds.put(R.id.title_bar, 5);
        sViewsWithIds.put(R.id.iv_reset, 6);
        sViewsWithIds.put(R.id.recycler_view, 7);
    }

    public ActivityCollectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityCollectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is one local field per child binding, matching the ids handled in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[1]
            , (com.garsafen.chat.databinding.ItemDelChatRecordBinding) bindings[4]
            , (com.garsafen.chat.databinding.IncludeSendMsgEditBinding) bindings[3]
            , bindings[2] != null ? com.garsafen.chat.databinding.EmptyLayoutBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.garsafen.base.view.BaseTitleBar) bindings[5]
            );
        this.container.setTag(null);
        this.flSendEdit.setTag(null);
        // Marking this binding as the container routes a rebind requested by either child through
        // this binding, whose executeBindings then runs the child.
        setContainedBinding(this.inDelLayout);
        setContainedBinding(this.inSendEdit);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Children are invalidated too, so a full refresh also rewrites the views inside the
        // included layouts.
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
        // Pending work in either child counts as pending here, because this binding's
        // executeBindings is what runs the children.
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
        // Forwarded so both children use the same lifecycle owner as this binding.
        inSendEdit.setLifecycleOwner(lifecycleOwner);
        inDelLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 match the children's slots. A whole-object change sets 0x1 for the delete
        // bar or 0x2 for the editor.
        switch (localFieldId) {
            case 0 :
                return onChangeInDelLayout((com.garsafen.chat.databinding.ItemDelChatRecordBinding) object, fieldId);
            case 1 :
                return onChangeInSendEdit((com.garsafen.chat.databinding.IncludeSendMsgEditBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInDelLayout(com.garsafen.chat.databinding.ItemDelChatRecordBinding InDelLayout, int fieldId) {
        // 0 is the "all properties" field id
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInSendEdit(com.garsafen.chat.databinding.IncludeSendMsgEditBinding InSendEdit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        java.lang.String inSendEditHintText = null;
        boolean btwnoPlaceholder = false;

        // 0xc means the placeholder changed (0x4) or everything was invalidated (0x8).
        // TextUtils.isEmpty is true for both null and "", so either falls back to
        // editText_hint_text. For example, "Search" passes through unchanged, while "" gives the
        // resource string.
        if ((dirtyFlags & 0xcL) != 0) {


            btwnoPlaceholder = android.text.TextUtils.isEmpty(placeholder);
            if((dirtyFlags & 0xcL) != 0) {
                if(btwnoPlaceholder) {
                        // These bits only record the chosen branch in the local copy; mDirtyFlags
                        // is not affected.
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // fall back to the default hint when no placeholder is set
                inSendEditHintText = (btwnoPlaceholder) ? getRoot().getResources().getString(R.string.editText_hint_text) : placeholder;
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.inSendEdit.setHintText(inSendEditHintText);
        }
        // Children are executed on every pass, whatever the flags, so their own pending changes
        // are flushed together with the parent's.
        executeBindingsOn(inSendEdit);
        executeBindingsOn(inDelLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inDelLayout
        flag 1 (0x2L): inSendEdit
        flag 2 (0x4L): placeholder
        flag 3 (0x8L): null
        flag 4 (0x10L): placeholder is not empty
        flag 5 (0x20L): placeholder is empty
    flag mapping end*/
}
