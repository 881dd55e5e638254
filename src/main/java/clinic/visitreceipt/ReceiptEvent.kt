/*
 * Sealed event type for the visit receipt screen; its only case, Error, carries a Throwable.
 */
package clinic.visitreceipt

sealed class ReceiptEvent {

    data class Error(
        val error: Throwable
    ) : ReceiptEvent()
}
