/*
 * Wraps an existing value as an already initialized Lazy, so the value is returned without any
 * computation.
 */
package unnamed;

import kotlin.InitializedLazyImpl;
import kotlin.Lazy;

import org.jetbrains.annotations.NotNull;

public class LazyFactoryKt {
    @NotNull
    public static final <T> Lazy<T> lazyOf(T value) {
        return new InitializedLazyImpl<>(value);
    }
}
