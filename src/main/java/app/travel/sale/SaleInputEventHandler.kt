/*
 * Turns each form event from the travel sale flow into a state change, a launched coroutine, or a
 * call on ProductSaleViewModel. Address events go straight to the view model. Traveller events
 * rewrite the shared saleState flow by copying its travellers list and replacing only the entry
 * picked by the event's index or id. Submitting travellers launches one of two jobs in
 * viewModelScope, chosen by whether saved and unsaved travellers are mixed. Review actions open
 * bottom sheets, post a route string through setMessage, or set the submission result, and many
 * branches also send a Clarity custom event.
 */
package app.travel.sale

import analytics.Analytics
import app.address.ui.AddressEvent
import app.lifecycle.TravellerEvent
import co.obsatix.domain.models.product.travel.Traveller
import androidx.lifecycle.viewModelScope
import app.ui.travel.ReviewAction
import app.validation.NameValidator
import app.validation.NricValidator
import com.belrelin.codigo.feature.products.travel.purchase.BottomSheetType
import app.fatca.nav.FormEvent as ProductSaleInputEvent
import app.fatca.nav.ProductSaleRoute
import app.fatca.nav.SubmissionResult
import com.microsoft.clarity.Clarity
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.launch

/**
 * Called as a plain function with one event at a time. It keeps no state of its own: every read
 * and write goes through the view model passed in.
 */
internal class SaleInputEventHandler(
    private val viewModel: ProductSaleViewModel
) : (ProductSaleInputEvent) -> Unit {
    override fun invoke(event: ProductSaleInputEvent) {
        // A mutable state flow. It is read through value and changed only with update or
        // updateAndGet, so every change replaces the whole state object with a copy.
        val saleStateStore = viewModel.saleState

        when (event) {
            is AddressEvent -> {
                viewModel.onInputEvent(event)
            }
            is TravellerEvent -> {
                // Snapshot taken once per event. The update lambdas below map this list, not
                // oldValue.travellers, so the list they write is built from the travellers as they
                // stood when the event arrived.
                val travellers = saleStateStore.value.travellers
                when (event) {
                    is TravellerEvent.ClearedState -> {
                        Clarity.sendCustomEvent("Submit Traveller details")
                        // Loading is switched on here, before either job is launched; nothing in
                        // this branch switches it off.
                        viewModel.setScreenLoading(true)

                        // Example: one saved and one new traveller makes both flags true and takes
                        // the duplicate-check branch. All saved, all new, or an empty list leaves
                        // a flag false and submits directly.
                        val hasSomeSavedTraveller = saleStateStore.value.travellers.any { it.isSavedTraveller }
                        val hasSomeNotSavedTraveller = saleStateStore.value.travellers.any { !it.isSavedTraveller }

                        // Only a mix of saved and new travellers goes through the duplicate check
                        if (!hasSomeSavedTraveller || !hasSomeNotSavedTraveller) {
                            // The job object is passed as the coroutine block itself, so it runs
                            // as the body of a new coroutine in the view model's scope.
                            viewModel.viewModelScope.launch(
                                block = SubmitTravellerDetailJob(viewModel)
                            )
                        } else {
                            // A fresh loading action and error handler are built for each
                            // submission and handed only to the duplicate check.
                            val startLoading = StartLoadingAction(viewModel = viewModel)
                            val errorHandler = ErrorHandler(
                                viewModel = viewModel
                            )
                            // launch returns at once, so the Clarity and analytics calls below run
                            // without waiting for the duplicate check to finish.
                            viewModel.viewModelScope.launch(
                                block = CheckDuplicateNricJob(
                                    viewModel = viewModel,
                                    errorHandler = errorHandler,
                                    startLoading = startLoading
                                )
                            )

                            // This event and the per-traveller analytics are sent only in the
                            // mixed branch; a direct submit sends neither.
                            if (saleStateStore.value.travellers.any { it.checkedImTravelling }) {
                                Clarity.sendCustomEvent("PH is travelling")
                            }

                            // One event for each traveller not marked to be saved. The lambda
                            // never reads the traveller, so three such travellers send three
                            // identical events.
                            saleStateStore.value.travellers.filter { !it.isSavedForFuture }.forEach { traveller ->
                                Analytics.trackEvent(
                                    "New traveller not saved by user",
                                    "Entry point",
                                    "New Business"
                                )
                            }
                        }
                    }
                    is TravellerEvent.FullNameChanged -> {
                        // An empty name is stored without validation, and fullNameError is left as
                        // it was, so an earlier error message stays on the traveller.
                        if (event.fullName.isEmpty()) {
                            saleStateStore.updateAndGet { oldValue ->
                                val newTravellers = travellers.mapIndexed { index, it ->
                                    if (index == event.index) {
                                        it.copy(
                                            fullName = event.fullName
                                        )
                                    } else it
                                }
                                oldValue.copy(travellers = newTravellers)
                            }
                        } else {
                            // A name that fails NameValidator gets the error text; a valid one
                            // clears the error by setting it to null.
                            val errMsgFullName = when (NameValidator.isValidUsername(event.fullName)) {
                                true -> null
                                false -> "Full name is not valid"
                            }
                            saleStateStore.updateAndGet { oldValue ->
                                val newTravellers = travellers.mapIndexed { index, it ->
                                    if (index == event.index) {
                                        it.copy(
                                            fullName = event.fullName,
                                            fullNameError = errMsgFullName
                                        )
                                    } else it
                                }
                                oldValue.copy(travellers = newTravellers)
                            }
                        }
                    }
                    is TravellerEvent.NRICChanged -> {
                        // As with the name, an empty NRIC is stored as is and keeps any earlier
                        // nricError.
                        if (event.nric.isEmpty()) {
                            saleStateStore.updateAndGet { oldValue ->
                                val newTravellers = travellers.mapIndexed { index, it ->
                                    if (index == event.index) {
                                        it.copy(
                                            nric = event.nric
                                        )
                                    } else it
                                }
                                oldValue.copy(travellers = newTravellers)
                            }
                        } else {
                            val errMsgNric = when (NricValidator.isValidNric(event.nric)) {
                                true -> null
                                false -> "Please enter a valid NRIC/FIN."
                            }
                            // Compares against every traveller's stored NRIC, including the edited
                            // traveller's own value before this change. Example: if index 0 holds
                            // "A" and index 1 is changed to "A", index 1 gets the duplicate
                            // message.
                            val duplicateNric = travellers.map { it.nric }.contains(event.nric)
                            // The duplicate message takes priority over the validator's message,
                            // whether or not the format check passed.
                            val overrideErr = if (duplicateNric) {
                                "Duplicate nric/fin"
                            } else errMsgNric
                            saleStateStore.updateAndGet { oldValue ->
                                val newTravellers = travellers.mapIndexed { index, it ->
                                    if (index == event.index) {
                                        it.copy(
                                            nric = event.nric,
                                            nricError = overrideErr
                                        )
                                    } else it
                                }
                                oldValue.copy(travellers = newTravellers)
                            }
                        }
                    }
                    is TravellerEvent.TravellingCheckChanged -> {
                        // Both errors start set and are cleared only if the matching check below
                        // passes.
                        var errMsgFullName: String? = "Full name is not valid"
                        var errMsgNric: String? = "Please enter a valid NRIC/FIN."
                        val (name, nric) = if (event.travellingCheck) {
                            val profile = viewModel.profileState.value
                            // Each field falls back to the sale state's own value when the profile
                            // is null or lacks that field. nric may still be null; the copy below
                            // stores it as an empty string.
                            val defaultName = profile?.name ?: saleStateStore.value.fullName
                            val defaultNric = profile?.nric ?: saleStateStore.value.nricOrFin
                            defaultName to defaultNric
                        } else {
                            "" to ""
                        }
                        val validFullName = NameValidator.isValidUsername(name)
                        if (validFullName) {
                            errMsgFullName = null
                        }
                        // This branch calls checkNric rather than isValidNric, and it runs no
                        // duplicate check against the other travellers.
                        val validNric = NricValidator.checkNric(nric, true)
                        if (validNric) {
                            errMsgNric = null
                        }
                        saleStateStore.updateAndGet { oldValue ->
                            val newTravellers = travellers.mapIndexed { index, it ->
                                if (index == event.index) {
                                    it.copy(
                                        fullName = name,
                                        nric = nric.orEmpty(),
                                        fullNameError = errMsgFullName,
                                        nricError = errMsgNric,
                                        checkedImTravelling = event.travellingCheck
                                    )
                                } else it
                            }
                            oldValue.copy(travellers = newTravellers)
                        }
                    }
                    is TravellerEvent.SaveTravellerCheckChanged -> {
                        // Changes only the save-for-future flag; name, NRIC and their errors are
                        // untouched.
                        saleStateStore.updateAndGet { oldValue ->
                            val newTravellers = travellers.mapIndexed { index, it ->
                                if (index == event.index) {
                                    it.copy(
                                        isSavedForFuture = event.saveTravellerCheck
                                    )
                                } else it
                            }
                            oldValue.copy(travellers = newTravellers)
                        }
                    }
                    is TravellerEvent.ClearTraveller -> {
                        // Clear all data and set back to default
                        saleStateStore.updateAndGet { oldValue ->
                            val newTravellers = travellers.map {
                                // Matches by id rather than by list position, unlike the other
                                // traveller branches. fullNameError and nricError are not reset,
                                // so they keep their values.
                                if (it.id == event.traveller.id) {
                                    it.copy(
                                        fullName = "",
                                        nric = "",
                                        email = "",
                                        checkedImTravelling = false,
                                        preEx = false,
                                        isSavedTraveller = false,
                                        isSavedForFuture = false,
                                        isChecked = false
                                    )
                                } else it
                            }
                            // Recounted from the cleared list so the cleared traveller no longer
                            // counts. Example: two travellers with preEx, one cleared, gives 1.
                            val preExCount =
                                newTravellers.count { traveller -> traveller.preEx }
                            // The entry with the same id is replaced by the event's traveller
                            // rather than the stored one, with preEx and isChecked reset.
                            val copySavedTravellers =
                                oldValue.copySavedTravellers.map { traveller ->
                                    if (traveller.id == event.traveller.id) {
                                        event.traveller.copy(
                                            preEx = false,
                                            isChecked = false
                                        )
                                    } else traveller
                                }
                            oldValue.copy(
                                travellers = newTravellers,
                                preExCount = preExCount,
                                copySavedTravellers = copySavedTravellers
                            )
                        }
                    }
                    is TravellerEvent.AddTravellerClick -> saleStateStore.update { oldValue ->
                        oldValue.copy(travellers = travellers + Traveller(id = (travellers.size + 1).toString(), travellerNo = travellers.size + 1))
                    }
                    is TravellerEvent.PrExCheckChanged -> {
                        // The new list is built outside the update, and preExCount is then counted
                        // over all rows. Example: if index 0 is already set and index 2 is now
                        // set, the count is 2.
                        val newTravellers = travellers.mapIndexed { index, traveller ->
                            if (index == event.index) {
                                traveller.copy(
                                    preEx = event.prExCheck
                                )
                            } else traveller
                        }
                        saleStateStore.updateAndGet { oldValue ->
                            val preExCount =
                                newTravellers.count { traveller -> traveller.preEx }
                            oldValue.copy(
                                travellers = newTravellers,
                                preExCount = preExCount
                            )
                        }
                    }
                }
            }
            is ReviewAction -> when (event) {
                is ReviewAction.LoadAction -> {
                    // Only logs when consent is missing; the acknowledge sheet is shown in both
                    // cases.
                    if (saleStateStore.value.isStayUpdatedCheck.not()) {
                        Clarity.sendCustomEvent("Marketing consent is not given")
                    }
                    viewModel.showAcknowledgeSheet(true)
                }
                is ReviewAction.OnCheckStayUpdated -> {
                    // Sent on every toggle, whether the box is being checked or unchecked.
                    Clarity.sendCustomEvent("Provide marketing consent")
                    saleStateStore.update { saleState ->
                        saleState.copy(
                            isStayUpdatedCheck = event.checked
                        )
                    }
                }
                is ReviewAction.ContinueAction -> {
                    // Launched without waiting, so the handler returns before the delayed reset
                    // runs.
                    viewModel.viewModelScope.launch(block = DelayedResetAction(viewModel))
                }
                is ReviewAction.RefreshAction -> {
                    // Refresh and Retry share one bottom sheet and differ only in its type: PROMO
                    // here, CHOOSECARD for Retry.
                    saleStateStore.update { saleState ->
                        saleState.copy(
                            showBottomSheet = true,
                            bottomSheetType = BottomSheetType.PROMO
                        )
                    }
                }
                is ReviewAction.SubmitAction -> {
                    // Opens the new-card sheet before logging the payment event.
                    viewModel.showNewCardSheet(true)
                    Clarity.sendCustomEvent("Add payment method")
                }
                is ReviewAction.RetryAction -> saleStateStore.update { saleState ->
                    saleState.copy(
                        showBottomSheet = true,
                        bottomSheetType = BottomSheetType.CHOOSECARD
                    )
                }
                is ReviewAction.BackAction -> {
                    Clarity.sendCustomEvent("Edit Detail Insured")
                    // Navigation is requested by posting the route's string through setMessage.
                    // Back goes to the traveller step and Dismiss to the personal step.
                    val route = ProductSaleRoute.TravellerRoute.instance
                    viewModel.setMessage(route.route)
                }
                is ReviewAction.DismissAction -> {
                    Clarity.sendCustomEvent("Edit Detail Personal info")
                    val route = ProductSaleRoute.PersonalRoute.instance
                    viewModel.setMessage(route.route)
                }
                is ReviewAction.OnEditRiderDetail -> {
                    Clarity.sendCustomEvent("Edit Detail Riders")
                    val action = event.value
                    // The route comes from the value carried by the event rather than from a fixed
                    // screen.
                    viewModel.setMessage(action.route)
                }
                is ReviewAction.ConfirmAction -> {
                    Clarity.sendCustomEvent("Edit Detail Quote")
                    // Marks the submission as in progress through the view model.
                    viewModel.setSubmissionResult(SubmissionResult.InProgressResult.instance)
                }
            }
        }
    }
}
