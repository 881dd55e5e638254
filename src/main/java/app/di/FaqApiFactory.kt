package app.di

import app.api.FaqApi
import app.util.Supplier
import dagger.internal.Factory
import retrofit2.Retrofit

/**
 * Supplies a FaqApi built from the Retrofit instance that the supplier returns.
 */
class FaqApiFactory(
    private val retrofitProvider: Supplier<Retrofit>
) : Factory<FaqApi> {
    override fun get(): FaqApi {
        // Asks the supplier on every call; this factory keeps nothing between calls.
        return retrofitProvider.get().create(FaqApi::class.java)
    }
}
