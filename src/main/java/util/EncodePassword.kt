package util

/**
 * The password's UTF-8 bytes, as the other password calls send them before Base64.
 */
fun encodePassword(password: String): ByteArray = password.encodeToByteArray()
