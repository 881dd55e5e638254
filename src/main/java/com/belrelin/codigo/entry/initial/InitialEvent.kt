/*
 * The closed set of start-up events, so a when over them can be exhaustive; each holds an on/off
 * flag plus the texts to show.
 */
package com.belrelin.codigo.entry.initial

sealed class InitialEvent {
    data class ForceUpdateEvent(
        val updateAvailable: Boolean,
        val versionCode: Int,
        val versionName: String,
        val updateUrl: String,
        val title: String,
        val message: String
    ): InitialEvent()

    data class MaintenanceEvent(
        val maintenanceMode: Boolean,
        val title: String,
        val message: String
    ): InitialEvent()

    data class NewUpdateEvent(
        val updateAvailable: Boolean,
        val versionCode: Int,
        val versionName: String,
        val updateUrl: String,
        val title: String,
        val message: String
    ): InitialEvent()

    /**
     * Its urgent flag is already cleared by the sender while maintenance mode is on.
     */
    data class UrgentEvent(
        val urgent: Boolean,
        val title: String,
        val message: String
    ): InitialEvent()
}
