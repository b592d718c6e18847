/*
 * Appends the counter's current value to the builder, then increments it atomically, returning the
 * builder's whole text.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class CounterAppender {
    public static String appendCount(AtomicInteger counter, StringBuilder stringBuilder) {
        stringBuilder.append(counter.getAndIncrement());
        return stringBuilder.toString();
    }
}
