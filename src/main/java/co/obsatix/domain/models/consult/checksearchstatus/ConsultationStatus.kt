package co.obsatix.domain.models.consult.checksearchstatus

/**
 * The state of a teleconsultation, from the search for a doctor to its end.
 */
enum class ConsultationStatus {
    SEARCHING,
    BOOKED,
    CALL_COMPLETED,
    COMPLETED,
    NOT_SUITABLE,
    MISSED,
    CANCELED,
    EXPIRED
}
