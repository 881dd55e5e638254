package app.di

import app.api.PatientService
import app.util.Supplier
import dagger.internal.Factory
import retrofit2.Retrofit

/**
 * Supplies a PatientService built from the Retrofit instance that the supplier returns.
 */
class PatientServiceFactory(
    private val retrofitProvider: Supplier<Retrofit>
) : Factory<PatientService> {
    override fun get(): PatientService {
        // Asks the supplier on every call; this factory keeps nothing between calls.
        return retrofitProvider.get().create(PatientService::class.java)
    }
}
