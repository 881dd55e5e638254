/*
 * Suspending callable whose invoke accepts one nullable value of any type and returns Unit.
 */
package app.customer.remote

internal class RemoveCreditCardCoroutine {
    suspend operator fun invoke(
        remoteSourceExecution: Any?,
    ) {
    }
}
