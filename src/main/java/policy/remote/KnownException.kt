package policy.remote

/**
 * A failure known by its status code.
 */
class KnownException(val code: Int) : Exception("Status $code")
