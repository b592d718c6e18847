/*
 * Delivers the result of an image save back to one of three painting screens through a single
 * Runnable type. Each constructor records which screen it received as kind. run switches on kind,
 * casts the stored activity back to that type and passes the result code and loading dialog to
 * that screen's saveResultCallback.
 */
package com.garsafen.chat.ui.aipaint;

import com.garsafen.chat.dialog.DialogLoading;

public final class SaveImageTask implements Runnable {
    // 0: AiPaintSameImageActivity, 1: AiPaintSdModelSingleImageActivity, else: AiPaintSingleImageActivity
    public final int kind;
    public final int resultCode;
    public final DialogLoading dialogLoading;
    /**
     * Typed as Object so that one field can hold any of the three screens. The casts in run are
     * valid only because kind is fixed by the same constructor that stored this value.
     */
    public final Object activity;

    public SaveImageTask(int resultCode, DialogLoading dialogLoading, AiPaintSameImageActivity activity) {
        this.kind = 0;
        this.resultCode = resultCode;
        this.dialogLoading = dialogLoading;
        this.activity = activity;
    }

    public SaveImageTask(int resultCode, DialogLoading dialogLoading, AiPaintSdModelSingleImageActivity activity) {
        this.kind = 1;
        this.resultCode = resultCode;
        this.dialogLoading = dialogLoading;
        this.activity = activity;
    }

    public SaveImageTask(int resultCode, DialogLoading dialogLoading, AiPaintSingleImageActivity activity) {
        this.kind = 2;
        this.resultCode = resultCode;
        this.dialogLoading = dialogLoading;
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // kind is only ever 0, 1 or 2, so the default branch handles the
        // AiPaintSingleImageActivity case set by the third constructor.
        switch (this.kind) {
            case 0:
                AiPaintSameImageActivity$savaImage$2.saveResultCallback(this.resultCode, this.dialogLoading, (AiPaintSameImageActivity) this.activity);
                return;
            case 1:
                AiPaintSdModelSingleImageActivity$savaImage$2.saveResultCallback(this.resultCode, this.dialogLoading, (AiPaintSdModelSingleImageActivity) this.activity);
                return;
            default:
                AiPaintSingleImageActivity$savaImage$2.saveResultCallback(this.resultCode, this.dialogLoading, (AiPaintSingleImageActivity) this.activity);
                return;
        }
    }
}
