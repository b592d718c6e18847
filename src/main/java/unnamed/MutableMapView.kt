/*
 * A mutable map that also extends MapWithDefault and returns its backing map through `getMap`.
 */
package unnamed

internal interface MutableMapView<K, V : Any> : MutableMap<K, V>, MapWithDefault<K, V> {

    override fun getMap(): Map<K, V>
}
