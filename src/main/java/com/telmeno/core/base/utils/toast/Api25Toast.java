package com.telmeno.core.base.utils.toast;

import android.os.Build;
import android.os.Handler;
import android.widget.Toast;

import java.lang.reflect.Field;

/**
 * On Android 7.1 (API 25) a toast shown after its window token died crashes with BadTokenException;
 * hook() wraps the toast's TN handler in Api25ToastTnSafelyHandlerWarpper, which swallows it.
 */
public final class Api25Toast {

    public static void hook(Toast toast) {
        if (toast == null || Build.VERSION.SDK_INT != Build.VERSION_CODES.N_MR1) {
            return;
        }
        try {
            Field tnField = Toast.class.getDeclaredField("mTN");
            tnField.setAccessible(true);
            Object tn = tnField.get(toast);
            Field handlerField = tn.getClass().getDeclaredField("mHandler");
            handlerField.setAccessible(true);
            Handler handler = (Handler) handlerField.get(tn);
            if (!(handler instanceof Api25ToastTnSafelyHandlerWarpper)) {
                handlerField.set(tn, new Api25ToastTnSafelyHandlerWarpper(handler));
            }
        } catch (Exception ignored) {
        }
    }
}
