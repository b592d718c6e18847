package unnamed;

/**
 * Utility methods for working with character sequences.
 */
public abstract class CharSequenceUtils {
    public static boolean isNullOrEmpty(CharSequence sequence) {
        return sequence == null || sequence.length() == 0;
    }
}
