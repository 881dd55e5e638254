/*
 * Sealed event type that the cyber success fragment's handleEvent casts incoming events to.
 */
package cyber.success

sealed class PaymentEvent
