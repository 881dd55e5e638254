package network

import retrofit2.Retrofit

/**
 * The app's Retrofit instance, which its remote sources take to create services and to read error
 * bodies.
 */
typealias CoroutineDispatcherHolder = Retrofit
