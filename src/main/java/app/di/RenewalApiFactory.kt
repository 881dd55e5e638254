package app.di

import api.RenewalApi
import app.util.Supplier
import dagger.internal.Factory
import network.CoroutineDispatcherHolder

/**
 * Supplies a RenewalApi built from the holder that the supplier returns.
 */
class RenewalApiFactory(
    private val retrofitProvider: Supplier<CoroutineDispatcherHolder>
) : Factory<RenewalApi> {
    override fun get(): RenewalApi = retrofitProvider.get().create(RenewalApi::class.java)
}
