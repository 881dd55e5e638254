/*
 * Suspending callable that returns the given string unchanged on every call.
 */
package app.customer.remote

internal class StringPassThroughCoroutine {

    suspend operator fun invoke(value: String): String {
        return value
    }
}
