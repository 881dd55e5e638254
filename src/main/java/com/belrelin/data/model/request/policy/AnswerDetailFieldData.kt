/*
 * Carries one answer field of a question, with its display texts, field type, sequence, required
 * flag, current value and an optional list of BankData entries.
 */
package com.belrelin.data.model.request.policy

data class AnswerDetailFieldData(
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
    val answerList: List<BankData>? = null
)
