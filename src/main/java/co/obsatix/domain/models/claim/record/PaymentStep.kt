/*
 * Payment step state: the declaration flag, the chosen option type and method, field values by
 * key, an optional attachment, and whether the next button is enabled.
 */
package co.obsatix.domain.models.claim.record

import co.obsatix.domain.models.claim.FieldValue
import co.obsatix.domain.models.claim.structure.Attachment
import co.obsatix.domain.models.claim.structure.PaymentMethod
import co.obsatix.domain.models.claim.structure.PaymentOptionType

data class PaymentStep(
	val nextButtonEnabled: Boolean = false,
	val declarationAccepted: Boolean = false,
	val selectedPaymentOptionType: PaymentOptionType = PaymentOptionType.NONE,
	val selectedPaymentMethod: PaymentMethod? = null,
	val fieldValueMap: Map<String, FieldValue> = emptyMap(),
	val attachment: Attachment? = null
)
