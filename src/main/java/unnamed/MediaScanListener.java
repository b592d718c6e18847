/*
 * Shared, stateless completion callback for media scanner requests; the one static instance can be
 * passed to any number of scans.
 */
package unnamed;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.garsafen.base.utils.glide.FileUtils;

public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public static final MediaScanListener instance = new MediaScanListener();

    @Override
    public final void onScanCompleted(String str, Uri uri) {
        // The scan result itself is ignored.
        FileUtils fileUtils = FileUtils.INSTANCE;
    }
}
