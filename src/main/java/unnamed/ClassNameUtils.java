/*
 * Appends the class's name to the builder and returns the builder's whole text.
 */
package unnamed;

public final class ClassNameUtils {
    public static String appendClassName(Class cls, StringBuilder sb) {
        sb.append(cls.getName());
        return sb.toString();
    }
}
