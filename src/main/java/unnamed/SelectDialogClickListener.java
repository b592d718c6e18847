/*
 * On click, this first updates the dialog's selected item status and then dismisses the dialog, so
 * the update runs while the dialog is still showing.
 */
package unnamed;

import android.view.View;

import com.telmeno.core.debugtools.dialog.SelectDialog;

public class SelectDialogClickListener implements View.OnClickListener{
    public final SelectDialog dialog;
    public SelectDialogClickListener(SelectDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.selectItem.updateSelectStatus();
        dialog.dismiss();
    }
}
