/*
 * A singleton callback that logs every WorkManager operation state it receives at error level,
 * success included.
 */
package com.belrelin.codigo.entry.main

import androidx.work.Operation
import logging.AppLogger

object SessionExtendStateLogger : (Operation.State) -> Unit {
    override fun invoke(state: Operation.State) {
        val msg = "session extend worker operation state: $state"
        AppLogger.e(msg)
    }
}
