/*
 * Holds one answer field of a policy form, with its texts, type, order, mandatory flag and
 * possible choices.
 */
package com.belrelin.data.model.request.policy

/**
 * Code, label, field type, sequence, mandatory flag and answer list must be given; all other
 * fields default to null.
 */
data class AnswerFieldData(
    val answerCode: String,
    val answerTitle: String? = null,
    val answerSubTitle: String? = null,
    val answerLabel: String,
    val answerFieldType: String,
    val answerFieldSequence: String,
    val answerDescription: String? = null,
    val answerMandatory: Boolean,
    val answerMandatoryErrorMessage: String? = null,
    val answerValue: String? = null,
    val icon: String? = null,
    val answerList: List<String>
)
