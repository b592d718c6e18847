package unnamed;

import com.alibaba.fastjson.parser.JSONScanner;

public final class JsonScannerUtils {
    /**
     * Reads the character at the index given by the sum of the three values.
     */
    public static char charAtOffset(int base, int pos, int offset, JSONScanner scanner) {
        // The sum is passed on unchecked; for example, 10 + 2 + 1 reads index 13.
        return scanner.charAt(base + pos + offset);
    }
}
