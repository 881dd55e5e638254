package app.di

import app.api.EcardApi
import app.util.Supplier
import dagger.internal.Factory
import retrofit2.Retrofit

/**
 * Supplies an EcardApi built from the Retrofit instance that the supplier returns.
 */
class EcardApiFactory(
    private val retrofitProvider: Supplier<Retrofit>
) : Factory<EcardApi> {
    override fun get(): EcardApi {
        // Asks the supplier on every call; this factory keeps nothing between calls.
        return retrofitProvider.get().create(EcardApi::class.java)
    }
}
