/*
 * Decides which image paths the Luban compressor may compress. Null or empty paths are rejected,
 * and so is any path ending in .gif in any letter case.
 */
package unnamed;

import android.text.TextUtils;

import org.devio.takephoto.compress.CompressWithLuBan;
import org.devio.takephoto.compress.luban.CompressionPredicate;

public class NonGifPredicate implements CompressionPredicate {

    public NonGifPredicate(CompressWithLuBan luban) {}

    @Override
    public boolean apply(String path) {
        return !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif");
    }
}
