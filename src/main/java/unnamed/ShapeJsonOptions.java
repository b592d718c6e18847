/*
 * Precomputed JsonReader.Options for the five shape keys nm, p, s, hd and d.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

public class ShapeJsonOptions {
    public static JsonReader.Options OPTIONS = JsonReader.Options.of("nm", "p", "s", "hd", "d");
}
