package app.di

import app.api.CustomerApi
import app.util.Supplier
import dagger.internal.Factory
import network.CoroutineDispatcherHolder

/**
 * Supplies a CustomerApi built from the holder that the supplier returns.
 */
class CustomerApiFactory(
    private val retrofitProvider: Supplier<CoroutineDispatcherHolder>
) : Factory<CustomerApi> {
    override fun get(): CustomerApi {
        // Asks the supplier on every call; this factory keeps nothing between calls.
        return retrofitProvider.get().create(CustomerApi::class.java)
    }
}
