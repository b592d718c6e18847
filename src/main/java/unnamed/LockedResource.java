/*
 * Wraps a Glide Resource in a pooled holder that puts off recycling while locked. obtain takes a
 * holder from a thread-safe pool of up to 20, marks it locked and attaches the resource, and the
 * getters delegate to it. recycle while locked only records the request; unlock then performs it,
 * which recycles the inner resource, drops it and returns the holder to the pool.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.core.util.Pools;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.util.pool.FactoryPools;
import com.bumptech.glide.util.pool.StateVerifier;

public final class LockedResource<Z> implements Resource<Z>, FactoryPools.Poolable {
    public static final Pools.Pool<LockedResource<?>> POOL = FactoryPools.threadSafe(
            20, new FactoryPools.Factory<LockedResource<?>>() {
                @Override
                public LockedResource<?> create() {
                    return new LockedResource<>();
                }
            });
    public final StateVerifier verifier = StateVerifier.newInstance();
    public Resource<Z> resource;
    public boolean isLocked;
    public boolean isRecycled;

    @SuppressWarnings("unchecked")
    @NonNull
    public static <Z> LockedResource<Z> obtain(Resource<Z> resource) {
        // Pooled holders keep the flags from their last use, so each field is reset here before
        // the holder is handed out.
        LockedResource<Z> result = (LockedResource<Z>) Preconditions.checkNotNull(POOL.acquire());
        result.isRecycled = false;
        result.isLocked = true;
        result.resource = resource;
        return result;
    }

    @NonNull
    @Override
    public Class<Z> getResourceClass() {
        return resource.getResourceClass();
    }

    @NonNull
    @Override
    public Z get() {
        return resource.get();
    }

    @Override
    public int getSize() {
        return resource.getSize();
    }

    @Override
    public synchronized void recycle() {
        verifier.throwIfRecycled();
        isRecycled = true;
        // While locked, the real recycle waits until unlock calls recycle again.
        if (!isLocked) {
            resource.recycle();
            // Cleared before release so an idle pooled holder holds no resource.
            resource = null;
            POOL.release(this);
        }
    }

    public synchronized void unlock() {
        verifier.throwIfRecycled();
        // A second unlock throws, so each obtain allows exactly one unlock.
        if (!isLocked) {
            throw new IllegalStateException("Already unlocked");
        }
        isLocked = false;
        // Carries out a recycle that was requested while locked.
        if (isRecycled) {
            recycle();
        }
    }

    @NonNull
    @Override
    public StateVerifier getVerifier() {
        return verifier;
    }
}
