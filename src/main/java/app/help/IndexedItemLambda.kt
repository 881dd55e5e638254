/*
 * Adapts a per-item block into an index lookup over items.
 */
package app.help

class IndexedItemLambda(
    private val block: (FwdImageTextButtonUiModel) -> Any?,
    private val items:List<FwdImageTextButtonUiModel>
): (Int)->Any? {
    override fun invoke(index: Int): Any?
    = block(items[index])
}
