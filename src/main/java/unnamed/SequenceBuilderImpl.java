package unnamed;

import kotlin.sequences.SequencesKt__SequenceBuilderKt;

/**
 * Adds nothing; every member comes from SequencesKt__SequenceBuilderKt.
 */
public class SequenceBuilderImpl extends SequencesKt__SequenceBuilderKt {}
