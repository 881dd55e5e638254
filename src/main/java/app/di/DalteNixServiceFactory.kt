package app.di

import app.api.DalteNixService
import app.util.Supplier
import dagger.internal.Factory
import network.CoroutineDispatcherHolder

/**
 * Supplies a DalteNixService built from the holder that the supplier returns.
 */
class DalteNixServiceFactory(
    private val retrofitProvider: Supplier<CoroutineDispatcherHolder>
) : Factory<DalteNixService> {
    override fun get(): DalteNixService {
        // Asks the supplier on every call; this factory keeps nothing between calls.
        return retrofitProvider.get().create(DalteNixService::class.java)
    }
}
