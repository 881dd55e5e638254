/*
 * Holds one answer field of a form: its display texts, field type and order, whether it is
 * mandatory, its current value and error, and a list of Bank choices.
 */
package co.obsatix.domain.models.customer.policy

/**
 * Each property is read-only, so any change needs copy().
 */
data class AnswerDetailField(
    val answerCode: String,
    val answerTitle: String = "",
    val answerSubTitle: String = "",
    val answerLabel: String,
    val answerHint: String = "",
    val answerPlaceholder: String = "",
    val answerFieldType: String,
    val answerFieldSequence: String,
    val answerDescription: String = "",
    val answerMandatory: Boolean,
    val answerMandatoryErrorMessage: String = "",
    val answerValue: String = "",
    val error: String = "",
    val enabled: Boolean = true,
    val icon: String = "",
    val answerList: List<Bank>
)
