/*
 * Data binding for one selectable pricing option that keeps one bean, two Boolean flags, and three
 * further values set through the generic variable entry point. Setters record the value, set a
 * dirty bit, and request a rebind. executeBindings later reads and clears those bits and updates
 * only the view groups whose inputs changed. The bean is also observed through local field slot 0,
 * so a whole-object change notification on it marks it dirty again. Dirty bits are read and
 * written under the instance lock, while executeBindings itself reads the current field values.
 */
package com.garsafen.chat.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.garsafen.chat.R;
import com.garsafen.chat.bean.PriceTagsBean;

public class ChatPayItemLayoutBindingImpl extends ChatPayItemLayoutBinding {

    /**
     * Both are null: the layout includes no other bindings and has no views located by ID alone,
     * so mapBindings finds all eight views through their binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final com.garsafen.chat.view.ObliqueStrikeTextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    public ChatPayItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the number of mapped view slots, indices 0 through 7, which the private constructor
        // casts one by one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ChatPayItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields; only the bean uses it, registered in slot
        // 0 by setBean.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            );
        // Clears the binding tags that mapBindings relied on, so they do not stay on the views
        // after mapping.
        this.layoutView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.garsafen.chat.view.ObliqueStrikeTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // Attaches this binding to the root so it can be retrieved from that view later.
        setRootTag(root);
        // Marks everything dirty and schedules the first bind; without it no view would be filled
        // until a setter ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-invalidation bit. Every section of executeBindings tests a mask
                // containing it (0x41, 0x42, 0x44), so this one bit forces all three view groups
                // to update.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any dirty bit is set, including right after construction because of
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Maps each variable ID to its typed setter and returns false for IDs this layout does not
        // use. A value of the wrong type fails with a ClassCastException at the cast.
        if (16 == variableId) {
            setIsSelected((Boolean) variable);
        }
        else if (18 == variableId) {
            setIsShowMark((Boolean) variable);
        }
        else if (6 == variableId) {
            setCountDown((java.lang.Long) variable);
        }
        else if (14 == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else if (4 == variableId) {
            setBean((com.garsafen.chat.bean.PriceTagsBean) variable);
        }
        else if (32 == variableId) {
            setTime((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsSelected(@Nullable java.lang.Boolean IsSelected) {
        // Only the 0x2 bit is set, so the next bind updates just the visibility of mboundView5 and
        // mboundView6 and leaves the bean-driven views untouched.
        this.mIsSelected = IsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setIsShowMark(@Nullable java.lang.Boolean IsShowMark) {
        // Bit 0x4 drives only the visibility of mboundView7.
        this.mIsShowMark = IsShowMark;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setCountDown(@Nullable java.lang.Long CountDown) {
        this.mCountDown = CountDown;
    }
    @Override
    public void setIndex(@Nullable java.lang.Integer Index) {
        this.mIndex = Index;
    }
    @Override
    public void setBean(@Nullable com.garsafen.chat.bean.PriceTagsBean Bean) {
        // Moves the change listener for slot 0 from the previous bean to this one, so later
        // notifications from the new bean reach onFieldChange and the old bean stops affecting
        // this binding.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setTime(@Nullable java.lang.String Time) {
        this.mTime = Time;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; notifications for any other slot are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeBean((com.garsafen.chat.bean.PriceTagsBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(com.garsafen.chat.bean.PriceTagsBean BeanPriceTagsBean, int fieldId) {
        // fieldId 0 is data binding's whole-object notification; only that sets 0x1 and re-runs
        // the bean section, while notifications for single properties return false.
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
        // Dirty bits are copied and cleared under the lock before views are touched, so a setter
        // called during binding sets fresh bits and gets its own later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isSelected = mIsSelected;
        java.lang.Boolean isShowMark = mIsShowMark;
        PriceTagsBean bean = mBean;
        int isSelectedViewVisibleViewGone = 0;
        int isSelectedViewGoneViewVisible = 0;
        int isShowMarkViewVisibleViewGone = 0;
        Object beanPrice = null;
        Integer beanOriginalPrice = null;
        String beanDescription = null;
        String beanHeaderImage = null;
        String beanTitle = null;
        boolean beanIsSelected = false;
        String priceText = null;
        String originalPriceText = null;
        Drawable layoutViewBackground = null;
        Drawable mboundView5Background = null;
        Drawable mboundView6Background = null;
        int mboundView3TextColor = 0;
        int mboundView5TextColor = 0;
        int mboundView6TextColor = 0;

        // Example: after setIsSelected(true) alone, the flags are 0x2; 0x2 & 0x42 is non-zero but
        // 0x2 & 0x41 is zero, so only this block and the visibility writes below run.
        if ((dirtyFlags & 0x42L) != 0) {
            // A null Boolean unboxes to false, so an unset isSelected selects the unselected
            // layout: mboundView5 gone and mboundView6 visible.
            boolean isSelectedUnboxed = ViewDataBinding.safeUnbox(isSelected);
            if ((dirtyFlags & 0x42L) != 0) {
                if (isSelectedUnboxed) {
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x800000L;
                }
            }
            // the selected state shows the description in mboundView5, otherwise in mboundView6
            isSelectedViewVisibleViewGone = isSelectedUnboxed ? View.VISIBLE : View.GONE;
            isSelectedViewGoneViewVisible = isSelectedUnboxed ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x44L) != 0) {
            // Null isShowMark also counts as false, which hides mboundView7.
            boolean isShowMarkUnboxed = ViewDataBinding.safeUnbox(isShowMark);
            if ((dirtyFlags & 0x44L) != 0) {
                dirtyFlags |= isShowMarkUnboxed ? 0x10000L : 0x8000L;
            }
            isShowMarkViewVisibleViewGone = isShowMarkUnboxed ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x41L) != 0) {
            // With a null bean, every bean value keeps its default (null text, beanIsSelected
            // false), so the views get empty texts and the unselected styling.
            if (bean != null) {
                beanPrice = bean.getPrice();
                beanDescription = bean.getDescription();
                beanHeaderImage = bean.getHeaderImage();
                beanOriginalPrice = bean.getOriginalPrice();
                beanTitle = bean.getTitle();
                beanIsSelected = bean.isSelected();
            }
            if ((dirtyFlags & 0x41L) != 0) {
                if (beanIsSelected) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                }
            }

            // Plain string concatenation: a price of 30 gives the fixed symbol followed by "30",
            // while a null price gives the symbol followed by "null".
            priceText = "\u00a5" + beanPrice;
            originalPriceText = "\u00a5" + beanOriginalPrice;
            // Colours and backgrounds follow the bean's own isSelected value, not the isSelected
            // variable; the variable controls only which description view is visible.
            mboundView6TextColor = beanIsSelected ? getColorFromResource(mboundView6, R.color.subscribe_buy_options_price_description_color) : getColorFromResource(mboundView6, R.color.subscribe_buy_options_description_unselect_color);
            layoutViewBackground = AppCompatResources.getDrawable(layoutView.getContext(), beanIsSelected ? R.drawable.chat_pay_item_shape : R.drawable.chat_pay_unsel_item_shape);
            mboundView5Background = beanIsSelected ? AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.subscribe_buy_option_description_select_bg) : AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.subscribe_buy_option_description_unselect_bg);
            mboundView3TextColor = getColorFromResource(mboundView3, beanIsSelected ? R.color.subscribe_buy_options_price_select_color : R.color.subscribe_buy_options_price_unselect_color);
            mboundView5TextColor = beanIsSelected ? getColorFromResource(mboundView5, R.color.subscribe_buy_options_price_description_color) : getColorFromResource(mboundView5, R.color.subscribe_buy_options_description_unselect_color);
            mboundView6Background = AppCompatResources.getDrawable(mboundView6.getContext(), beanIsSelected ? R.drawable.subscribe_buy_option_description_select_bg : R.drawable.subscribe_buy_option_description_unselect_bg);
        }
        // Every view fed by the bean is rewritten together, so a bean change also updates all
        // colours and backgrounds, not just the texts.
        if ((dirtyFlags & 0x41L) != 0) {
            ViewBindingAdapter.setBackground(this.layoutView, layoutViewBackground);
            TextViewBindingAdapter.setText(this.mboundView2, beanTitle);
            TextViewBindingAdapter.setText(this.mboundView3, priceText);
            this.mboundView3.setTextColor(mboundView3TextColor);
            TextViewBindingAdapter.setText(this.mboundView4, originalPriceText);
            ViewBindingAdapter.setBackground(this.mboundView5, mboundView5Background);
            TextViewBindingAdapter.setText(this.mboundView5, beanDescription);
            this.mboundView5.setTextColor(mboundView5TextColor);
            ViewBindingAdapter.setBackground(this.mboundView6, mboundView6Background);
            TextViewBindingAdapter.setText(this.mboundView6, beanDescription);
            this.mboundView6.setTextColor(mboundView6TextColor);
            TextViewBindingAdapter.setText(this.mboundView7, beanHeaderImage);
        }
        // Exactly one of mboundView5 and mboundView6 is visible; both receive the same description
        // text above.
        if ((dirtyFlags & 0x42L) != 0) {
            this.mboundView5.setVisibility(isSelectedViewVisibleViewGone);
            this.mboundView6.setVisibility(isSelectedViewGoneViewVisible);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            this.mboundView7.setVisibility(isShowMarkViewVisibleViewGone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
