/*
 * Chatbot settings: a required enabled flag and an optional url that defaults to null, so the flag
 * alone builds it.
 */
package co.obsatix.domain.models.contactus

data class Chatbot(
    val isEnable: Boolean,
    val url: String? = null,
)
