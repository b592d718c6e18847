/*
 * Fills a single-image screen's binding. mapBindings collects fifteen views, and the constructor
 * passes thirteen id-bearing views to the superclass, keeping the RelativeLayout root and an inner
 * LinearLayout. The only bound expression is that LinearLayout's visibility.
 * setShowStyleDescriptionWords stores the Boolean, sets dirty bit 0x1 and asks for a rebind.
 * executeBindings later reads and clears the flags under the lock and applies the visibility when
 * bit 0x1 or the invalidate-all bit 0x2 is set.
 */
package com.garsafen.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garsafen.chat.R;

public class ActivityAiPaintSingleImageBindingImpl extends ActivityAiPaintSingleImageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 2 to 14. Slot 0 is the root, and slot 1 holds the inner LinearLayout,
        // which is not listed here and is kept as mboundView1.
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.ll_image_container, 3);
        sViewsWithIds.put(R.id.fl_img_container, 4);
        sViewsWithIds.put(R.id.iv_image, 5);
        sViewsWithIds.put(R.id.iv_loading, 6);
        sViewsWithIds.put(R.id.cl_bottom, 7);
        sViewsWithIds.put(R.id.tv_description, 8);
        sViewsWithIds.put(R.id.tv_fold, 9);
        sViewsWithIds.put(R.id.tv_copy, 10);
        sViewsWithIds.put(R.id.tv_works_hint, 11);
        sViewsWithIds.put(R.id.tv_save_image, 12);
        sViewsWithIds.put(R.id.ai_create_btn, 13);
        sViewsWithIds.put(R.id.tv_obtain_free_times, 14);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityAiPaintSingleImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the slot count: the root, the inner LinearLayout and the thirteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityAiPaintSingleImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[13]
            , (com.garsafen.base.view.rounded.RoundedConstraintLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[4]
            , (com.garsafen.chat.view.roundedimageview.RoundedImageView) bindings[5]
            , (org.libpag.PAGView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (com.garsafen.base.view.BaseTitleBar) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (com.garsafen.base.view.rounded.RoundedTextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, distinct from 0x1, which marks only the Boolean
                // variable; executeBindings tests both through mask 0x3.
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
        // 30 is the variable id this binding pairs with setShowStyleDescriptionWords and with
        // notifyPropertyChanged; any other id returns false. The cast throws ClassCastException if
        // a non-Boolean is passed for id 30.
        if (30 == variableId) {
            setShowStyleDescriptionWords((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setShowStyleDescriptionWords(@Nullable java.lang.Boolean ShowStyleDescriptionWords) {
        this.mShowStyleDescriptionWords = ShowStyleDescriptionWords;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property callbacks for id 30 are notified before the rebind is scheduled, so observers
        // hear of the change even though the view updates later.
        notifyPropertyChanged(30);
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
        java.lang.Boolean showStyleDescriptionWords = mShowStyleDescriptionWords;
        // safeUnbox turns null into false, so null hides the LinearLayout just as false does.
        // Example: setting TRUE makes the flags 0x1, and 0x1 & 0x3 is nonzero, so the view becomes
        // VISIBLE. A later set of null gives GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(showStyleDescriptionWords) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }

    /**
     * Starting with all bits set makes hasPendingBindings true until the constructor's
     * invalidateAll narrows the flags to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
