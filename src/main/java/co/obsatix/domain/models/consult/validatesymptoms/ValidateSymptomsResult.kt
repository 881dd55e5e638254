/*
 * Carries a message typed Any?, so any object or null, plus a separate flag for whether to show
 * it.
 */
package co.obsatix.domain.models.consult.validatesymptoms

data class ValidateSymptomsResult(
    val message: Any?,
    val showMessage: Boolean,
)
