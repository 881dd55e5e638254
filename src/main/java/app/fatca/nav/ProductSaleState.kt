/*
 * Holds the state and callbacks for a multi-step travel insurance purchase screen.
 * ProductSaleState pairs a Flow of UiState snapshots with a Delegate of UI callbacks. Each UiState
 * is an immutable snapshot of the form: the current page, the proposer's fields and errors, the
 * travellers, and the purchase payload. The step list, validity flags and pre-existing-condition
 * message are computed once, when each snapshot is built, so a change of input means building a
 * new snapshot. The form cannot go on until isTravellersValid holds, which also requires valid
 * personal details and a correct pre-existing count.
 */
package app.fatca.nav

import app.cyber.redeem.CyberRedeemUiState
import app.cyber.verify.CyberVerifyUiState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.text.input.TextFieldValue
import co.obsatix.domain.models.product.travel.NativePurchasePayload
import co.obsatix.domain.models.product.travel.Section
import co.obsatix.domain.models.product.travel.Traveller
import com.belrelin.codigo.feature.products.travel.purchase.BottomSheetType
import com.belrelin.codigo.feature.products.travel.selectplan.PlanLevel
import com.belrelin.codigo.models.ecard.Gender
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.mapLatest
import travel.purchase.TravelProductState

/**
 * Both parts have defaults, so a state built with no arguments can be rendered before a view model
 * supplies real values.
 */
data class ProductSaleState(
    val data: Data = Data.DEFAULT,
    val delegates: Delegate = Delegate(),
) {

    /**
     * Each callback defaults to a no-op, so any callback left unwired does nothing when invoked.
     */
    data class Delegate(
        val onClose: () -> Unit = {},
        val onClickStep: (step: String) -> Unit = {},
        val hideShowBottomSheet: (show: Boolean) -> Unit = {},
        val onInputEvent: (FormEvent) -> Unit = {},
        val onClickDate: () -> Unit = {},
        val onClickRetrieveTraveller: () -> Unit = {},
        val onClickTAndC: () -> Unit = {},
        val onClickLogin: () -> Unit = {},
        val onClickPolicyWording: (section: Section) -> Unit = {},
        val onExpandBenefit: (benefit: CyberRedeemUiState.Benefit) -> Unit = {},
    )

    /**
     * The screen reads its state by collecting uiState, so a new snapshot must be emitted for the
     * UI to change.
     */
    data class Data(
        val uiState: Flow<UiState>,
    ) {
        companion object {
            /**
             * The MutableStateFlow starts out holding EMPTY_STATE, so a collector receives a value
             * right away.
             */
            val DEFAULT = Data(
                uiState = MutableStateFlow(UiState.EMPTY_STATE),
            )
        }
    }

    /**
     * Every property after the constructor is computed from the constructor values of this
     * instance, so copy() recomputes them all.
     */
    data class UiState(
        val currentPage: String = ProductSaleRoute.PreExRoute.instance.route, // Track current page
        val selectedPlan: PlanLevel = PlanLevel.SECOND, // Track selected plan
        val initialRoute: String = ProductSaleRoute.PreExRoute.instance.route,
        val originatingRoute: String = initialRoute,
        val isLoading: Boolean = false,
        val paymentLoading: Boolean = false,
        val isLogin: Boolean = false,
        val toastMessage: String = "",
        val covid19DialogIsShown: Boolean = false,
        val covid19Benefits: List<Any> = listOf(),
        val showBottomSheet: Boolean = false,
        val bottomSheetType: BottomSheetType = BottomSheetType.NEWCARD,


        // Native Purchase Payload
        val nativePurchasePayload: NativePurchasePayload = NativePurchasePayload(),


        //proposer details
        val fullName: String = "",
        val mobileNo: String = "",
        val gender: Gender = Gender.UNDEFINED,
        val dobFieldState: TextFieldValue = TextFieldValue(),
        val uiDob: String = "",
        val nricOrFin: String = "",
        val postalCode: String = "",
        val fullStreet: String = "",
        val blockNo: String = "",
        val street: String = "",
        val building: String = "",
        //temp address state
        val tempBlockNo: String = "",
        val tempStreet: String = "",
        val tempBuilding: String = "",
        //additional user details
        val emailAddress: String = "",
        val unitNo: String = "",
        val country: String = "",
        // postal-code lookup (AddressUpdateAction, SetErrorMessageAction)
        val addressID: String = "",
        val street2: String = "",
        val unitNumber: String = "",
        val building2: String = "",

        val enableName: Boolean = true,
        val enableMobile: Boolean = true,
        val enableEmail: Boolean = true,
        val enableNric: Boolean = true,
        val enableDob: Boolean = true,
        val enableGender: Boolean = true,


        //proposer details validation errors
        val fullNameError: String? = null,
        val genderError: String? = null,
        val mobileNoError: String? = null,
        val dateOfBirthError: String? = null,
        val nricOrFinError: String? = null,
        val emailAddressError: String? = null,
        val postalCodeError: String? = null,
        val isPostalCodeLoading: Boolean = false,
        val blockNoError: String? = null,
        val fullStreetError: String? = null,
        val streetError: String? = null,
        val buildingError: String? = null,
        val unitNoError: String? = null,

        val enablePersonalDetailButton: Boolean = false,

        // Whether some traveller still lacks a name or NRIC (set by the view model).
        val hasIncompleteTraveller: Boolean = false,

        val isStayUpdatedCheck: Boolean = true,

        // App mode switched on from the riders step, and the FATCA declaration it asks for.
        val isOnBoardingMode: Boolean = false,
        val firstTimeAddRider: Boolean = false,
        val fatcaCompleted: Boolean = false,


        //traveller
        val travellers: List<Traveller> = listOf<Traveller>(),
        val selectedPrExNo: Int = -1,
        // How many travellers have pre-existing cover ticked (recounted by the view model).
        val preExCount: Int = 0,
        val enableSelectSavedTraver: Boolean = true,
        // The note shown above the travellers (none is set yet).
        val bannerMessage: String = "",
        val copySavedTravellers: List<Traveller> = listOf<Traveller>(),

        //quote and payment data
        val quoteData: TravelProductState.QuoteData = TravelProductState.QuoteData(),
        val paymentData: CyberVerifyUiState.PaymentData = CyberVerifyUiState.PaymentData(),
    ) {
        companion object {
            /**
             * originatingRoute is set to the same pre-existing route that initialRoute defaults
             * to, so this state matches a default-built UiState.
             */
            val EMPTY_STATE = UiState(
                originatingRoute = ProductSaleRoute.PreExRoute.instance.route
            )
        }

        // Turns the mobile error into a Boolean (non-null and non-empty means true), waits for an
        // 800 ms pause before emitting, and drops repeated values. The other three error flows
        // below work the same way.
        val hasMobileNoError: Flow<Boolean> =
            snapshotFlow { mobileNoError }.mapLatest { !(mobileNoError.isNullOrEmpty()) }
                .debounce(800)
                .distinctUntilChanged()


        val hasEmailError: Flow<Boolean> =
            snapshotFlow { emailAddressError }
                .mapLatest { !(emailAddressError.isNullOrEmpty()) }
                .debounce(800)
                .distinctUntilChanged()

        val hasDobError: Flow<Boolean> =
            snapshotFlow { dateOfBirthError }
                .mapLatest { !(dateOfBirthError.isNullOrEmpty()) }
                .debounce(800)
                .distinctUntilChanged()

        val hasNricError: Flow<Boolean> =
            snapshotFlow { nricOrFinError }.mapLatest { !(nricOrFinError.isNullOrEmpty()) }
                .debounce(800)
                .distinctUntilChanged()

        // Building is not required. A temp address with a block and street and no block or street
        // error counts as complete.
        val isTempAddressComplete =
            tempBlockNo.isNotEmpty() && tempStreet.isNotEmpty() && blockNoError.isNullOrEmpty() && streetError.isNullOrEmpty()

        // Returns the same payload object held in nativePurchasePayload.
        val getNativePurchasePayload
            get() = nativePurchasePayload

        // Saved travellers can be retrieved by a logged-in customer.
        val showRetrieveSection = isLogin

        // One traveller a form, up to the trip's number of adults.
        val canAddTraveller = travellers.size < nativePurchasePayload.travelFactors.noOfAdults

        // Whether the rider with id "TRC033" is among the selected coverages
        val hasSelectedCovidRider =
            nativePurchasePayload.policyPlan.policyCoverages.count { it.id == "TRC033" && it.isSelected } > 0

        // Checked only when the COVID rider is selected. For example, with the rider on and 2
        // pre-existing travellers required, selectedPrExNo must be exactly 2.
        val isPrExCountValid =
            (selectedPrExNo == nativePurchasePayload.travelFactors.numberOfPrexTraveller) || !hasSelectedCovidRider

        // Holds the message shown under the pre-existing selector, or an empty string when there
        // is nothing to report.
        val prExError = if (!isPrExCountValid) {
            // The default selectedPrExNo of -1 means no choice has been made yet. In that case the
            // count is invalid but no message is shown. Example: selecting 1 when 2 are required
            // gives "You've selected 1 of 2 traveller(s)…".
            if (selectedPrExNo >= 0 && selectedPrExNo != nativePurchasePayload.travelFactors.numberOfPrexTraveller) {
                "You've selected $selectedPrExNo of ${nativePurchasePayload.travelFactors.numberOfPrexTraveller} traveller(s) with pre-existing medical condition coverage"
            } else {
                ""
            }
        } else {
            ""
        }

        // A null or false shouldShowPreExMedical leaves out the pre-existing step and gives four
        // steps.
        val steps: List<ProductSaleRoute> =
            if (nativePurchasePayload.shouldShowPreExMedical == true) {
                // The order here must match the indices in currentStepIndex.
                listOf(
                    ProductSaleRoute.PreExRoute.instance,
                    ProductSaleRoute.RiderRoute.instance,
                    ProductSaleRoute.PersonalRoute.instance,
                    ProductSaleRoute.TravellerRoute.instance,
                    ProductSaleRoute.ReviewRoute.instance,
                )
            } else {
                // Same order as the list above, without the pre-existing step.
                listOf(
                    ProductSaleRoute.RiderRoute.instance,
                    ProductSaleRoute.PersonalRoute.instance,
                    ProductSaleRoute.TravellerRoute.instance,
                    ProductSaleRoute.ReviewRoute.instance,
                )
            }

        // Gives the position of currentPage in steps. For example, the personal page is index 2
        // with the pre-existing step and 1 without it.
        val currentStepIndex: Int =
                if (nativePurchasePayload.shouldShowPreExMedical == true) {
                    // An unrecognised page falls back to index 0.
                    when (currentPage) {
                        ProductSaleRoute.PreExRoute.instance.route -> 0
                        ProductSaleRoute.RiderRoute.instance.route -> 1
                        ProductSaleRoute.PersonalRoute.instance.route -> 2
                        ProductSaleRoute.TravellerRoute.instance.route -> 3
                        ProductSaleRoute.ReviewRoute.instance.route -> 4
                        else -> 0
                    }
                } else {
                    // The pre-existing route is not listed here, so in this branch it falls to
                    // else and also maps to 0.
                    when (currentPage) {
                        ProductSaleRoute.RiderRoute.instance.route -> 0
                        ProductSaleRoute.PersonalRoute.instance.route -> 1
                        ProductSaleRoute.TravellerRoute.instance.route -> 2
                        ProductSaleRoute.ReviewRoute.instance.route -> 3
                        else -> 0
                    }
                }

        // Validation for personal details
        val isPersonalDetailsValid =
            fullName.isNotEmpty() && mobileNo.isNotEmpty() && emailAddress.isNotEmpty() &&
                    gender != Gender.UNDEFINED && dobFieldState.text.isNotEmpty() &&
                    nricOrFin.isNotEmpty() && postalCode.isNotEmpty() &&
                    fullStreet.isNotEmpty() && blockNo.isNotEmpty() &&
                    fullNameError.isNullOrEmpty() && mobileNoError.isNullOrEmpty() &&
                    emailAddressError.isNullOrEmpty() &&
                            dateOfBirthError.isNullOrEmpty() && nricOrFinError.isNullOrEmpty() &&
                            fullStreetError.isNullOrEmpty()

        // The full check for moving on. An empty traveller list passes the all-travellers test,
        // leaving the result to personal details and the pre-existing count. The personal details
        // check requires the name, mobile, email, gender, date of birth, NRIC/FIN, postal code,
        // full street and block to be filled. It also requires the name, mobile, email, date of
        // birth, NRIC/FIN and full street errors to be empty, but does not look at the postal
        // code, block, street, building or unit errors.
        val isTravellersValid =
            (travellers.all {
                // A traveller's name error counts as clear when it is null or blank, so a
                // whitespace-only error still passes. Its NRIC error must be null or empty.
                it.fullName.isNotEmpty() && it.nric.isNotEmpty() && (it.fullNameError == null || it.fullNameError.isBlank()) && it.nricError.isNullOrEmpty()
            }) && isPersonalDetailsValid && isPrExCountValid
    }
}
