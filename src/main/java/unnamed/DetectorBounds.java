/*
 * Holds the four corner points of a region found in a ZXing bit matrix and the integer box that
 * encloses them, filling in a missing left or right side from the image edge. The first
 * constructor rejects unusable corner sets, then computeBounds completes the corners and derives
 * left, right, top and bottom. The copy constructor reruns that derivation on another instance's
 * points.
 */
package unnamed;

import com.google.zxing.NotFoundException;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;

public final class DetectorBounds {
    public int left, right, top, bottom;
    public BitMatrix image;
    public ResultPoint topLeft, bottomLeft, topRight, bottomRight;

    public DetectorBounds(BitMatrix image, ResultPoint topLeft, ResultPoint bottomLeft, ResultPoint topRight, ResultPoint bottomRight) throws NotFoundException {
        // Rejects sets where a whole top or bottom row is missing, or where a present top corner
        // lacks the bottom corner below it, so at least one complete left or right side remains.
        if (topLeft == null && topRight == null || bottomLeft == null && bottomRight == null || topLeft != null && bottomLeft == null || topRight != null && bottomRight == null) {
            throw NotFoundException.getNotFoundInstance();
        } else {
            this.image = image;
            this.topLeft = topLeft;
            this.bottomLeft = bottomLeft;
            this.topRight = topRight;
            this.bottomRight = bottomRight;
            this.computeBounds();
        }
    }

    public final void computeBounds() {
        // A missing left side is placed at x 0 at the right side's heights, and a missing right
        // side at x width-1; for example, an image 640 wide gives x 639.
        if (topLeft == null) {
            topLeft = new ResultPoint(0, topRight.getY());
            bottomLeft = new ResultPoint(0, bottomRight.getY());
        } else if (topRight == null) {
            topRight = new ResultPoint(image.getWidth() - 1, topLeft.getY());
            bottomRight = new ResultPoint(image.getWidth() - 1, bottomLeft.getY());
        }
        left = (int)Math.min(topLeft.getX(), bottomLeft.getX());
        right = (int)Math.max(topRight.getX(), bottomRight.getX());
        top = (int)Math.min(topLeft.getY(), topRight.getY());
        bottom = (int)Math.max(bottomLeft.getY(), bottomRight.getY());
    }

    public DetectorBounds(DetectorBounds used) {
        this.image = used.image;
        this.topLeft = used.topLeft;
        this.bottomLeft = used.bottomLeft;
        this.topRight = used.topRight;
        this.bottomRight = used.bottomRight;
        this.computeBounds();
    }
}
