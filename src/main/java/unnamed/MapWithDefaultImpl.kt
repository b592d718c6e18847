/*
 * Wraps a mutable map together with a function that supplies values for absent keys, and forwards
 * every Map operation to the wrapped map. Only getOrImplicitDefault uses the default; get still
 * returns null for a missing key. Put, remove and clear change the wrapped map directly.
 */
package unnamed

internal class MapWithDefaultImpl<K, V : Any>(
    @JvmField val map: MutableMap<K, V>,
    @JvmField val defaultValue: (K) -> V
) : MapWithDefault<K, V>, MutableMapView<K, V> {
// ---------------------------- MapWithDefault  ----------------------------
    @Suppress("UNCHECKED_CAST")
    public override fun getOrImplicitDefault(key: K): V {
        val value = map[key]
        // The containsKey check separates a key stored with a null value from an absent key; the
        // default is computed on each call and never stored.
        return if (value == null && !map.containsKey(key)) defaultValue(key) else value as V
    }

    override fun getMap() = map
// ---------------------------- java.util.Map ----------------------------
    override fun clear() = map.clear()
    override fun containsKey(key: K) = map.containsKey(key)
    override fun containsValue(value: V) = map.containsValue(value)
    override val entries get() = map.entries
    override fun get(key: K) = map[key]
    override fun isEmpty() = map.isEmpty()
    override val keys get() = map.keys
    override fun put(key: K, value: V) = map.put(key, value)
    override fun putAll(from: Map<out K, V>) = map.putAll(from)
    override fun remove(key: K) = map.remove(key)
    override val size get() = map.size
    override val values get() = map.values

// ---------------------------- java.lang  ----------------------------

    override fun equals(other: Any?) = map.equals(other)
    /**
     * Hash and text come from the wrapped map, matching equals above.
     */
    override fun hashCode() = map.hashCode()
    override fun toString() = map.toString()
}
