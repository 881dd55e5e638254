package app.di

import app.api.NotificationService
import app.util.Supplier
import dagger.internal.Factory
import network.CoroutineDispatcherHolder

/**
 * Supplies a NotificationService built from the holder that the supplier returns.
 */
class NotificationServiceFactory(
    private val retrofitProvider: Supplier<CoroutineDispatcherHolder>
) : Factory<NotificationService> {
    override fun get(): NotificationService {
        // Asks the supplier on every call; this factory keeps nothing between calls.
        return retrofitProvider.get().create(NotificationService::class.java)
    }
}
