package auth

/**
 * Thrown when an operation needs a signed-in user and there is none.
 */
class NoUserException(message: String? = null) : Exception(message)
