/*
 * Forwards each answer field to onAnswerFieldChange, exactly as AnswerFieldChangeHandler does.
 */
package payout

import co.obsatix.domain.models.customer.policy.AnswerField

class AnswerFieldUpdateHandler(val formState: PayoutState) :
    ((AnswerField) -> Unit)
{
    override fun invoke(answerField: AnswerField) = formState.delegates.onAnswerFieldChange(answerField)
}
