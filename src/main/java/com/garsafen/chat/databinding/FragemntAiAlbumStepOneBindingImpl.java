/*
 * Binds the photo-upload step layout and drives the visibility of three views from one nullable
 * Boolean. setFaceVerifySuccess stores the value, sets dirty bit 0x1 and schedules a pass, while
 * invalidateAll sets bit 0x2 instead. executeBindings snapshots and clears the flags under the
 * lock. If either bit is set, it unboxes the value and shows the retry button and success hint
 * while hiding the failure description when the value is true, and does the reverse otherwise. The
 * remaining views are only passed up as typed references.
 */
package com.garsafen.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garsafen.chat.R;

public class FragemntAiAlbumStepOneBindingImpl extends FragemntAiAlbumStepOneBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 3 are not listed here; they hold the three views whose visibility
        // executeBindings sets, and the constructor clears their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 4);
        sViewsWithIds.put(R.id.fl_img, 5);
        sViewsWithIds.put(R.id.iv_image, 6);
        sViewsWithIds.put(R.id.iv_add, 7);
        sViewsWithIds.put(R.id.iv_shape, 8);
        sViewsWithIds.put(R.id.iv_scan, 9);
        sViewsWithIds.put(R.id.tv_verify_un_qualified, 10);
        sViewsWithIds.put(R.id.iv_del, 11);
        sViewsWithIds.put(R.id.ll_upload_image, 12);
        sViewsWithIds.put(R.id.tv_check_wait_image_hint, 13);
        sViewsWithIds.put(R.id.cl_right_sample, 14);
        sViewsWithIds.put(R.id.ll_right_sample_image, 15);
        sViewsWithIds.put(R.id.ll_right_sample_font, 16);
        sViewsWithIds.put(R.id.ll_error_sample_font, 17);
        sViewsWithIds.put(R.id.ll_upload_image_result, 18);
        sViewsWithIds.put(R.id.tv_image_verify_result_hint, 19);
        sViewsWithIds.put(R.id.tv_btn_supplement_image, 20);
        sViewsWithIds.put(R.id.ll_btn_submit, 21);
        sViewsWithIds.put(R.id.tv_btn_commit, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragemntAiAlbumStepOneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 covers the root at slot 0, the three expression views at slots 1 to 3 and the id
        // views at slots 4 to 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragemntAiAlbumStepOneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, so slot 14 comes first
        // and slot 4 second; a cast that does not match the layout's view type fails at
        // construction.
        super(bindingComponent, root, 0
            , (com.garsafen.base.view.rounded.RoundedConstraintLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (com.garsafen.chat.view.roundedimageview.RoundedImageView) bindings[6]
            , (com.garsafen.chat.view.ImageScanView) bindings[9]
            , (com.garsafen.chat.view.roundedimageview.RoundedImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[21]
            , (com.garsafen.chat.view.AutoLinearLayout) bindings[17]
            , (com.garsafen.chat.view.AutoLinearLayout) bindings[16]
            , (com.garsafen.chat.view.AutoLinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (com.garsafen.base.view.rounded.RoundedTextView) bindings[3]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[1]
            , (com.garsafen.base.view.rounded.RoundedTextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The three views driven by the visibility expressions have their tags cleared once they
        // are captured.
        this.tvBtnRetryUpload.setTag(null);
        this.tvImageVerifyFailDescription.setTag(null);
        this.tvImageVerifySuccessHint.setTag(null);
        setRootTag(root);
        // Sets the full-pass bit and schedules a pass, so the three views get their visibility
        // even if no value is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full pass; bit 0x1 is the one setFaceVerifySuccess sets.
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
        // Only id 8 is handled. A value that is not a Boolean throws ClassCastException, null
        // passes the cast, and any other id returns false.
        if (8 == variableId) {
            setFaceVerifySuccess((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFaceVerifySuccess(@Nullable java.lang.Boolean FaceVerifySuccess) {
        // Null is accepted here and is treated as false when the views are updated.
        this.mFaceVerifySuccess = FaceVerifySuccess;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners for id 8 before the rebind is scheduled.
        notifyPropertyChanged(8);
        // This only schedules the update; the views change when executeBindings runs.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then zeroing under the lock means a setter call that lands after the
        // snapshot sets its bit again and gets its own pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean faceVerifySuccess = mFaceVerifySuccess;
        int javaLangBooleanViewVISIBLEViewGONE = 0;
        int javaLangBooleanViewGONEViewVISIBLE = 0;

        // Mask 0x3 matches either a changed value (0x1) or a requested full pass (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                    // read FaceVerifySuccess
                    boolean viewFaceVerifySuccess = ViewDataBinding.safeUnbox(faceVerifySuccess);
            if((dirtyFlags & 0x3L) != 0) {
                if(viewFaceVerifySuccess) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                    // read FaceVerifySuccess ? android.view.View.VISIBLE : android.view.View.GONE
                    javaLangBooleanViewVISIBLEViewGONE = ((viewFaceVerifySuccess) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                    // read FaceVerifySuccess ? android.view.View.GONE : android.view.View.VISIBLE
                    javaLangBooleanViewGONEViewVISIBLE = ((viewFaceVerifySuccess) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Worked case: a null value unboxes to false, so the retry button and success hint become
        // GONE and the failure description VISIBLE; true gives the reverse. GONE also removes a
        // view's space from the layout.
        if ((dirtyFlags & 0x3L) != 0) {

            // The retry button and success hint share one computed value, so they are always shown
            // or hidden together.
            this.tvBtnRetryUpload.setVisibility(javaLangBooleanViewVISIBLEViewGONE);
            this.tvImageVerifyFailDescription.setVisibility(javaLangBooleanViewGONEViewVISIBLE);
            this.tvImageVerifySuccessHint.setVisibility(javaLangBooleanViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
