/*
 * Holds reusable Compose slot contents for the saved-traveller screen, plus two design-time
 * previews. Each lambda is a val in one object, so it is built once and can be passed to any slot
 * of the matching type. Two take a LazyItemScope receiver and can only run inside a lazy list
 * item; the other two are plain composables.
 */
package manage.traveller

import com.belrelin.codigo.R
import android.content.res.Configuration.UI_MODE_NIGHT_NO
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.theme.AppColors
import co.obsatix.domain.models.product.travel.Traveller

object ManageTravellerComposables {
    /**
     * Shows the empty-list illustration with the no-saved-traveller message.
     */
    val titleContent: @Composable LazyItemScope.() -> Unit = {
        EmptyTravellerState(
            iconRes = R.drawable.illu_no_traveller,
            message = stringResource(R.string.no_traveller_saved)
        )
    }
     /**
      * Emits only a 24dp vertical gap and draws no icon.
      */
     val deleteIconContent: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(24.dp))
    }
    val backIconContent: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.chevron_left), contentDescription = "back",
        )
    }
    /**
     * Draws the delete icon tinted with AppColors.Color01.
     */
    val sheetContent: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.delete),
            contentDescription = "delete",
            tint = AppColors.Color01
        )
    }
}

@Preview(showBackground = true, uiMode = UI_MODE_NIGHT_NO)
@Composable
fun ManageSavedTravellerScreenPreview() {
    // The default state wraps UiState.INITIAL, so the preview shows no travellers, no loading and
    // a hidden sheet.
    ManageSavedTravellerScreen(
        state = ManageTravellerState()
    )
}

@Preview(showBackground = true, uiMode = UI_MODE_NIGHT_NO,)
@Composable
fun TravellerItemPreview() {
    // Renders one row from a default Traveller with the checkbox hidden and a no-op trailing
    // callback.
    TravellerCheckItem(
        modifier = Modifier.fillMaxWidth(),
        isShowCheckBox = false,
        traveller = Traveller(),{})
}
