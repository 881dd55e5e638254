package app.di

import app.api.FatcaApi
import app.util.Supplier
import dagger.internal.Factory
import retrofit2.Retrofit

/**
 * Supplies a FatcaApi built from the Retrofit instance that the supplier returns.
 */
class FatcaApiFactory(
    private val retrofitProvider: Supplier<Retrofit>
) : Factory<FatcaApi> {
    override fun get(): FatcaApi {
        // Asks the supplier on every call; this factory keeps nothing between calls.
        return retrofitProvider.get().create(FatcaApi::class.java)
    }
}
