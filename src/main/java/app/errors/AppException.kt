/*
 * A closed set of app errors: API failures with an optional title and code, two singletons with no
 * message, and a custom message.
 */
package app.errors

sealed class AppException(message: String?) : RuntimeException(message) {

    data class ApiError(
        override val message: String,
        val title: String = "",
        val errorCode: Int = -1
    ) : AppException(message)

    object GenericError : AppException(null)

    object UnknownError : AppException(null)

    data class CustomError(override val message: String) : AppException(message)

}
