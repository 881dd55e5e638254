package app.claim.validation

import co.obsatix.domain.models.claim.FieldValue
import co.obsatix.domain.models.claim.structure.Field
import co.obsatix.domain.models.claim.structure.FieldError

/**
 * The update that gives this field's value the [error]; a field without a value yet gets one made
 * from its label and order.
 */
fun Field.doError(error: FieldError): (FieldValue?) -> FieldValue = FieldErrorSetter(this, error)
