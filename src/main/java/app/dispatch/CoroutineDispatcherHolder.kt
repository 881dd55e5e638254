package app.dispatch

import retrofit2.Retrofit

/**
 * The app's Retrofit instance under the name its remote sources use.
 */
typealias CoroutineDispatcherHolder = Retrofit
