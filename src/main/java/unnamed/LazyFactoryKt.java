package unnamed;

import kotlin.InitializedLazyImpl;
import kotlin.Lazy;
import kotlin.LazyKt__LazyJVMKt;

import org.jetbrains.annotations.NotNull;

public class LazyFactoryKt extends LazyKt__LazyJVMKt{
    /**
     * The returned Lazy is already initialized, so nothing is computed later.
     */
    @NotNull
    public static final <T> Lazy<T> lazyOf(T value) {
        return new InitializedLazyImpl<>(value);
    }
}
