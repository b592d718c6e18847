// Stand-in for takephoto's CompressConfig (library not served): Luban bounds, and whether the
// uncompressed file is kept.
package org.devio.takephoto.compress;

import org.devio.takephoto.model.LubanOptions;

public class CompressConfig {
    public final LubanOptions lubanOptions;
    public boolean reserveRaw = true;

    private CompressConfig(LubanOptions lubanOptions) {
        this.lubanOptions = lubanOptions;
    }

    public static CompressConfig ofLuban(LubanOptions options) {
        return new CompressConfig(options);
    }

    public CompressConfig enableReserveRaw(boolean reserveRaw) {
        this.reserveRaw = reserveRaw;
        return this;
    }
}
