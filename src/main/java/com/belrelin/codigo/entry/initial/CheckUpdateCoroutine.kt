/*
 * Collects master data from the view model's Firebase repository and turns each emitted value into
 * four InitialEvents posted to the view model in a fixed order: forced update, new update,
 * maintenance, urgent. All four are posted on every emission, even when their flag is false, so
 * observers always receive the current state.
 */
package com.belrelin.codigo.entry.initial

import app.initial.InitialViewModel
import logging.AppLogger

class CheckUpdateCoroutine(val viewModel: InitialViewModel) {
    suspend fun checkUpdate() {
        // collect suspends checkUpdate until the flow completes, and the whole block runs again
        // for each emitted value.
        viewModel.firebaseRepository.getMasterData().collect {
                AppLogger.info("MasterData")
                AppLogger.log(it.toString())
                // 96 is the version code of the installed build
                val forceUpdateAvailable = it.forceUpdate &&
                        it.currentVersionCode > 96 &&
                        it.forceUpdateVersionCode > 96

                // Exclusive with the forced update: when the forced update is flagged, only the forced
                // event can be flagged. For example, currentVersionCode 97 with forceUpdate false gives
                // updateAvailable true.
                val updateAvailable = it.currentVersionCode > 96 && !forceUpdateAvailable

                // The forced event carries the force-update title and message, and the regular
                // event carries the update ones; both share the version and store link.
                viewModel.postEvent(
                    InitialEvent.ForceUpdateEvent(
                        forceUpdateAvailable,
                        it.currentVersionCode,
                        it.currentVersionName,
                        it.storeLink,
                        it.forceUpdateTitle,
                        it.forceUpdateMessage
                    )
                )

                viewModel.postEvent(
                    InitialEvent.NewUpdateEvent(
                        updateAvailable,
                        it.currentVersionCode,
                        it.currentVersionName,
                        it.storeLink,
                        it.updateTitle,
                        it.updateMessage
                    )
                )

                viewModel.postEvent(
                    InitialEvent.MaintenanceEvent(
                        it.maintenanceMode,
                        it.maintenanceTitle,
                        it.maintenanceMessage
                    )
                )

                // Maintenance overrides urgency: urgentMode true with maintenanceMode false posts
                // true, but with both true it posts false.
                viewModel.postEvent(
                    InitialEvent.UrgentEvent(
                        it.urgentMode && !it.maintenanceMode,
                        it.urgentTitle,
                        it.urgentMessage
                    )
                )
            }
    }
}
