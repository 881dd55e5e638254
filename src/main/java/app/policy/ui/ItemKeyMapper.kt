package app.policy.ui

/** Maps a list index to the value that [keyMapper] yields for the item at that index. */
class ItemKeyMapper(
    private val keyMapper: Function1<Any?, Any?>,
    private val items: List<Any?>
) : Function1<Int, Any?> {
    /**
     * The index must be within items, otherwise it throws IndexOutOfBoundsException.
     */
    override fun invoke(index: Int): Any? {
        val item = items[index]
        return keyMapper(item)
    }
}
