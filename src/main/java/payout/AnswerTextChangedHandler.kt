/*
 * Pairs each new text value with the captured field's answerCode and passes both to
 * onAnswerTextChanged.
 */
package payout

import co.obsatix.domain.models.customer.policy.AnswerDetailField

class AnswerTextChangedHandler(
    val formState: PayoutState,
    val answerField: AnswerDetailField
) :
    ((String) -> Unit)
{
    override fun invoke(updatedValue: String) =
        formState.delegates.onAnswerTextChanged(answerField.answerCode, updatedValue)
}
