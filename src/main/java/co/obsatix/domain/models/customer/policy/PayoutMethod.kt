/*
 * Describes one question entry with its answers and nested sub-questions; every field has a
 * default, so an empty constructor call yields blank strings, false and empty lists.
 */
package co.obsatix.domain.models.customer.policy

data class PayoutMethod(
    val questionCode: String = "",
    val questionLabel: String = "",
    val questionFieldSequence: String = "",
    val questionMandatory: Boolean = false,
    val questionMandatoryErrorMessage: String = "",
    val answerValue: String = "",
    val multipleAnswer: String = "",
    val multipleAnswerLabel: String = "",
    val subQuestionField: List<SubQuestionField> = emptyList(),
    val answerField: List<AnswerField> = emptyList(),
    val answerFieldList: List<String> = emptyList(),
    val questionFieldType: String = ""
)
