/*
 * Wraps a Robolectric WebView in a WebViewManager and fetches the JavaScript interface it
 * registered under JS_INTERFACE_NAME, calling it as page script would. A page upload must start an
 * ACTION_GET_CONTENT picker for a result, and a cancelled result must be answered to the page as
 * an empty list. Building without a view must throw IllegalStateException.
 */
package com.garsafen.base.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.garsafen.base.BaseApplication;
import com.garsafen.base.view.webview.AgentWebJsInterfaceCompat;
import com.garsafen.base.view.webview.FileUpLoadChooserImpl;
import com.garsafen.base.view.webview.WebViewManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class WebViewManagerTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void pageUploadOpensThePickerAndAnswersThePage() {
        WebView webView = new WebView(activity);
        WebViewManager manager = new WebViewManager.Builder().setView(webView).setContext(activity).build();
        // The Robolectric shadow returns the very object that was registered, so casting it is
        // safe only if the manager registers an AgentWebJsInterfaceCompat.
        AgentWebJsInterfaceCompat js =
                (AgentWebJsInterfaceCompat) shadowOf(webView).getJavascriptInterface(WebViewManager.JS_INTERFACE_NAME);

        js.uploadFile();
        // The picker is started for a result, so it shows up among the activities started for a
        // result.
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());

        // A cancel with null data stands for the user backing out of the picker.
        manager.uploadFileResult(FileUpLoadChooserImpl.REQUEST_CODE, Activity.RESULT_CANCELED, null);
        // Any script evaluation posted to the main looper runs here before it is checked.
        ShadowLooper.idleMainLooper();
        // The page receives an empty JSON array through uploadFileResult.
        assertEquals("uploadFileResult('[]')", shadowOf(webView).getLastEvaluatedJavascript());
    }

    @Test(expected = IllegalStateException.class)
    public void needsAWebView() {
        // Only a context is given, and build must refuse to go on without a view.
        new WebViewManager.Builder().setContext(activity).build();
    }
}
