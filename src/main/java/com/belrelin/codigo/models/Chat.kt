/*
 * One chat entry, with flags for whether it is remote and shows an avatar.
 */
package com.belrelin.codigo.models

data class Chat(val id: String, val message: String, val remote: Boolean, val showAvatar: Boolean)
