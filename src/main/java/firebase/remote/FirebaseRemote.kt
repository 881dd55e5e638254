package firebase.remote

import co.obsatix.domain.models.firebase.FirebaseMasterData
import kotlinx.coroutines.flow.Flow

/**
 * The app's Firebase back end: its ID token and the master data node (versions, forced update,
 * maintenance and urgent notices).
 */
interface FirebaseRemote {

    fun getIdToken(onSuccess: (String) -> Unit, onError: (String?) -> Unit)

    fun masterDataFlow(): Flow<FirebaseMasterData>

    fun getMasterData(): Flow<FirebaseMasterData> = masterDataFlow()

    /**
     * The anonymous sign-in as its callers name it: [onAdded] gets the ID token, [onChanged] the
     * error.
     */
    suspend fun listenForMessages(onAdded: (String) -> Unit, onChanged: (String) -> Unit) =
        getIdToken(onAdded) { onChanged(it.orEmpty()) }
}
