/*
 * Function object that forwards a chosen bank to the onBankSelected delegate.
 */
package payout

import co.obsatix.domain.models.customer.policy.Bank

class BankSelectedHandler(val formState: PayoutState) :
    ((Bank) -> Unit)
{
    override fun invoke(bank: Bank) = formState.delegates.onBankSelected(bank)
}
