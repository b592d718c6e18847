/*
 * Adapts an encoder, the data to encode and its options to the disk cache writer interface. The
 * cache can then have the data written into a file that the cache itself supplies.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.cache.DiskCache;

import java.io.File;

public class EncoderDiskWriter<DataType> implements DiskCache.Writer {

    public final Encoder<DataType> encoder;

    public final DataType data;

    public final Options options;

    public EncoderDiskWriter(Encoder<DataType> encoder, DataType datatype, Options options) {
        this.encoder = encoder;
        this.data = datatype;
        this.options = options;
    }

    @Override
    public boolean write(@NonNull File destination) {
        // The encoder's boolean result is returned unchanged, telling the cache whether the write
        // succeeded.
        return this.encoder.encode(this.data, destination, this.options);
    }
}
