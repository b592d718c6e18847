package com.telmeno.core.privacyAgreement;

import android.app.Dialog;
import android.content.Context;

/** Dialog telling the user the privacy agreement's version changed. */
public class PrivacyAgreementVChangeDialog extends Dialog {

    public static final int DEFAULT_CODE = 0;

    public PrivacyAgreementVChangeDialog(Context context) {
        super(context);
    }
}
