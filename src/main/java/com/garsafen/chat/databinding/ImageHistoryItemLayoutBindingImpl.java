/*
 * Binds one tile of an image history grid. An ImageUrlBean supplies the image path, which is
 * loaded into imageView through CommonBindingAdapters.loadWrapCenterCropImage. The same bean's
 * selected state picks the background of the cbAgree marker, and isShowSelectedClick shows or
 * hides that marker. The bean is observed in local slot 0, so an all-properties notification from
 * it sets the same dirty bit as setBean. executeBindings takes and clears the flags under the lock
 * and rewrites only the views whose inputs changed.
 */
package com.garsafen.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garsafen.chat.R;

public class ImageHistoryItemLayoutBindingImpl extends ImageHistoryItemLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes and no id-only views: all three views in the bindings array come from the
        // layout's binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ImageHistoryItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the FrameLayout root, 1 is imageView and 2 is cbAgree, matching the
        // casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ImageHistoryItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, slot 0, which holds the bean.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            );
        this.cbAgree.setTag(null);
        this.imageLayout.setTag(null);
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the catch-all bit and lies inside both the 0x5 and 0x6 masks, so the
                // first pass sets the image, the background and the visibility.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Nonzero flags, including the initial all-ones value, mean a rebind has not run yet.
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
            // Id 2 is the bean and id 13 the visibility flag; other ids return false, and a value
            // of the wrong type fails the cast.
            if (2 == variableId) {
                setBean((com.garsafen.chat.bean.ImageUrlBean) variable);
            }
            else if (13 == variableId) {
                setIsShowSelectedClick((java.lang.Boolean) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setBean(@Nullable com.garsafen.chat.bean.ImageUrlBean Bean) {
        // Moves observation in slot 0 from the old bean to this one, so its notifications reach
        // onChangeBean; a null bean leaves the slot unobserved.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of id 2, the same id setVariable uses for the bean, are told that it changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setIsShowSelectedClick(@Nullable Boolean IsShowSelectedClick) {
        this.mIsShowSelectedClick = IsShowSelectedClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBean((com.garsafen.chat.bean.ImageUrlBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(com.garsafen.chat.bean.ImageUrlBean Bean, int fieldId) {
        switch (fieldId) {
            // Only the all-properties id 0 marks the bean dirty; notifications for one specific
            // property return false and do not trigger a rebind.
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
            // Reading and zeroing in one locked step keeps any setter call made during the pass
            // for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garsafen.chat.bean.ImageUrlBean bean = mBean;
        java.lang.String beanPath = null;
        java.lang.Boolean beanIsSelected = null;
        java.lang.Boolean isShowSelectedClick = mIsShowSelectedClick;
        boolean beanIsSelectedGetValue = false;
        android.graphics.drawable.Drawable beanIsSelectedCbAgreeContextGetDrawableCbAgreeContextGetDrawableIcon_radio_selectR_drawable_icon_radio_selectCbAgreeContextGetDrawableCbAgreeContextGetDrawableIcon_radio_selectR_drawable_icon_radio_unselect = null;
        boolean isShowSelectedClickGetValue = false;
        int isShowSelectedClickViewVISIBLEViewGONE = 0;

        // 0x5 is the bean bit (0x1) plus catch-all (0x4). For example, setIsShowSelectedClick
        // alone gives 0x2: 0x2 & 0x5 is 0, so the image is not reloaded and only the visibility
        // block runs.
        if ((dirtyFlags & 0x5L) != 0) {
                // A null bean leaves path and isSelected null, so the image loader gets a null
                // path and the marker shows as unselected.
                if (bean != null) {
                    // read bean.path
                    beanPath = bean.getPath();
                    // read bean.isSelected
                    beanIsSelected = bean.isSelected();
                }


                // read bean.isSelected.getValue()
                beanIsSelectedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(beanIsSelected);
            if((dirtyFlags & 0x5L) != 0) {
                if(beanIsSelectedGetValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read bean.isSelected.getValue() ? cbAgree.getContext().getDrawable(R.drawable.icon_radio_select) : cbAgree.getContext().getDrawable(R.drawable.icon_radio_unselect)
                beanIsSelectedCbAgreeContextGetDrawableCbAgreeContextGetDrawableIcon_radio_selectR_drawable_icon_radio_selectCbAgreeContextGetDrawableCbAgreeContextGetDrawableIcon_radio_selectR_drawable_icon_radio_unselect = ((beanIsSelectedGetValue) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(cbAgree.getContext(), R.drawable.icon_radio_select)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(cbAgree.getContext(), R.drawable.icon_radio_unselect)));
        }
        // 0x6 is isShowSelectedClick (0x2) plus catch-all (0x4).
        if ((dirtyFlags & 0x6L) != 0) {

                // read isShowSelectedClick != null ? isShowSelectedClick : false
                isShowSelectedClick = (isShowSelectedClick != null) ? isShowSelectedClick : false;
                // This value was already replaced by false when null, so this check always passes.
                if (isShowSelectedClick != null) {
                    // read isShowSelectedClick.booleanValue()
                    isShowSelectedClickGetValue = isShowSelectedClick.booleanValue();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(isShowSelectedClickGetValue) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read isShowSelectedClick.booleanValue() ? View.VISIBLE : View.GONE
                isShowSelectedClickViewVISIBLEViewGONE = isShowSelectedClickGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            final android.graphics.drawable.Drawable cbAgreeAndroidViewGetDrawable = beanIsSelectedCbAgreeContextGetDrawableCbAgreeContextGetDrawableIcon_radio_selectR_drawable_icon_radio_selectCbAgreeContextGetDrawableCbAgreeContextGetDrawableIcon_radio_selectR_drawable_icon_radio_unselect;
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.cbAgree, cbAgreeAndroidViewGetDrawable);
            // The background and the image load run only on bean or catch-all changes, so a
            // visibility change does not reload the image.
            com.garsafen.base.adapter.CommonBindingAdapters.loadWrapCenterCropImage(this.imageView, beanPath);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // GONE drops cbAgree from the FrameLayout's layout rather than only hiding it.
            this.cbAgree.setVisibility(isShowSelectedClickViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): isShowSelectedClick
        flag 2 (0x4L): null
        flag 3 (0x8L): bean.isSelected ? ... : ... (false)
        flag 4 (0x10L): bean.isSelected ? ... : ... (true)
        flag 5 (0x20L): isShowSelectedClick ? View.VISIBLE : View.GONE (false)
        flag 6 (0x40L): isShowSelectedClick ? View.VISIBLE : View.GONE (true)
    flag mapping end*/
}
