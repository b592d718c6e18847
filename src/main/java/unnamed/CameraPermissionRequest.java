/*
 * Asks the system for the camera permission for the image selection activity when invoked. It uses
 * request code 2006, which the activity's permission result callback receives.
 */
package unnamed;

import androidx.core.app.ActivityCompat;

import kotlin.jvm.functions.Function0;

import org.devio.takephoto.multselect.ImageSelectActivity;

public class CameraPermissionRequest implements Function0 {
    public final ImageSelectActivity activity;

    @Override
    public Object invoke() {
        ActivityCompat.requestPermissions(this.activity, new String[]{"android.permission.CAMERA"}, 2006);
        return null;
    }

    public CameraPermissionRequest(ImageSelectActivity imageSelectActivity) {
        this.activity = imageSelectActivity;
    }
}
