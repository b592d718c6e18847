/*
 * Joins two strings; a null s1 makes the StringBuilder constructor throw.
 */
package unnamed;

public final class StringConcat2 {
  public static String concat(String s1, String s2) {
    return new StringBuilder(s1).append(s2).toString();
  }
}
