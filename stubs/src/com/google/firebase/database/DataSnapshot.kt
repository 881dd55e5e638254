// Stand-in for firebase-database's DataSnapshot (firebase-database is not served): a node's value,
// mapped onto the class asked for field by field, as firebase-database maps a node onto a bean.
package com.google.firebase.database

import com.google.gson.Gson
import com.google.gson.JsonElement

class DataSnapshot(private val value: JsonElement?) {
    fun <T> getValue(valueType: Class<T>): T? =
        if (value == null || value.isJsonNull) null else Gson().fromJson(value, valueType)
}
