/*
 * Binds a single TextView, tvSize, to a SizesBean. The text is the width and height joined by the
 * × sign, and the background switches between the selected and the unselected shape drawable. The
 * bean is observed in slot 0, so setBean or an all-properties notification from the bean sets data
 * bit 0x1. executeBindings recomputes the text and the background together whenever that bit or
 * the initial 0x2 bit is set.
 */
package com.garsafen.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garsafen.chat.R;

public class ImagePaintingSizeLayoutBindingImpl extends ImagePaintingSizeLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes and no id-only views; tvSize is the root and fills the single binding slot.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ImagePaintingSizeLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of slots: slot 0 is the root TextView, cast to tvSize in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ImagePaintingSizeLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, slot 0, which holds the bean.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[0]
            );
        this.tvSize.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the catch-all bit that the 0x3 mask in executeBindings also accepts.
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
            // Only id 2 is handled here; any other id, such as a visibility flag, returns false
            // and is ignored.
            if (2 == variableId) {
                setBean((com.garsafen.chat.bean.SizesBean) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setBean(@Nullable com.garsafen.chat.bean.SizesBean Bean) {
        // Moves observation in slot 0 to the new bean so its notifications reach onChangeBean;
        // null stops observing.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBean((com.garsafen.chat.bean.SizesBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(com.garsafen.chat.bean.SizesBean Bean, int fieldId) {
        switch (fieldId) {
            // Only the all-properties id 0 marks the bean dirty; single-property notifications
            // return false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setBean call during this pass
            // schedules a further rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garsafen.chat.bean.SizesBean bean = mBean;
        int beanWidth = 0;
        java.lang.String beanWidthXBeanHeight = null;
        boolean beanIsSelected = false;
        int beanHeight = 0;
        android.graphics.drawable.Drawable beanIsSelectedTvSizeContextGetDrawableTvSizeContextGetDrawableTextTv_selected_shape_bgTvSizeContextGetDrawableTvSizeContextGetDrawableTextTv_selected_shape_bgTvSizeContextGetDrawableTvSizeContextGetDrawableTextTv_shape_bg = null;

        // 0x3 is the bean bit (0x1) plus catch-all (0x2); the text and the background always
        // change together.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null bean, width and height stay 0 and isSelected stays false, so the
                // label reads 0×0 on the unselected background.
                if (bean != null) {
                    // read bean.width
                    beanWidth = bean.getWidth();
                    // read bean.isSelected
                    beanIsSelected = bean.isSelected();
                    // read bean.height
                    beanHeight = bean.getHeight();
                }


                // read (bean.width) + ("×") + (bean.height)
                beanWidthXBeanHeight = (beanWidth) + ("\u00d7") + (beanHeight);

            if((dirtyFlags & 0x3L) != 0) {
                // isSelected is a primitive here, so no null unboxing can occur.
                if(beanIsSelected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read bean.isSelected ? tvSize.getContext().getDrawable(R.drawable.text_tv_selected_shape_bg) : tvSize.getContext().getDrawable(R.drawable.text_tv_shape_bg)
                beanIsSelectedTvSizeContextGetDrawableTvSizeContextGetDrawableTextTv_selected_shape_bgTvSizeContextGetDrawableTvSizeContextGetDrawableTextTv_selected_shape_bgTvSizeContextGetDrawableTvSizeContextGetDrawableTextTv_shape_bg = ((beanIsSelected) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvSize.getContext(), R.drawable.text_tv_selected_shape_bg)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvSize.getContext(), R.drawable.text_tv_shape_bg)));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            final android.graphics.drawable.Drawable tvSizeAndroidViewGetDrawable = beanIsSelectedTvSizeContextGetDrawableTvSizeContextGetDrawableTextTv_selected_shape_bgTvSizeContextGetDrawableTvSizeContextGetDrawableTextTv_selected_shape_bgTvSizeContextGetDrawableTvSizeContextGetDrawableTextTv_shape_bg;
            // The background is set before the text, and both come from the same snapshot of the
            // bean.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvSize, tvSizeAndroidViewGetDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSize, beanWidthXBeanHeight);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
        flag 2 (0x4L): bean.isSelected ? ... : ... (false)
        flag 3 (0x8L): bean.isSelected ? ... : ... (true)
    flag mapping end*/
}
