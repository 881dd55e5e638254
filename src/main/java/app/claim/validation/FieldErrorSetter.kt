package app.claim.validation

import co.obsatix.domain.models.claim.FieldValue
import co.obsatix.domain.models.claim.structure.Field
import co.obsatix.domain.models.claim.structure.FieldError

/**
 * A function that sets the error of a [FieldValue] to the specified [FieldError].
 * When there is no value yet, a new one is created from the [Field]'s label and order.
 *
 * @property field the [Field] to set the error for
 * @property fieldError the [FieldError] to set
 */
class FieldErrorSetter(
    val field: Field,
    val fieldError: FieldError
) : (FieldValue?) -> FieldValue {
    override fun invoke(value: FieldValue?): FieldValue {
        // A missing value is built from the field's label and order; copy replaces only the error
        // and keeps the rest.
        return (value ?: FieldValue(field.label, field.order)).copy(error = fieldError)
    }
}
