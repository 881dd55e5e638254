// Stand-in for firebase-database's DataSnapshot (firebase-database is not served): a node's value.
package com.google.firebase.database

class DataSnapshot(private val value: Any?) {
    fun <T> getValue(valueType: Class<T>): T? = if (valueType.isInstance(value)) valueType.cast(value) else null
}
