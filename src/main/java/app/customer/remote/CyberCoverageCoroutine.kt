/*
 * Suspending callable that returns the coverage value fixed at construction, unchanged, on every
 * call.
 */
package app.customer.remote

internal class CyberCoverageCoroutine(
    private val coverage: Double,
) {
    suspend operator fun invoke() = coverage
}
