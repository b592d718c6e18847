/*
 * Keeps two byte arrays together as one pair of final references.
 */
package unnamed;

public final class BytePair {
    public BytePair(byte[] first, byte[] second) {
    this.first = first;
    this.second = second;
  }

    public final byte[] first;

    public final byte[] second;
}
