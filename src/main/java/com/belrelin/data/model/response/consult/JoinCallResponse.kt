/*
 * Holds the apiKey, sessionId and token returned for joining a call, declared non-null with no
 * defaults.
 */
package com.belrelin.data.model.response.consult

import com.belrelin.data.model.response.DAErrorResponse

import com.squareup.moshi.Json

/**
 * A plain class, not a data class, so it has no generated equals, copy or toString.
 */
class JoinCallResponse(
    @field:Json(name = "apiKey") val apiKey: String,
    @field:Json(name = "sessionId") val sessionId: String,
    @field:Json(name = "token") val token: String
): DAErrorResponse()
