/*
 * Serializes a value to JSON through the given Gson type adapter into an in-memory buffer as
 * UTF-8, then wraps those bytes as a request body labelled application/json.
 */
package app.network.gson

import com.google.gson.Gson

import com.google.gson.TypeAdapter

import okio.Buffer

import okhttp3.MediaType

import okhttp3.MediaType.Companion.toMediaType

import okhttp3.RequestBody

import okhttp3.RequestBody.Companion.toRequestBody

import retrofit2.Converter

import java.io.OutputStreamWriter

import java.nio.charset.Charset

internal class JsonRequestBodyConverter<T>(
    private val gson: Gson,
    private val adapter: TypeAdapter<T>
) : Converter<T, RequestBody> {
    companion object {
        /**
         * The declared charset matches the UTF-8 used by the writer below.
         */
        private val JSON_MEDIA_TYPE: MediaType = "application/json; charset=UTF-8".toMediaType()
        private val UTF_8 = Charset.forName("UTF-8")
    }

    override fun convert(value: T): RequestBody? {
        val buffer = Buffer()
        val writer = OutputStreamWriter(buffer.outputStream(), UTF_8)
        val jsonWriter = gson.newJsonWriter(writer)
        adapter.write(jsonWriter, value)
        // Closing flushes the writer chain into the buffer, so the bytes read next include
        // everything written.
        jsonWriter.close()
        return buffer.readByteString(buffer.size).toRequestBody(JSON_MEDIA_TYPE)
    }
}
