// Stand-in for takephoto's ImageSelectActivity, the library's own gallery (library not served).
// The stand-in picks through the system picker instead, so this screen has nothing to show; it
// only exists as the type unnamed/CameraPermissionRequest asks the camera permission from.
package org.devio.takephoto.multselect;

import android.app.Activity;

public class ImageSelectActivity extends Activity {
}
