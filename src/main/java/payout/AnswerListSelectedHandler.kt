/*
 * Zero-argument callback that passes the captured field's answerList to the onAnswerListSelected
 * delegate.
 */
package payout

import co.obsatix.domain.models.customer.policy.AnswerDetailField

class AnswerListSelectedHandler(
    val formState: PayoutState,
    val answerField: AnswerDetailField
) :
    (() -> Unit)
{
    override fun invoke() = formState.delegates.onAnswerListSelected.invoke(answerField.answerList)
}
