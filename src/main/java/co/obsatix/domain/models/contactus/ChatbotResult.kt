/*
 * Wraps exactly one non-null Chatbot value.
 */
package co.obsatix.domain.models.contactus

data class ChatbotResult(
    val chatbot: Chatbot,
)
