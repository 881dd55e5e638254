/*
 * Suspending callable whose invoke accepts one nullable value of any type and returns Unit.
 */
package app.customer.remote

class UpdatePayNowCoroutine {
    suspend operator fun invoke(result: Any?) {
    }

}
