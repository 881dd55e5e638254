package app.common

/**
 * The string itself, or "" when there is none.
 */
fun String?.valueOrEmpty(): String = this ?: ""
