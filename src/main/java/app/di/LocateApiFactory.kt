package app.di

import app.api.LocateApi
import app.util.Supplier
import dagger.internal.Factory
import retrofit2.Retrofit

/**
 * Supplies a LocateApi built from the Retrofit instance that the supplier returns.
 */
class LocateApiFactory(
    private val retrofitProvider: Supplier<Retrofit>
) : Factory<LocateApi> {
    override fun get(): LocateApi {
        // Asks the supplier on every call; this factory keeps nothing between calls.
        return retrofitProvider.get().create(LocateApi::class.java)
    }
}
