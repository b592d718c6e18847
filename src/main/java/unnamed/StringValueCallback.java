/*
 * Receives a value, casts it to String and passes it to the wrapped callback. Nothing is forwarded
 * when that callback is null.
 */
package unnamed;

import android.webkit.ValueCallback;

import com.garsafen.base.view.webview.BaseJsEntraceAccess;

public class StringValueCallback implements ValueCallback {
    public final ValueCallback callback;

    // The access instance is accepted but not used.
    public StringValueCallback(BaseJsEntraceAccess baseJsEntraceAccess, ValueCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onReceiveValue(Object value) {
        // A value that is not a String makes this cast throw ClassCastException, even if the
        // callback is null.
        String result = (String) value;
        ValueCallback callback2 = this.callback;
        if (callback2 != null) {
            callback2.onReceiveValue(result);
        }
    }
}
