/*
 * Binds one row of a history list. A HistoryBean supplies the content, time, question text and
 * selected state, and isShowSelectedClick shows or hides the cbAgree marker. The row contains an
 * included TextHintLayoutBinding, keyTvInclude, which receives the question as its title. It is
 * invalidated, given the lifecycle owner, checked for pending work and executed together with this
 * binding. The bean is registered in observed slot 1, so its change notifications set the bean
 * dirty bit just as setBean does. executeBindings takes and clears the flags, then rewrites only
 * the view groups whose inputs changed.
 */
package com.garsafen.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garsafen.chat.R;

public class HistoryItemDrawLayoutBindingImpl extends HistoryItemDrawLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the six binding slots; the include under the root (index 0) places the binding
        // of text_hint_layout in slot 4, which the constructor casts to TextHintLayoutBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"text_hint_layout"},
            new int[] {4},
            new int[] { R.layout.text_hint_layout});
        sViewsWithIds = new SparseIntArray();
        // image_recycler has no expression, so it is reached by id into slot 5 and is not set
        // anywhere in this class.
        sViewsWithIds.put(R.id.image_recycler, 5);
    }

    public HistoryItemDrawLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private HistoryItemDrawLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 is the included binding and slot 1
        // is the bean, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.garsafen.chat.databinding.TextHintLayoutBinding) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.cbAgree.setTag(null);
        this.contentItemLayout.setTag(null);
        this.editTextTv.setTag(null);
        // Attaches keyTvInclude as a child of this binding, so its changes and rebinds run through
        // this one.
        setContainedBinding(this.keyTvInclude);
        this.timeTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the catch-all bit inside both the 0xa and 0xc masks; the included binding
                // is invalidated separately just below.
                mDirtyFlags = 0x8L;
        }
        keyTvInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the include also counts, because only this binding's executeBindings
        // runs it.
        if (keyTvInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Id 2 selects the bean and id 13 the visibility flag; any other id returns false and
            // nothing is stored.
            if (2 == variableId) {
                setBean((com.garsafen.chat.bean.HistoryBean) variable);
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
    public void setBean(@Nullable com.garsafen.chat.bean.HistoryBean Bean) {
        // Moves observation in slot 1 from the previous bean to this one, so later change
        // notifications from this bean reach onChangeBean; a null bean leaves nothing observed in
        // that slot.
        updateRegistration(1, Bean);
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setIsShowSelectedClick(@Nullable Boolean IsShowSelectedClick) {
        this.mIsShowSelectedClick = IsShowSelectedClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so anything it observes through a lifecycle follows
        // this row.
        keyTvInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the included binding and slot 1 the bean, as registered in the
                // constructor and in setBean.
                return onChangeKeyTvInclude((com.garsafen.chat.databinding.TextHintLayoutBinding) object, fieldId);
            case 1 :
                return onChangeBean((com.garsafen.chat.bean.HistoryBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeKeyTvInclude(com.garsafen.chat.databinding.TextHintLayoutBinding KeyTvInclude, int fieldId) {
        switch (fieldId) {
            // Only field id 0, the all-properties notification, marks the include dirty. Its bit
            // 0x1 lies outside both 0xa and 0xc, so it triggers a rebind but recomputes nothing
            // here, and the include's own pass picks up the change.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeBean(com.garsafen.chat.bean.HistoryBean Bean, int fieldId) {
        switch (fieldId) {
            // An all-properties change on the bean sets the same bit as setBean. Notifications for
            // a single property id return false and change no flags.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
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
            // The flags are taken and cleared under the lock, so changes made during this pass are
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garsafen.chat.bean.HistoryBean bean = mBean;
        java.lang.String beanContent = null;
        java.lang.String beanTime = null;
        java.lang.String beanQuestion = null;
        java.lang.Boolean beanIsSelected = null;
        java.lang.Boolean isShowSelectedClick = mIsShowSelectedClick;
        boolean beanIsSelectedGetValue = false;
        android.graphics.drawable.Drawable beanIsSelectedCbAgreeContextGetDrawableCbAgreeContextGetDrawableIcon_radio_selectR_drawable_icon_radio_selectCbAgreeContextGetDrawableCbAgreeContextGetDrawableIcon_radio_selectR_drawable_icon_radio_unselect = null;
        boolean isShowSelectedClickGetValue = false;
        int isShowSelectedClickViewVISIBLEViewGONE = 0;

        // 0xa is the bean bit (0x2) plus catch-all (0x8). For example, a bean notification gives
        // 0x2, which rewrites the text and the background, while 0x2 & 0xc is 0, so cbAgree
        // visibility is not touched.
        if ((dirtyFlags & 0xaL) != 0) {
                // A null bean leaves all three strings null and isSelected null; safeUnbox turns
                // that null into false, which picks the unselected icon.
                if (bean != null) {
                    // read bean.content
                    beanContent = bean.getContent();
                    // read bean.time
                    beanTime = bean.getTime();
                    // read bean.question
                    beanQuestion = bean.getQuestion();
                    // read bean.isSelected
                    beanIsSelected = bean.isSelected();
                }


                // read bean.isSelected.getValue()
                beanIsSelectedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(beanIsSelected);
            if((dirtyFlags & 0xaL) != 0) {
                if(beanIsSelectedGetValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read bean.isSelected.getValue() ? cbAgree.getContext().getDrawable(R.drawable.icon_radio_select) : cbAgree.getContext().getDrawable(R.drawable.icon_radio_unselect)
                beanIsSelectedCbAgreeContextGetDrawableCbAgreeContextGetDrawableIcon_radio_selectR_drawable_icon_radio_selectCbAgreeContextGetDrawableCbAgreeContextGetDrawableIcon_radio_selectR_drawable_icon_radio_unselect = ((beanIsSelectedGetValue) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(cbAgree.getContext(), R.drawable.icon_radio_select)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(cbAgree.getContext(), R.drawable.icon_radio_unselect)));
        }
        // 0xc is isShowSelectedClick (0x4) plus catch-all (0x8).
        if ((dirtyFlags & 0xcL) != 0) {

                // read isShowSelectedClick != null ? isShowSelectedClick : false
                isShowSelectedClick = (isShowSelectedClick != null) ? isShowSelectedClick : false;
                // The value was replaced by false when null, so this check always passes.
                if (isShowSelectedClick != null) {
                    // read isShowSelectedClick.booleanValue()
                    isShowSelectedClickGetValue = isShowSelectedClick.booleanValue();
                }
            if((dirtyFlags & 0xcL) != 0) {
                if(isShowSelectedClickGetValue) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read isShowSelectedClick.booleanValue() ? View.VISIBLE : View.GONE
                isShowSelectedClickViewVISIBLEViewGONE = isShowSelectedClickGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {
            // The selected state is shown by swapping the background drawable of the cbAgree
            // ImageView, not by a checked state.
            final android.graphics.drawable.Drawable cbAgreeAndroidViewGetDrawable = beanIsSelectedCbAgreeContextGetDrawableCbAgreeContextGetDrawableIcon_radio_selectR_drawable_icon_radio_selectCbAgreeContextGetDrawableCbAgreeContextGetDrawableIcon_radio_selectR_drawable_icon_radio_unselect;
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.cbAgree, cbAgreeAndroidViewGetDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextTv, beanContent);
            // The question becomes the include's titleName variable; that variable is applied when
            // the include executes at the end of this method.
            this.keyTvInclude.setTitleName(beanQuestion);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeTv, beanTime);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Visibility depends only on isShowSelectedClick, so a selected bean stays hidden
            // while that flag is false or null.
            this.cbAgree.setVisibility(isShowSelectedClickViewVISIBLEViewGONE);
        }
        // Runs on every pass, after setTitleName above, so the include applies the new title in
        // the same frame as the rest of the row.
        androidx.databinding.ViewDataBinding.executeBindingsOn(keyTvInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): keyTvInclude
        flag 1 (0x2L): bean
        flag 2 (0x4L): isShowSelectedClick
        flag 3 (0x8L): null
        flag 4 (0x10L): bean.isSelected ? ... : ... (false)
        flag 5 (0x20L): bean.isSelected ? ... : ... (true)
        flag 6 (0x40L): isShowSelectedClick ? View.VISIBLE : View.GONE (false)
        flag 7 (0x80L): isShowSelectedClick ? View.VISIBLE : View.GONE (true)
    flag mapping end*/
}
