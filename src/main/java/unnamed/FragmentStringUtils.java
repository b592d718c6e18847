/*
 * Joins prefix, the fragment's toString text and suffix; a null fragment gives "null".
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class FragmentStringUtils {
    public final static String concatWithFragment(String prefix, Fragment fragment, String suffix) {
        return prefix + fragment + suffix;
    }
}
