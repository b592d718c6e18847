/*
 * Key names for Lottie's JsonReader selectName; a name's position in this list is the index the
 * parser returns.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

public class ShapeDataKeys {
    public static JsonReader.Options keyOptions = JsonReader.Options.of("nm", "p", "s", "r", "hd");
}
