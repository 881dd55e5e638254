/*
 * Lays out the traveller step: the insured option heading, a title, an optional subtitle, one
 * checkable row per traveller and a continue button. Toggling a row sends the changed traveller to
 * onValueChange. The button's enabled flag and label colour both follow state.belowTravellerLimit,
 * so the two always change together.
 */
package app.travel.repurchase

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.AppColors
import app.theme.AppFontWeight
import app.ui.widgets.OutlinedIconButton
import co.obsatix.domain.models.product.travel.Traveller
import com.belrelin.codigo.R

@Composable
fun TravellerSection(
    state: TravelRepurchaseState.UiState,
    title: String,
    subtitle: String?,
    onEdit: () -> Unit,
    onValueChange: (Traveller) -> Unit
) {

    // Sets the label colour for the continue button: Color01 while below the traveller limit and
    // Color17 otherwise, matching the button's enabled flag below.
    val toggleStyle = MaterialTheme.typography.body1.copy(
        color = if (state.belowTravellerLimit) AppColors.Color01
        else AppColors.Color17,
        fontSize = 16.sp,
        fontWeight = FontWeight.Medium
    )

    Column(
        modifier = Modifier.padding(16.dp)
    ) {
        Text(
            text = state.quoteData.insuredOption.title,
            style = MaterialTheme.typography.body1.copy(
                color = MaterialTheme.colors.onSurface,
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium
            )
        )

        Text(
            text = title,
            style = MaterialTheme.typography.body1.copy(
                color = AppColors.Color01,
                fontSize = 14.sp,
                fontWeight = AppFontWeight
            )
        )

        // When subtitle is null, no Text is emitted at all, so no empty line takes up space.
        subtitle?.also {
            Text(
                text = it,
                style = MaterialTheme.typography.body1.copy(
                    color = AppColors.Color11,
                    fontSize = 14.sp,
                    fontWeight = AppFontWeight
                )
            )
        }

        Spacer(modifier = Modifier.height(16.dp))

        val travellers = state.travellers
        // Every row gets a divider except the last. With three travellers, rows 0 and 1 show one
        // and row 2 does not. A single traveller's row has none.
        travellers.forEachIndexed { i, traveller ->
            TravellerCheckRow(
                traveller = traveller,
                isEnabled = true,
                onCheckedTraveller = onValueChange,
                showDivider = !(travellers.size - 1 == i)
            )
        }

        // Continuing calls onEdit, and the button accepts clicks only while the state is below the
        // traveller limit.
        OutlinedIconButton(
            resId = R.string.repurchase_continue,
            enabled = state.belowTravellerLimit,
            contentPadding = ButtonDefaults.ContentPadding,
            textStyle = toggleStyle,
            onClickBtn = onEdit
        )
    }
}
