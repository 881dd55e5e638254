package com.belrelin.data.model.response.consult

import com.belrelin.data.model.response.DAErrorResponse

import json.JsonName

/**
 * This is not a data class, so equality is by reference and toString does not print the token.
 */
class JoinCallResponse(
    @field:JsonName(name = "apiKey") val apiKey: String,
    @field:JsonName(name = "sessionId") val sessionId: String,
    @field:JsonName(name = "token") val token: String
): DAErrorResponse()
