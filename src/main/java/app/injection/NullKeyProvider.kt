package app.injection

/**
 * Content type provider for the year list: no item has a content type.
 */
object NullKeyProvider : (Any?) -> Any? {
    /**
     * Null gives every year row the same content type, so composed rows can be reused.
     */
    override fun invoke(p1: Any?): Any? = null
}
