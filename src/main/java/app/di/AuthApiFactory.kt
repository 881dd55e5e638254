package app.di

import app.api.AuthApi
import app.util.Supplier
import dagger.internal.Factory
import retrofit2.Retrofit

/**
 * Supplies an AuthApi built from the Retrofit instance that the supplier returns.
 */
class AuthApiFactory(
    private val retrofitProvider: Supplier<Retrofit>
) : Factory<AuthApi> {
    override fun get(): AuthApi {
        // Asks the supplier on every call; this factory keeps nothing between calls.
        return retrofitProvider.get().create(AuthApi::class.java)
    }
}
