package app.di

import app.api.TravelService
import app.util.Supplier
import dagger.internal.Factory
import network.CoroutineDispatcherHolder

/**
 * Supplies a TravelService built from the holder that the supplier returns.
 */
class TravelServiceFactory(
    private val retrofitProvider: Supplier<CoroutineDispatcherHolder>
) : Factory<TravelService> {
    override fun get(): TravelService {
        // Asks the supplier on every call; this factory keeps nothing between calls.
        return retrofitProvider.get().create(TravelService::class.java)
    }
}
