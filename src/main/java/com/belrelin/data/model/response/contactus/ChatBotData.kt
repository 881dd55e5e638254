/*
 * Chatbot setting: an enabled flag read from isEnabled, and a url that is null when absent.
 */
package com.belrelin.data.model.response.contactus

import com.squareup.moshi.Json

data class ChatBotData(
        @Json(name = "isEnabled") val isEnable: Boolean,
        @Json(name = "url") val url: String? = null
)
