package app.di

import app.api.CustomerApi
import app.util.Supplier
import dagger.internal.Factory
import retrofit2.Retrofit

/**
 * Supplies a CustomerApi built from the Retrofit instance that the supplier returns.
 */
class CustomerApiFactory(
    private val retrofitProvider: Supplier<Retrofit>
) : Factory<CustomerApi> {
    override fun get(): CustomerApi {
        // Asks the supplier on every call; this factory keeps nothing between calls.
        return retrofitProvider.get().create(CustomerApi::class.java)
    }
}
