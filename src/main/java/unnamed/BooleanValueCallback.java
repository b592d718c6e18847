/*
 * Adapts a string-valued WebView callback to a boolean one, forwarding true only when the string
 * is exactly "1".
 */
package unnamed;

import android.text.TextUtils;
import android.webkit.ValueCallback;

public final class BooleanValueCallback implements ValueCallback {
    public final ValueCallback callback;

    @Override
    public final void onReceiveValue(Object obj) {
        ValueCallback valueCallback = this.callback;
        String str = (String) obj;
        if (valueCallback != null) {
            // TextUtils.equals accepts null, so a null value gives false rather than throwing; "1"
            // gives true and "true" gives false.
            valueCallback.onReceiveValue(TextUtils.equals("1", str));
        }
    }

    public BooleanValueCallback(ValueCallback callback) {
        this.callback = callback;
    }
}
