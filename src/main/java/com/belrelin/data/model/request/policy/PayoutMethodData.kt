/*
 * Describes one payout-method question with its label, order, mandatory flag, given answers,
 * nested sub-questions and possible answer fields.
 */
package com.belrelin.data.model.request.policy

/**
 * Both lists are required, the field sequence is held as text, and every nullable field defaults
 * to null.
 */
data class PayoutMethodData(
    val questionCode: String,
    val questionLabel: String,
    val questionFieldSequence: String,
    val questionMandatory: Boolean,
    val questionMandatoryErrorMessage: String? = null,
    val answerValue: String? = null,
    val multipleAnswer: String? = null,
    val multipleAnswerLabel: String? = null,
    val subQuestionField: List<SubQuestionFieldData>,
    val answerField: List<AnswerFieldData>,
    val answerFieldList: List<String>? = null,
    val questionFieldType: String? = null,
)
