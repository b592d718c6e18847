/*
 * Orders comparables backwards by swapping the arguments to compareTo; reversing it yields
 * NaturalOrderComparator.
 */
package unnamed

@Suppress("UNCHECKED_CAST")
internal object ReverseNaturalComparator : Comparator<Comparable<Any>> {
    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int {
        return b.compareTo(a)
    }
    override fun reversed(): Comparator<Comparable<Any>> = NaturalOrderComparator
}
