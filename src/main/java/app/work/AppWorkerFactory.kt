/*
 * Creates the app's WorkManager workers by fully qualified class name. Each worker gets the
 * session storage, auth API, mapper and expiry calculator it needs from this factory's
 * constructor.
 */
package app.work

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import app.api.AuthApi
import app.claim.mapper.AuthMapper
import app.session.SessionStorage
import app.session2.SessionExpiryCalculator
import com.belrelin.codigo.work.SessionExtendDialogWorker
import com.belrelin.codigo.work.SessionExtendWorker
import com.belrelin.codigo.work.TokenRefreshWorker

class AppWorkerFactory(
    val preferenceStorage: SessionStorage,
    val authService: AuthApi,
    val authMapper: AuthMapper,
    val getSessionExpiryTimeUseCase: SessionExpiryCalculator
) : WorkerFactory() {
    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? {
        // Names are matched as exact strings, so moving or renaming a worker class stops it
        // matching here. Unknown names return null, which lets WorkManager fall back to its
        // default creation.
        when (workerClassName) {
            "com.belrelin.codigo.work.TokenRefreshWorker" -> {
                return TokenRefreshWorker(
                    appContext,
                    workerParameters,
                    preferenceStorage,
                    authService,
                    authMapper
                )
            }

            "com.belrelin.codigo.work.SessionExtendWorker" -> {
                return SessionExtendWorker(
                    appContext,
                    workerParameters,
                    preferenceStorage,
                    authService,
                    authMapper,
                    getSessionExpiryTimeUseCase
                )
            }

            "com.belrelin.codigo.work.SessionExtendDialogWorker" -> {
                // This worker takes no injected dependencies, only the context and parameters.
                return SessionExtendDialogWorker(appContext, workerParameters)
            }

            else -> return null
        }
    }
}
