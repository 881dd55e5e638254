package network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type

/**
 * The models name their JSON keys with @Json on the backing field (@field:Json), which Moshi's
 * Kotlin adapter does not read. For a class with such fields this wraps the next adapter and
 * renames the keys: JSON name to field name when reading, and back when writing.
 */
class FieldJsonNameAdapterFactory : JsonAdapter.Factory {

    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
        if (annotations.isNotEmpty()) return null
        val rawType = Types.getRawType(type)
        if (rawType.isInterface || rawType.isArray || rawType.isPrimitive || rawType.name.startsWith("java")) return null
        val toField = HashMap<String, String>()
        var c: Class<*>? = rawType
        while (c != null && c != Any::class.java) {
            for (field in c.declaredFields) {
                val json = field.getAnnotation(Json::class.java) ?: continue
                if (json.name != Json.UNSET_NAME && json.name != field.name) toField[json.name] = field.name
            }
            c = c.superclass
        }
        if (toField.isEmpty()) return null
        val toJson = toField.entries.associate { (jsonName, fieldName) -> fieldName to jsonName }
        val delegate = moshi.nextAdapter<Any>(this, type, annotations)
        return object : JsonAdapter<Any>() {
            override fun fromJson(reader: JsonReader): Any? {
                val value = reader.readJsonValue()
                return delegate.fromJsonValue(if (value is Map<*, *>) rename(value, toField) else value)
            }

            override fun toJson(writer: JsonWriter, value: Any?) {
                val tree = delegate.toJsonValue(value)
                writer.jsonValue(if (tree is Map<*, *>) rename(tree, toJson) else tree)
            }
        }
    }

    private fun rename(map: Map<*, *>, names: Map<String, String>): Map<Any?, Any?> =
        map.entries.associate { (key, value) -> (names[key] ?: key) to value }
}
