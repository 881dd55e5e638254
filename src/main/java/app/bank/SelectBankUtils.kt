/*
 * Sealed event type for the bank selection fragment, declaring no subclasses.
 */
package app.bank

sealed class SelectBankUtils {

}
