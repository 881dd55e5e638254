/*
 * Chat payload in which every field is optional and defaults to null.
 */
package com.belrelin.codigo.models

data class ChatContainer(
    val time: String? = null,
    val text: String? = null,
    val sender: ChatSender? = null,
    val data: String? = null,
    val senderName: String? = null
)
