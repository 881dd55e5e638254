/*
 * Wraps a single disclaimer text value returned as a result.
 */
package co.obsatix.domain.models.patient.disclaimer

data class GetDisclaimerResult(val value: String)
