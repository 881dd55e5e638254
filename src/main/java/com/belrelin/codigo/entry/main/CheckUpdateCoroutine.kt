/*
 * Collects master data from the Firebase repository and turns each emission into four events,
 * which the view model sends in a fixed order: force update, optional update, maintenance, then
 * urgent. collectLatest cancels an unfinished pass when a newer value arrives, and execute stays
 * suspended until the flow completes.
 */
package com.belrelin.codigo.entry.main

import kotlinx.coroutines.flow.collectLatest
import logging.AppLogger

class CheckUpdateCoroutine(
    private val viewModel: MainViewModel
) {
    suspend fun execute() {
        viewModel.firebaseRepository.getMasterData().collectLatest { masterData ->
            AppLogger.i("MasterData")
            AppLogger.log(masterData.toString())

            // Force update needs the remote flag and both version codes above 96. For example,
            // forceUpdate true with current 100 and forceUpdateVersionCode 90 gives false, and
            // hasUpdate below then becomes true.
            val hasForceUpdate = masterData.forceUpdate
                && masterData.currentVersionCode > 96
                && masterData.forceUpdateVersionCode > 96

            // Never true together with hasForceUpdate, since this requires hasForceUpdate false.
            val hasUpdate = masterData.currentVersionCode > 96
                && !hasForceUpdate

            // All four events go out on every emission, even when their flag is false, so
            // receivers must check the flag rather than react to the event arriving.
            viewModel.sendEvent(
                MainEvent.ForceUpdateEvent(
                    hasForceUpdate,
                    masterData.currentVersionCode,
                    masterData.currentVersionName,
                    masterData.storeLink,
                    masterData.forceUpdateTitle,
                    masterData.forceUpdateMessage
                )
            )
            viewModel.sendEvent(
                MainEvent.NewUpdateEvent(
                    hasUpdate,
                    masterData.currentVersionCode,
                    masterData.currentVersionName,
                    masterData.storeLink,
                    masterData.updateTitle,
                    masterData.updateMessage
                )
            )
            viewModel.sendEvent(
                MainEvent.MaintenanceEvent(
                    masterData.maintenanceMode,
                    masterData.maintenanceTitle,
                    masterData.maintenanceMessage
                )
            )
            // Urgent mode is masked while maintenance mode is on, so the maintenance and urgent
            // events never both carry true.
            viewModel.sendEvent(
                MainEvent.UrgentEvent(
                    masterData.urgentMode && !masterData.maintenanceMode,
                    masterData.urgentTitle,
                    masterData.urgentMessage
                )
            )
        }
    }
}
