/*
 * Holds two composable lambdas for the edit-address screen. One is a title reading "Edit address"
 * in the theme's primary color, bold at 18sp, laid out with whatever Modifier the caller passes.
 * The other previews AddressDialog with a newly created ProductSaleState.
 */
package app.address.ui

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.fatca.nav.ProductSaleState

object EditAddressComposables {
    internal val titleText: @Composable (Modifier) -> Unit = { modifier ->
        Text(
            text = "Edit address",
            modifier = modifier,
            style = MaterialTheme.typography.h6.copy(
                color = MaterialTheme.colors.primary,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
            ),
        )
    }

    /**
     * Every callback here is an object whose invoke ignores its input, so closing, dismissing,
     * saving or editing fields in the preview has no effect.
     */
    internal val addressDialogPreview: @Composable () -> Unit = {
        AddressDialog(
          viewModel = ProductSaleState(),
          onClose = NoOpActionB,
          onCountryCodeChanged = NoOpStringLambda,
          onAddressLine1Changed = NoOpStringLambdaB,
          onPostalCodeChanged = NoOpStringLambdaC,
          onDismiss = NoOpActionC,
          onSaved = NoOpActionD
        )
    }
}
