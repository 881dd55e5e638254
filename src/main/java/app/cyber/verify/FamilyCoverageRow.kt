/*
 * Builds the row content for the family add-on. A weighted icon-text button labelled My family
 * sends its clicks through FamilyActionHandler, and the add-on price, formatted from the observed
 * UI state, follows it.
 */
package app.cyber.verify

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.ui.widgets.FwdIconTextButton
import app.ui.widgets.FwdText
import app.util.formatPrice
import com.belrelin.codigo.R
import com.belrelin.codigo.ui.common.FWDTextType

internal val FamilyCoverageRow: (CyberVerifyUiState, State<CyberVerifyUiState.UiState>) -> @Composable RowScope.() -> Unit =
    { state, uiState ->
        {
            // Weight with fill takes all the width left after the price text, which pushes the
            // price to the row's end.
            val buttonModifier = Modifier.weight(1f, fill = true)
            val textStyle = MaterialTheme.typography.body1.copy(
                color = MaterialTheme.colors.onBackground,
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
                lineHeight = MaterialTheme.typography.body1.lineHeight,
            )

            FwdIconTextButton(
                text = "My family",
                iconResId = R.drawable.ic_formu_arrow_down,
                modifier = buttonModifier,
                onClick = FamilyActionHandler(state),
                textStyle = textStyle,
            )
            // Reading uiState.value here subscribes this content to the state, so a changed price
            // recomposes the row.
            FwdText(
                text = formatPrice(uiState.value.ralteZa.price),
                type = FWDTextType.BodyBold,
                color = MaterialTheme.colors.onSecondary,
            )
        }
    }
