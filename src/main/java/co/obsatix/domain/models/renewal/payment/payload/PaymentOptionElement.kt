/*
 * Immutable description of one payment method, with gateway, amount limits, maintenance window and
 * save-card support, compared through DomainModel.
 */
package co.obsatix.domain.models.renewal.payment.payload

import co.obsatix.domain.models.DomainModel

data class PaymentOptionElement(
    val paymentMethodLabel: String,
    val additionalText: String,
    val paymentMethodLogo: String,
    val maxAmt: Long,
    val minAmt: Long,
    val paymentMethodSubLabel: String,
    val saveCardText: String,
    val gatewayCode: String,
    val cardBank: String,
    val maintenanceEnd: String,
    val id: Long,
    val paymentGroupName: String,
    val maintenanceStart: String,
    val gateway: String,
    val supportSaveCard: Boolean
) : DomainModel<PaymentOptionElement> {
    /**
     * Returns true whenever the ids are equal, even if every other field differs.
     */
    override fun areContentsTheSame(item: PaymentOptionElement): Boolean {
        return this.id == item.id
    }

    override fun areItemsTheSame(item: PaymentOptionElement): Boolean {
        // Data-class equality compares all fifteen constructor properties, so any single differing
        // field, such as the label, gives false.
        return this == item
    }
}
