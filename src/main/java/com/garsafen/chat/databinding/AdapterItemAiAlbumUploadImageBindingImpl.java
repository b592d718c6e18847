/*
 * Updates one uploaded-image item from its AiAlbumImageBean: the bean's status decides whether the
 * loading overlay or the error text is shown, and its error message fills the error text. setBean
 * stores the bean, sets bit 0x1 and requests a rebind. executeBindings takes and clears the bits
 * under the object lock and applies all three view updates together whenever the bean bit or the
 * full-invalidation bit 0x2 is set. The image and delete views are only looked up and are never
 * updated here.
 */
package com.garsafen.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AdapterItemAiAlbumUploadImageBindingImpl extends AdapterItemAiAlbumUploadImageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The image and delete views take slots 3 and 4, after the root (0), the overlay (1) and
        // the error text (2), so mapBindings is asked for an array of 5.
        sViewsWithIds.put(com.garsafen.chat.R.id.iv_image, 3);
        sViewsWithIds.put(com.garsafen.chat.R.id.tv_del, 4);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public AdapterItemAiAlbumUploadImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AdapterItemAiAlbumUploadImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes views in the order overlay, delete, image, error, which is
        // why the slots are read as 1, 4, 3, 2.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.flLoading.setTag(null);
        this.tvError.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 overlaps the 0x3 mask in executeBindings, so a full invalidation refreshes
                // all three bean-driven properties.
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
        // 4 is the same id that setBean passes to notifyPropertyChanged. Any other id returns
        // false and leaves the binding unchanged.
        if (4 == variableId) {
            setBean((com.garsafen.chat.bean.AiAlbumImageBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBean(@Nullable com.garsafen.chat.bean.AiAlbumImageBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // The bit is ORed in, so a full invalidation (0x2) that is still pending is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and cleared under the lock, so a setBean that arrives during this
            // pass sets a new bit and schedules another pass.
            mDirtyFlags = 0;
        }
        com.garsafen.chat.bean.AiAlbumImageBean bean = mBean;
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String beanErrorMsg = null;
            // A null bean falls back to status OK with no message, so both the overlay and the
            // error text are hidden and the error text is cleared.
            int beanStatus = com.garsafen.chat.bean.AiAlbumImageBean.IMAGE_STATUS_OK;
            if (bean != null) {
                beanErrorMsg = bean.getErrorMsg();
                beanStatus = bean.getStatus();
            }
            this.flLoading.setVisibility(beanStatus == com.garsafen.chat.bean.AiAlbumImageBean.IMAGE_STATUS_UPLOADING ? android.view.View.VISIBLE : android.view.View.GONE);
            // The error message is set even when the error text is hidden, so a stale message from
            // an earlier status is replaced or cleared.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvError, beanErrorMsg);
            this.tvError.setVisibility(beanStatus == com.garsafen.chat.bean.AiAlbumImageBean.IMAGE_STATUS_ERROR ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }

    /**
     * Starts with all bits set, and the constructor's invalidateAll narrows that to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* dirty flag bits
        0x1L: bean
        0x2L: invalidateAll
    */
}
