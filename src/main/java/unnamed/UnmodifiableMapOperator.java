/*
 * Returns an unmodifiable view of a map after checking its keys and values for nulls. A null key
 * or value makes requireNonNullElements throw, and a null map fails on keySet.
 */
package unnamed;

import com.annimon.stream.Objects;
import com.annimon.stream.function.UnaryOperator;

import java.util.Collections;
import java.util.Map;

public final class UnmodifiableMapOperator implements UnaryOperator<Map<?, ?>> {
    @Override
    @SuppressWarnings("unchecked")
    public Map<?, ?> apply(Map<?, ?> value) {
        Objects.requireNonNullElements(value.keySet());
        Objects.requireNonNullElements(value.values());
        return Collections.unmodifiableMap(value);
    }
}
