/*
 * Defines the closed set of form events for address and personal-detail inputs, each usable as a
 * FormEvent: singleton objects for the cancel, dismiss, save and submit actions, and data classes
 * that carry a new field value.
 */
package app.address.ui

import androidx.compose.ui.text.input.TextFieldValue as I_2
import com.belrelin.codigo.models.ecard.Gender
import app.fatca.nav.FormEvent

sealed class AddressEvent : FormEvent {
    object Cancelled : AddressEvent()
    object Dismissed : AddressEvent()
    object Saved : AddressEvent()
    object Submitted : AddressEvent()
    data class FullNameChanged(val value: String) : AddressEvent()
    /**
     * DOBChanged carries a TextFieldValue rather than a plain string, with locked defaulting to
     * false.
     */
    data class DOBChanged(val value: I_2, val locked: Boolean = false) : AddressEvent()
    data class StreetChanged(val value: String) : AddressEvent()
    data class FullStreetChanged(val fullStreet: String, val street: String) : AddressEvent()
    data class BlockChanged(val value: String) : AddressEvent()
    data class UnitNoChanged(val value: String) : AddressEvent()
    data class BuildingChanged(val value: String) : AddressEvent()
    data class PostalCodeChanged(val value: String) : AddressEvent()
    data class MobileNoChanged(val value: String) : AddressEvent()
    data class GenderChanged(val value: Gender) : AddressEvent()
    data class EmailChanged(val value: String) : AddressEvent()
    data class NRICChanged(val value: String) : AddressEvent()
}
