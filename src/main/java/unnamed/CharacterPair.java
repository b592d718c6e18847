/*
 * Value type that groups a left and a right RSS data character with a finder pattern, and compares
 * and hashes them field by field with null allowed in each slot.
 */
package unnamed;

import com.google.zxing.oned.rss.DataCharacter;
import com.google.zxing.oned.rss.FinderPattern;

public final class CharacterPair {

    public final DataCharacter leftChar;
    public final DataCharacter rightChar;
    public final FinderPattern finderPattern;

    /**
     * The boolean argument is not stored.
     */
    public CharacterPair(DataCharacter leftChar, DataCharacter rightChar, FinderPattern finderPattern, boolean ignored) {
        this.leftChar = leftChar;
        this.rightChar = rightChar;
        this.finderPattern = finderPattern;
    }

    public static int hashOf(Object o) {
        return o == null ? 0 : o.hashCode();
    }

    public static boolean equalsNullSafe(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof CharacterPair)) return false;
        CharacterPair other = (CharacterPair) o;
        return equalsNullSafe(leftChar, other.leftChar)
                && equalsNullSafe(rightChar, other.rightChar)
                && equalsNullSafe(finderPattern, other.finderPattern);
    }

    @Override
    public int hashCode() {
        // XOR of the field hashes, with null contributing 0; swapping leftChar and rightChar gives
        // the same hash, though equals still tells the two apart.
        int h = hashOf(leftChar) ^ hashOf(rightChar) ^ hashOf(finderPattern);
        return h;
    }

    @Override
    public String toString() {
        // A null finder pattern prints as null; otherwise its numeric value is shown.
        return "[ " + leftChar + " , " + rightChar + " : "
                + (finderPattern == null ? "null" : Integer.valueOf(finderPattern.getValue())) + " ]";
    }
}
