/*
 * Holds the API key, session ID and token for joining a call; as a plain class rather than a data
 * class, instances compare by reference, not by field values.
 */
package co.obsatix.domain.models.consult

class JoinCallResult(
    val apiKey:    String,
    val sessionId: String,
    val token:     String,
)
