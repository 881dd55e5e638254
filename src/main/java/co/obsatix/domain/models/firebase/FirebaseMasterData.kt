/*
 * Carries one set of master settings covering version codes and names, forced updates,
 * maintenance, urgent notices, login disablement and links. The companion's empty() gives a
 * default instance.
 */
package co.obsatix.domain.models.firebase

/**
 * Being a data class, two instances with equal fields compare equal, and one field can be changed
 * through copy().
 */
data class FirebaseMasterData(
    val currentVersionCode: Int,
    val currentVersionName: String,
    val forceUpdate: Boolean,
    val forceUpdateVersionCode: Int,
    val forceUpdateVersionName: String,
    val forceUpdateMessage: String,
    val forceUpdateTitle: String,
    val maintenanceMode: Boolean,
    val maintenanceMessage: String,
    val maintenanceTitle: String,
    val updateMessage: String,
    val updateTitle: String,
    val storeLink: String,
    val feedbackLink: String,
    val urgentMode: Boolean,
    val urgentMessage: String,
    val urgentTitle: String,
    val loginDisabled: Boolean,
    val disabledPageTitle: String
) {
    companion object {
        /**
         * Builds a new instance on each call, with all four Boolean flags false, both version
         * codes 0 and every string empty.
         */
        fun empty(): FirebaseMasterData {
            return FirebaseMasterData(
                currentVersionCode = 0,
                currentVersionName = "",
                forceUpdate = false,
                forceUpdateVersionCode = 0,
                forceUpdateVersionName = "",
                forceUpdateMessage = "",
                forceUpdateTitle = "",
                maintenanceMode = false,
                maintenanceMessage = "",
                maintenanceTitle = "",
                updateMessage = "",
                updateTitle = "",
                storeLink = "",
                feedbackLink = "",
                urgentMode = false,
                urgentMessage = "",
                urgentTitle = "",
                loginDisabled = false,
                disabledPageTitle = ""
            )
        }
    }
}
