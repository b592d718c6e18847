/*
 * Reads the default flow concurrency from a system property, falling back to 16.
 */
package unnamed;

import kotlinx.coroutines.internal.SystemPropsKt;

public final class FlowDefaults {
    public static final int DEFAULT_CONCURRENCY = SystemPropsKt.systemProp(
            "kotlinx.coroutines.flow.defaultConcurrency", 16, 1, Integer.MAX_VALUE);
}
