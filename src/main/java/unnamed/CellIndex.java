/*
 * Holds five integers for a cell whose field layout depends on kind, plus a mutable cursor derived
 * from them.
 */
package unnamed;

public final class CellIndex {
    public final int kind;
    public final int width;
    public final int height;
    public final int start;
    public final int span;
    public int cursor;

    public CellIndex(int g1, int g2, int g3, int g4, int kind) {
        this.kind = kind;
        if (kind == 1) {
            // kind 1 takes its arguments in a different order and starts without a cursor
            this.cursor = -1;
            this.width = g1;
            this.height = g2;
            this.start = g3;
            this.span = g4;
        } else {
            // Other kinds take start and span from the second and third arguments and height from
            // the fourth, and cursor begins at start + span.
            this.width = g1;
            this.height = g4;
            this.start = g2;
            this.span = g3;
            this.cursor = g2 + g3;
        }
    }

    public void advanceCursor() {
        // Integer division: span 65 gives 65/30 = 2, so the stride is 6, and with start 9 the
        // cursor becomes 9/3 + 6 = 9.
        int rowStride = (span / 30) * 3;
        this.cursor = start / 3 + rowStride;
    }

    public boolean isSlotAligned() {
        // A cursor of -1 counts as unset and yields false; otherwise start must equal three times
        // cursor mod 3, so cursor 7 needs start 3.
        return cursor != -1 && start == (cursor % 3) * 3;
    }

    @Override
    public String toString() {
        switch (kind) {
            case 1:
                return cursor + "|" + span;
            default:
                return super.toString();
        }
    }
}
