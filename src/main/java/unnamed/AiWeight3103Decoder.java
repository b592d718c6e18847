package unnamed;

import com.google.zxing.common.BitArray;

/**
 * Compressed-weight decoder for AI 3103. The weight value is used unchanged.
 */
public final class AiWeight3103Decoder extends AbstractAiCompressedWeightDecoder {

    public AiWeight3103Decoder(BitArray information) {
        super(information);
    }

    @Override
    public int mapIndex(int index) {
        // Identity mapping: the decoded index is the weight itself.
        return index;
    }

    @Override
    public void appendPrefix(StringBuilder sb, int lastAi) {
        sb.append("(3103)");
    }
}
