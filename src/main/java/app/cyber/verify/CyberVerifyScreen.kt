/*
 * Builds a review screen shown before payment, wrapped in a modal bottom sheet layout whose
 * content is chosen by the UI state's bottomSheetType. Two flows feed it: the verify UI state and
 * the card-selection state from PaymentMethodState. Sheet visibility runs both ways: the state's
 * isSheetVisible flag drives show or hide, and every settled sheet position is reported back
 * through hideShowBottomSheet. The scrolling body is DetailsScreen, which lists personal and
 * coverage details and, when a promo is applied, a payment card. The status bar colour follows how
 * far the body has scrolled.
 */
package app.cyber.verify

import acknowledge.AcknowledgeSheet
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.widgets.PrimaryButton
import payment.cardselection.CardSelectionSheet
import com.belrelin.codigo.R
import com.belrelin.codigo.feature.products.travel.purchase.BottomSheetType
import com.belrelin.codigo.ui.common.FWDTextType
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import components.FwdCard
import app.ui.widgets.FwdText
import header.ScreenTitle
import kotlinx.coroutines.launch
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import app.cards.addCardButton
import app.cards.cardItem
import app.cardentry.renderCardDetails
import app.cardentry.PaymentMethodState
import app.theme.AppColors
import app.theme.AppDimens
import tooltip.ToolTipSheet

/**
 * Top-level screen: owns the sheet state, scroll state and status bar colouring, and passes the
 * current card-selection value down to DetailsScreen so both read the same snapshot.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable

fun CyberVerifyScreen(
    state: CyberVerifyUiState,
    paymentMethodState: PaymentMethodState
) {
    // Until the flow emits, a default UiState is shown, so the first frame renders with empty
    // fields and no sheet.
    val uiState = state.outputs.uiState.collectAsState(CyberVerifyUiState.UiState())
    val chooseCardState = paymentMethodState.data.chooseCardUiState.collectAsState(PaymentMethodState.ChooseCardUiState())
    val systemUiController = rememberSystemUiController()
    // The confirm callback refuses sheet value changes while the new-card form is showing, such as
    // swiping it away. It reads uiState.value at call time, so it sees the current sheet type even
    // though the lambda is remembered.
    val sheetState = rememberModalBottomSheetState(
        ModalBottomSheetValue.Hidden,
        confirmValueChange = remember(uiState) {
            { _: ModalBottomSheetValue ->
                uiState.value.bottomSheetType != BottomSheetType.NEWCARD
            }
        },
        skipHalfExpanded = false
    )
    val scrollState = rememberScrollState()
    // Scroll distance in pixels after which the header counts as collapsed; at a density of 3 this
    // is 300 px.
    val collapseOffset = with(LocalDensity.current) { 100.dp.toPx() }
    val headerColor = Color(0xFFFAE4D3)
    val coroutineScope = rememberCoroutineScope()

    // Report every sheet position change back to the state holder
    LaunchedEffect(sheetState.currentValue) {
        // Expanded and HalfExpanded both report true; only Hidden reports false.
        state.delegates.hideShowBottomSheet(sheetState.currentValue != ModalBottomSheetValue.Hidden)
    }
    // Keyed on showBottomSheet as well, so a change to that flag alone reruns this and re-applies
    // show or hide even when isSheetVisible is unchanged.
    LaunchedEffect(uiState.value.isSheetVisible, uiState.value.showBottomSheet) {
        // The animation runs in the composition's scope rather than the effect's, so a key change
        // does not cancel a show or hide that is already in progress.
        coroutineScope.launch {
            if (uiState.value.isSheetVisible) {
                sheetState.show()
            } else {
                sheetState.hide()
            }
        }
    }

    ModalBottomSheetLayout(
        sheetContent = {
            when (uiState.value.bottomSheetType) {
                // New-card entry: the card form plus a button that hands the entered card to
                // useCard.
                BottomSheetType.NEWCARD -> {
                    renderCardDetails(state = paymentMethodState)
                    PrimaryButton(R.string.add_new_card, onClick = paymentMethodState.delegates.useCard)
                }

                BottomSheetType.CHOOSECARD -> {
                    // Selecting a card, asking to add a new one, and closing are routed to their
                    // own delegates; closing goes through hideShowBottomSheet(false) rather than
                    // dismissSheet.
                    CardSelectionSheet(
                        chooseCardState.value,
                        { paymentMethodState.delegates.onSelectCard(it) },
                        { paymentMethodState.delegates.addNewCard() },
                        { state.delegates.hideShowBottomSheet(false) }
                    )
                }

                // The tooltip's title and body come from the promo held in the UI state.
                BottomSheetType.FAMILYTOOLTIP -> {
                    ToolTipSheet(
                        uiState.value.promo.toolTipTitle,
                        uiState.value.promo.toolTipBodyText,
                        { state.dismissSheet() }
                    )
                }

                BottomSheetType.ACKNOWLEDGE -> {
                    // Agreement sheet capped at 60% of the height and given HTML agreement text.
                    // Agreeing calls state.agree(), which the confirm button's enabled check
                    // depends on through isAgreed.
                    AcknowledgeSheet(
                        Modifier.fillMaxHeight(0.6f),
                        true,
                        "<p>I agree for Northwind and Northwind related companies (including Northwind Group and third party service providers),\n and their respective representative or agents to collect, use, store, transfer and disclose personal data \n about me and those whose personal data I have provided, for Northwind to provide me with insurance\n  services, in accordance with <a href=\"https://www.insurer.example/personal-data-protection-policy/\">Northwind\u2019s \n  Privacy Policy.</a></p>\n<p>\nPlease note: We are required by law to tell you that before we provide cover, you must fully\n and faithfully tell us everything you know or could reasonably be expected to know that is relevant to \n our decision to insure you. Otherwise, in accordance with Section 23(5) of the Insurance Act 1966, \n you may receive no benefit from your policy or we may cancel your policy and treat it as never having existed.\n</p>",
                        stringResource(R.string.cyber_verify_agreement),
                        { state.agree() },
                        { state.dismissSheet() }
                    )
                }

                else -> {
                }
            }
        },
        sheetState = sheetState,
        sheetShape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp),
        scrimColor = MaterialTheme.colors.onSurface.copy(alpha = 0.32f),
    ) {

        // The Scaffold's content padding is ignored, and the details column adds its own top
        // padding instead.
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            backgroundColor = MaterialTheme.colors.background
        ) { _ ->
            val showHeader = scrollState.value < collapseOffset
            // Reruns only when showHeader flips, not on every scrolled pixel.
            LaunchedEffect(showHeader) {
                systemUiController.setStatusBarColor(if (showHeader) headerColor else Color.White)
            }
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(scrollState)
            ) {
                DetailsScreen(state = state, cardState = chooseCardState.value)
            }
        }

    }
}

/**
 * Collects the UI state itself instead of receiving it, and takes the card state as a plain value
 * from the caller.
 */
@Composable
fun DetailsScreen(state: CyberVerifyUiState, cardState: PaymentMethodState.ChooseCardUiState) {
    val uiState = state.outputs.uiState.collectAsState(CyberVerifyUiState.UiState())
    val selectedCard = cardState.selectedCard

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(top = 90.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ScreenTitle("One last look\nbefore you\u2019re\ndone", Modifier.padding(horizontal = AppDimens.padding))
        Spacer(Modifier.height(AppDimens.sectionSpacing))
        FwdCard(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = AppDimens.padding),
            horizontalPadding = AppDimens.padding,
            verticalPadding = AppDimens.padding
        ) {
            // RedemptionDatesContent returns a composable lambda, which is invoked at once inside
            // the card.
            RedemptionDatesContent(uiState)()
        }
        Spacer(Modifier.height(AppDimens.padding))
        FwdText(
            text = "Your personal details",
            modifier = Modifier.padding(start = AppDimens.padding, bottom = AppDimens.padding),
            type = FWDTextType.Body2,
            fontSize = 24.sp
        )

        InfoRow(R.string.et_full_name, uiState.value.fullName)
        InfoRow(R.string.et_email_address, uiState.value.email)
        // removePrefix leaves the string unchanged when it doesn't start with "+65", so such a
        // number still gets "+65 " prepended below. For example, "+6591234567" gives "+65 9123
        // 4567", "+65123" gives "+65 123", and nine digits leave a trailing single digit, as in
        // "+65 1234 5678 9".
        val digits = uiState.value.mobileNo.removePrefix("+65").trim()
        // Group the digits after the country code in blocks of four
        val mobileNo = if (digits.length <= 4) "+65 $digits" else "+65 " + digits.chunked(4).joinToString(" ")
        InfoRow(R.string.et_mobile_number, mobileNo)
        InfoRow(R.string.et_gender, uiState.value.gender)
        InfoRow(R.string.et_date_of_birth,
            try {
                // ISO input such as "1990-05-17" is shown as "17/05/1990". An empty string or any
                // other parse failure shows an empty value instead of failing the screen.
                val parsed = LocalDate.parse(uiState.value.dateOfBirth, DateTimeFormatter.ISO_DATE)
                DateTimeFormatter.ofPattern("dd/MM/yyyy").format(parsed)
            } catch (e: Exception) {
                ""
            }
        )
        InfoRow(R.string.et_nric, uiState.value.nric)
        InfoRow(R.string.et_address, uiState.value.address)
        Divider()
        FwdText(
            text = "Coverage details",
            modifier = Modifier.padding(horizontal = AppDimens.padding),
            type = FWDTextType.BodyBold,
            fontSize = 24.sp
        )
        Spacer(Modifier.height(AppDimens.padding))
        FwdCard(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = AppDimens.padding),
            horizontalPadding = 0.dp,
            verticalPadding = 0.dp
        ) {
            // Same pattern as the dates card: the returned composable lambda is invoked
            // immediately.
            VerifyScreenLambda(uiState, state)()
        }
        Divider()
        // The payment section appears only when a promo is applied, which matches the enabled rule
        // for the confirm button below.
        if (uiState.value.promo.isApplied) {
            FwdText(
                text = "Payment method",
                modifier = Modifier.padding(horizontal = AppDimens.padding),
                type = FWDTextType.BodyBold,
                fontSize = 24.sp
            )
            Spacer(Modifier.height(AppDimens.padding))
            // With a selected card, tapping it calls onClickProcessCard. Without one, the add
            // button calls onClickedAddNewCard.
            if (selectedCard != null) {
                cardItem(
                    modifier = Modifier
                        .padding(horizontal = 8.dp),
                    card = selectedCard,
                    color = MaterialTheme.colors.primary,
                    onClickCard = {
                        state.delegates.onClickProcessCard()
                    }
                )
            } else {
                addCardButton(modifier = Modifier.padding(horizontal = 8.dp), title = "Add payment method", color = AppColors.accent, iconRes = R.drawable.ic_add_circle, onClickBtn = {
                    state.delegates.onClickedAddNewCard()
                })
            }
            Spacer(Modifier.height(AppDimens.padding))
            Divider()
        }
        Spacer(Modifier.height(AppDimens.padding))

        // Submit needs the user's agreement, and when a promo is applied it also needs a selected
        // card.
        val enabled = uiState.value.isAgreed && (selectedCard != null || !uiState.value.promo.isApplied)

        // For example, agreed with a promo applied but no card gives a disabled button, while
        // agreed with no promo enables it whatever the card state. The onNext delegate is passed
        // straight through as the click handler.
        PrimaryButton(
            R.string.cyber_verify_confirm_pay,
            modifier = Modifier.padding(horizontal = 24.dp),
            enabled = enabled,
            size = 18,
            onClick = state.delegates.onNext
        )
        Spacer(Modifier.height(AppDimens.padding))
    }
}

/**
 * Material divider with vertical padding and a fixed 6dp height. Material's Divider is not
 * imported here, so every unqualified Divider() call in this file resolves to this function.
 */
@Composable
fun Divider() {
    androidx.compose.material.Divider(
        modifier = Modifier
            .padding(vertical = AppDimens.padding)
            .height(6.dp),
        color = Color(0xFFF9F9F9)
    )
}

/**
 * Full-width row of fixed 55dp height with a background colour and horizontal padding. Content is
 * bottom-aligned and start-arranged unless the caller overrides those defaults.
 */
@Composable
fun ContentCard(
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    verticalAlignment: Alignment.Vertical = Alignment.Bottom,
    color: Color = MaterialTheme.colors.background,
    content: @Composable RowScope.() -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(55.dp)
            .background(color)
            .padding(horizontal = AppDimens.padding),
        horizontalArrangement = horizontalArrangement,
        verticalAlignment = verticalAlignment,
        content = content
    )
}

/**
 * Centered label above a bold value. The label is resolved from a string resource, and the value
 * is shown exactly as given, so empty strings render as a blank line.
 */
@Composable
fun InfoRow(titleRes: Int, value: String) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp, vertical = AppDimens.rowPadding),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        FwdText(stringResource(titleRes), fontSize = 12.sp, type = FWDTextType.Label)
        Spacer(modifier = Modifier.height(AppDimens.spacing))
        FwdText(value, type = FWDTextType.BodyBold, fontSize = 20.sp)
    }
}
