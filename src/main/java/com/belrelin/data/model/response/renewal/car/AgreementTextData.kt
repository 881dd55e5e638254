package com.belrelin.data.model.response.renewal.car

import serialization.SerializedName

/**
 * Both fields default to null; a null list differs from an empty one.
 */
data class AgreementTextData(
    @field:SerializedName(name = "statement_question_text")
    val statementQuestionText: String? = null,

    @field:SerializedName(name = "agreement_text_list")
    val agreementTextList: List<String>? = null
)
