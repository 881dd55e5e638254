/*
 * Carries one question of a request: its code, label and sequence, whether it must be answered,
 * the answer given and the answer fields beneath it.
 */
package com.belrelin.data.model.request.policy

data class AdditionalInfoData(
    val questionCode: String,
    val questionLabel: String,
    val questionFieldSequence: String,
    val questionMandatory: Boolean,
    val questionMandatoryErrorMessage: String? = null,
    val answerValue: String? = null,
    val multipleAnswer: String? = null,
    val multipleAnswerLabel: String? = null,
    val subQuestionField: List<String>,
    val answerField: List<AnswerDetailFieldData>,
    val answerFieldList: List<String>? = null,
    val questionFieldType: String? = null
)
