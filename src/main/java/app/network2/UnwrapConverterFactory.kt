/*
 * For each response type, takes the converter Retrofit would choose after this factory and wraps
 * it in EmptyBodyConverter.
 */
package app.network2

import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

class UnwrapConverterFactory : Converter.Factory() {

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *> {
        // Passing this factory as the one to skip keeps the lookup from returning this factory's
        // own converter again.
        val delegate = retrofit.nextResponseBodyConverter<Any>(this, type, annotations)
        return EmptyBodyConverter(delegate)
    }
}
