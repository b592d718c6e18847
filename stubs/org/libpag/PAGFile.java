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

    /** Loads a file by path and hands it to the listener (DispatchTask kind 21; LoadAsync's body in libpag). */
    public static void oo00OoOOoo0(String path, LoadListener listener) {
        listener.onLoad(new PAGFile(path));
    }

    public interface LoadListener {
        void onLoad(PAGFile file);
    }

    /** Duration in microseconds, as libpag gives it. */
    public long duration() {
        return 1_000_000L;
    }
}
