/*
 * Implements the AI paint binding: it locates the layout's views once, hands them to the base
 * class, and keeps the create button's text in step with the bound integral value.
 * setAiPaintExpendIntegral, or setVariable with id 2, records dirty bit 0x1 and requests a rebind,
 * while invalidateAll records bit 0x2. executeBindings later takes and clears the flags under the
 * object lock. When either bit is set, it formats R.string.str_ai_paint_expend_integral with the
 * value and writes the result to aiCreateBtn.
 */
package com.garsafen.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garsafen.chat.R;

public class FragmentAiPaintWordsToImageBindingImpl extends FragmentAiPaintWordsToImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array that the constructor reads. Slots 0 and 1,
        // the root LinearLayout and aiCreateBtn, have no id entry here. They are filled from their
        // binding tags instead, which the constructor then clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.creator_title, 2);
        sViewsWithIds.put(R.id.et_style_description, 3);
        sViewsWithIds.put(R.id.tv_random_input, 4);
        sViewsWithIds.put(R.id.tv_clean, 5);
        sViewsWithIds.put(R.id.tv_font_limit, 6);
        sViewsWithIds.put(R.id.rl_change, 7);
        sViewsWithIds.put(R.id.tv_change, 8);
        sViewsWithIds.put(R.id.iv_change, 9);
        sViewsWithIds.put(R.id.sv_style_description, 10);
        sViewsWithIds.put(R.id.al_style_description_words, 11);
        sViewsWithIds.put(R.id.sv_style_option, 12);
        sViewsWithIds.put(R.id.ll_pic_size_options, 13);
        sViewsWithIds.put(R.id.cl_upload_image, 14);
        sViewsWithIds.put(R.id.iv_reference_image, 15);
        sViewsWithIds.put(R.id.iv_delete_ai_reference, 16);
        sViewsWithIds.put(R.id.iv_add_photo, 17);
        sViewsWithIds.put(R.id.tv_add_photo_hint, 18);
        sViewsWithIds.put(R.id.pag_loading, 19);
        sViewsWithIds.put(R.id.gp_upload_image, 20);
        sViewsWithIds.put(R.id.cl_bottom, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentAiPaintWordsToImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the slot count, one more than the highest slot index, 21, used above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentAiPaintWordsToImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.garsafen.chat.view.AutoLinearLayout) bindings[11]
            , (com.garsafen.base.view.rounded.RoundedConstraintLayout) bindings[21]
            , (com.garsafen.base.view.rounded.RoundedConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[20]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (org.libpag.PAGView) bindings[19]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.HorizontalScrollView) bindings[10]
            , (com.garsafen.chat.view.StyleOptionHorizontalScrollView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.aiCreateBtn.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs last so the first executeBindings pass sees bit 0x2 and sets the button text
        // even if no value was ever supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped. Nothing is lost, because
                // 0x2 alone still passes the 0x3 mask in executeBindings.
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
        // 2 is the only variable id accepted. Any other id leaves state untouched and returns
        // false, so the caller knows the variable does not belong here.
        if (2 == variableId) {
            setAiPaintExpendIntegral((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAiPaintExpendIntegral(@Nullable Integer AiPaintExpendIntegral) {
        this.mAiPaintExpendIntegral = AiPaintExpendIntegral;
        synchronized(this) {
            // The lock pairs with executeBindings, which reads and zeroes the flags in one step. A
            // value set during a pass therefore still leaves a bit for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is never a change to
        // react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer AiPaintExpendIntegral = mAiPaintExpendIntegral;
        java.lang.String aiPaintExpendIntegralAiCreateBtnAndroidStringStrAiPaintExpendIntegralAiPaintExpendIntegral = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // Example: with the value 5 and either dirty bit set, the string resource is
                // formatted with 5 as its argument and the result becomes the button text.
                aiPaintExpendIntegralAiCreateBtnAndroidStringStrAiPaintExpendIntegralAiPaintExpendIntegral = aiCreateBtn.getResources().getString(R.string.str_ai_paint_expend_integral, AiPaintExpendIntegral);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.aiCreateBtn, aiPaintExpendIntegralAiCreateBtnAndroidStringStrAiPaintExpendIntegralAiPaintExpendIntegral);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): aiPaintExpendIntegral
        flag 1 (0x2L): null
        flag mapping end*/
}
