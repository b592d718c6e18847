/*
 * Implements the image tile binding. setBean stores the bean, marks a dirty bit and requests a
 * rebind; executeBindings later reads and clears the bits under the object's lock and loads the
 * bean's image URL into ivImage through Glide. The dirty bits in mDirtyFlags are the only state
 * the setter and executeBindings share, so a setter must set its bit before it requests the
 * rebind. A null bean or a null URL clears the image rather than leaving the previous one showing.
 */
package com.garsafen.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AdapterItemAiWorksSquareBindingImpl extends AdapterItemAiWorksSquareBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public AdapterItemAiWorksSquareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 2 views: index 0 is the FrameLayout root and index 1 the ImageView,
        // both found by their binding tags because sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AdapterItemAiWorksSquareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivImage.setTag(null);
        setRootTag(root);
        // Starts with only the invalidateAll bit set, so the first executeBindings runs and clears
        // the image until a bean arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 4 is the variable id this class treats as the bean; any other id is rejected with false.
        if (4 == variableId) {
            setBean((com.garsafen.chat.bean.AiPaintWorksSquareBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBean(@Nullable com.garsafen.chat.bean.AiPaintWorksSquareBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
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
            mDirtyFlags = 0;
        }
        com.garsafen.chat.bean.AiPaintWorksSquareBean bean = mBean;
        // 0x3 covers both the bean bit and the invalidateAll bit. After setBean the flags are 0x1
        // and after invalidateAll they are 0x2; either way, 0x1 & 0x3 or 0x2 & 0x3 is nonzero and
        // the image is refreshed.
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String beanImgUrl = bean != null ? bean.getImgUrl() : null;
            if (beanImgUrl != null) {
                com.bumptech.glide.Glide.with(this.ivImage).load(beanImgUrl).into(this.ivImage);
            } else {
                // Clearing the Glide request keeps a load still in flight for an earlier URL from
                // landing in this view after the bean has changed.
                com.bumptech.glide.Glide.with(this.ivImage).clear(this.ivImage);
                this.ivImage.setImageDrawable(null);
            }
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
    /* dirty flag bits
        0x1L: bean
        0x2L: invalidateAll
    */
}
