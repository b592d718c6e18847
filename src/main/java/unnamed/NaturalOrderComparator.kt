package unnamed

/** A comparator that compares `Comparable` objects by their natural ordering  */
object NaturalOrderComparator : Comparator<Comparable<Any>> {
    override fun compare(
        a: Comparable<Any>, b: Comparable<Any>
    ): Int {
        return a.compareTo(b)
    }

    /**
     * Returns the shared REVERSE_ORDER instance instead of wrapping this comparator.
     */
    override fun reversed(): Comparator<Comparable<Any>> {
        return ReverseNaturalComparator
    }
}
