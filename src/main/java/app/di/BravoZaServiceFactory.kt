package app.di

import app.api.BravoZaService
import app.util.Supplier
import dagger.internal.Factory
import retrofit2.Retrofit

/**
 * Makes the card (BravoZa) service from the main Retrofit client.
 */
class BravoZaServiceFactory(
    private val retrofitProvider: Supplier<Retrofit>
) : Factory<BravoZaService> {
    override fun get(): BravoZaService {
        return retrofitProvider.get().create(BravoZaService::class.java)
    }
}
