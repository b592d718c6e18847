/*
 * Pairs a bitmap with a rotation in degrees and reports its width and height as seen after that
 * rotation.
 */
package unnamed;

import android.graphics.Bitmap;

public class RotatedBitmap {
    public Bitmap bitmap;
    public int rotation;


    public RotatedBitmap(Bitmap bitmap, int i) {
        this.bitmap = bitmap;
        // The remainder keeps the sign: 450 becomes 90 and -90 stays -90, and both swap the sides
        // because -1 % 2 is -1, not 0. A value of 45 gives 45 / 90 = 0, so nothing is swapped.
        this.rotation = i % 360;
    }

    public int getRotatedWidth() {
        // A null bitmap reports 0 for both dimensions.
        if (this.bitmap == null) {
            return 0;
        }
        if ((this.rotation / 90) % 2 != 0) {
            return this.bitmap.getHeight();
        }
        return this.bitmap.getWidth();
    }

    public int getRotatedHeight() {
        if (this.bitmap == null) {
            return 0;
        }
        if ((this.rotation / 90) % 2 != 0) {
            return this.bitmap.getWidth();
        }
        return this.bitmap.getHeight();
    }
}
