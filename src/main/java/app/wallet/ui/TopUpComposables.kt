/*
 * Holds two composable lambdas: a copy icon tinted with the app color, and a preview of the wallet
 * screen built from default state and no-op callbacks.
 */
package app.wallet.ui

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import app.theme.AppColors
import com.belrelin.codigo.R

internal object TopUpComposables {

    /**
     * The string is the icon's content description, read by accessibility services.
     */
    val topUpLambda: @Composable () -> Unit = {
        Icon(
            painterResource(R.drawable.ic_copy),
            "copy_icon",
            tint = AppColors.Color01,
        )
    }

    // Screen rendered with the default state and no-op callbacks
    val topUpPreviewLambda: @Composable () -> Unit = {
        showWalletScreen(
            TopUpState(delegates = TopUpState.Delegate())
        )
    }
}
