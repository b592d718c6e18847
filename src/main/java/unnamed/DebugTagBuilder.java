/*
 * Joins the three parts with no separator, so the prefix and suffix must carry their own
 * underscores.
 */
package unnamed;

public final class DebugTagBuilder {
    private DebugTagBuilder() {
    }

    /** prefix + position + suffix, e.g. xmscenesdk_AD_LOAD_<position>_DEBUGGING. */
    public static String buildTag(String prefix, String position, String suffix) {
        return prefix + position + suffix;
    }
}
