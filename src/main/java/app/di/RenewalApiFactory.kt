package app.di

import api.RenewalApi
import app.util.Supplier
import dagger.internal.Factory
import retrofit2.Retrofit

/**
 * Supplies a RenewalApi built from the Retrofit instance that the supplier returns.
 */
class RenewalApiFactory(
    private val retrofitProvider: Supplier<Retrofit>
) : Factory<RenewalApi> {
    override fun get(): RenewalApi = retrofitProvider.get().create(RenewalApi::class.java)
}
