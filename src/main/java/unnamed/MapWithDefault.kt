package unnamed

/**
 * Plain get keeps Map behaviour; only getOrImplicitDefault applies the default.
 */
public interface MapWithDefault<K, out V : Any> : Map<K, V> {

    /**
     * Returns the value stored for [key], or the default computed for [key] when the key is absent.
     */
    public fun getOrImplicitDefault(key: K): V

    public fun getMap(): Map<K, V>
}
