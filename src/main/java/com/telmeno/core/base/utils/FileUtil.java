/*
 * Turns a reply's raw bytes into text, inflating them first when they start with the gzip magic
 * bytes; either way the text is decoded as UTF-8.
 */
package com.telmeno.core.base.utils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPInputStream;

public final class FileUtil {
    /** The reply text: gunzipped when the bytes are gzip, else the bytes as UTF-8. */
    public static String getUnZipString(byte[] data) throws IOException {
        // Fewer than two bytes, or a first pair other than 0x1f 0x8b, counts as plain text;
        // masking with 0xff compares the bytes unsigned.
        if (data.length < 2 || (data[0] & 0xff) != 0x1f || (data[1] & 0xff) != 0x8b) {
            return new String(data, StandardCharsets.UTF_8);
        }
        try (GZIPInputStream in = new GZIPInputStream(new ByteArrayInputStream(data))) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            // The loop stops once read returns -1 at the end of the stream.
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return out.toString("UTF-8");
        }
    }
}
