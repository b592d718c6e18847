/*
 * Each instance serves one pending upload, and its constructor fixes which of three targets
 * receives the result. openFileChooser launches the picker, and the host later passes the activity
 * result to fetchFilePathFromIntent. That method extracts the picked Uris and hands them to the
 * first target that is set: filePathCallback, then uriValueCallback, then jsChannelCallback. For
 * the JS channel, every file is read whole into memory and Base64-encoded, and its name is looked
 * up through the content resolver.
 */
package com.garsafen.base.view.webview;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.util.Base64;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

/**
 * Picks files for a web page with the system picker. The result goes to whichever asked: the
 * Lollipop file chooser callback (Uri[]), the older single-Uri callback, or a JS channel, which
 * gets a JSON array of {"fileName", "fileBase64"} objects ("[]" when cancelled).
 */
public class FileUpLoadChooserImpl implements IFileUploadChooser {
    /**
     * fetchFilePathFromIntent ignores any result whose request code differs from this one.
     */
    public static final int REQUEST_CODE = 0x254;

    public interface JsChannelCallback {
        void call(String result);
    }

    private final Activity activity;
    private ValueCallback<Uri[]> filePathCallback;
    private WebChromeClient.FileChooserParams fileChooserParams;
    private ValueCallback<Uri> uriValueCallback;
    private JsChannelCallback jsChannelCallback;

    /**
     * Only this constructor sets fileChooserParams, so only the page's own file input can shape
     * the picker intent.
     */
    public FileUpLoadChooserImpl(WebView webView, Activity activity, ValueCallback<Uri[]> filePathCallback,
                                 WebChromeClient.FileChooserParams fileChooserParams) {
        this.activity = activity;
        this.filePathCallback = filePathCallback;
        this.fileChooserParams = fileChooserParams;
    }

    /**
     * The raw ValueCallback parameter is assigned to the typed field unchecked; that is what the
     * suppression covers.
     */
    @SuppressWarnings("unchecked")
    public FileUpLoadChooserImpl(Activity activity, ValueCallback uriValueCallback) {
        this.activity = activity;
        this.uriValueCallback = uriValueCallback;
    }

    public FileUpLoadChooserImpl(Activity activity, JsChannelCallback jsChannelCallback) {
        this.activity = activity;
        this.jsChannelCallback = jsChannelCallback;
    }

    @Override
    public void openFileChooser() {
        // createIntent builds the picker from the page's input attributes. Without params, or when
        // no intent comes back, any openable file of any type is offered.
        Intent intent = fileChooserParams != null ? fileChooserParams.createIntent() : null;
        if (intent == null) {
            intent = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*");
        }
        try {
            activity.startActivityForResult(intent, REQUEST_CODE);
        } catch (ActivityNotFoundException e) {
            // When no app can pick files, a cancel is delivered at once, so the waiting target
            // still gets an answer: null, or "[]" for the JS channel.
            fetchFilePathFromIntent(REQUEST_CODE, Activity.RESULT_CANCELED, null);
        }
    }

    @Override
    public void fetchFilePathFromIntent(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CODE) return;
        // A cancelled or failed pick yields null. filePathCallback then receives null,
        // uriValueCallback receives null and the JS channel receives "[]".
        Uri[] uris = resultCode == Activity.RESULT_OK ? urisOf(data) : null;
        if (filePathCallback != null) {
            filePathCallback.onReceiveValue(uris);
        } else if (uriValueCallback != null) {
            // The single-Uri callback gets only the first pick, even if several were made.
            uriValueCallback.onReceiveValue(uris == null ? null : uris[0]);
        } else if (jsChannelCallback != null) {
            jsChannelCallback.call(toJson(uris));
        }
    }

    private static Uri[] urisOf(Intent data) {
        if (data == null) return null;
        // A multi-select result arrives as ClipData. A single pick arrives in getData, which is
        // the fallback below.
        if (data.getClipData() != null && data.getClipData().getItemCount() > 0) {
            Uri[] uris = new Uri[data.getClipData().getItemCount()];
            for (int i = 0; i < uris.length; i++) uris[i] = data.getClipData().getItemAt(i).getUri();
            return uris;
        }
        return data.getData() == null ? null : new Uri[]{data.getData()};
    }

    private String toJson(Uri[] uris) {
        JSONArray files = new JSONArray();
        if (uris != null) {
            for (Uri uri : uris) {
                // A file that fails to open or read is logged and skipped. The JSON array can
                // therefore have fewer entries than there were Uris.
                try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
                    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                    byte[] buf = new byte[8192];
                    // Reading stops at end of stream, when read returns -1.
                    for (int n; (n = in.read(buf)) > 0; ) bytes.write(buf, 0, n);
                    // NO_WRAP keeps the Base64 text on one line, with no newlines inside the JSON
                    // string.
                    files.put(new JSONObject().put("fileName", displayName(uri))
                            .put("fileBase64", Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return files.toString();
    }

    /**
     * The provider's DISPLAY_NAME is preferred. If the query fails or has no name, the Uri's last
     * path segment is used instead, for example "7" for a Uri ending in /images/7.
     */
    private String displayName(Uri uri) {
        try (Cursor c = activity.getContentResolver().query(uri,
                new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (c != null && c.moveToFirst() && !c.isNull(0)) return c.getString(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return uri.getLastPathSegment();
    }
}
