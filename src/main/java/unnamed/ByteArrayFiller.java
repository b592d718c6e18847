/*
 * Fixed-size byte buffer filled in order with runs of 0 or 1 bytes from a cursor that only moves
 * forward.
 */
package unnamed;

public final class ByteArrayFiller {
    public final byte[] buffer;
    public int position;

    public ByteArrayFiller(int size) {
        this.buffer = new byte[size];
        this.position = 0;
    }

    public void fillBits(boolean value, int length) {
        for (int i = 0; i < length; i++) {
            // Position advances before the write, so on overflow it is already past the end; e.g.
            // size 4 after three writes, fillBits(false, 2) throws at index 4 with position left
            // at 5.
            int pos = this.position;
            this.position = pos + 1;
            buffer[pos] = (byte) (value ? 1 : 0);
        }
    }
}
