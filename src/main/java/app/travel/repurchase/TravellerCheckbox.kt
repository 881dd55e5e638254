/*
 * Shows a themed checkbox for one traveller and reports each toggle as an updated copy of that
 * traveller.
 */
package app.travel.repurchase

import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.runtime.Composable
import app.theme.AppColors
import co.obsatix.domain.models.product.travel.Traveller

@Composable
fun TravellerCheckbox(
    traveller: Traveller,
    onCheckedChange: (Traveller) -> Unit
) {
    // The checkbox reflects only traveller.isChecked, so it flips once the caller passes back the
    // updated traveller.
    Checkbox(
        checked = traveller.isChecked,
        onCheckedChange = { checked ->
            onCheckedChange(
                traveller.copy(isChecked = checked)
            )
        },
        colors = CheckboxDefaults.colors(checkedColor = AppColors.Color01)
    )
}
