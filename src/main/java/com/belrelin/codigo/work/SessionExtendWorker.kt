/*
 * Runs in the background to extend the current user's session on the server, save the returned
 * token into session storage, and then reschedule SessionExtendDialogWorker. The dialog worker's
 * delay comes from the expiry calculator, so the SessionExpiring event fires relative to the newly
 * extended session.
 */
package com.belrelin.codigo.work

import app.session2.SessionExpiryCalculator
import app.session.SessionStorage
import app.api.AuthApi
import app.claim.mapper.AuthMapper

import android.content.Context

import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters

import java.util.concurrent.TimeUnit

import logging.AppLogger

class SessionExtendWorker(
    private val context: Context,
    workerParams: WorkerParameters,
    private val preferenceStorage: SessionStorage,
    private val authService: AuthApi,
    private val authMapper: AuthMapper,
    private val getSessionExpiryTime: SessionExpiryCalculator,
) : Worker(context, workerParams) {

    override fun doWork(): Result {
        AppLogger.e("extending session from worker...")
        return try {
            // A null body, as Retrofit returns for a non-2xx response, or a body with null data
            // goes to the failure branch. Network errors thrown by execute() are caught below.
            val response = authService.extendSession(preferenceStorage.getUserId()).execute().body()
            val data = response?.data
            if (data != null) {
                preferenceStorage.authToken =
                    authMapper.toMainToken(
                        data,
                    )

                // Reschedule the session dialog worker for the new expiry time
                val sessionDialogWorker =
                    OneTimeWorkRequestBuilder<SessionExtendDialogWorker>()
                        .setInitialDelay(getSessionExpiryTime.getSessionExpiryMillis(), TimeUnit.MILLISECONDS)
                        .addTag("SessionExtendDialogWorker")
                        .build()
                // Clears any pending tagged dialog worker before the new one is queued.
                WorkManager.getInstance(context).cancelAllWorkByTag("SessionExtendDialogWorker")
                // The cancel call must come before enqueue. Cancelling afterwards would also
                // cancel the request just queued, because it carries the same tag.
                WorkManager.getInstance(context).enqueue(sessionDialogWorker)

                AppLogger.e("extending more session from worker successful.")
                Result.success()
            } else {
                // The server answered but gave no usable data, so the stored token is left
                // unchanged.
                Result.failure()
            }
        } catch (e: Exception) {
            AppLogger.e("extending more session from worker failed. ${e.stackTraceToString()}")
            // Every exception, including one from storage or the mapper, ends as a failure, and
            // WorkManager does not retry it.
            Result.failure()
        }
    }
}
