package co.obsatix.domain.models.payment.result

import co.obsatix.domain.models.DomainModel

data class CreditCardResult(
    val token: String,
    val cardBank: String,
    val cardIcon: String,
    val cardIssuedBankIcon: String,
    val cardType: String,
    val maskCardNo: String,
    val gatewayCode: String
) : DomainModel<CreditCardResult> {

    /**
     * Data-class equality, so items match only when every field, token included, is equal.
     */
    override fun areItemsTheSame(item: CreditCardResult) = this == item

    /**
     * Contents match on token alone; other fields may differ.
     */
    override fun areContentsTheSame(item: CreditCardResult) = token == item.token
}
