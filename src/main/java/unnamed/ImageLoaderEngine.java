/*
 * Shared state for an image loader: executors taken from an ImageLoaderConfiguration, a map from
 * each ImageAware's id to its recorded URI, per-URI locks, and atomic flags.
 * recreateExecutorsIfShutdown replaces either configuration-created executor that has been shut
 * down. The replacement is built from the configuration's pool size, thread priority and
 * processing type, and custom executors are left untouched.
 */
package unnamed;

import com.nostra13.universalimageloader.core.DefaultConfigurationFactory;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.imageaware.ImageAware;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantLock;

public class ImageLoaderEngine {
    public final ImageLoaderConfiguration configuration;
    public Executor taskExecutor;
    public Executor cachedTaskExecutor;
    public Executor taskDistributor;
    /**
     * The synchronized wrapper makes single get, put and remove calls atomic across threads.
     */
    public final Map<Integer, String> imageUriByViewId = Collections.synchronizedMap(new HashMap<>());
    /**
     * WeakHashMap holds keys weakly, so a lock entry can vanish once its URI string is
     * unreferenced elsewhere. This map is not synchronized.
     */
    public final Map<String, ReentrantLock> uriLocks = new WeakHashMap<>();
    public final AtomicBoolean paused = new AtomicBoolean(false);
    public final AtomicBoolean denyNetworkAccess = new AtomicBoolean(false);
    public final AtomicBoolean taskExecutorCustom = new AtomicBoolean(false);
    public final Object lock = new Object();

    public ImageLoaderEngine(ImageLoaderConfiguration configuration) {
        this.configuration = configuration;
        this.taskExecutor = configuration.taskExecutor;
        this.cachedTaskExecutor = configuration.taskExecutorForCachedImages;
        this.taskDistributor = DefaultConfigurationFactory.createTaskDistributor();
    }

    public final void recreateExecutorsIfShutdown() {
        // When it is not custom, the executor must be an ExecutorService, or the cast throws
        // ClassCastException.
        if (!this.configuration.customExecutor && ((ExecutorService) this.taskExecutor).isShutdown()) {
            this.taskExecutor = DefaultConfigurationFactory.createExecutor(this.configuration.threadPoolSize, this.configuration.threadPriority, this.configuration.tasksProcessingType);
        }

        if (!this.configuration.customExecutorForCachedImages && ((ExecutorService) this.cachedTaskExecutor).isShutdown()) {
            this.cachedTaskExecutor = DefaultConfigurationFactory.createExecutor(this.configuration.threadPoolSize, this.configuration.threadPriority, this.configuration.tasksProcessingType);
        }

    }

    public String getUriForAware(ImageAware aware) {
        // Returns null when no URI is recorded for this id.
        return (String) this.imageUriByViewId.get(aware.getId());
    }

    public void removeUriForAware(ImageAware aware) {
        this.imageUriByViewId.remove(aware.getId());
    }


}
