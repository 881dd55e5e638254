package app.injection

/**
 * Content type provider for the month list: no item has a content type.
 */
object NullKeyLambda : (Any?) -> Any? {
    /**
     * Null gives every month row the same content type, so composed rows can be reused for any
     * month.
     */
    override fun invoke(p1: Any?): Any? = null
}
