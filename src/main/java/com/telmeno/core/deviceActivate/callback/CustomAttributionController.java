package com.telmeno.core.deviceActivate.callback;

import com.telmeno.core.deviceActivate.PrejudgeNatureBean;

/** The host's own attribution decision (set through SceneAdParams). */
public interface CustomAttributionController {

    /** Looks at the server's answer and tells the SDK whether to count the install as natural (null: keep the server's). */
    void confirm(PrejudgeNatureBean bean, ConfirmCallback callback);

    interface ConfirmCallback {
        void confirmResult(Boolean isNature);
    }
}
