/*
 * Creates toasts through the platform Toast and passes each new toast to Api25Toast.hook when
 * running on API level 25. The makeText overloads return a fresh toast, and the resource overload
 * resolves its text before delegating to the CharSequence overload. The showSingleToast methods
 * post their work through ThreadUtils.runInUIThread. They reuse one shared static toast, created
 * lazily under a lock on the class, and then set its text and show it.
 */
package com.telmeno.core.base.utils.toast;

import android.content.Context;
import android.os.Build;
import android.widget.Toast;

import androidx.annotation.StringRes;

import com.telmeno.core.base.utils.thread.ThreadUtils;

public class ToastUtils {

    /**
     * Shared by both showSingleToast overloads and never reset, so the duration chosen by
     * whichever call created it applies to every later call.
     */
    public static Toast singleToast = null;

    public static Toast makeText(Context context, CharSequence text, int duration) {
        Toast toast = Toast.makeText(context, text, duration);
        if ((Build.VERSION.SDK_INT == 25)) {
            Api25Toast.hook(toast);
        }

        return toast;
    }

    public static void showSingleToast(Context context, String message) {
        ThreadUtils.runInUIThread(new Runnable() {
            @Override
            public void run() {
                if (singleToast == null) {
                    synchronized (ToastUtils.class) {
                        // The second null test, made under the class lock, stops two racing
                        // callers from each building their own toast.
                        if (singleToast == null) {
                            // Built from the application context rather than the caller's context,
                            // with empty text that the setText call below replaces.
                            singleToast = Toast.makeText(context.getApplicationContext(), "", Toast.LENGTH_LONG);
                            if (Build.VERSION.SDK_INT == 25) {
                                Api25Toast.hook(singleToast);
                            }
                        }
                    }
                }
                singleToast.setText(message);
                singleToast.show();
            }
        }, false);
    }
    public static void showSingleToast(Context context, String message, boolean isLongShow) {
        ThreadUtils.runInUIThread(new Runnable() {
            @Override
            public void run() {
                if (singleToast == null) {
                    synchronized (ToastUtils.class) {
                        if (singleToast == null) {
                            // The duration only counts when this call creates the shared toast.
                            // For example, showSingleToast(ctx, msg, false) after an earlier
                            // LENGTH_LONG toast was created still shows with LENGTH_LONG.
                            singleToast = Toast.makeText(context.getApplicationContext(), "", isLongShow?Toast.LENGTH_LONG:Toast.LENGTH_SHORT);
                            if (Build.VERSION.SDK_INT == 25) {
                                Api25Toast.hook(singleToast);
                            }
                        }
                    }
                }
                singleToast.setText(message);
                singleToast.show();
            }
        }, false);
    }
    public static Toast makeText(Context context, @StringRes int resId, int duration) {
        // getText returns a CharSequence, so styling in the resource string is kept. Routing
        // through the CharSequence overload means the API 25 hook applies here too.
        return makeText(context, context.getResources().getText(resId),  duration);
    }
}
