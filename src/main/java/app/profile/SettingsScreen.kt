/*
 * Builds the settings screen from a ProfileState, reading display data from its data.uiState flow
 * and routing every tap and toggle to a lambda in its delegates. SettingsHost fills the screen and
 * centers SettingsBody in it. SettingsBody stacks a primary-colored band, a close button and
 * SettingsContent in one Box. SettingsContent lays out the title, a card of icon and switch rows,
 * a clickable version label and the logout button. Apart from the collected UiState, none of these
 * composables keep state of their own.
 */
package app.profile

import com.belrelin.codigo.R

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.microsoft.clarity.modifiers.clarityMask
import app.profile.ProfileState.UiState
import app.theme.AppTypography
import app.theme.FontSizes
import app.theme.Spacing
import app.ui.widgets.BorderedSurface
import app.ui.widgets.PrimaryButton
import app.ui.widgets.SettingsCard
import app.ui.widgets.settingsItemWithIcon
import app.ui.widgets.settingsSwitchItem

/**
 * Settings content: title, a card with the settings rows and the version label,
 * with the bottom action button pushed to the end of the column.
 *
 * The switch rows reflect the toggle flags of the collected [UiState].
 */
@Composable
fun SettingsContent(
    state: ProfileState,
    modifier: Modifier = Modifier
) {
    // Until data.uiState emits, the screen renders UiState.DEFAULT, including both switch
    // positions.
    val uiState by state.data.uiState.collectAsState(UiState.DEFAULT)

    // SpaceBetween only adds a gap when this column is given more height than its two children
    // need; any spare height goes between the settings group and the logout button, which keeps
    // the button at the bottom.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.SpaceBetween,
    ) {
        Column {
            // The title comes from the collected uiState, so it changes whenever data.uiState
            // emits; clarityMask marks this text for masking in Microsoft Clarity session capture.
            Text(
                text = uiState.title,
                color = MaterialTheme.colors.onSurface,
                style = MaterialTheme.typography.body1.copy(
                    fontSize = FontSizes.FontSizeLarge,
                ),
                modifier = Modifier
                    .clarityMask()
                    .padding(start = Spacing.edgePadding)
            )
            Spacer(modifier = Modifier.height(Spacing.sectionGap))

            // The card is inset horizontally by contentPadding, so its rows are narrower than the
            // title's row.
            SettingsCard(
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .padding(horizontal = Spacing.contentPadding),
                variant = 0,
            ) {
                Column(
                    modifier = Modifier.fillMaxWidth(1f),
                ) {
                    // Every row in the card uses this one height, so changing it resizes all eight
                    // rows together.
                    val rowHeight = 65.dp
                    // Each navigation row only forwards its click to the matching delegate lambda;
                    // where the user is taken is decided by the ProfileState owner.
                    settingsItemWithIcon(
                        iconRes = R.drawable.ic_refer_colored,
                        labelRes = R.string.common_my_referrals,
                        onClick = state.delegates.onClickMyReferrals,
                        height = rowHeight
                    )
                    settingsItemWithIcon(
                        iconRes = R.drawable.ic_edit,
                        labelRes = R.string.edit_profile_edit_profile_label,
                        onClick = state.delegates.onClickEditProfile,
                        height = rowHeight
                    )
                    settingsItemWithIcon(
                        iconRes = R.drawable.ic_change_password,
                        labelRes = R.string.edit_profile_change_pass_label,
                        onClick = state.delegates.onClickChangePassword,
                        height = rowHeight
                    )
                    // Saved cards: the delegate (SaveCardClickAction) is handed in but had no row.
                    settingsItemWithIcon(
                        iconRes = R.drawable.ic_card,
                        labelRes = R.string.credit_card_landing,
                        onClick = state.delegates.onClickManageCard,
                        height = rowHeight
                    )
                    settingsItemWithIcon(
                        iconRes = R.drawable.ic_manage_travellers,
                        labelRes = R.string.setting_manage_travelers,
                        onClick = state.delegates.onClickMangeTravellers,
                        height = rowHeight
                    )
                    settingsItemWithIcon(
                        iconRes = R.drawable.ic_clinic_history,
                        labelRes = R.string.profile_clinic_visit_history_label,
                        onClick = state.delegates.onClickClinicVisitHistory,
                        height = rowHeight
                    )
                    // The switch rows take isOn from uiState, so the position shown follows what
                    // data.uiState emits, while a tap is handed to the toggle delegate.
                    settingsSwitchItem(
                        iconRes = R.drawable.ic_notification,
                        labelRes = R.string.setting_manage_notification,
                        onToggle = state.delegates.onToggleNoti,
                        isOn = uiState.enabledNotification,
                        height = rowHeight
                    )
                    settingsSwitchItem(
                        iconRes = R.drawable.ic_faceid,
                        labelRes = R.string.setting_manage_faceid,
                        onToggle = state.delegates.onToggleFaceId,
                        isOn = uiState.enabledBiometric,
                        height = rowHeight
                    )
                }
            }
            // The version text is built by formatting R.string.version_number with the literal
            // argument, and tapping it calls onClickVersionName.
            Text(
                text = stringResource(R.string.version_number, "2.4.4"),
                color = MaterialTheme.colors.onBackground,
                style = AppTypography.caption.copy(
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                ),
                modifier = Modifier
                    .padding(start = Spacing.contentPadding, top = Spacing.contentPadding)
                    .clickable(onClick = state.delegates.onClickVersionName)
            )
        }

        // The label resource, modifier and flag are passed by position, so reordering
        // PrimaryButton's parameters would silently change their meaning; the 20.dp bottom padding
        // keeps the button off the bottom edge.
        PrimaryButton(
            R.string.setting_logout,
            Modifier
                .fillMaxWidth()
                .padding(top = 0.dp, bottom = 20.dp),
            true,
            onClick = state.delegates.onClickLogout
        )
    }
}

/**
 * Root composable for the settings screen.
 * Fills the screen with the background color and pins [SettingsBody] to all parent edges.
 */
@Composable
fun SettingsHost(state: ProfileState) {
    ConstraintLayout(modifier = Modifier
        .fillMaxSize()
        .background(MaterialTheme.colors.background)
    ) {
        // createRefs returns references for destructuring; only content is given constraints.
        val (content, extraRef) = createRefs()

            // Linking both the top and bottom edges, and both the start and end edges, centers the
            // body in the parent whenever it is smaller than the parent.
            SettingsBody(
                state = state,
                modifier = Modifier.constrainAs(content) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
            )
    }
}

/**
 * The 280.dp value is used as the height of the colored band in SettingsBody.
 */
val contentWidth = 280.dp

/**
 * Colored header band with the close button in its top end corner,
 * overlaid by the settings content.
 */
@Composable
fun SettingsBody(
    state: ProfileState,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
    ) {
        // Box draws its children in order, each above the ones before it. SettingsContent comes
        // last, so it is drawn over the band and the close button wherever they overlap. Children
        // with no align modifier start at the top start corner.
        Box(modifier = Modifier.fillMaxSize()) {
            Box(
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .height(contentWidth)
                    .background(MaterialTheme.colors.primary)
            )
            // Aligned to the top end corner and inset by edgePadding from the top and end edges;
            // its close callback forwards to state.delegates.onClose.
            BorderedSurface(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(top = Spacing.edgePadding, end = Spacing.edgePadding),
                onClose = state.delegates.onClose
            )
            // The max of 800.dp caps the height of the content but sets no minimum, so a shorter
            // content column keeps its own height.
            SettingsContent(
                state,
                Modifier
                    .heightIn(max = 800.dp)
                    .fillMaxWidth(1f)
            )
        }
    }
}
