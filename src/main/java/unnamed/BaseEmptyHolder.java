/*
 * Declares a concrete subclass of EmptyPlaceholder with no members of its own.
 */
package unnamed;

public class BaseEmptyHolder extends EmptyPlaceholder {
}
