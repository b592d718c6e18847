/*
 * Puts plain text on the system clipboard under the label "content"; it does nothing when no
 * clipboard service is available.
 */
package com.telmeno.core.debugtools.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/** Clipboard helper of the debug tools. */
public class ClipboardUtils {
    public static void setClipboardContent(Context context, String content) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm != null) {
            cm.setPrimaryClip(ClipData.newPlainText("content", content));
        }
    }
}
