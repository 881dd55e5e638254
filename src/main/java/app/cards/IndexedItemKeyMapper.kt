/*
 * Applies mapper to the item at the given index; an index outside items throws.
 */
package app.cards

class IndexedItemKeyMapper<T, R>(
    private val mapper: (T) -> R,
    private val items: List<T>
) : (Int) -> R {
    override fun invoke(index: Int): R = mapper(
        items[index]
    )
}
