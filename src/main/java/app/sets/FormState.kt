/*
 * Lists the form's possible states; only Error and ValidationError carry data.
 */
package app.sets

import com.belrelin.codigo.models.FwdError

sealed class FormState {
    object Idle : FormState()
    object Loading : FormState()
    object Success : FormState()
    object Submitted : FormState()
    data class Error(val error: FwdError) : FormState()
    /**
     * Each field holds one message and defaults to null, so only the failing fields need to be
     * set.
     */
    data class ValidationError(
        val hasAllergiesError: String? = null,
        val hasMedicationError: String? = null,
        val allergiesDescError: String? = null,
        val medicationDescError: String? = null,
        val symptomsError: String? = null
    ) : FormState()
}
