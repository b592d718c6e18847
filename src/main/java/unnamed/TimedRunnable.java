/*
 * Wraps a Runnable with a time and a sequence number so it can be stored in a kotlinx
 * ThreadSafeHeap. compareTo orders by time and then by sequence, so tasks due at the same time run
 * in sequence order. The heap and index fields are the slots the heap reads and writes through the
 * ThreadSafeHeapNode methods to locate this node.
 */
package unnamed;

import kotlin.jvm.JvmField;

import kotlinx.coroutines.internal.ThreadSafeHeap;
import kotlinx.coroutines.internal.ThreadSafeHeapNode;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TimedRunnable implements Comparable, Runnable, ThreadSafeHeapNode {

    @NotNull
    public final Runnable runnable;
    public final long sequence;
    @JvmField public final long time;

    public TimedRunnable(@NotNull Runnable run, long sequence, long time) {
        this.runnable = run;
        this.sequence = sequence;
        this.time = time;
    }

    @Override
    public int compareTo(Object o) {
        TimedRunnable other = (TimedRunnable) o;
        long left = this.time;
        long right = other.time;
        // Ties on time fall back to sequence: with time 100 on both sides, sequences 3 and 5
        // compare as -1.
        if (left == right) {
            // 时间相同时按序号比较
            left = this.sequence;
            right = other.sequence;
        }
        // Compared with < and == instead of subtraction, which could overflow for long values far
        // apart.
        return left < right ? -1 : (left == right ? 0 : 1);
    }

    @Override public void run() { runnable.run(); }

    public int index;
    @Nullable
    public ThreadSafeHeap<?> heap;

    /**
     * 返回当前存储的堆句柄
     *
     * @return 当前存储的堆句柄
     */
    @Override
    @Nullable
    public ThreadSafeHeap<?> getHeap() {
        return this.heap;
    }

    /**
     * Sets the currently stored heap handle to be [heap]. This property can also be set to `null`
     *
     * @param heap 新的堆句柄，或 `null`
     */
    @Override
    public void setHeap(@Nullable ThreadSafeHeap<?> heap) {
        this.heap = heap;
    }

    /*
     *
     getIndex() 和 setIndex() 可以存储和提供该描述索引，以便快速定位定时任务对象
     *
     */

    /**
     * 返回当前存储在堆中的 [index]
     *
     * @return 当前存储的辅助索引
     */
        @Override
        public int getIndex() {
            return this.index;
        }


    /**
     * 存储任务在堆中的 [index]
     *
     * @param index 新的索引
     */
    @Override
    public void setIndex(int index) {
        this.index = index;
    }

    @NotNull @Override
    public String toString() {
        // The sequence number is left out of this text.
        return "TimedRunnable(time=" + time + ", run=" + runnable + ')';
    }

    /**
     * Default-argument form: bit 2 of defaultsMask zeroes sequence and bit 4 zeroes time, so mask
     * 6 sets both to 0 and mask 0 keeps both given values.
     */
    public TimedRunnable(Runnable run, long sequence, long time, int defaultsMask) {
        // 掩码中置位的参数使用默认值 0
        long sequenceOrDefault = (defaultsMask & 2) != 0 ? 0L : sequence;
        long timeOrDefault = (defaultsMask & 4) != 0 ? 0L : time;
        this.runnable = run;
        this.sequence = sequenceOrDefault;
        this.time = timeOrDefault;
    }
}
