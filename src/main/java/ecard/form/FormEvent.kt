package ecard.form

import com.belrelin.codigo.models.ecard.Gender
import app.ecard.creation.ECardCreationEvent

/**
 * Events for input on e-card form
 *
 * This class implements [ECardCreationEvent] and is dispatched by the form's input fields and its continue button
 */
sealed class FormEvent: ECardCreationEvent {
    /**
     * Singleton with no payload; validation and navigation on continue are left to whoever handles
     * the event.
     */
    object ContinueClicked: FormEvent()
    /**
     * Each Changed event carries the field's new raw value; nothing here validates it.
     */
    data class FullNameChanged(val value: String) : FormEvent()
    data class GenderChanged(val value: Gender) : FormEvent()
    data class DateOfBirthChanged(val value: String) : FormEvent()
    data class NricChanged(val value: String) : FormEvent()
    data class NationalityChanged(val value: String) : FormEvent()
    data class AddressChanged(val value: String) : FormEvent()

    data class CountryChanged(val value: String): FormEvent()
}
