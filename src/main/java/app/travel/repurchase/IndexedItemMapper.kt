package app.travel.repurchase

// Maps a list index to the result of onClick for the item at that index.
class IndexedItemMapper<T>(
    private val onClick: (T) -> Any?,
    private val item: List<T>
) : (Int) -> Any? {
    /**
     * An index outside item fails in the list lookup before onClick is called.
     */
    override fun invoke(index: Int): Any? = onClick(item[index])
}
