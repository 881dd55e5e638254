/*
 * Opens the consultation rating screen, passing the fragment's patient and consultation ids as
 * string arguments under the extra-patientId and extra-consultId keys.
 */
package app.consult

import android.os.Bundle
import app.garvavo.rate.RateConsultationFragment

class ShowChatListAction(private val fragment: VideoCallFragment): () -> Unit {
    override fun invoke() {
        fragment.navigator.navigateTo(RateConsultationFragment().apply {
            arguments = Bundle().apply {
                putString("extra-patientId", fragment.patientId)
                putString("extra-consultId", fragment.consultId)
            }
        }, null)
    }
}
