/*
 * Builds the transaction confirmation screen. TransactionScreen collects the state's uiState flow
 * and shows LoadingScreen while isLoading is set, otherwise TransactionContent. TransactionContent
 * stacks the confirmation card, the terms text and a swipe-to-confirm control in a column. Every
 * user action is routed to callbacks in state.delegates: back press, terms link and confirm.
 */
package ui.ecard

import com.belrelin.codigo.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.Dimens
import app.ui.widgets.BravoZaView
import app.ui.widgets.FwdAnnotatedText
import app.ui.widgets.FwdText
import app.ui.widgets.MenuItem2
import app.ui.widgets.showTopAppBar
import app.ui.widgets.swipeableText
import com.belrelin.codigo.models.ecard.TransactionInfo
import com.belrelin.codigo.ui.common.FWDTextType
import formatting.formatAmount
import transaction.ConfirmationState
import transaction.ConfirmationState.ConfirmationUiState

/**
 * Despite its name, this is used as the fixed height of the confirmation card.
 */
val cardWidth = 264.dp
    /**
     * Layers the transaction summary, a transparent app bar and the bank panel inside one
     * fixed-height box.
     */
    @Composable
fun ConfirmationContent(state: ConfirmationState, modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(cardWidth)
    ) {
        TransactionSummary(state, Modifier.fillMaxSize())

        // Drawn after the summary, so it sits on top of it, and the transparent background lets
        // the illustration show through.
        showTopAppBar(
            title = "Confirmation",
            backgroundColor = Color.Transparent,
            onBackPress = state.delegates.onBackPress
        )

        // The 60dp downward offset moves the bank panel past the box's bottom edge without
        // changing the box's measured height. Because of this, the caller must leave room below
        // the card.
        BravoZaView(
            modifier = Modifier
                .padding(horizontal = Dimens.screenPadding)
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .offset(y = 60.dp)
        ) {
            Column {
                FwdText(
                    stringResource(R.string.bank_information),
                    type = FWDTextType.Caption1
                )

                // Space
                Spacer(modifier = Modifier.height(Dimens.itemSpacing))

                // Bank name and number are shown as given in state.data, with no formatting.
                FwdText(state.data.bankName, type = FWDTextType.Subtitle)
                FwdText(state.data.bankNumber, type = FWDTextType.Subtitle)
            }
        }
    }
}

@Composable
fun TransactionSummary(state: ConfirmationState, modifier: Modifier = Modifier) {
    val data = state.data

    Box(
        modifier = modifier.background(
            MaterialTheme.colors.primary.copy(alpha = 0.1f),
            shape = RectangleShape
        )
    ) {
        // The when covers both transaction types with no else branch. Each pair joins the label
        // text with its drawable, for example Withdraw gives you_withdraw with send_money.
        val icon = when (data.type) {
            TransactionInfo.Type.Withdraw -> Pair(
                stringResource(R.string.you_withdraw),
                R.drawable.send_money
            )
            TransactionInfo.Type.TopUp -> Pair(
                stringResource(R.string.you_top_up),
                R.drawable.get_money
            )
        }

        // The image spans the full width from the top-left, and the label column below is pinned
        // to the bottom and pulled up 65dp over it.
        Image(
            painterResource(icon.second),
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.TopStart),
            contentDescription = "Help vector illustration",
            contentScale = ContentScale.Fit
        )

        // Top up or withdraw

        Column(
            modifier = Modifier
                .padding(start = Dimens.contentPadding)
                .align(Alignment.BottomStart)
                .offset(y = (-65).dp)
        ) {
            // First comes the label chosen above, then the amount passed through formatAmount.
            FwdText(icon.first, type = FWDTextType.Body1)
            FwdText(formatAmount(data.amount), type = FWDTextType.Header3)
        }
    }
}

@Composable
fun TermsText(onClickTermsConditions: () -> Unit) {
    // The three parts are joined in order into one annotated text. Only the middle part responds
    // to a click, calling onClickTermsConditions.
    val items = arrayOf<MenuItem2>(
        MenuItem2.FooterMenuItem("By proceeding, I agree to the Acme "),
        MenuItem2.ClickMenuItem("Terms & Conditions", onClickTermsConditions),
        MenuItem2.FooterMenuItem(", lorem ipsum dolor sit consectetur adipiscing elit nulla vitae gravida risus.")
    )

    // Typography style h4 with the size forced to 14sp.
    val style = MaterialTheme.typography.h4.copy(fontSize = 14.sp)

    // The spread operator passes the array's elements as the vararg items.
    FwdAnnotatedText(
        *items,
        modifier = Modifier.padding(horizontal = Dimens.screenPadding),
        style = style
    )
}

@Composable
fun TransactionContent(state: ConfirmationState) {
    Column(modifier = Modifier.fillMaxSize()) {
        ConfirmationContent(state)

        // 70dp is larger than the bank panel's 60dp offset, so the terms text starts 10dp below
        // the panel's shifted bottom instead of under it.
        Spacer(modifier = Modifier.height(70.dp))

        val delegate = state.delegates

        TermsText(delegate.onClickTermsConditions)

        // weight(1f) gives this box all the column's leftover height, so the swipe control sits at
        // the screen's bottom.
        Box(modifier = Modifier
            .weight(1f)
            .fillMaxWidth()) {

            // Swiping calls delegate.onConfirm, and there is no separate button to confirm.
            swipeableText(
                text = stringResource(R.string.confirm_payment),
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(
                        horizontal = Dimens.screenPadding,
                        vertical = Dimens.contentPadding
                    )
                    .height(80.dp),
                onSwipe = delegate.onConfirm
            )
        }
    }
}

@Composable
fun TransactionScreen(state: ConfirmationState) {
    // Until the flow emits, a default ConfirmationUiState is used. Each emission recomposes the
    // screen and chooses between the two views again.
    val data = state.data.uiState.collectAsState(initial = ConfirmationUiState()).value

    if (data.isLoading) {
        LoadingScreen()
    } else {
        TransactionContent(state = state)
    }
}
