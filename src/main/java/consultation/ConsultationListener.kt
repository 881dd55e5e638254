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

    fun startConsultation(patientId: String, consultId: String) = onConsultationStarted(patientId, consultId)

    fun endCall() = onConsultationCleared()

    fun onCallEnded() = onConsultationCleared()
}
