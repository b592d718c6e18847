/*
 * Chooses an executor for one image display task: if the disk cache returns an existing file for
 * the task's key, the task goes to the cached-task executor, otherwise to the general task
 * executor.
 */
package unnamed;

import com.nostra13.universalimageloader.core.LoadAndDisplayImageTask;

import java.io.File;

public class ImageLoadTask implements Runnable {
    public final ImageLoaderEngine engine;
    public final LoadAndDisplayImageTask displayTask;

    public ImageLoadTask(ImageLoaderEngine engine, LoadAndDisplayImageTask displayTask) {
        this.engine = engine;
        this.displayTask = displayTask;
    }

    @Override
    public void run() {
        File image = this.engine.configuration.diskCache.get(this.displayTask.OooOoOo000);
        // A file that is returned but no longer on disk counts as not cached.
        boolean isImageCachedOnDisk = image != null && image.exists();
        // Executors are rebuilt first if they were shut down, so neither execute call below lands
        // on a stopped pool.
        this.engine.recreateExecutorsIfShutdown();
        if (isImageCachedOnDisk) {
            this.engine.cachedTaskExecutor.execute(this.displayTask);
        } else {
            this.engine.taskExecutor.execute(this.displayTask);
        }
    }
}
