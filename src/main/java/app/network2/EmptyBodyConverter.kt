package app.network2

import okhttp3.ResponseBody
import retrofit2.Converter
import java.io.IOException

/** Returns null for an empty body and hands every other body to the next converter. */
class EmptyBodyConverter(private val delegate: Converter<ResponseBody, Any>) : Converter<ResponseBody, Any?> {
    @Throws(IOException::class)
    override fun convert(body: ResponseBody): Any? {
        // Only an explicit zero length short-circuits; OkHttp reports an unknown length as -1, and
        // that still goes to the delegate.
        if (body.contentLength() == 0L) {
            return null
        }
        return delegate.convert(body)
    }
}
