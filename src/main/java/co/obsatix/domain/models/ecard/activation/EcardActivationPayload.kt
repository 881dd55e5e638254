/*
 * Immutable value holder for e-card activation data: holder identity, policy number, visit date
 * window as unparsed strings, a per-visit GP cap, and two integer medical-expense maxima.
 */
package co.obsatix.domain.models.ecard.activation

data class EcardActivationPayload(
    val capPerVisitGP: String,
    val firstVisitEndDate: String,
    val idNumber: String,
    val name: String,
    val overseaMaxMedicalExpenses: Int,
    val policyNo: String,
    val sgMaxMedicalExpenses: Int,
    val subsequentVisitEndDate: String,
    val visitStartDate: String
)
