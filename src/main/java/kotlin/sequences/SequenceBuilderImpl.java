/*
 * Empty subclass that only inherits what SequencesKt__SequenceBuilderKt provides.
 */
package kotlin.sequences;

public class SequenceBuilderImpl extends SequencesKt__SequenceBuilderKt {}
