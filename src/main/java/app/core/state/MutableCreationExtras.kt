/*
 * Mutable typed map keyed by Marker that starts with a copy of another map's entries, then reads
 * and writes values through an unchecked cast.
 */
package app.core.state

class MutableCreationExtras(initialExtras: OrderedMapBase = OrderedMapBase.Empty.INSTANCE) : OrderedMapBase() {
    init {
        map.putAll(initialExtras.map)
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> getExtra(key: Marker<T>): T {
        return map[key] as T
    }

    /**
     * Add a value for the provided [key]
     */
    fun <T> putExtra(key: Marker<T>, value: T) {
        map[key] = value
    }
}
