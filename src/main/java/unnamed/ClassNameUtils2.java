/*
 * Joins a prefix to the class's toString text, for example "class java.lang.String".
 */
package unnamed;

public final class ClassNameUtils2 {
    public static String concatWithClass(String prefix, Class clazz) {
        return prefix + clazz;
    }
}
