/*
 * Joins a string with the Uri's string form; a null Uri appends "null".
 */
package unnamed;

import android.net.Uri;

public final class UriConcat {
  public static String concat(String s, Uri u) {
    return s + u;
  }
}
