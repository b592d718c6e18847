/*
 * Decodes the data field of a GS1 expanded bar code whose payload starts with AI 01, choosing one
 * of two bit layouts by mode. Mode 0 writes a compressed GTIN, then a 2-bit value that completes
 * AI 393x, then a 10-bit number padded to three digits, then a general-purpose field from bit 60.
 * Any other mode writes "(01)", a 4-bit digit and the rest of the GTIN, then decodes all remaining
 * AIs from bit 48.
 */
package com.google.zxing.oned.rss.expanded.decoders;

import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.common.BitArray;

public final class AiDecoder extends AI01decoder {

    public final int mode;

    public AiDecoder(BitArray information, int mode) {
        super(information);
        this.mode = mode;
    }

    @Override
    public String parseInformation() throws FormatException, NotFoundException {
        switch (mode) {
            case 0: {
                // AI 01 followed by AI 393x
                if (getInformation().getSize() < 48) {
                    // A field shorter than 48 bits cannot hold the GTIN and the AI digit read at
                    // bit 48.
                    throw NotFoundException.getNotFoundInstance();
                }
                final StringBuilder buff = new StringBuilder();
                encodeCompressedGtin(buff, 8);
                // Two bits give 0 to 3, so the AI written is one of 3930 to 3933.
                final int lastAIdigit = getGeneralDecoder().extractNumericValueFromBitArray(48, 2);
                buff.append("(393").append(lastAIdigit).append(')');
                final int firstThreeDigits = getGeneralDecoder().extractNumericValueFromBitArray(50, 10);
                // Pads the number to three digits: 7 becomes "007" because both tests pass, and 42
                // becomes "042" because only the first one passes.
                if (firstThreeDigits / 100 == 0) {
                    buff.append('0');
                }
                if (firstThreeDigits / 10 == 0) {
                    buff.append('0');
                }
                final String generalInformation = getGeneralDecoder().decodeGeneralPurposeField(60, null).getNewString();
                return buff.append(firstThreeDigits).append(generalInformation).toString();
            }
            default: {
                // AI 01 followed by any other AIs
                final StringBuilder buff = new StringBuilder();
                buff.append("(01)");
                // Records the index just after "(01)" so that the GTIN helper knows where the GTIN
                // digits begin in the buffer.
                final int initialGtinPosition = buff.length();
                buff.append(getGeneralDecoder().extractNumericValueFromBitArray(4, 4));
                encodeCompressedGtinWithoutAI(buff, 8, initialGtinPosition);
                return getGeneralDecoder().decodeAllCodes(buff, 48);
            }
        }
    }
}
