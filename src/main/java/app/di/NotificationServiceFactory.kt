package app.di

import app.api.NotificationService
import app.util.Supplier
import dagger.internal.Factory
import retrofit2.Retrofit

/**
 * Supplies a NotificationService built from the Retrofit instance that the supplier returns.
 */
class NotificationServiceFactory(
    private val retrofitProvider: Supplier<Retrofit>
) : Factory<NotificationService> {
    override fun get(): NotificationService {
        // Asks the supplier on every call; this factory keeps nothing between calls.
        return retrofitProvider.get().create(NotificationService::class.java)
    }
}
