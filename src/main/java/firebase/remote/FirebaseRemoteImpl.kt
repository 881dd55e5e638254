/*
 * Supplies two things from Firebase: a string for the current user, obtained through O() and
 * signing in anonymously first when nobody is signed in, and a flow of master data read from the
 * master_data/android node. Each collection of the flow registers its own MasterDataValueListener
 * on that reference and hands ListenerRemoval to awaitClose, so the listener is detached when
 * collection stops.
 */
package firebase.remote

import co.obsatix.domain.models.firebase.FirebaseMasterData
import com.google.firebase.Firebase
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.database
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import mapper.FirebaseMasterDataMapper
import app.session.SessionStorage

class FirebaseRemoteImpl(
    val mapper: FirebaseMasterDataMapper,
    val preferenceStorage: SessionStorage
) : FirebaseRemote {

    val database: DatabaseReference
    val auth: FirebaseAuth

    init {
        // Both fields are set once at construction, and the listener helper classes reach them
        // through this instance.
        database = Firebase.database.getReference("master_data/android")
        auth = FirebaseAuth.getInstance()
    }

    override fun getIdToken(onSuccess: (String) -> Unit, onError: (String?) -> Unit): Unit {
        val user = auth.currentUser
        if (user != null) {
            onSuccess.invoke(user.O() ?: "")
        } else {
            // No signed-in user yet: sign in anonymously first
            auth.signInAnonymously().addOnCompleteListener(TaskCompleteListener(this, onSuccess, onError))
        }
        return Unit
    }

    /**
     * awaitClose keeps the producer open after registration, so values keep arriving until the
     * collector cancels.
     */
    override fun masterDataFlow(): Flow<FirebaseMasterData> = callbackFlow {
        val listener = MasterDataValueListener(this, this@FirebaseRemoteImpl)
        database.addValueEventListener(listener)
        awaitClose(ListenerRemoval(this@FirebaseRemoteImpl, listener))
    }
}
