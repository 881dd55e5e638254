package network

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

/**
 * The one Moshi instance of the backend calls and of request parts built by hand; Kotlin classes
 * go through reflection, with the JSON names written on their fields.
 */
object AppJsonHolder {
    val moshi: Moshi = Moshi.Builder()
        .add(FieldJsonNameAdapterFactory())
        .add(KotlinJsonAdapterFactory())
        .build()
}
