/*
 * Writes one token's bits into an Aztec bit stream, either as a byte run with binary-shift headers
 * or as a single fixed-width value, and formats the token as text for debugging.
 */
package com.google.zxing.aztec.encoder;

import com.google.zxing.common.BitArray;

/**
 * Variant 0 writes a run of bytes as a binary shift; any other variant writes a fixed-width value.
 */
public final class BitRangeEncoder extends Token {

    public final int variant;
    /**
     * For variant 0 this is the start index into the byte buffer; for other variants it is the
     * value itself. It is cast to a short.
     */
    public final short offset;
    public final short length;

    public BitRangeEncoder(
            Token inner, int offset, int length, int variant) {
        super(inner);
        this.variant = variant;
        this.offset = (short) offset;
        this.length = (short) length;
    }

    @Override
    public void appendTo(BitArray bits2, byte[] buf) {

        switch(variant) {
            case 0 : {
                for (int i = 0; i < length; i++) {
                    // A header goes before byte 0, and also before byte 31 when there are 32 to 62
                    // bytes. For 40 bytes: 31 and 31, then 31 bytes, then 31 and 9, then 9 bytes.
                    // Over 62 bytes, one header holds length-31 in 16 bits.
                    if (i == 0 || (i == 31 && length <= 62)) {
                        bits2.appendBits(31, 5);
                        if (length > 62) {
                            bits2.appendBits(length - 31, 16);
                        } else if (i == 0) {
                            bits2.appendBits(Math.min(length, 31), 5);
                        } else {
                            bits2.appendBits(length - 31, 5);
                        }
                    }
                    bits2.appendBits(buf[offset + i], 8);
                }
                return;
            }
            default :
                bits2.appendBits(offset, length);
                return;
        }
    }

    @Override
    public String toString() {

        switch(variant) {
            case 0:
                return "<" + offset + "::" + (offset + length - 1)+ ">";
            default:
                // Setting bit `length` and then dropping the first character pads the value to
                // exactly `length` digits. For example, length 5 and value 3 give "00011".
                return "<" + Integer.toBinaryString((1 << length) | (1 << length) | (offset & ((1 << length) - 1))).substring(1) + ">";
        }

    }
}
