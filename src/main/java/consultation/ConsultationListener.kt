package consultation

/**
 * Told by the consultation screens when a consultation is chosen, starts or ends.
 */
interface ConsultationListener {

    fun onConsultationSelected(patientId: String, consultId: String) {
    }

    fun onConsultationStarted(patientId: String, consultId: String) {
    }

    fun onConsultationEnded(patientId: String, consultId: String) {
    }

    fun onConsultationCleared() {
    }

    /** The user withdrew a consultation request that is still waiting for a doctor. */
    fun cancelConsultRequest(patientId: String, consultId: String) {
    }

    fun startConsultation(patientId: String, consultId: String) = onConsultationStarted(patientId, consultId)

    fun endCall() = onConsultationCleared()

    fun onCallEnded() = onConsultationCleared()
}
