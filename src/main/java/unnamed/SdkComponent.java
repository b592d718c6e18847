/*
 * Subclass of SdkBaseComponent that adds no members of its own.
 */
package unnamed;

public class SdkComponent extends SdkBaseComponent {
}
