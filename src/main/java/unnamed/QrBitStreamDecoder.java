/*
 * Static helpers that read QR code data segments from a BitSource and append the decoded text to a
 * StringBuilder, in numeric, alphanumeric, Kanji (Shift_JIS) and GB2312 modes. In each method,
 * count is the segment's character count. Each method checks that enough bits remain before
 * reading, and throws FormatException on short input, out-of-range values or an unavailable
 * charset. toAlphanumericChar also serves the numeric decoder, because the first ten entries of
 * its table are the digits.
 */
package unnamed;

import com.google.zxing.FormatException;
import com.google.zxing.common.BitSource;

import java.io.UnsupportedEncodingException;

public final class QrBitStreamDecoder {

    /**
     * There are 45 entries, and a decoded value is used directly as the index.
     */
    public static final char[] ALPHANUMERIC_CHARS = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ $%*+-./:".toCharArray();

    public static void decodeNumericSegment(BitSource bits, StringBuilder result, int count) throws FormatException {
        // Three digits share 10 bits, so a read value of 472 yields '4', '7', '2'.
        while (count >= 3) {
            if (bits.available() < 10) {
                throw FormatException.getFormatInstance();
            }
            int threeDigitsBits = bits.readBits(10);
            // A 10-bit read can reach 1023, but only 0 to 999 encode three digits.
            if (threeDigitsBits >= 1000) {
                throw FormatException.getFormatInstance();
            }
            result.append(toAlphanumericChar(threeDigitsBits / 100));
            result.append(toAlphanumericChar((threeDigitsBits / 10) % 10));
            result.append(toAlphanumericChar(threeDigitsBits % 10));
            count -= 3;
        }
        // Two leftover digits use 7 bits (valid up to 99), and one leftover digit uses 4 bits
        // (valid up to 9).
        if (count == 2) {
            if (bits.available() < 7) {
                throw FormatException.getFormatInstance();
            }
            int twoDigitsBits = bits.readBits(7);
            if (twoDigitsBits >= 100) {
                throw FormatException.getFormatInstance();
            }
            result.append(toAlphanumericChar(twoDigitsBits / 10));
            result.append(toAlphanumericChar(twoDigitsBits % 10));
        } else if (count == 1) {
            if (bits.available() < 4) {
                throw FormatException.getFormatInstance();
            }
            int digitBits = bits.readBits(4);
            if (digitBits >= 10) {
                throw FormatException.getFormatInstance();
            }
            result.append(toAlphanumericChar(digitBits));
        }
    }

    public static void decodeAlphanumericSegment(BitSource bits, StringBuilder result, int count, boolean fc1InEffect) throws FormatException {
        int start = result.length();
        // Each pair is packed into 11 bits as first*45 + second; for example, 462 gives 462/45 =
        // 10 ('A') and 462%45 = 12 ('C').
        while (count > 1) {
            if (bits.available() < 11) {
                throw FormatException.getFormatInstance();
            }
            // Reads can reach 2047, so a quotient of 45 is possible; toAlphanumericChar rejects
            // it.
            int nextTwoCharsBits = bits.readBits(11);
            result.append(toAlphanumericChar(nextTwoCharsBits / 45));
            result.append(toAlphanumericChar(nextTwoCharsBits % 45));
            count -= 2;
        }
        if (count == 1) {
            if (bits.available() < 6) {
                throw FormatException.getFormatInstance();
            }
            // An odd final character takes 6 bits on its own.
            result.append(toAlphanumericChar(bits.readBits(6)));
        }
        // With FNC1, a doubled '%' collapses to one '%' and a lone '%' becomes char 29. Only this
        // segment's text, from start onward, is scanned, so "A%%B%" becomes "A%B" followed by char
        // 29.
        if (fc1InEffect) {
            for (int i = start; i < result.length(); i++) {
                if (result.charAt(i) == '%') {
                    if (i < result.length() - 1 && result.charAt(i + 1) == '%') {
                        // After the deletion, the loop moves past the kept '%', so it is not
                        // treated again as a lone '%'.
                        result.deleteCharAt(i + 1);
                    } else {
                        result.setCharAt(i, (char) 29);
                    }
                }
            }
        }
    }

    public static void decodeKanjiSegment(BitSource bits, StringBuilder result, int count) throws FormatException {
        // Every character takes 13 bits, so the whole segment is length-checked before anything is
        // read.
        if (count * 13 > bits.available()) {
            throw FormatException.getFormatInstance();
        }
        byte[] buffer = new byte[2 * count];
        int offset = 0;
        while (count > 0) {
            int twoBytes = bits.readBits(13);
            // The high byte is value/0xC0 and the low byte is value%0xC0; for example, 200 gives
            // 0x0108, then +0x8140 = 0x8248, producing bytes 0x82, 0x48.
            int assembledTwoBytes = (twoBytes / 0xC0 << 8) | (twoBytes % 0xC0);
            if (assembledTwoBytes < 0x1F00) {
                assembledTwoBytes += 0x8140;
            } else {
                assembledTwoBytes += 0xC140;
            }
            buffer[offset] = (byte) (assembledTwoBytes >> 8);
            buffer[offset + 1] = (byte) assembledTwoBytes;
            offset += 2;
            count--;
        }
        try {
            result.append(new String(buffer, "SJIS"));
        } catch (UnsupportedEncodingException ignored) {
            // A missing charset is reported as a format error, so callers handle a single
            // exception type.
            throw FormatException.getFormatInstance();
        }
    }

    public static void decodeGbSegment(BitSource bits, StringBuilder result, int count) throws FormatException {
        if (count * 13 > bits.available()) {
            throw FormatException.getFormatInstance();
        }
        byte[] buffer = new byte[2 * count];
        int offset = 0;
        while (count > 0) {
            int twoBytes = bits.readBits(13);
            // The high byte is value/96 and the low byte is value%96; for example, 100 gives
            // 0x0104 = 260, which is below 2560, so adding 41377 gives 41637, producing bytes
            // 0xA2, 0xA5.
            int assembledTwoBytes = (twoBytes / 96 << 8) | (twoBytes % 96);
            if (assembledTwoBytes < 2560) {
                assembledTwoBytes += 41377;
            } else {
                assembledTwoBytes += 42657;
            }
            buffer[offset] = (byte) (assembledTwoBytes >> 8);
            buffer[offset + 1] = (byte) assembledTwoBytes;
            offset += 2;
            count--;
        }
        try {
            result.append(new String(buffer, "GB2312"));
        } catch (UnsupportedEncodingException ignored) {
            throw FormatException.getFormatInstance();
        }
    }

    public static char toAlphanumericChar(int value) throws FormatException {
        // Rejects any index of 45 or more, which covers the out-of-range alphanumeric pair values.
        if (value >= ALPHANUMERIC_CHARS.length) {
            throw FormatException.getFormatInstance();
        }
        return ALPHANUMERIC_CHARS[value];
    }
}
