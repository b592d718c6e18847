/*
 * Holds a boolean flag and a byte array in public final fields. The array is stored as given, not
 * copied.
 */
package unnamed;

public final class BytePayload {
    public final boolean flag;
    public final byte[] bytes;

    public BytePayload(boolean z, byte[] bytes) {
        this.flag = z;
        this.bytes = bytes;
    }
}
