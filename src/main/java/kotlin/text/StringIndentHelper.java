/*
 * Adds no members; all behavior comes from the extended class.
 */
package kotlin.text;

public class StringIndentHelper extends StringsKt__IndentKt {

}
