/*
 * Pre-allocates bitmaps in short slices. It takes them one at a time from a queue that cycles
 * through bitmap types and puts each in the memory cache while there is room, or else in the
 * bitmap pool. Each run spends at most 32 ms of thread time. It then re-posts itself to the main
 * looper with a growing delay, until the queue is empty or cancelled is set.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.engine.cache.MemoryCache;
import com.bumptech.glide.load.engine.prefill.PreFillType;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.util.Util;

import java.security.MessageDigest;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public final class BitmapPreFillRunner implements Runnable {
  public static final Ticker TICKER = new Ticker();
  public static final long ONE_SECOND_MS = TimeUnit.SECONDS.toMillis(1);

  /**
   * Checked only after a run's loop, so setting it stops further re-posts but not the allocations
   * already under way.
   */
  public boolean cancelled;
  public final Set<PreFillType> seenTypes = new HashSet<>();
  /**
   * Delay before the next run. After each re-post it is multiplied by 4 up to one second, so the
   * waits go 40, 160, 640, then 1000 ms.
   */
  public long delayMs = 40L;
  public final BitmapPool bitmapPool;
  public final MemoryCache memoryCache;
  public final PreFillAllocationQueue strategy;
  public final Ticker ticker;
  public final Handler handler;

  public BitmapPreFillRunner(BitmapPool bitmapPool, MemoryCache memoryCache, PreFillAllocationQueue strategy) {
    this.bitmapPool = bitmapPool;
    this.memoryCache = memoryCache;
    this.strategy = strategy;
    this.ticker = TICKER;
    this.handler = new Handler(Looper.getMainLooper());
  }

  @Override
  public void run() {
    long start = SystemClock.currentThreadTimeMillis();
    // Allocate for at most 32 ms of thread time per run.
    while (strategy.bitmapsRemaining != 0 && SystemClock.currentThreadTimeMillis() - start < 32L) {
      PreFillAllocationQueue queue = strategy;
      // Whenever bitmapsRemaining is not 0, keyList must be non-empty and bitmapsPerType must hold
      // an entry for the picked type, or these lines throw.
      PreFillType next = queue.keyList.get(queue.keyIndex);
      Integer count = queue.bitmapsPerType.get(next);
      if (count.intValue() == 1) {
        queue.bitmapsPerType.remove(next);
        queue.keyList.remove(queue.keyIndex);
      } else {
        queue.bitmapsPerType.put(next, count.intValue() - 1);
      }
      queue.bitmapsRemaining--;
      // Round robin over types. With list [A, B], A:2 and B:1, the picks are A, then B (B is
      // removed and the index becomes 0), then A (the list empties and the index stays 0).
      queue.keyIndex = queue.keyList.isEmpty() ? 0 : (queue.keyIndex + 1) % queue.keyList.size();

      Bitmap bitmap;
      // The first bitmap of each type comes from the pool and may hold old pixels; later ones of
      // that type are created new.
      if (!seenTypes.contains(next)) {
        seenTypes.add(next);
        bitmap = bitmapPool.getDirty(next.width, next.height, next.config);
      } else {
        bitmap = Bitmap.createBitmap(next.width, next.height, next.config);
      }
      final int size = Util.getBitmapByteSize(bitmap);

      final int availableSize = memoryCache.getMaxSize() - memoryCache.getCurrentSize();
      boolean shouldPutIntoPool = false;
      // The bitmap goes into the memory cache only if its byte size fits the space left there;
      // otherwise it goes back to the pool.
      if (availableSize >= size) {
        memoryCache.put(new NoDiskCacheKey(), BitmapResource.obtain(bitmap, bitmapPool));
      } else {
        shouldPutIntoPool = true;
      }

      if (shouldPutIntoPool) {
        bitmapPool.put(bitmap);
      }
    }

    if (!cancelled && strategy.bitmapsRemaining != 0) {
      handler.postDelayed(this, delayMs);
      delayMs = Math.min(4 * delayMs, ONE_SECOND_MS);
    }
  }

  @VisibleForTesting
  public static class Ticker {}

  /**
   * Key whose disk cache key cannot be computed, so entries under it must never be written to
   * disk. It does not override equals, so every instance is a separate key and cached bitmaps
   * never collide.
   */
  public static final class NoDiskCacheKey implements Key {
    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
      throw new UnsupportedOperationException();
    }
  }
}
