/*
 * A closed set of profile-update states: idle, loading, empty, a success carrying a FwdMessage, or
 * an error with a title and a message.
 */
package feature.profile.state

import co.obsatix.domain.models.FwdMessage

sealed class UpdateProfileState {
    object Idle : UpdateProfileState()
    object Loading : UpdateProfileState()
    object Empty : UpdateProfileState()
    data class Success(val message : FwdMessage) : UpdateProfileState()
    data class Error(val title : String , val message : String) : UpdateProfileState()
}
