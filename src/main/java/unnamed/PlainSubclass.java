/*
 * Subclass of PlainBase that adds nothing and inherits all behaviour.
 */
package unnamed;

public class PlainSubclass extends PlainBase {}
