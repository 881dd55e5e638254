/*
 * Function object that forwards each answer field to the form state's change delegate.
 */
package payout

import co.obsatix.domain.models.customer.policy.AnswerField

class AnswerFieldChangeHandler(val formState: PayoutState) :
    ((AnswerField) -> Unit)
{
    override fun invoke(answerField: AnswerField) = formState.delegates.onAnswerFieldChange(answerField)
}
