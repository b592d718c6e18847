/*
 * Names the four font keys that a Lottie JSON reader matches by index.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

public class FontParser {

  public static final JsonReader.Options fontOptions = JsonReader.Options.of("fFamily", "fName", "fStyle", "ascent");
}
