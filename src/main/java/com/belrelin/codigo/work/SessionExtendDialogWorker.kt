package com.belrelin.codigo.work

import android.content.Context

import androidx.work.Worker
import androidx.work.WorkerParameters

import events.GlobalEvents

import logging.AppLogger

class SessionExtendDialogWorker(context: Context, workerParams: WorkerParameters) :
    Worker(context, workerParams) {
    /**
     * Fires SessionExpiring on the global event bus. Any exception from a listener marks the work
     * failed, and WorkManager does not retry it.
     */
    override fun doWork(): Result {
        return try {
            GlobalEvents.instance.fire(GlobalEvents.Event.SessionExpiring)
            AppLogger.e("session extend worker success...")
            Result.success()
        } catch (e: Exception) {
            AppLogger.e("session extend worker failure...")
            Result.failure()
        }
    }
}
