/*
 * Turns a decoded weight into an application identifier and value: weights under 10000 give
 * "(3202)" unchanged, while larger weights give "(3203)" and checkWeight removes 10000.
 */
package com.google.zxing.oned.rss.expanded.decoders;

import com.google.zxing.common.BitArray;

public final class Ai3202Decoder extends AI013x0xDecoder {

    public Ai3202Decoder(BitArray information) {
        super(information);
    }

    /**
     * Appends "(3202)" for weights below 10000, otherwise "(3203)".
     */
    @Override
    public void addWeightCode(StringBuilder buf, int weight) {
        // The boundary is exclusive, so 9999 gives "(3202)" and 10000 gives "(3203)".
        if (weight < 10000) {
            buf.append("(3202)");
        } else {
            buf.append("(3203)");
        }
    }

    @Override
    public int checkWeight(int x) {
        // Removes the 10000 offset that selected "(3203)". For example, 12345 becomes 2345.
        return x < 10000 ? x : x - 10000;
    }
}
