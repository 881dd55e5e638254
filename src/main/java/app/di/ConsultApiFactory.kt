package app.di

import app.api.ConsultApi
import app.util.Supplier
import dagger.internal.Factory
import retrofit2.Retrofit

/**
 * Supplies a ConsultApi built from the Retrofit instance that the supplier returns.
 */
class ConsultApiFactory(
    private val retrofitProvider: Supplier<Retrofit>
) : Factory<ConsultApi> {
    override fun get(): ConsultApi {
        // Asks the supplier on every call; this factory keeps nothing between calls.
        return retrofitProvider.get().create(ConsultApi::class.java)
    }
}
