/*
 * Supplies the app-wide FirebaseAnalytics instance for injection, taking the Android Context from
 * the given supplier on every get call.
 */
package app.di

import android.content.Context
import app.util.Supplier
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.internal.Factory

class AnalyticsProviderFactory(
    private val contextProvider: Supplier<Context>
) : Factory<FirebaseAnalytics> {

    override fun get(): FirebaseAnalytics {
        return provideFirebaseAnalytics(contextProvider.get())
    }

    companion object {
        /**
         * Static so that module code can obtain the analytics instance directly, without building
         * a factory.
         */
        @JvmStatic
        fun provideFirebaseAnalytics(context: Context): FirebaseAnalytics {
            return FirebaseAnalytics.getInstance(context)
        }
    }
}
