/*
 * Reports whether a file or directory exists at a given path.
 */
package unnamed;

import java.io.File;

public final class FileUtil2 {
    public static boolean fileExists(String path) {
        return new File(path).exists();
    }
}
