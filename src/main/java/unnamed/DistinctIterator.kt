/*
 * Yields items of the source iterator lazily, skipping any whose selected key has already been
 * seen.
 */
package unnamed

class DistinctIterator<T, K>(private val source: Iterator<T>, private val keySelector: (T) -> K) :
    AbstractIterator<T>() {
    private val observed = HashSet<K>()

    override fun computeNext() {
        while(this.source.hasNext()) {
            val next = this.source.next()
            val key = this.keySelector(next)
            // add returns false for a repeated key, so with a lowercase selector "a", "b", "A"
            // yields "a" and "b".
            if (this.observed.add(key)) {
                this.setNext(next)
                return
            }
        }

        this.done()
    }
}
