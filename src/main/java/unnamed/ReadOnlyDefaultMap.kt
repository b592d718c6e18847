/*
 * Wraps a read-only map and forwards every Map call to it, adding a lookup that falls back to a
 * provider for absent keys; equality, hashing and text come from the wrapped map.
 */
package unnamed

/** Immutable map with an implicit default. */
class ReadOnlyDefaultMap<K, V : Any>(
    private val map: Map<K, V>,
    private val defaultProvider: (K) -> V,
) : MapWithDefault<K, V>, Map<K, V> by map {
    @Suppress("UNCHECKED_CAST")
    override fun getOrImplicitDefault(key: K): V {
        // Absent keys get defaultProvider(key), computed again on each call and never stored.
        return map[key] ?: (if (!this.containsKey(key)) defaultProvider(key) else null as V)
    }

    override fun getMap(): Map<K, V> = map

    override fun equals(other: Any?): Boolean = map.equals(other)

    override fun hashCode(): Int = map.hashCode()

    override fun toString(): String = map.toString()
}
