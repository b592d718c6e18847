/*
 * Turns an 84-bit expanded bar code payload into bracketed text: a compressed GTIN from bit 8, a
 * weight from bit 48 and an optional price block from the last 16 bits. checkWeight and
 * addWeightCode split one weight number: the low five decimal digits are the weight, and the
 * digits above them form the bracketed code after aiPrefix.
 */
package com.google.zxing.oned.rss.expanded.decoders;

import com.google.zxing.NotFoundException;
import com.google.zxing.common.BitArray;

public final class Gs1ExpandedPriceDecoder extends AI01weightDecoder {

    public final String ai;

    public final String aiPrefix;

    public Gs1ExpandedPriceDecoder(BitArray information, String aiPrefix, String ai) {
        super(information);
        this.ai = ai;
        this.aiPrefix = aiPrefix;
    }

    @Override
    public int checkWeight(int d) {
        // Keeps the low five decimal digits; for example, 1234567 gives 34567.
        return d % 100000;
    }

    @Override
    public void addWeightCode(StringBuilder buffer, int val) {
        buffer.append('(');
        buffer.append(aiPrefix);
        // The digits above the low five; for example, 1234567 / 100000 = 12, which gives "(" +
        // aiPrefix + "12)".
        buffer.append(val / 100000);
        buffer.append(')');
    }

    @Override
    public String parseInformation() throws NotFoundException {
        // Any payload that is not exactly 84 bits is rejected before any bits are read.
        if (getInformation().getSize() != 84) {
            throw NotFoundException.getNotFoundInstance();
        }
        StringBuilder buf = new StringBuilder();

        encodeCompressedGtin(buf, 8);
        encodeCompressedWeight(buf, 48, 20);

        int lastAi = GeneralAppIdDecoder.extractNumericValueFromBitArray(getInformation(), 68, 16);
        // The value 38400 means there is no price block, so the result stops after the weight.
        if (lastAi != 38400) {
            buf.append('(');
            buf.append(ai);
            buf.append(')');

            // Mixed-radix split: the low 5 bits are the currency, the value mod 12 plus one gives
            // units from 1 to 12, and the rest is the price. For example, 1000 gives currency 8,
            // then 31, then units 8 and price 2, so the output is "020808".
            int currency = lastAi % 32;
            lastAi /= 32;
            int units = lastAi % 12 + 1;
            int price = lastAi / 12;

            // Single-digit values get a leading zero; values of two or more digits are appended as
            // they are.
            if ((price / 10) == 0) {
                buf.append('0');
            }
            buf.append(price);
            if ((units / 10) == 0) {
                buf.append('0');
            }
            buf.append(units);
            if ((currency / 10) == 0) {
                buf.append('0');
            }
            buf.append(currency);
        }

        return buf.toString();
    }

}
