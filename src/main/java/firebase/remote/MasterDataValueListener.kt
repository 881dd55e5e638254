/*
 * Turns each value change at the master data reference into a FirebaseMasterData that is sent to
 * the flow's producer scope, and closes that scope when the read is cancelled. The owner supplies
 * the preference storage that keeps the feedback link.
 */
package firebase.remote

import co.obsatix.domain.models.firebase.FirebaseMasterData
import timber.log.Timber
import com.belrelin.data.model.response.firebase.FirebaseMasterDataResponse
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import kotlinx.coroutines.channels.ProducerScope

class MasterDataValueListener(
    val continuation: ProducerScope<FirebaseMasterData>,
    val owner: FirebaseRemoteImpl
) : ValueEventListener {

    /**
     * Cancellation closes the flow, so its collectors finish; the message is handed to
     * Timber.d.
     */
    override fun onCancelled(error: DatabaseError) {
        error.toException().stackTraceToString()
        Timber.d(error.toException().localizedMessage)
        continuation.close()
    }

    override fun onDataChange(snapshot: DataSnapshot) {
        // When the node is absent or does not map onto the response class, the result is null, and
        // nothing is saved or sent.
        val response = snapshot.getValue(FirebaseMasterDataResponse::class.java)
        response?.let {
            // The feedback link is also kept in the preferences
            it.feedbacklink?.let { link ->
                owner.preferenceStorage.saveFeedbackLink(link)
            }

            // Every missing field gets a neutral default (0, empty text or false), so a partial
            // node still yields a complete object. For example, a node holding only force_update =
            // true gives force_update true and all version codes 0.
            val data = FirebaseMasterData(
                it.current_version_code ?: 0,
                it.current_version_name ?: "",
                it.force_update ?: false,
                it.force_update_version_code ?: 0,
                it.force_update_version_name ?: "",
                it.force_update_msg ?: "",
                it.force_update_title ?: "",
                it.maintenance_mode ?: false,
                it.maintenance_msg ?: "",
                it.maintenance_title ?: "",
                it.update_msg ?: "",
                it.update_title ?: "",
                it.storelink ?: "",
                it.feedbacklink ?: "",
                it.urgent_mode ?: false,
                it.urgent_msg ?: "",
                it.urgent_title ?: "",
                it.login_disabled ?: false,
                it.disabled_page_title ?: ""
            )
            // trySend does not suspend, which this plain callback needs.
            continuation.trySend(data).isSuccess
        }
    }
}
