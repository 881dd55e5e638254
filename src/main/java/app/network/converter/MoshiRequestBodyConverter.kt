/*
 * A Retrofit converter that turns a request value into a JSON request body. The Moshi adapter
 * writes the value into an okio buffer, and the buffered bytes are then wrapped with a UTF-8 JSON
 * media type.
 */
package app.network.converter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okio.Buffer
import retrofit2.Converter

class MoshiRequestBodyConverter<T: Any> constructor(private val adapter: JsonAdapter<T>) : Converter<T, RequestBody> {

    override fun convert(value: T): RequestBody? {
        val buffer = Buffer()
        val writer = JsonWriter.of(buffer)
        adapter.toJson(writer, value)
        // Reads every buffered byte, which drains the buffer, into an immutable ByteString for the
        // body.
        val content = buffer.readByteString()
        return content.toRequestBody(MEDIA_TYPE)
    }

    companion object {
        private val MEDIA_TYPE = "application/json; charset=UTF-8".toMediaType()
    }

}
