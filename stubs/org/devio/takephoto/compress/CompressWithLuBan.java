// Stand-in for takephoto's CompressWithLuBan (library not served): for each picture the predicate
// lets through (not a GIF), writes a JPEG scaled down by powers of two to fit maxWidth x maxHeight
// and re-encoded at falling quality until it is at most maxSize KB; a picture already in bounds,
// or one that will not decode, is copied. A GIF keeps its original as its compressed path.
package org.devio.takephoto.compress;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import org.devio.takephoto.compress.luban.CompressionPredicate;
import org.devio.takephoto.model.LubanOptions;
import org.devio.takephoto.model.TImage;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.List;

import unnamed.NonGifPredicate;

public class CompressWithLuBan {
    private final Context context;
    private final CompressConfig config;
    private final List<TImage> images;

    public CompressWithLuBan(Context context, CompressConfig config, List<TImage> images) {
        this.context = context;
        this.config = config;
        this.images = images;
    }

    public void compress() throws IOException {
        CompressionPredicate predicate = new NonGifPredicate(this);
        File dir = new File(context.getCacheDir(), "takephoto_compress");
        dir.mkdirs();
        for (TImage image : images) {
            String path = image.getOriginalPath();
            if (!predicate.apply(path)) {
                image.setCompressPath(path);
                continue;
            }
            File out = new File(dir, new File(path).getName().replaceAll("\\.[^.]*$", "") + ".jpg");
            write(new File(path), out, config.lubanOptions);
            image.setCompressPath(out.getPath());
            image.setCompressed(true);
            if (!config.reserveRaw) new File(path).delete();
        }
    }

    private static void write(File src, File out, LubanOptions o) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = Files.newInputStream(src.toPath())) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        int sample = 1;
        while ((o.maxWidth > 0 && bounds.outWidth / sample > o.maxWidth)
                || (o.maxHeight > 0 && bounds.outHeight / sample > o.maxHeight)) sample *= 2;
        long maxBytes = o.maxSize > 0 ? o.maxSize * 1024L : Long.MAX_VALUE;
        Bitmap bitmap = null;
        if (sample > 1 || src.length() > maxBytes) {
            BitmapFactory.Options decode = new BitmapFactory.Options();
            decode.inSampleSize = sample;
            try (InputStream in = Files.newInputStream(src.toPath())) {
                bitmap = BitmapFactory.decodeStream(in, null, decode);
            }
        }
        if (bitmap == null) {
            Files.copy(src.toPath(), out.toPath(), StandardCopyOption.REPLACE_EXISTING);
            return;
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        int quality = 90;
        do {
            bytes.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
            quality -= 10;
        } while (bytes.size() > maxBytes && quality >= 30);
        try (OutputStream os = new FileOutputStream(out)) {
            bytes.writeTo(os);
        }
    }
}
