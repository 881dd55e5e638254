/*
 * Fills the sale form from the stored profile each time the preference storage's call state emits.
 * Each emission is copied into the profile state and the isPrefilled flag. Then each field gets
 * its own prefilled-flag update, followed by an AddressEvent sent through onEvent. An empty
 * traveller list also starts a load of saved travellers alongside the fill.
 */
package app.travel.sale

import A1.StringJoiner
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope
import app.address.ui.AddressEvent
import app.kotlin.text.StringUtils
import com.belrelin.codigo.models.ecard.Gender
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

/**
 * Returns at once; all the work runs in a coroutine launched in viewModelScope, so it stops when
 * that scope is cancelled.
 */
private fun ProductSaleViewModel.preFillPersonalInfo() {
    viewModelScope.launch {
        // collectLatest cancels the block still running for an earlier emission when a new one
        // arrives, so only the newest profile finishes filling the form.
        preferenceStorage.callState().collectLatest {
            if (travellersState.value.travellers.isEmpty()) {
                setScreenLoading(true)
                // This load is launched as its own coroutine in viewModelScope, so collectLatest
                // does not cancel it and the field filling below does not wait for it; while the
                // list stays empty, each emission can start another load.
                viewModelScope.launch { loadSavedTravellers() }
            }
            _profileState.value = it
            // A null emission only stores null and sets isPrefilled to false; the fields already
            // in the form are left untouched.
            _saleState.update { state -> state.copy(isPrefilled = it != null) }
            it?.let { profile ->
                // The flags below are set when a field is empty or the user is not logged in.
                _saleState.update {
                    it.copy(
                        isFullNamePrefilled = !(profile.name.isNotEmpty() && _saleState.value.isLogin),
                    )
                }
                onEvent(AddressEvent.FullNameChanged(profile.name))

                _saleState.update {
                    it.copy(
                        isMobileNoPrefilled = !(profile.mobile.isNotEmpty() && _saleState.value.isLogin),
                    )
                }
                // The stored mobile is not sent as it is; it first goes through
                // StringUtils.prefixWith with "+65".
                onEvent(
                    AddressEvent.MobileNoChanged(StringUtils.prefixWith("+65", profile.mobile)),
                )
                _saleState.update {
                    it.copy(
                        emailPrefilled = !(profile.email.isNullOrEmpty().not() && _saleState.value.isLogin),
                    )
                }
                onEvent(AddressEvent.EmailChanged(profile.email.orEmpty()))

                _saleState.update {
                    it.copy(
                        isNRICPrefilled = !(profile.nric.isNullOrEmpty().not() && _saleState.value.isLogin),
                    )
                }
                onEvent(AddressEvent.NRICChanged(profile.nric.orEmpty()))

                // Prefers the customer whose id matches the profile's customerId and falls back to
                // the first entry; with an empty customers list, neither gender nor date of birth
                // is sent.
                val primaryCustomer =
                    profile.customers.find { it.customer?.customerId == profile.customerId }
                        ?: profile.customers.firstOrNull()

                primaryCustomer?.let { customer ->
                    val gender = when (customer.customer?.gender?.lowercase()) {
                        "male" -> Gender.MALE
                        "female" -> Gender.FEMALE
                        else -> Gender.UNDEFINED
                    }
                    // Matching ignores case, so "MALE" maps to Gender.MALE; a missing or unknown
                    // gender sends Gender.UNDEFINED, which leaves the gender flag true.
                    onEvent(AddressEvent.GenderChanged(gender))
                    _saleState.update {
                        it.copy(
                            isGenderPrefilled = !((gender == Gender.UNDEFINED).not() && _saleState.value.isLogin),
                        )
                    }

                    // Any parse failure, including a null birth date, yields null and skips the
                    // DOB update without stopping the rest of the fill; a parsed date is
                    // reformatted as day/month/year, so 5 March 1990 becomes 05/03/1990.
                    val dob = try {
                        val localDate = ZonedDateTime.parse(customer.customer?.birthDate, DateTimeFormatter.j)
                        DateTimeFormatter.ofPattern("dd/MM/yyyy").format(localDate)
                    } catch (e: Exception) {
                        null
                    }

                    if (!dob.isNullOrEmpty()) {
                        _saleState.update {
                            it.copy(
                                isDOBPreFilled = !(dob.isEmpty().not() && _saleState.value.isLogin),
                            )
                        }
                        onEvent(
                            AddressEvent.DOBChanged(TextFieldValue(dob)),
                        )
                    }
                }
                onEvent(AddressEvent.PostalCodeChanged(profile.postalCode))
                // street keeps only the last 25 characters of addressLine2, so a 30-character line
                // loses its first 5.
                onEvent(
                    AddressEvent.FullStreetChanged(
                        fullStreet = profile.mailingAddress?.address.orEmpty(),
                        street = profile.mailingAddress?.addressLine2.orEmpty()
                            .takeLast(25),
                    ),
                )

                onEvent(
                    AddressEvent.StreetChanged(
                        StringJoiner.join(
                            profile.mailingAddress?.addressLine2,
                            profile.mailingAddress?.addressLine3,
                            profile.mailingAddress?.addressLine4,
                        ).ifEmpty { "" },
                    ),
                )
                onEvent(
                    AddressEvent.UnitNoChanged(
                        profile.mailingAddress?.unitNumber.orEmpty(),
                    ),
                )
            }
        }
    }
}
