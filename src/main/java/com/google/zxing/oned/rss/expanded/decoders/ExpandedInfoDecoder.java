/*
 * Decodes the information part of an expanded RSS bar code by passing the whole bit array to the
 * shared general decoder, starting at position 5.
 */
package com.google.zxing.oned.rss.expanded.decoders;

import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.common.BitArray;

public final class ExpandedInfoDecoder extends AbstractExpandedDecoder {
    public ExpandedInfoDecoder(BitArray bitArray) {
        super(bitArray);
    }

    @Override // com.google.zxing.oned.rss.expanded.decoders.AbstractExpandedDecoder
    public String parseInformation() throws NotFoundException, FormatException {
        StringBuilder sb = new StringBuilder();
        // The builder starts empty, so the returned text holds only the characters decoded from
        // position 5 to the end.
        return getGeneralDecoder().decodeAllCodes(sb, 5);
    }
}
