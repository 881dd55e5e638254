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
     * Items match on token alone; other fields may differ.
     */
    override fun areItemsTheSame(item: CreditCardResult) = token == item.token

    /**
     * Data-class equality, so contents match only when every field, token included, is equal.
     */
    override fun areContentsTheSame(item: CreditCardResult) = this == item
}
