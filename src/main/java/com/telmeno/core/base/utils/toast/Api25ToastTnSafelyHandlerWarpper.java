/*
 * Wraps another Handler and forwards each message to it, catching any Exception thrown while it is
 * handled and printing its stack trace instead of letting it propagate.
 */
package com.telmeno.core.base.utils.toast;

import android.os.Handler;
import android.os.Message;

public class Api25ToastTnSafelyHandlerWarpper extends Handler {
    public Api25ToastTnSafelyHandlerWarpper(Handler handler) {
        this.wrappedHandler = handler;
    }

    @Override
    public void handleMessage(Message message) {
        try {
            wrappedHandler.handleMessage(message);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public Handler wrappedHandler;
}
