/*
 * Options for Lottie's JsonReader; selectName matches nm, mm and hd to indices 0, 1 and 2.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

public class ShapeKeys {
    public static final JsonReader.Options KEYS = JsonReader.Options.of("nm", "mm", "hd");
}
