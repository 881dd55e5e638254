/*
 * Holds the data for one answer field: display texts, field type, sequence, a mandatory flag with
 * its error message, the current value, an icon and a list of options.
 */
package co.obsatix.domain.models.customer.policy

/**
 * Every property has a default (empty strings, false, an empty list), so `AnswerField()` needs no
 * arguments.
 */
data class AnswerField(
    val answerCode: String = "",
    val answerTitle: String = "",
    val answerSubTitle: String = "",
    val answerLabel: String = "",
    val answerHint: String = "",
    val answerPlaceholder: String = "",
    val answerFieldType: String = "",
    val answerFieldSequence: String = "",
    val answerDescription: String = "",
    val answerMandatory: Boolean = false,
    val answerMandatoryErrorMessage: String = "",
    val answerValue: String = "",
    val icon: String = "",
    val answerList: List<String> = emptyList()
)
