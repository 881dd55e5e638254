package network

import com.belrelin.data.model.response.FwdResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.lang.reflect.Type

/**
 * The one Moshi instance of the backend calls and of request parts built by hand; Kotlin classes
 * go through reflection, with the JSON names written on their fields.
 */
object AppJsonHolder {
    val moshi: Moshi = Moshi.Builder()
        .add(NullDataFactory)
        .add(FieldJsonNameAdapterFactory())
        .add(KotlinJsonAdapterFactory())
        .build()

    /**
     * An answer with "data": null (error_code 0 and nothing to give, such as no PayNow saved yet) is
     * read with a null data, which the callers' error mappers take as "nothing yet"; the reflective
     * adapter would refuse it, as FwdResponse declares its data as T.
     */
    private object NullDataFactory : JsonAdapter.Factory {
        override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
            if (Types.getRawType(type) != FwdResponse::class.java || annotations.isNotEmpty()) return null
            val next = moshi.nextAdapter<FwdResponse<*>>(this, type, annotations)
            return object : JsonAdapter<FwdResponse<*>>() {
                override fun fromJson(reader: JsonReader): FwdResponse<*>? {
                    val value = reader.readJsonValue()
                    if (value !is Map<*, *> || value["data"] != null) return next.fromJsonValue(value)
                    return FwdResponse<Any?>((value["error_code"] as Number?)?.toInt(), value["error_title"] as String?,
                        value["error_msg"] as String?, value["current_dt"] as String, null)
                }

                override fun toJson(writer: JsonWriter, value: FwdResponse<*>?) = next.toJson(writer, value)
            }
        }
    }
}
