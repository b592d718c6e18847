/*
 * A Runnable that calls PhotoView.refresh on the held view each time it runs. The stored type does
 * not change this, because every value takes the default branch.
 */
package unnamed;

import com.garsafen.chat.view.PhotoView;

public final class PhotoRefreshTask implements Runnable {

    public final int type;
    public final PhotoView photoView;

    public PhotoRefreshTask(PhotoView photoView, int type) {
        this.type = type;
        this.photoView = photoView;
    }

    @Override
    public final void run() {
        switch (type) {
            default:
                PhotoView.refresh(photoView);
                return;
        }
    }
}
