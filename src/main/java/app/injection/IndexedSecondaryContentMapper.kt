package app.injection

/**
 * Maps an index of the year list to the content type of the label at that index.
 */
class IndexedSecondaryContentMapper(
    private val transform: (String) -> Any?,
    private val items: List<String>
) : (Any?) -> Any? {
    /**
     * Compose passes an Int index; an index outside items throws.
     */
    override fun invoke(index: Any?): Any? =
        transform.invoke(items[(index as Number).toInt()])
}
