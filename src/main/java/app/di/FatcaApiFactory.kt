package app.di

import app.api.FatcaApi
import app.util.Supplier
import dagger.internal.Factory
import network.CoroutineDispatcherHolder

/**
 * Supplies a FatcaApi built from the holder that the supplier returns.
 */
class FatcaApiFactory(
    private val retrofitProvider: Supplier<CoroutineDispatcherHolder>
) : Factory<FatcaApi> {
    override fun get(): FatcaApi {
        // Asks the supplier on every call; this factory keeps nothing between calls.
        return retrofitProvider.get().create(FatcaApi::class.java)
    }
}
