/*
 * Holds the help screen's state: a LiveData loading flag, a set of click callbacks, and a nested
 * UiState with the text fields, Firebase master data and login flag.
 */
package app.help

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import co.obsatix.domain.models.firebase.FirebaseMasterData

data class HelpState(
    val data: Data = Data.notLoading,
    val delegates: Delegate = Delegate()
) {
    data class UiState(
        val title: String = "",
        val appInfo: String = "",
        val apiStatus: String = "",
        val firebaseMasterData: FirebaseMasterData = FirebaseMasterData.empty(),
        val isLoggedIn: Boolean = false
    ) {
        companion object {
            /**
             * Differs from a default UiState only in its title, since the blank appInfo and
             * apiStatus match the defaults.
             */
            val initial = UiState(
                title = "We're here to help.",
                appInfo = "",
                apiStatus = ""
            )
        }
    }

    data class Data(val isLoading: LiveData<Boolean>) {
        companion object {
            /**
             * This is one shared instance, so every HelpState built with the default data points
             * at the same MutableLiveData.
             */
            val notLoading = Data(isLoading = MutableLiveData(false))
        }
    }

    data class Delegate(
        val onClickMakeClaim: () -> Unit = {},
        val onClickLocateClinic: () -> Unit = {},
        val onClickFAQ: () -> Unit = {},
        val onClickContactUs: () -> Unit = {},
        val onClickFeedback: () -> Unit = {},
        val onClickTermsConditions: () -> Unit = {},
        val onClickVersion: () -> Unit = {},
    )
}
