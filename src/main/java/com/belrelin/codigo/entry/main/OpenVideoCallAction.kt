/*
 * A callback that clears the activity's current fragment stack and then opens a consultation's
 * document. The event's isInSg flag chooses between the local and the overseas screen.
 */
package com.belrelin.codigo.entry.main

import androidx.core.os.bundleOf
import app.consultation.document.ConsultationDocumentFragment
import app.navigation.Navigator
import app.oversea.visitdetail.OverseaVisitDetailFragment

class OpenVideoCallAction(
    private val activity: MainActivity,
    private val event: MainEvent
) : () -> Unit {
    /**
     * When fragNavController is null, the safe call skips clearStack and navigation still runs on
     * top of whatever is showing.
     */
    override fun invoke() {
        // The tab is cleared before the cast, so it happens even when the event is not DocumentIsReady.
        activity.fragNavController?.clearStack()
        (event as MainEvent.DocumentIsReady).also {
            // Both screens receive the same bundle keys, so the patient and consult ids arrive
            // under identical names whichever branch runs.
            val arg = bundleOf(
                "extra-patientId" to it.patientId,
                "extra-consultId" to it.consultId
            )
            if (it.isInSg) {
                Navigator.navigate(
                    activity,
                    ConsultationDocumentFragment::class.java,
                    arg,
                    2
                )
            } else {
                Navigator.navigate(
                    activity,
                    OverseaVisitDetailFragment::class.java,
                    arg,
                    2
                )
            }
        }

    }
}
