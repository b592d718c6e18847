package unnamed;

import kotlin.text.StringsKt__IndentKt;

/**
 * An empty subclass that only exposes the inherited Kotlin indent helpers under this name.
 */
public class StringIndentHelper extends StringsKt__IndentKt {

}
