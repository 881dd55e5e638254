package app.di

import app.api.TravelService
import app.util.Supplier
import dagger.internal.Factory
import retrofit2.Retrofit

/**
 * Supplies a TravelService built from the Retrofit instance that the supplier returns.
 */
class TravelServiceFactory(
    private val retrofitProvider: Supplier<Retrofit>
) : Factory<TravelService> {
    override fun get(): TravelService {
        // Asks the supplier on every call; this factory keeps nothing between calls.
        return retrofitProvider.get().create(TravelService::class.java)
    }
}
