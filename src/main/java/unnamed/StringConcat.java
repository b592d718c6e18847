/*
 * Joins two strings with Java's + operator; a null argument becomes the text "null".
 */
package unnamed;

public final class StringConcat {
    public static String concat(String a, String b) { return a + b; }
}
