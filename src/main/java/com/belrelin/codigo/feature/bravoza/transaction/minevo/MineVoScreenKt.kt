/*
 * Renders the amount-entry screen for two flows, top-up and withdraw, from a MineVoState that
 * splits into read-only data and a delegate of callbacks. MineVoScreen wraps MineVoContent in a
 * Scaffold. MineVoContent collects the ui state flow and picks the title, subtitle and icon from
 * data.type. It holds no amount or selection state of its own: every user action is sent back to
 * the delegate, and the next emitted UiState is what gets drawn. Top-up shows PaymentOptionCard
 * under the amount field, while withdraw shows PaymentOptionRow, a print button and an
 * available-balance line.
 */
package com.belrelin.codigo.feature.bravoza.transaction.minevo

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belrelin.codigo.R
import components.BasicTextFieldWithSelection
import components.StyledText
import app.ui.widgets.TextOnlyButton
import components.TextSegment
import components.TopAppBar
import logging.Logger
import app.theme.AppColors
import theme.Elevation
import theme.Radius
import app.theme.Spacing
import formatting.formatAmount

@Composable
fun MineVoContent(
    state: MineVoState,
    modifier: Modifier = Modifier,
) {
    // Splits the state by position into data, which supplies type and the uiState flow, and
    // delegate, which receives every callback used below.
    val (data, delegate) = state
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.background)
            .pointerInput(Unit) {
                // Tapping outside the input finishes the keyboard action
                detectTapGestures(onTap = {
                    Logger.log("MineVoScreen is not focused")
                    delegate.onKeyBoardActionDone()
                })
            }
    ) {
        // remember keeps one FocusRequester across recompositions, so the LaunchedEffect below and
        // the text field refer to the same object.
        val focusRequester = remember { FocusRequester() }
        // collectAsState needs a starting value, so a default UiState() supplies amount,
        // bankAccount, availableBalance and enableNext until the flow emits its first value.
        val uiState by data.uiState.collectAsState(MineVoState.UiState())
        // The when covers both types, and each branch yields a Triple that is unpacked by
        // position; for Withdraw the icon is shield_large, which is drawn only by the print
        // button, because that button exists only in the Withdraw flow.
        val (title, subTitle, icon) = when (data.type) {
            MineVoState.Type.TopUp -> {
                Triple(
                    stringResource(R.string.top_up),
                    stringResource(id = R.string.enter_the_amount_you_wish_to_top_up),
                    R.drawable.ic_top_up_large
                )
            }

            MineVoState.Type.Withdraw -> {
                Triple(
                    stringResource(R.string.select_withdrawal_account),
                    stringResource(id = R.string.select_the_account_to_withdraw_your_amount_to),
                    R.drawable.shield_large
                )
            }
        }
        // LaunchedEffect runs after the first composition is applied, so the text field has
        // already attached focusRequester when focus is requested; keyed on Unit, this happens
        // once and not on every recomposition.
        LaunchedEffect(Unit) {
            focusRequester.requestFocus()
        }
        // Tinted header block holding the app bar, the amount field and the payment option that
        // overlaps its lower edge.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .background(MaterialTheme.colors.onSurface.copy(alpha = 0.1f))
        ) {
            TopAppBar(title, contentColor = Color.Green, onBackPress = delegate.onBackPress)
            // The Box stacks the amount column and the payment option, so the option can be
            // aligned to the bottom; the column's 60.dp bottom padding keeps the option from
            // covering the subtitle.
            Box(modifier = Modifier.fillMaxWidth()) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = Spacing.extraLarge,
                            top = Spacing.medium,
                            end = Spacing.extraLarge,
                            bottom = 60.dp
                        )
                ) {
                    Text(
                        text = "S$",
                        color = MaterialTheme.colors.onSurface,
                        style = MaterialTheme.typography.h3.copy(fontSize = 20.sp)
                    )
                    Row(
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Shows uiState.amount and passes each edit to delegate.onAmountChange,
                        // with no filtering done here; the decimal keyboard's Done key calls the
                        // same onKeyBoardActionDone hook as tapping outside.
                        BasicTextFieldWithSelection(
                            uiState.amount,
                            onValueChange = delegate.onAmountChange,
                            modifier = Modifier.weight(1f),
                            MaterialTheme.colors.onSurface.copy(alpha = 0.2f),
                            Color.Blue,
                            textStyle = TextStyle(
                                color = MaterialTheme.colors.onSurface,
                                fontSize = 62.sp,
                                fontWeight = FontWeight.ExtraLight
                            ),
                            focusRequester = focusRequester,
                            keyboardOptions = KeyboardOptions(
                                keyboardType = KeyboardType.Decimal,
                                imeAction = ImeAction.Done
                            ),
                            keyboardActions = KeyboardActions(onDone = {
                                delegate.onKeyBoardActionDone()
                            }),
                            placeholder = R.string.minevo_amount_hint
                        )
                        // The print button is added only for Withdraw, so in top-up the text
                        // field's weight of 1f fills the whole row.
                        if (data.type == MineVoState.Type.Withdraw)
                            IconButton(
                                onClick = delegate.onClickPrint
                            ) {
                                Image(painter = painterResource(id = icon), contentDescription = "print")
                            }
                    }
                    Spacer(modifier = Modifier.height(Spacing.small))
                    // The subtitle colour depends on the flow: onSecondary for Withdraw and
                    // AppColors.Color05 for TopUp.
                    Text(
                        text = subTitle,
                        color = if (data.type == MineVoState.Type.Withdraw) MaterialTheme.colors.onSecondary else AppColors.Color05,
                        style = MaterialTheme.typography.h3
                    )
                }
                // Both cards are aligned to the header's bottom and then shifted down 40.dp. Since
                // offset does not change the measured size, half of each 80.dp card hangs below
                // the header and draws over the spacer that follows.
                Box(modifier = Modifier.align(Alignment.BottomCenter)) {
                    // Top-up always shows the fixed PayNow card, while withdraw shows the chosen
                    // account from uiState.bankAccount; either one calls onClickBankAccount.
                    if (data.type == MineVoState.Type.TopUp) {
                        PaymentOptionCard(
                            title = "PayNow",
                            subtitle = "uiState.icon",
                            icon = R.drawable.ic_tp_small,
                            onClick = delegate.onClickBankAccount
                        )
                    } else {
                        PaymentOptionRow(
                            title = uiState.bankAccount,
                            subtitle = "uiState.icon",
                            icon = R.drawable.ic_tp_large,
                            onClick = delegate.onClickBankAccount
                        )
                    }
                }
            }
        }
        // Leaves room for the lower 40.dp of the offset card, which takes up no layout space of
        // its own.
        Spacer(modifier = Modifier.height(Spacing.huge))
        // weight(1f) gives this column all the height that is left, and SpaceBetween pins the
        // confirm button to the bottom with the balance line or the placeholder at the top.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(Spacing.large),
            verticalArrangement = Arrangement.SpaceBetween
        ) {
            if (data.type == MineVoState.Type.Withdraw) {
                StyledText(
                    TextSegment.Plain(stringResource(R.string.withdraw_available_balance)),
                    TextSegment.Highlight(formatAmount(uiState.availableBalance)),
                    style = MaterialTheme.typography.h4.copy(fontSize = 18.sp)
                )
            } else {
                // An empty 20.dp placeholder, so the column always has two children and the
                // confirm button keeps the same placement in both flows.
                Box(modifier = Modifier.height(20.dp)) {}
            }
            // The confirm button is enabled only while uiState.enableNext is true, and it reports
            // to delegate.onClickNext.
            TextOnlyButton(
                R.string.confirm,
                delegate.onClickNext,
                enabled = uiState.enableNext
            )
        }
    }
}

@Composable
fun PaymentOptionCard(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String,
    @DrawableRes icon: Int,
    onClick: () -> Unit
) {
    // Modifiers apply in order, so the click area excludes the horizontal padding and moves down
    // with the 40.dp offset, matching where the card is drawn.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .height(80.dp)
            .padding(horizontal = Spacing.large)
            .offset(y = 40.dp)
            .clickable { onClick() },
        shape = RoundedCornerShape(Radius.medium),
        backgroundColor = MaterialTheme.colors.surface,
        contentColor = MaterialTheme.colors.onSecondary,
        elevation = Elevation.small
    ) {
        // The two 0.5f weights split the row evenly, with the fixed label on the left half and the
        // icon and title on the right half.
        Row(
            modifier = Modifier.padding(horizontal = Spacing.medium, vertical = Spacing.small),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "Top up method",
                modifier = Modifier.weight(0.5f),
                style = MaterialTheme.typography.h3.copy(fontSize = 14.sp, fontWeight = FontWeight.W700)
            )
            Row(
                modifier = Modifier.weight(0.5f),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(id = icon),
                    contentDescription = "Bank",
                    modifier = Modifier.size(64.dp)
                )
                Text(
                    text = title,
                    modifier = Modifier.padding(start = Spacing.extraSmall),
                    style = MaterialTheme.typography.h3.copy(fontSize = 16.sp)
                )
            }
        }
    }
}

/**
 * Uses the same card size, shape, offset and click handling as PaymentOptionCard, but the content
 * is laid out as an icon, a title that fills the remaining width and a trailing arrow.
 */
@Composable
fun PaymentOptionRow(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String,
    @DrawableRes icon: Int,
    onClick: () -> Unit
) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .height(80.dp)
            .padding(horizontal = Spacing.large)
            .offset(y = 40.dp)
            .clickable { onClick() },
        shape = RoundedCornerShape(Radius.medium),
        backgroundColor = MaterialTheme.colors.surface,
        contentColor = MaterialTheme.colors.onBackground,
        elevation = Elevation.small
    ) {
        Row(
            modifier = Modifier.padding(horizontal = Spacing.large, vertical = Spacing.small),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = icon),
                contentDescription = "Bank",
                modifier = Modifier.size(64.dp)
            )
            // weight(1f) gives the title all the width left after the 64.dp image and the arrow
            // button, which pushes the arrow to the end of the row.
            Text(
                text = title,
                modifier = Modifier
                    .padding(horizontal = Spacing.medium)
                    .weight(1f),
                style = MaterialTheme.typography.h3.copy(fontSize = 18.sp)
            )
            // The arrow has its own click handler that calls the same onClick as the card, so
            // tapping either one selects the account.
            IconButton(onClick = onClick) {
                Icon(imageVector = Icons.Default.KeyboardArrowRight, contentDescription = null)
            }
        }
    }
}

@Composable
fun MineVoScreen(state: MineVoState) {
    // Only the Scaffold's top and bottom insets are passed on as padding; its start and end values
    // are not applied.
    Scaffold { paddingValues ->
        MineVoContent(
            state = state,
            modifier = Modifier.padding(
                top = paddingValues.calculateTopPadding(),
                bottom = paddingValues.calculateBottomPadding()
            )
        )
    }
}
