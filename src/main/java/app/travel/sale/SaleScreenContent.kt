package app.travel.sale

import app.analytics.Analytics
import app.cardentry.PaymentMethodState.Data as PaymentMethodData
import app.cardentry.PaymentMethodState.Delegate as PaymentMethodDelegate
import app.cardentry.PaymentMethodState
import app.extensions.closeKeyboard
import app.fatca.nav.ProductSaleNavHost
import app.fatca.nav.ProductSaleState
import app.login.phone.PhoneNumberLoginFragment
import renewal.car.pdf.WordingPolicyPDFFragment
import app.travel.rider.RiderScreenState.Data as RiderScreenData
import app.travel.rider.RiderScreenState.Delegate as RiderScreenDelegates
import app.travel.rider.RiderScreenState
import app.travel.savedtravellers.SavedTravellersState.SavedTravellersData
import app.travel.savedtravellers.SavedTravellersState.SavedTravellersDelegates
import app.travel.savedtravellers.SavedTravellersState
import app.travel.selectplan.PromoCodeBottomSheetState
import app.travel.selectplan.PromoCodeBottomSheetState.Data as PromoCodeData
import app.travel.selectplan.PromoCodeBottomSheetState.Delegate as PromoCodeDelegates
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.lifecycleScope
import androidx.navigation.compose.rememberNavController
import co.obsatix.domain.models.product.travel.Section
import java.util.Locale
import kotlinx.coroutines.flow.update

@Composable
fun SaleScreenContent(host: ProductSaleHostFragment) {
    val navController = rememberNavController()
    // The host keeps this controller so its own steps can navigate. rememberNavController returns
    // the same instance across recompositions.
    host.navController = navController

    // The callbacks below call requireViewModel again instead of capturing this value, so each
    // event uses what the host returns at that moment.
    val viewModel = host.requireViewModel()
    val saleState = ProductSaleState(
        data = ProductSaleState.Data(sale = viewModel.saleStateFlow),
        delegate = ProductSaleState.Delegate(
            onClosePressed = { host.onClose() },
            onProceedPressed = { host.onClickStep() },
            onProceedEnabled = host.requireViewModel()::onProceedEnabled,
            inputEvents = SaleInputEventHandler(host.requireViewModel()),
            showDatePicker = ShowDatePickerFunction(host),
            showSavedTravellerPicker = {
                Analytics.logEvent("Select from saved traveller", "Entry point", "New Business")
                val vm = host.requireViewModel()
                vm.savedTravellersUiState.update { entry ->
                    val preserved = if (vm.saleUiState.value.copySavedTravellers.isEmpty()) {
                        // If copySavedTravellers is empty, the list already in the sheet state is
                        // used instead.
                        entry.travellers
                    } else {
                        vm.saleUiState.value.copySavedTravellers
                    }
                    // Prefer the traveller details already entered on the sale screen
                    val matchedTravellers = preserved.map { traveller ->
                        vm.saleUiState.value.travellers.firstOrNull { it.id == traveller.id } ?: traveller
                    }
                    // Matching is by id. The list keeps the order and size of the preserved list,
                    // and a traveller with no matching sale-screen entry keeps its saved details.
                    entry.copy(travellers = matchedTravellers)
                }

                val noOfAdults = vm.saleUiState.value.nativePurchasePayload.travelFactors.noOfAdults
                val nonSavedAdded = vm.saleUiState.value.travellers.filter {
                    (it.fullName.isNotEmpty() || it.nric.isNotEmpty()) && !it.isSavedTraveller
                }
                vm.setRemainingAdults(noOfAdults - nonSavedAdded.size)
                vm.showSavedTravellerSheet(true)
            },
            openTermsAndConditions = {
                host.navigator.navigate(
                    WordingPolicyPDFFragment.newInstance(host.requireViewModel().termsUrl, "T&C"),
                    null
                )
            },
            navigateToInfo = {
                Analytics.trackEvent("Log in to retrieve info")
                val loginFragment = PhoneNumberLoginFragment()
                loginFragment.arguments = Bundle().apply {
                    putString("orginated_from", "product_review")
                }
                host.navigator.navigate(loginFragment, null)
            },
            openPolicySection = { section: Section ->
                val eventName = if (section.title.lowercase(Locale.ROOT).contains("covid")) {
                    "View COVID policy wording "
                } else {
                    "Travel policy wording on tap"
                }
                Analytics.logEvent(eventName, "Entry point", "Review page")
                host.navigator.navigate(
                    WordingPolicyPDFFragment.newInstance(section.fileURL, section.title),
                    null
                )
            }
        )
    )

    // onClose, onChange and onAddRider all just advance via onClickStep; the host picks the next
    // step.
    val riderState = RiderScreenState(
        RiderScreenData(viewModel.riderStateFlow),
        RiderScreenDelegates(
            onClose = { host.onClickStep() },
            onChange = { host.onClickStep() },
            onBoolean = { boolean: Boolean ->
                val vm = host.requireViewModel()
                vm.update { state ->
                    state.copy(
                        isOnBoardingMode = boolean,
                        firstTimeAddRider = boolean,
                        fatcaCompleted = if (!boolean) false else state.fatcaCompleted
                    )
                }
                AppModeController(host.lifecycleScope).toggle(
                    host.requireActivity(),
                    boolean,
                    true
                )
                if (boolean) {
                    // The state update and app-mode toggle run before FATCA starts. Switching off
                    // never starts FATCA and resets fatcaCompleted to false, so it has to be
                    // completed again.
                    host.startFatca()
                }
            },
            onEdit = { host.navigator.navigateUp() },
            onFieldChanged = host.requireViewModel()::onRiderFieldChanged,
            onRiderRemoved = host.requireViewModel()::onRiderRemoved,
            onAddRider = { host.onClickStep() }
        )
    )

    // Arguments are positional, so their order must match the delegate's parameters: card fields,
    // save-card, back, saved-card choice, proceed, keyboard close.
    val paymentState = PaymentMethodState(
        data = PaymentMethodData(
            host.requireViewModel().savedCardsStateFlow,
            host.requireViewModel().cardEntryStateFlow
        ),
        delegate = PaymentMethodDelegate(
            host.requireViewModel()::onCardNumberChanged,
            host.requireViewModel()::onCardExpiryChanged,
            host.requireViewModel()::onCardCvvChanged,
            host.requireViewModel()::onCardHolderChanged,
            host.requireViewModel()::onSaveCardChecked,
            { host.navigator.navigateUp() },
            host.requireViewModel()::onSavedCardSelected,
            { host.onClickStep() },
            { host.closeKeyboard() }
        )
    )

    // onVerify is NoOpAction, so verifying in the promo sheet triggers nothing from this screen.
    val promoState = PromoCodeBottomSheetState(
        data = PromoCodeData(viewModel.promoCodeStateFlow),
        delegates = PromoCodeDelegates(
            onVerify = NoOpAction,
            onTermsClicked = {
                host.navigator.navigate(
                    WordingPolicyPDFFragment.newInstance(host.requireViewModel().termsUrl, "T&C"),
                    null
                )
            },
            onDismiss = { host.closeKeyboard() }
        )
    )

    // Positional: toggling a traveller, proceeding, then going back.
    val savedState = SavedTravellersState(
        SavedTravellersData(viewModel.savedTravellersStateFlow),
        SavedTravellersDelegates(
            host.requireViewModel()::onSavedTravellerToggled,
            { host.onClickStep() },
            { host.navigator.navigateUp() }
        )
    )
    // Every screen in the nav host shares the controller assigned to the host above.
    ProductSaleNavHost(
        navController,
        saleState = saleState,
        riderState = riderState,
        paymentState = paymentState,
        promoState = promoState,
        savedTravellersState = savedState
    )
}
