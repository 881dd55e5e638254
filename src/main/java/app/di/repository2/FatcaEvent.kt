/*
 * Sealed event type shared by the FATCA status fragment and its view model.
 */
package app.di.repository2

sealed class FatcaEvent
