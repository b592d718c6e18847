/*
 * Click handler that finishes the crop screen with RESULT_CANCELED, so the caller receives a
 * cancel result rather than a cropped image.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import org.devio.takephoto.crop.CropImageActivity;

public class CropCancelListener implements View.OnClickListener {
    public final CropImageActivity activity;

    public CropCancelListener(CropImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.setResult(Activity.RESULT_CANCELED);
        activity.finish();
    }
}
