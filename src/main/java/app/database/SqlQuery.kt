package app.database

/**
 * A query's SQL text with its arguments, bound to a statement through a SqlBinder.
 */
interface SqlQuery {
    val sql: String

    val argCount: Int

    fun bindTo(binder: SqlBinder)
}
