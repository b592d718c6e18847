/*
 * Static helper taking a tag and a throwable, which passes the throwable to Objects.toString.
 */
package unnamed;

import java.util.Objects;

public final class ThrowableUtils {
    public static void logThrowable(String tag, Throwable throwable) {
        Objects.toString(throwable);
    }
}
