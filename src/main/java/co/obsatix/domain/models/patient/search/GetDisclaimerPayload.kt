/*
 * Immutable request value pairing a requestor with a disclaimer type; both are non-null strings.
 */
package co.obsatix.domain.models.patient.search

data class GetDisclaimerPayload(
    val requestor: String,
    val disclaimerType: String,
)
