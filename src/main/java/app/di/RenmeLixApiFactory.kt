package app.di

import app.api.RenmeLixApi
import app.util.Supplier
import dagger.internal.Factory
import retrofit2.Retrofit

/**
 * Supplies a RenmeLixApi built from the Retrofit instance that the supplier returns.
 */
class RenmeLixApiFactory(
    private val retrofitProvider: Supplier<Retrofit>
) : Factory<RenmeLixApi> {
    override fun get(): RenmeLixApi {
        // Asks the supplier on every call; this factory keeps nothing between calls.
        return retrofitProvider.get().create(RenmeLixApi::class.java)
    }
}
