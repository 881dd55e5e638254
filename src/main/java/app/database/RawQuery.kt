package app.database

import androidx.sqlite.db.SupportSQLiteProgram
import androidx.sqlite.db.SupportSQLiteQuery

/**
 * A query written as SQL text with "?" placeholders and its arguments in order. It is also a
 * SupportSQLiteQuery, so a Room or WorkManager DAO can run it.
 */
class RawQuery(override val sql: String, private val args: Array<out Any?>) : SqlQuery, SupportSQLiteQuery {

    override val argCount: Int
        get() = args.size

    /**
     * Binds each argument at its 1-based position by its type; anything else is bound as text.
     */
    override fun bindTo(binder: SqlBinder) {
        args.forEachIndexed { i, arg ->
            val index = i + 1
            when (arg) {
                null -> binder.bindNull(index)
                is ByteArray -> binder.bindBlob(index, arg)
                is Float -> binder.bindDouble(index, arg.toDouble())
                is Double -> binder.bindDouble(index, arg)
                is Long -> binder.bindLong(index, arg)
                is Int -> binder.bindLong(index, arg.toLong())
                is Short -> binder.bindLong(index, arg.toLong())
                is Byte -> binder.bindLong(index, arg.toLong())
                is Boolean -> binder.bindLong(index, if (arg) 1 else 0)
                else -> binder.bindString(index, arg.toString())
            }
        }
    }

    override fun bindTo(statement: SupportSQLiteProgram) {
        bindTo(object : SqlBinder {
            override fun bindNull(index: Int) = statement.bindNull(index)
            override fun bindLong(index: Int, value: Long) = statement.bindLong(index, value)
            override fun bindDouble(index: Int, value: Double) = statement.bindDouble(index, value)
            override fun bindString(index: Int, value: String) = statement.bindString(index, value)
            override fun bindBlob(index: Int, value: ByteArray) = statement.bindBlob(index, value)
            override fun close() {}
        })
    }
}
