/*
 * Implements the image1 item binding: the edit flag controls whether the selection marker is
 * visible, and the bean controls whether it is shown as selected. Each setter sets its own dirty
 * bit (0x1 for the edit flag, 0x2 for the bean) under the instance lock, notifies listeners and
 * requests a rebind. invalidateAll uses 0x4 for a full refresh. executeBindings takes and clears
 * the bits, then updates only the properties whose inputs changed.
 */
package com.garsafen.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garsafen.chat.R;

public class AdapterAiPaintMyWorksImage1BindingImpl extends AdapterAiPaintMyWorksImage1Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_img, 2);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public AdapterAiPaintMyWorksImage1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root, marker and picture.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AdapterAiPaintMyWorksImage1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the marker's lookup tag after capture, as for the root.
        this.ivSelect.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask rather than OR-ing it, since a full refresh covers any partial
                // changes.
                mDirtyFlags = 0x4L;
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
        // These ids match those each setter passes to notifyPropertyChanged. Unknown ids return
        // false and leave state untouched, and a value of the wrong type fails at the cast.
        if (17 == variableId) {
            setIsShowEdit((java.lang.Boolean) variable);
        }
        else if (4 == variableId) {
            setBean((com.garsafen.chat.bean.AiWorkBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsShowEdit(@Nullable java.lang.Boolean IsShowEdit) {
        this.mIsShowEdit = IsShowEdit;
        synchronized(this) {
            // The lock pairs with the read-and-clear in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setBean(@Nullable com.garsafen.chat.bean.AiWorkBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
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
        java.lang.Boolean isShowEdit = mIsShowEdit;
        com.garsafen.chat.bean.AiWorkBean bean = mBean;
        // 0x5 means the edit flag changed or a full refresh is due. safeUnbox turns a null flag
        // into false, so the marker stays GONE until a true flag arrives.
        if ((dirtyFlags & 0x5L) != 0) {
            this.ivSelect.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(isShowEdit) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // 0x6 means the bean changed or a full refresh is due. For example, setBean alone leaves
        // 0x2, so only the selected state is reapplied and visibility stays as it was.
        if ((dirtyFlags & 0x6L) != 0) {
            this.ivSelect.setSelected(bean != null && bean.isSelected());
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
