/*
 * Builds the state and callback bundles for each screen of the product sale flow and hands them to
 * ProductSaleNavHost. It first stores a remembered NavController on the host. It then pairs flows
 * from the host's view model with delegates, most of which wrap the host or the view model in
 * small callable classes. Five bundles are built: the main sale screen, riders, payment method,
 * promo code and saved travellers.
 */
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
    // rememberNavController keeps one controller across recompositions, and assigning it on every
    // composition keeps host.navController pointing at the controller the nav host uses.
    val navController = rememberNavController()
    host.navController = navController

    // viewModel is read once here for the flows passed as data; callbacks fetch it again through
    // requireViewModel when they run.
    val viewModel = host.requireViewModel()
    // In the sale screen delegates, steps, sheet visibility, input events and date picking go to
    // wrapper classes, while the remaining handlers are inline lambdas.
    val saleState = ProductSaleState(
        data = ProductSaleState.Data(uiState = viewModel.saleStateFlow),
        delegates = ProductSaleState.Delegate(
            onClose = SaleScreenNoArgCallback(host),
            onClickStep = SaleTextCallback(host),
            hideShowBottomSheet = BottomSheetVisibilityRef(host.requireViewModel()),
            onInputEvent = SaleInputEventHandler(host.requireViewModel()),
            onClickDate = ShowDatePickerFunction(host),
            onClickRetrieveTraveller = {
                Analytics.logEvent("Select from saved traveller", "Entry point", "New Business")
                val vm = host.requireViewModel()
                vm.savedTravellersUiState.update { entry ->
                    val preserved = if (vm.saleUiState.value.copySavedTravellers.isEmpty()) {
                        // If copySavedTravellers on the sale state is empty, the sheet keeps its
                        // own traveller list as the base; otherwise that copy becomes the base.
                        entry.travellers
                    } else {
                        vm.saleUiState.value.copySavedTravellers
                    }
                    // Prefer the traveller details already entered on the sale screen
                    val matchedTravellers = preserved.map { traveller ->
                        vm.saleUiState.value.travellers.firstOrNull { it.id == traveller.id } ?: traveller
                    }
                    // Only the travellers field changes; for example, saved ids [1, 2] with
                    // traveller 2 edited on the sale screen give [saved 1, edited 2]. After this,
                    // remaining adults is noOfAdults minus the unsaved travellers that have a name
                    // or NRIC, so 3 adults with one typed-in traveller leaves 2.
                    entry.copy(travellers = matchedTravellers)
                }

                val noOfAdults = vm.saleUiState.value.nativePurchasePayload.travelFactors.noOfAdults
                val nonSavedAdded = vm.saleUiState.value.travellers.filter {
                    (it.fullName.isNotEmpty() || it.nric.isNotEmpty()) && !it.isSavedTraveller
                }
                vm.setRemainingAdults(noOfAdults - nonSavedAdded.size)
                vm.showSavedTravellerSheet(true)
            },
            onClickTAndC = {
                host.navigator.navigate(
                    WordingPolicyPDFFragment.newInstance(host.requireViewModel().promoTermsUrl, "T&C"),
                    null
                )
            },
            onClickLogin = {
                Analytics.trackEvent("Log in to retrieve info")
                val loginFragment = PhoneNumberLoginFragment()
                loginFragment.arguments = Bundle().apply {
                    // The key and value are plain strings, so whatever reads these arguments has
                    // to use this exact spelling.
                    putString("orginated_from", "product_review")
                }
                host.navigator.navigate(loginFragment, null)
            },
            onClickPolicyWording = { section: Section ->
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

    // Each rider-screen event goes to the sale's own handler for it; the next buttons move the
    // flow on by route.
    val riderState = RiderScreenState(
        RiderScreenData(viewModel.riderStateFlow),
        RiderScreenDelegates(
            onCloseSheet = DismissSheetAction(host),
            onClickPreExCoverageNext = AddPreXCoverageClick(host),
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
                    // Only the true case starts FATCA, and only after the state and app mode are
                    // updated; false instead resets fatcaCompleted to false in the state update
                    // above.
                    host.startFatca()
                }
            },
            onCloseDialog = { host.navigator.navigateUp() },
            handleAgeBandCount = HandleAgeBandCountsRef(host.requireViewModel()),
            handlePrexRider = PrexRiderHandler(host.requireViewModel()),
            onClickRiderNext = NextButtonClick(host),
            onSelectedRider = RiderSelectedClick(host),
            onClickSeeWhatCovered = ShowRiderCoverageAction(host)
        )
    )

    // Arguments are named after the delegate's parameters: card fields, save-card, new-card sheet,
    // saved-card choice, proceed with the card, closing the sheet.
    val paymentState = PaymentMethodState(
        data = PaymentMethodData(
            chooseCardUiState = host.requireViewModel().quoteState,
            addNewCardUiState = host.requireViewModel().cardState
        ),
        delegates = PaymentMethodDelegate(
            onCardNumberChange = CardNumberUpdateFunction(host.requireViewModel()),
            onCardExpiryChange = ExpiryUpdateFunction(host.requireViewModel()),
            onCardCCVChange = CcvUpdateReference(host.requireViewModel()),
            onCardHolderChange = CardHolderUpdateFunction(host.requireViewModel()),
            savedCardForFuture = SavedCardChangeHandler(host.requireViewModel()),
            addNewCard = ShowBottomSheet(host),
            onSelectCard = SelectedCardHandler(host.requireViewModel()),
            useCard = AddCreditCardAction(host),
            onClose = HideBottomSheet(host)
        )
    )

    // The apply delegate here does nothing, the T&C link opens the promo terms PDF, and closing
    // only hides the keyboard.
    val promoState = PromoCodeBottomSheetState(
        data = PromoCodeData(viewModel.promoCodeStateFlow),
        delegates = PromoCodeDelegates(
            onApplyPromoCode = NoOpAction,
            onClickTAndC = {
                host.navigator.navigate(
                    WordingPolicyPDFFragment.newInstance(host.requireViewModel().promoTermsUrl, "T&C"),
                    null
                )
            },
            onClose = { host.closeKeyboard() }
        )
    )

    // The saved-traveller delegates are positional: the view-model reference first, then the save
    // and clear actions built on the host.
    val savedState = SavedTravellersState(
        SavedTravellersData(viewModel.savedTravellersStateFlow),
        SavedTravellersDelegates(
            SavedTravellerFunctionRef(host.requireViewModel()),
            SaveTravellersAction(host),
            ClearTravellerSelectionAction(host)
        )
    )
    // The nav host receives all five bundles plus the same controller stored on the host, so
    // navigation through host.navController and through the nav host shares one back stack.
    ProductSaleNavHost(
        navController,
        saleState = saleState,
        riderState = riderState,
        paymentState = paymentState,
        promoState = promoState,
        savedTravellersState = savedState
    )
}
