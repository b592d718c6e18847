/*
 * Specializes AI013x0xDecoder for one weight field: checkWeight returns the index unchanged, and
 * addWeightCode appends the fixed "(3103)" prefix and ignores lastAi.
 */
package com.google.zxing.oned.rss.expanded.decoders;

import com.google.zxing.common.BitArray;

public final class AiWeight3103Decoder extends AI013x0xDecoder {

    public AiWeight3103Decoder(BitArray information) {
        super(information);
    }

    @Override
    public int checkWeight(int index) {
        return index;
    }

    @Override
    public void addWeightCode(StringBuilder sb, int lastAi) {
        sb.append("(3103)");
    }
}
