package common

/**
 * A token in the form the Authorization header takes it.
 */
fun formatToken(token: String): String = "Bearer $token"
