/*
 * Renders a payout payment screen in Compose: a modal bottom sheet host plus the stateless rows
 * and pickers that the screen and its sheets use. PaymentBottomSheet collects uiState from
 * state.store and opens or closes the sheet from uiState.showBottomSheet. It reports every sheet
 * value change back through state.delegates. It chooses the sheet body from
 * uiState.bottomSheetType. User actions in the sheets return as calls on state, while the smaller
 * composables only draw their parameters and pass clicks back through their callbacks.
 */
package payout

import com.belrelin.codigo.R
import acknowledge.AcknowledgeSheet
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.ProgressIndicatorDefaults
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import co.obsatix.domain.models.customer.policy.AnswerField
import co.obsatix.domain.models.customer.policy.Bank
import com.belrelin.codigo.feature.products.travel.purchase.BottomSheetType
import app.ui.widgets.HtmlText
import kotlinx.coroutines.launch
import sheet.SheetContainer
import app.theme.AppColors
import app.theme.AppFontWeight

/**
 * Draws a warning icon next to one HTML line of accepted formats, with count inserted into the
 * markup as is: count 12 renders as "12/25mb" in the chosen colour.
 */
@Composable
fun UploadHint(isError: Boolean = false, label: String, count: Int) {

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppColors.HintBackground, RectangleShape),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top
    ) {
        // The icon's 16dp top padding matches the text's 16dp top padding, so under Alignment.Top
        // the icon and the first text line start at the same height.
        Icon(
            painter = painterResource(R.drawable.ic_triangle_warning),
            contentDescription = "",
            modifier = Modifier
                .padding(
                    start = 20.dp,
                    top = 16.dp
                ),
            tint = AppColors.Primary
        )
        // The colours are hex strings rather than Color values because they are placed inside the
        // HTML font tag's color attribute below; isError picks the red value, otherwise the orange
        // one.
        val color = if (isError) {
            "#B30909"
        } else {
            "#e87722"
        }
        // The count is highlighted through an HTML font tag
        HtmlText(
            modifier = Modifier.padding(top = 16.dp, bottom = 16.dp, end = 24.dp),
            html = "Accepted formats: JPG, PNG, JPEG, PDF. <font color=\"$color\">$count</font>/25mb",
            style = MaterialTheme.typography.body1.copy(
                color = MaterialTheme.colors.onBackground,
                fontSize = 14.sp,
                fontWeight = AppFontWeight
            )
        )
    }
}

/**
 * The whole column, divider included, is clickable and hands the same bank back to onClick. A
 * selected row differs from the others only by the trailing mark icon.
 */
@Composable
fun BankItem(
    modifier: Modifier = Modifier,
    isSelected: Boolean,
    bank: Bank,
    onClick: (Bank) -> Unit,
) {
    Column(
        modifier
            .fillMaxWidth()
            .clickable {
                onClick(bank)
            }
    ) {
        Row(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f, true) gives the description all width left over by the icon, so long bank
            // names wrap instead of pushing the mark off the row.
            Text(
                bank.description,
                modifier = Modifier
                    .weight(1f, true)
                    .padding(vertical = 20.dp),
                style = MaterialTheme.typography.body1.copy(
                    fontSize = 16.sp,
                    fontWeight = AppFontWeight
                )
            )
            // With isSelected false nothing takes the icon's place, so the text's weight simply
            // spans the full row.
            if (isSelected) {
                Icon(
                    painter = painterResource(R.drawable.ic_mark),
                    contentDescription = "ic_mark",
                    tint = AppColors.Primary
                )
            }
        }
        // Every item, the last included, ends with a divider.
        Divider()
    }

}

/**
 * Shows the banks in a titled SheetContainer and marks at most the rows equal to selectedBank.
 * Dismissal is wired to onClickDismiss.
 */
@Composable
fun BankList(
    modifier: Modifier = Modifier,
    title: String,
    list: List<Bank>,
    selectedBank: Bank,
    onClick: (Bank) -> Unit,
    onClickDismiss: () -> Unit,
) {
    SheetContainer(
        modifier = modifier,
        contentColor = MaterialTheme.colors.onSurface,
        title = { titleModifier ->
            Text(
                title,
                modifier = titleModifier,
                style = MaterialTheme.typography.body1.copy(
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold
                )
            )
        },
        content = {
            LazyColumn {
                // Selection is decided by == against selectedBank, so it follows Bank's equals: if
                // no list entry is equal, no row shows the mark. Items have no key, so rows are
                // tracked by position.
                items(list) { bank ->
                    BankItem(
                        isSelected = bank == selectedBank,
                        bank = bank,
                        onClick = onClick
                    )
                }
            }
        },
        onDismiss = onClickDismiss,
    )
}

/**
 * Hosts the screen content under a modal sheet whose visibility and body follow uiState. The
 * sheet's own state changes, such as a user swipe, are fed back to state.delegates.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun PaymentBottomSheet(
    state: PayoutState,
) {
    // The Initial value is what the first composition sees before the store's flow emits anything.
    val uiState by state.store.uiState.collectAsState(PayoutState.UiState.Initial)
    val coroutineScope = rememberCoroutineScope()

    // With skipHalfExpanded true, show() opens straight to fully expanded rather than stopping
    // half way.
    val modalBottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true,
    )
    // Reports every sheet value change back to the state holder
    LaunchedEffect(modalBottomSheetState.currentValue) {
        // The effect is keyed on currentValue, so it runs once per settled change (Hidden,
        // Expanded) and not on every drag frame.
        state.delegates.onSheetValueChange(modalBottomSheetState.currentValue)
    }

    // Keyed on the flag, so it reruns only when showBottomSheet flips. show and hide are suspend
    // animations.
    LaunchedEffect(uiState.showBottomSheet) {
        // The animation runs in the composition's scope rather than the effect's, so a later flip
        // of the key does not cancel an animation already started.
        coroutineScope.launch {
            if (uiState.showBottomSheet) {
                modalBottomSheetState.show()
            } else {
                modalBottomSheetState.hide()
            }
        }
    }
    // The sheet body is picked by bottomSheetType. Types other than ACKNOWLEDGE and BANKS render
    // an empty sheet.
    ModalBottomSheetLayout(
        sheetContent = {
            when (uiState.bottomSheetType) {
                BottomSheetType.ACKNOWLEDGE -> {
                    // Takes 70% of the height, against 60% for the bank list. Confirm and dismiss
                    // go straight to state.onConfirm and state.onDismiss.
                    AcknowledgeSheet(
                        modifier = Modifier.fillMaxHeight(0.7f),
                        buttonText = "Confirm",
                        onConfirm = { state.onConfirm() },
                        onDismiss = { state.onDismiss() },
                    ) {
                        // The trailing lambda fills the acknowledge sheet's body with content
                        // built from the same uiState snapshot.
                        PaymentSheetAcknowledge(uiState)
                    }
                }

                BottomSheetType.BANKS -> {
                    // Opening or closing the sheet after a bank is picked depends on the state
                    // changing showBottomSheet. The list itself only reports the pick.
                    BankList(
                        modifier = Modifier.fillMaxHeight(0.6f),
                        title = "Select Bank",
                        list = uiState.bankOptions,
                        selectedBank = uiState.selectedBank,
                        onClick = { state.onBankSelected(it) },
                        onClickDismiss = { state.onDismiss() },
                    )
                }

                else -> {}
            }
        },
        modifier = Modifier.fillMaxSize(),
        sheetState = modalBottomSheetState,
        sheetShape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp),
        scrimColor = MaterialTheme.colors.onSurface.copy(alpha = 0.32f),
    ) {
        // The surface scrolls vertically, so PaymentContent can be taller than the screen behind
        // the sheet and its scrim.
        Surface(
            modifier = Modifier
                .fillMaxHeight(1f)
                .verticalScroll(rememberScrollState()),
            color = MaterialTheme.colors.surface,
            contentColor = MaterialTheme.colors.onBackground,
        ) {
            PaymentContent(state, uiState)
        }
    }
}


/**
 * Draws one selectable answer card. Accent colour and bold text need both isSelected and
 * isEnabled, while the background and border width follow isSelected alone.
 */
@Composable
fun AnswerOption(
    modifier: Modifier = Modifier,
    field: AnswerField,
    isSelected: Boolean = false,
    isEnabled: Boolean = true,
    onClick: (AnswerField) -> Unit,
) {
    // For example, selected but disabled gives the selected background and a 2dp border, but in
    // the neutral border colour with plain text.
    val borderColor = if (isSelected && isEnabled) AppColors.Primary else AppColors.Border
    val color = if (isSelected && isEnabled) AppColors.Primary else MaterialTheme.colors.onSurface
    Surface(
        modifier = modifier
            .clickable(enabled = isEnabled, onClick = {
                onClick(field)
            }),
        shape = RoundedCornerShape(8.dp),
        color = if (isSelected) AppColors.SelectedBackground else MaterialTheme.colors.surface,
        contentColor = MaterialTheme.colors.onSurface,
        border = BorderStroke(if (isSelected) 2.dp else 1.dp, borderColor),
    ) {
        // Horizontal padding drops from 12dp to 8dp when the card is selected and its border
        // thickens from 1dp to 2dp.
        val borderPaddingHorizontal = if (isSelected) 8.dp else 12.dp
        Row(Modifier
            .padding(horizontal = borderPaddingHorizontal, vertical = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
            ) {

            // Codes starting with "payNow" get a radio icon, active or inactive by isEnabled.
            // Every other code gets the check icon whatever its state.
            val isPayNow = field.answerCode.startsWith("payNow")
            Image(
                painter = painterResource(
                    if (isPayNow) {
                        if (isEnabled) R.drawable.ic_radio_active else R.drawable.ic_radio_inactive
                    } else {
                        R.drawable.ic_check
                    }
                ),
                contentDescription = "",
            )
            Text(
                field.answerLabel,
                Modifier,
                style = MaterialTheme.typography.body1.copy(
                    color = color,
                    fontSize = 16.sp,
                    fontWeight = if (isSelected && isEnabled) FontWeight.Bold else AppFontWeight
                )
            )

        }
    }
}

/**
 * Shows a card with the "Policy no." label at the left edge and policyNo at the right, pushed
 * apart by SpaceBetween.
 */
@Composable
fun PolicyNumber(modifier: Modifier = Modifier, policyNo: String) {
    Card(
        modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        shape = MaterialTheme.shapes.large.copy(CornerSize(16.dp)),
        elevation = 24.dp,
    ) {
        Row(
            Modifier
                .padding(20.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            Text(
                "Policy no.",
                Modifier,
                style = MaterialTheme.typography.body1.copy(
                    color = AppColors.SecondaryText,
                    fontSize = 14.sp,
                    fontWeight = AppFontWeight
                )
            )
            Text(
                policyNo,
                Modifier,
                style = MaterialTheme.typography.body1.copy(
                    color = MaterialTheme.colors.onBackground,
                    fontSize = 16.sp,
                    fontWeight = AppFontWeight
                )
            )
        }
    }
}

/**
 * Shows a bold label above a rounded linear progress bar. progress is the bar's fraction, where
 * 0.1 fills a tenth and 1.0 fills it.
 */
@Composable
fun ProgressRow(
    modifier: Modifier = Modifier,
    label: String,
    progress: Float = 0.1f
) {
    // Each new progress value animates from the value currently shown, so a change from 0.1 to 0.5
    // glides instead of jumping.
    val animatedProgress by animateFloatAsState(
        targetValue = progress,
        animationSpec = ProgressIndicatorDefaults.ProgressAnimationSpec,
        label = "progress-anim"
    )
    Column(
        modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // The style's fontSize of 16sp agrees with the explicit fontSize argument, so the text is
        // 16sp either way.
        Text(
            label, Modifier, fontSize = 16.sp,
            style = MaterialTheme.typography.body1.copy(
                color = AppColors.Primary,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )
        )
        LinearProgressIndicator(
            progress = animatedProgress, modifier = Modifier
                .fillMaxWidth(),
            strokeCap = StrokeCap.Round,
        )
    }
}

/**
 * Draws an outlined "Upload" button whose whole box, border included, triggers onClick.
 */
@Composable
fun UploadButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // The border is applied before clickable, so the press feedback covers the same box the
    // outline is drawn around.
    Box(modifier
        .border(1.dp, AppColors.Primary, MaterialTheme.shapes.large.copy(CornerSize(8.dp)))
        .clickable(onClick = onClick)
    ) {
        Row(
            Modifier
                .padding(16.dp)
        ) {
            Image(painter = painterResource(R.drawable.ic_upload), contentDescription = "ic_upload")
            Text(
                "Upload",
                Modifier,
                style = MaterialTheme.typography.body1.copy(
                    color = AppColors.Primary,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold
                )
            )
        }
    }
}

/**
 * Shows a header with the upload button, then a horizontal row of uploaded file names. Tapping a
 * name hands that same string to onClickFile.
 */
@Composable
fun UploadSection(
    modifier: Modifier = Modifier,
    uploadedFiles: List<String>,
    onClickUpload: () -> Unit,
    onClickFile: (String) -> Unit
) {
    Column(modifier = modifier.fillMaxWidth()) {
        Row(
            Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                "Copy of bank statement",
                Modifier,
                style = MaterialTheme.typography.body1.copy(
                    color = MaterialTheme.colors.onBackground,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                )
            )
            UploadButton(onClick = onClickUpload)
        }
        // With an empty uploadedFiles the row draws nothing and only the header with its button
        // stays visible.
        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Items have no key, so equal names are told apart only by position, and each tap
            // reports the name string.
            items(uploadedFiles) { file ->
                Text(file, Modifier.clickable { onClickFile(file) })
            }
        }
    }
}
