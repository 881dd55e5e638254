package app.di

import app.api.PolicyService
import app.util.Supplier
import dagger.internal.Factory
import retrofit2.Retrofit

/**
 * Supplies a PolicyService built from the Retrofit instance that the supplier returns.
 */
class PolicyServiceFactory(
    private val retrofitProvider: Supplier<Retrofit>
) : Factory<PolicyService> {
    override fun get(): PolicyService {
        // Asks the supplier on every call; this factory keeps nothing between calls.
        return retrofitProvider.get().create(PolicyService::class.java)
    }
}
