/*
 * Decodes a UPC/EAN extension after the main barcode in a row: it finds the extension's start
 * guard, tries the extension reader, and if that throws a ReaderException falls back to the digit
 * decoder. The fallback builds its own Result and adds an issue number only for a two-character
 * text.
 */
package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.NotFoundException;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitArray;
import com.google.zxing.oned.UPCEANReader;

import java.util.EnumMap;

public final class UpcExtensionDecoder {
    public static final int[] extensionStartPattern = {1, 1, 2};
    public final PendingPostQueue digitDecoder = new PendingPostQueue(2);
    public final ExtensionReader extensionReader = new ExtensionReader();

    public Result decodeExtension(int i, BitArray bitArray, int i2) throws NotFoundException {
        int[] extensionStartPattern = UpcExtensionDecoder.extensionStartPattern;
        int[] upc_ean_extension_decoder_extensionStartPattern = UPCEANReader.O0O;
        // Searches forward from offset i2 for the 1-1-2 start guard; a NotFoundException here
        // propagates, and the returned range's start and end offsets are used below.
        int[] startRange = UPCEANReader.findGuardPattern(bitArray, i2, false, extensionStartPattern, new int[extensionStartPattern.length]);
        try {
            return this.extensionReader.decode(i, bitArray, startRange);
        } catch (ReaderException unused) {
            EnumMap enumMap;
            PendingPostQueue pendingPostQueue = this.digitDecoder;
            StringBuilder sb = (StringBuilder) pendingPostQueue.builder;
            // The builder belongs to the digit decoder and is reused between calls, so it is
            // cleared before each decode.
            sb.setLength(0);
            int digits = pendingPostQueue.decodeDigits(bitArray, startRange, sb);
            String sb2 = sb.toString();
            // Only a two-character text becomes ISSUE_NUMBER metadata, e.g. "05" is stored as 5.
            if (sb2.length() != 2) {
                enumMap = null;
            } else {
                enumMap = new EnumMap(ResultMetadataType.class);
                enumMap.put(ResultMetadataType.ISSUE_NUMBER, Integer.valueOf(sb2));
            }
            // The first point sits at the guard's midpoint, e.g. a range of 100 to 104 gives x
            // 102.0; the second uses the return value of decodeDigits as x, and both lie on row i.
            Result create = new Result(sb2, null, new ResultPoint[]{new ResultPoint((startRange[0] + startRange[1]) / 2.0f, (float) i), new ResultPoint((float) digits, (float) i)}, BarcodeFormat.UPC_EAN_EXTENSION);
            if (enumMap != null) {
                create.putAllMetadata(enumMap);
            }
            return create;
        }
    }
}
