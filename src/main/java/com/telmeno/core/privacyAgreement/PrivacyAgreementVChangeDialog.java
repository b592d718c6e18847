package com.telmeno.core.privacyAgreement;

import android.app.Dialog;
import android.app.Activity;
import android.content.Context;
import android.widget.TextView;

/** Dialog telling the user the privacy agreement's version changed. */
public class PrivacyAgreementVChangeDialog extends Dialog {

    public static final int DEFAULT_CODE = 0;

    public PrivacyAgreementVChangeDialog(Context context) {
        super(context);
    }

    /** Shows the server's notice of the changed agreement over the given page. */
    public static void show(Activity activity, String message) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        PrivacyAgreementVChangeDialog dialog = new PrivacyAgreementVChangeDialog(activity);
        TextView text = new TextView(activity);
        text.setPadding(48, 48, 48, 48);
        text.setText(message);
        dialog.setContentView(text);
        dialog.show();
    }
}
