/*
 * Function object that copies a field value with its error reset to NULL, passing null through.
 */
package app.claim.validation

import co.obsatix.domain.models.claim.FieldValue
import co.obsatix.domain.models.claim.structure.FieldError

object ClearFieldErrors : (FieldValue?) -> FieldValue? {
    override fun invoke(old: FieldValue?): FieldValue? {
        return old?.copy(error = FieldError.NULL)
    }
}
