/*
 * Connects an inflated screen, rooted in a LinearLayout, to its sixteen child views that carry
 * ids, and keeps the dirty-flag bookkeeping the data-binding runtime calls into. The static table
 * gives each id a slot in the array that mapBindings fills while walking the view tree. The
 * private constructor casts those slots to their widget types and passes them to the parent class
 * in the parent's parameter order. All binding state is one flag word guarded by the instance
 * lock: invalidateAll sets it, hasPendingBindings tests it, and executeBindings clears it without
 * updating any view.
 */
package com.garsafen.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentAiPaintSdModelBindingImpl extends FragmentAiPaintSdModelBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots start at 1 because slot 0 holds the root. For example, tv_title_product_num maps
        // to 1, so bindings[1] reaches the parent constructor as its fourteenth view argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garsafen.chat.R.id.tv_title_product_num, 1);
        sViewsWithIds.put(com.garsafen.chat.R.id.et_style_description, 2);
        sViewsWithIds.put(com.garsafen.chat.R.id.tv_font_limit, 3);
        sViewsWithIds.put(com.garsafen.chat.R.id.tv_random_input, 4);
        sViewsWithIds.put(com.garsafen.chat.R.id.tv_clean, 5);
        sViewsWithIds.put(com.garsafen.chat.R.id.rl_change, 6);
        sViewsWithIds.put(com.garsafen.chat.R.id.iv_change, 7);
        sViewsWithIds.put(com.garsafen.chat.R.id.al_style_description_words, 8);
        sViewsWithIds.put(com.garsafen.chat.R.id.ll_pic_size_options, 9);
        sViewsWithIds.put(com.garsafen.chat.R.id.iv_minus_product_num, 10);
        sViewsWithIds.put(com.garsafen.chat.R.id.tv_product_num, 11);
        sViewsWithIds.put(com.garsafen.chat.R.id.iv_add_product_num, 12);
        sViewsWithIds.put(com.garsafen.chat.R.id.tv_need_time, 13);
        sViewsWithIds.put(com.garsafen.chat.R.id.ai_create_btn, 14);
        sViewsWithIds.put(com.garsafen.chat.R.id.tab_layout_style, 15);
        sViewsWithIds.put(com.garsafen.chat.R.id.view_page_style, 16);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentAiPaintSdModelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 sizes the array for the root in slot 0 plus slots 1 through 16 from the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentAiPaintSdModelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, not slot order, so slot 14 is passed
        // first and slot 1 fourteenth. The leading 0 says there are no observable local fields,
        // which matches onFieldChange handling none.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[14]
            , (com.garsafen.chat.view.AutoLinearLayout) bindings[8]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[15]
            , (androidx.viewpager.widget.ViewPager) bindings[16]
            );
        // The root has no entry in the table and is always slot 0. Its tag is cleared before
        // setRootTag records this binding on the same view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last so that the first binding pass is requested only after every field is
        // assigned.
        invalidateAll();
    }

    @Override
    public void setAiPaintExpendIntegral(@Nullable Integer aiPaintExpendIntegral) {
        // Only stores the value. Unlike invalidateAll, it sets no dirty bit and requests no
        // rebind, and executeBindings never reads this field.
        this.mAiPaintExpendIntegral = aiPaintExpendIntegral;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned rather than OR-ed because 0x1 is the only flag bit defined.
            mDirtyFlags = 0x1L;
        }
        // Called outside the lock, after the flag is already visible to hasPendingBindings.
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
        // Accepts any id and value and returns true without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing happen in one locked step, so a concurrent invalidateAll is
            // either taken by this pass or left set for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the value to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* dirty flag bits
        0x1L: invalidateAll
    */
}
