package app.di

import app.api.FaqApi
import app.util.Supplier
import dagger.internal.Factory
import network.CoroutineDispatcherHolder

/**
 * Supplies a FaqApi built from the holder that the supplier returns.
 */
class FaqApiFactory(
    private val retrofitProvider: Supplier<CoroutineDispatcherHolder>
) : Factory<FaqApi> {
    override fun get(): FaqApi {
        // Asks the supplier on every call; this factory keeps nothing between calls.
        return retrofitProvider.get().create(FaqApi::class.java)
    }
}
