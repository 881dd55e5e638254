package app.wallet.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.AppColors
import com.belrelin.codigo.R
import kotlinx.coroutines.delay

/**
 * The pieces of the wallet top-up screen: the amount header, the numbered steps and the copyable
 * account details.
 */
object WalletComposables {

    /**
     * Header: an illustration, the title and the amount to transfer; the due date line is shown
     * only when [showFxDate] is set.
     */
    @Composable
    fun showTopUpAmount(
        @StringRes titleRes: Int,
        amount: String,
        modifier: Modifier = Modifier,
        dueOn: String,
        showFxDate: Boolean,
        @DrawableRes drawableRes: Int,
    ) {
        Column(
            modifier = modifier.fillMaxWidth().padding(20.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Image(painterResource(drawableRes), contentDescription = null, modifier = Modifier.size(120.dp))
            Text(stringResource(titleRes), fontSize = 14.sp)
            Text(amount, fontSize = 28.sp, fontWeight = FontWeight.Bold)
            if (showFxDate) {
                Text(dueOn, fontSize = 12.sp, color = AppColors.Grey)
            }
        }
    }

    /** One step: its picture, its number ("Step 1") and what to do. */
    @Composable
    fun showTopUpStep(@DrawableRes imageResId: Int, count: String, description: String) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Image(painterResource(imageResId), contentDescription = null, modifier = Modifier.size(64.dp))
            Text(count, fontWeight = FontWeight.Bold, color = AppColors.Color01)
            Text(description, textAlign = TextAlign.Center)
        }
    }

    /** A detail to transfer to ([title]: [info]) with a copy icon; a tap hands [info] to [onCopy]. */
    @Composable
    fun showWalletInfo(title: String, info: String, onCopy: (String) -> Unit) {
        Row(
            modifier = Modifier.fillMaxWidth().clickable { onCopy(info) },
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(modifier = Modifier.weight(1f)) {
                Text(title, fontSize = 12.sp, color = AppColors.Grey)
                Text(info, fontWeight = FontWeight.Bold)
            }
            Spacer(Modifier.width(8.dp))
            Icon(painterResource(R.drawable.ic_copy), "copy_icon", tint = AppColors.Color01)
        }
    }

    /** The "copied" tooltip, shown while its flag is set. */
    object Tooltip {
        /** How long the tooltip stays up. */
        private const val SHOW_MILLIS = 2000L

        /** Shows the tooltip, then hides it again after a short while. */
        suspend fun show(flagState: MutableState<Boolean>) {
            flagState.value = true
            delay(SHOW_MILLIS)
            flagState.value = false
        }
    }
}
