/*
 * Concrete binding for the voice dialog. A static table maps each view id to a slot in the array
 * that mapBindings fills from the root, and the constructor casts those slots into the base class
 * fields, with slot 0 being the root. The layout has no variables and no observed fields, so
 * setVariable just reports true, onFieldChange never asks for a rebind, and executeBindings only
 * clears the dirty flags.
 */
package com.garsafen.speech.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogVoiceToTextBindingImpl extends DialogVoiceToTextBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The view slots are 1 to 8. Slot 0 is left for the root, which is why mapBindings is
        // asked for 9 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garsafen.speech.R.id.rl_init, 1);
        sViewsWithIds.put(com.garsafen.speech.R.id.vw_init, 2);
        sViewsWithIds.put(com.garsafen.speech.R.id.rl_content, 3);
        sViewsWithIds.put(com.garsafen.speech.R.id.et_speech_text, 4);
        sViewsWithIds.put(com.garsafen.speech.R.id.vw_voice, 5);
        sViewsWithIds.put(com.garsafen.speech.R.id.tv_cancel, 6);
        sViewsWithIds.put(com.garsafen.speech.R.id.tv_sure, 7);
        sViewsWithIds.put(com.garsafen.speech.R.id.iv_speech, 8);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public DialogVoiceToTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's views and puts each listed id at its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogVoiceToTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.garsafen.speech.voicewaveview.VoiceWaveView) bindings[2]
            , (com.garsafen.speech.voicewaveview.VoiceWaveView) bindings[5]
            );
        // Slot 0 is the root RelativeLayout; clearing its tag leaves room for the binding tag set
        // next.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so a later lookup on that view can find it.
        setRootTag(root);
        // Marks the binding dirty and requests a first pass of executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only dirty bit this binding uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A binding is pending while any dirty bit is still set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock, so an invalidate from another thread is
        // either seen here or left for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits start set; the constructor's invalidateAll then lowers this to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* dirty flag bits
        0x1L: invalidateAll
    */
}
