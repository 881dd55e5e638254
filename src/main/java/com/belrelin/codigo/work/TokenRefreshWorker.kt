/*
 * Refreshes the auth token in the background by sending the device id, then maps the response data
 * and stores it as the session's authToken. Only a body with non-null data counts as success. A
 * missing body or any exception leaves the stored token untouched and returns failure without a
 * retry.
 */
package com.belrelin.codigo.work

import android.content.Context

import androidx.work.Worker
import androidx.work.WorkerParameters

import app.session.SessionStorage
import app.api.AuthApi
import app.claim.mapper.AuthMapper

import logging.AppLogger

class TokenRefreshWorker(
    context: Context,
    workerParams: WorkerParameters,
    private val preferenceStorage: SessionStorage,
    private val authService: AuthApi,
    private val authMapper: AuthMapper,
) : Worker(context, workerParams) {
    override fun doWork(): Result {
        AppLogger.e("refreshing token from worker...")
        return try {
            // The session is identified here by device id, whereas the session-extend call sends
            // the user id.
            val response = authService.refreshToken(preferenceStorage.getDeviceId()).execute().body()
            val data = response?.data
            if (data != null) {
                preferenceStorage.authToken =
                    authMapper.toMainToken(
                        data,
                    )
                AppLogger.e("refreshing token from worker successful.")
                Result.success()
            } else {
                AppLogger.e("refreshing token from worker failed.")
                Result.failure()
            }
        } catch (e: Exception) {
            AppLogger.e("refreshing token from worker failed.")
            Result.failure()
        }
    }
}
