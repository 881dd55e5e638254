package app.di

import app.api.DalteNixService
import app.util.Supplier
import dagger.internal.Factory
import retrofit2.Retrofit

/**
 * Supplies a DalteNixService built from the Retrofit instance that the supplier returns.
 */
class DalteNixServiceFactory(
    private val retrofitProvider: Supplier<Retrofit>
) : Factory<DalteNixService> {
    override fun get(): DalteNixService {
        // Asks the supplier on every call; this factory keeps nothing between calls.
        return retrofitProvider.get().create(DalteNixService::class.java)
    }
}
