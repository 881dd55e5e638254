/*
 * Identifies a chat sender by alias alone.
 */
package com.belrelin.codigo.models

data class ChatSender(
    val alias: String
)
