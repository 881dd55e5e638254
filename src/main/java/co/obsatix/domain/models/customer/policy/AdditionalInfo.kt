/*
 * Describes one question with its label, sequence, mandatory flag and error message, plus its
 * answers and nested fields.
 */
package co.obsatix.domain.models.customer.policy

/**
 * Every property has a default, so an instance can be built from partial data, with empty strings,
 * false and empty lists filling the rest.
 */
data class AdditionalInfo(
    val questionCode: String = "",
    val questionLabel: String = "",
    val questionFieldSequence: String = "",
    val questionMandatory: Boolean = false,
    val questionMandatoryErrorMessage: String = "",
    val answerValue: String = "",
    val multipleAnswer: String = "",
    val multipleAnswerLabel: String = "",
    val subQuestionField: List<String> = listOf(),
    val answerField: List<AnswerDetailField> = listOf(),
    val answerFieldList: List<String> = listOf(),
    val questionFieldType: String = ""
)
