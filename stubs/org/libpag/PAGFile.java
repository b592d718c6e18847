// Stand-in for libpag's PAGFile (PAG renderer not served): names an animation file; nothing is
// decoded, every file lasts one second.
package org.libpag;

import android.content.res.AssetManager;

public class PAGFile {
    public final String path;

    private PAGFile(String path) {
        this.path = path;
    }

    public static PAGFile Load(AssetManager manager, String fileName) {
        return new PAGFile("assets://" + fileName);
    }

    /** Duration in microseconds, as libpag gives it. */
    public long duration() {
        return 1_000_000L;
    }
}
