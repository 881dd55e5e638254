package app.di

import app.api.PromoService
import app.util.Supplier
import dagger.internal.Factory
import retrofit2.Retrofit

/**
 * Supplies a PromoService built from the Retrofit instance that the supplier returns.
 */
class PromoServiceFactory(
    private val retrofitProvider: Supplier<Retrofit>
) : Factory<PromoService> {
    override fun get(): PromoService {
        // Asks the supplier on every call; this factory keeps nothing between calls.
        return retrofitProvider.get().create(PromoService::class.java)
    }
}
