/*
 * Sealed event type for the picker screen; it declares no subclasses.
 */
package fatca.countrypicker

sealed class CountryPickerEvent
