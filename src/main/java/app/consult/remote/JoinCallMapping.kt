/*
 * Copies apiKey, sessionId and token from the join-call response into JoinCallResult as they are,
 * with no defaults for missing values.
 */
package app.consult.remote

import co.obsatix.domain.models.consult.JoinCallResult

import com.belrelin.data.model.response.consult.JoinCallResponse

internal fun JoinCallResponse.toDomain(): JoinCallResult {
    return JoinCallResult(
        apiKey = apiKey,
        sessionId = sessionId,
        token = token,
    )
}
