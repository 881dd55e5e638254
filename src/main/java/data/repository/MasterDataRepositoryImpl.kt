/*
 * Forwards master-data and message-listening calls to FirebaseRemote. Construction also calls
 * Firebase.database, which uses the default Firebase app, so that app must be set up before this
 * repository is created.
 */
package data.repository

import app.api2.FirebaseService
import co.obsatix.domain.models.firebase.FirebaseMasterData
import com.google.firebase.Firebase
import com.google.firebase.database.database
import firebase.remote.FirebaseRemote
import kotlinx.coroutines.flow.Flow

class MasterDataRepositoryImpl(
    private val remote: FirebaseRemote
) : FirebaseService {

    init {
        // Resolves the Android master data node; the reference itself is not kept.
        Firebase.database.getReference("master_data/android")
    }

    override suspend fun getMasterData(): Flow<FirebaseMasterData> {
        return remote.getMasterData()
    }

    /**
     * Returns once the remote call returns. The two callbacks receive plain strings for added and
     * changed messages.
     */
    override suspend fun listenForMessages(
        onAdded: (String) -> Unit,
        onChanged: (String) -> Unit
    ) {
        return remote.listenForMessages(
            onAdded = onAdded,
            onChanged = onChanged
        )
    }
}
