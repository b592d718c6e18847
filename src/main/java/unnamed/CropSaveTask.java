/*
 * Runnable that finishes a crop for the given activity. When the activity's oo is set, it
 * compresses the bitmap into an output stream opened on it. It then copies the Orientation EXIF
 * tag from the file resolved for OooOoOo000 onto the file resolved for oo. Unless the write threw,
 * it sets RESULT_OK (-1) with oo as MediaStore.EXTRA_OUTPUT. Afterwards, whether or not oo was
 * set, the bitmap is posted in a BitmapPostTask through o00OOO00 and the activity is finished.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Objects;

import org.devio.takephoto.crop.CropImageActivity;

public class CropSaveTask implements Runnable {

    public final CropImageActivity activity;
    public final Bitmap bitmap;


    public CropSaveTask(CropImageActivity cropImageActivity, Bitmap bitmap) {
        this.activity = cropImageActivity;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        CropImageActivity cropImageActivity = this.activity;
        Bitmap bitmap2 = this.bitmap;
        if (cropImageActivity.oo != null) {
            OutputStream openOutputStream = null;
            boolean writeFailed = false;
            try {
                openOutputStream = cropImageActivity.getContentResolver().openOutputStream(cropImageActivity.oo);
                if (openOutputStream != null) {
                    // OO00o00o0ooo picks PNG when true and JPEG otherwise; the quality of 90
                    // applies to JPEG, since PNG is lossless and ignores it. A null stream skips
                    // the write without setting writeFailed.
                    bitmap2.compress(cropImageActivity.OO00o00o0ooo ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 90, openOutputStream);
                }
            } catch (IOException e2) {
                // After a failed write, execution carries on: the EXIF copy below still runs, but
                // the OK result is not set.
                writeFailed = true;
                cropImageActivity.o0000Oo(e2);
                Objects.toString(cropImageActivity.oo);
            } finally {
                // The stream, possibly null, goes to this helper on both the success and the
                // IOException path.
                org.devio.takephoto.crop.oO0O0o0OOOOo.oo00OoOOoo0(openOutputStream);
            }
            File sourceFile = org.devio.takephoto.crop.oO0O0o0OOOOo.o00OOO00(cropImageActivity, cropImageActivity.getContentResolver(), cropImageActivity.OooOoOo000);
            File savedFile = org.devio.takephoto.crop.oO0O0o0OOOOo.o00OOO00(cropImageActivity, cropImageActivity.getContentResolver(), cropImageActivity.oo);
            // The EXIF copy needs both files resolved; if either lookup returns null, the copy is
            // skipped.
            if (!(sourceFile == null || savedFile == null)) {
                // Carry the orientation tag over from the source image to the saved crop
                try {
                    ExifInterface exifInterface = new ExifInterface(sourceFile.getAbsolutePath());
                    ExifInterface exifInterface2 = new ExifInterface(savedFile.getAbsolutePath());
                    exifInterface2.setAttribute("Orientation", exifInterface.getAttribute("Orientation"));
                    // Rewrites the saved file's tags; an IOException from reading or writing them
                    // is swallowed, so the result and finish steps still run.
                    exifInterface2.saveAttributes();
                } catch (IOException ignored) {
                }
            }
            Uri uri = cropImageActivity.oo;
            if (!writeFailed) {
                cropImageActivity.setResult(-1, new Intent().putExtra(MediaStore.EXTRA_OUTPUT, uri));
            }
        }
        // Reached whether or not oo was set, so the bitmap is posted and the activity is finished
        // in both cases.
        cropImageActivity.o00OOO00.post(new BitmapPostTask(cropImageActivity, bitmap2));
        cropImageActivity.finish();
    }
}
