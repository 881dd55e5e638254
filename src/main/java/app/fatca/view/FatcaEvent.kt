/*
 * Declares the sealed event type that FatcaFragment and FatcaViewModel are parameterized with.
 */
package app.fatca.view

sealed class FatcaEvent
