/*
 * Fills the history-detail views from a CreateHistoryBean and keeps the included title layout in
 * step. The included binding is observable local field 0, and setBean registers the bean as field
 * 1. A change on either reaches onFieldChange and sets its dirty bit. executeBindings reads five
 * bean getters when the bean or invalidate bit is set, writes four text views and the include's
 * title, then runs the include's own pass. invalidateAll and hasPendingBindings also cover the
 * include.
 */
package com.garsafen.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garsafen.chat.R;

public class ActivityHistoryInfoBindingImpl extends ActivityHistoryInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 9 matches the bindings array length. setIncludes(0, …) places the text_hint_layout
        // include inside slot 0 and binds it into slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"text_hint_layout"},
            new int[] {5},
            new int[] {R.layout.text_hint_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 6);
        sViewsWithIds.put(R.id.scrollview, 7);
        sViewsWithIds.put(R.id.submit_but, 8);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ActivityHistoryInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 0 to 4 are tagged views, slot 5 is the include, and slots 6 to 8 are the views
        // found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityHistoryInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves observable slot 0 for titleInclude and slot 1 for the bean, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (com.garsafen.base.view.BaseTitleBar) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (com.garsafen.chat.databinding.TextHintLayoutBinding) bindings[5]
            );
        this.container.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.timeTv.setTag(null);
        this.titleContent.setTag(null);
        // Links the included binding to this one, so rebind requests from the include are routed
        // through this binding.
        setContainedBinding(this.titleInclude);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside mask 0x6, so the next pass rereads every bean field.
                mDirtyFlags = 0x4L;
        }
        // The include has its own dirty state, so it must be invalidated separately for
        // executeBindingsOn to refresh it.
        titleInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include also counts, because this binding's pass is what runs the
        // include's pass.
        if (titleInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 4 is known here; any other id returns false and changes nothing.
        if (4 == variableId) {
            setBean((com.garsafen.chat.bean.HistoryBean.CreateHistoryBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.garsafen.chat.bean.HistoryBean.CreateHistoryBean Bean) {
        // Swaps the change listener from the previous bean to the new one, or just drops it when
        // Bean is null. It runs before the field is assigned, and later changes from the bean
        // arrive as localFieldId 1.
        updateRegistration(1, Bean);
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // A change from the include sets 0x1, and a change from the bean sets 0x2.
                return onChangeTitleInclude((com.garsafen.chat.databinding.TextHintLayoutBinding) object, fieldId);
            case 1 :
                return onChangeBean((com.garsafen.chat.bean.HistoryBean.CreateHistoryBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleInclude(com.garsafen.chat.databinding.TextHintLayoutBinding TitleInclude, int fieldId) {
        // Only fieldId 0 marks the include dirty. Any other property id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 is outside mask 0x6, so no view in this class is rewritten for it; the
                    // pass only ends with executeBindingsOn for the include.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBean(com.garsafen.chat.bean.HistoryBean.CreateHistoryBean Bean, int fieldId) {
        // Only fieldId 0 marks the bean dirty. Notifications for a single property return false,
        // so the views are not refreshed for them.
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
        java.lang.String beanTitle = null;
        java.lang.String beanQuestion = null;
        java.lang.String beanContentLength = null;
        java.lang.String beanTime = null;
        java.lang.String beanContent = null;

        synchronized(this) {
            // The mask is copied and cleared under the lock, so bits set during this pass wait for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garsafen.chat.bean.HistoryBean.CreateHistoryBean bean = mBean;
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null bean all five strings stay null, so the four text views are set to
                // null text and the include gets a null title.
                if (bean != null) {
                    // read bean.title
                    beanTitle = bean.getTitle();
                    // read bean.question
                    beanQuestion = bean.getQuestion();
                    // read bean.contentLength
                    beanContentLength = bean.getContentLength();
                    // read bean.time
                    beanTime = bean.getTime();
                    // read bean.content
                    beanContent = bean.getContent();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, beanQuestion);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, beanContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeTv, beanTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleContent, beanContentLength);
            // Hands the title to the included binding before its pass runs below.
            this.titleInclude.setTitleName(beanTitle);
        }
        // The include's pass runs last, so the title set just above is handled in this same pass.
        executeBindingsOn(titleInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleInclude
        flag 1 (0x2L): bean
        flag 2 (0x4L): null
    flag mapping end*/
}
