/*
 * Wraps ChatBotData, which is read from the JSON key chatbot.
 */
package com.belrelin.data.model.response.contactus

import com.squareup.moshi.Json

data class ChatBotResponseData (
        @Json(name = "chatbot") val chatBotData: ChatBotData
)
