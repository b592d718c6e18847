/*
 * Click handler that dismisses the given edit-item dialog, whichever view was clicked.
 */
package unnamed;

import android.view.View;

import com.telmeno.core.debugtools.dialog.EditItemDialog;

public class DialogDismissListener implements View.OnClickListener {
    public final EditItemDialog dialog;

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }

    public DialogDismissListener(EditItemDialog editItemDialog) {
        this.dialog = editItemDialog;
    }
}
