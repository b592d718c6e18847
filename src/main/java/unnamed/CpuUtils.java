/*
 * Reads the processor count from the runtime once, when the class loads.
 */
package unnamed;

public final class CpuUtils {

    public static final int cpuCount;

    static {
        cpuCount = Runtime.getRuntime().availableProcessors();
    }
}
