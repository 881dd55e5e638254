/*
 * Immutable record of a consult id plus its key, session and token strings.
 */
package co.obsatix.domain.models.patient.search

data class CurrentConsult(
    val consultId: String,
    val apiKey: String,
    val sessionId: String,
    val token: String,
)
